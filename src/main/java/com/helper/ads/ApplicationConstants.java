package com.helper.ads;

public class ApplicationConstants {

	// ###################### : GLOBAL SETTINGS : #########################

	public static boolean isAdsEnabled = true;
	public static boolean isStartAppEnabled = true;

	// ###################### : GLOBAL SETTINGS : #########################

	// ####################### : START APP KEYS : ############################

	public static final String STARTAPP_APP_ID = "YOUR_STARTAPP_APP_ID";

	// ####################### : START APP KEYS : ############################

	// ******** : URL LINKS FOR GAME ********

	public static String Rate_Us_TEXT = "\nHope you Like the Game. Help us to make this Game much better.\n\nPlease rate us to boost our confidence :)\n";
	public static String Rate_Us_MARKET_URL = "https://play.google.com/store/apps/details?id=com.samplestudio.preschoolgames";
	public static String More_Apps_MARKET_URL = "";
	public static String More_Apps_CROSS_PROMO_URL = "";

	// ******** : URL LINKS FOR GAME :********

}
