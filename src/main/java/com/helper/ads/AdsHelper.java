/*
 * Bridges the game's Android activity to its helper features: store links, a persisted counter of
 * full-page ad requests, exit handling, vibration, social pages and Hotline in-app chat.
 * initaializeAds must run first, because it stores the activity and overlay layout in static
 * fields that every other method reads. The private native-prefixed methods post their work to the
 * UI thread through runOnUiThread. Shared settings and URLs come from ApplicationConstants.
 */
package com.helper.ads;

import android.app.Activity;
import android.app.Notification;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baby.games.R;
import com.freshdesk.hotline.Hotline;
import com.freshdesk.hotline.HotlineConfig;
import com.freshdesk.hotline.HotlineNotificationConfig;

import org.cocos2dx.cpp.AppActivity;

public class AdsHelper {

	/**
	 * Shared by every static method; it stays null until initaializeAds runs.
	 */
	protected static AppActivity m_activity;
	protected static RelativeLayout mLayout;

	public static void initaializeAds(Context applicationContext) {
		// Despite the parameter name, the context must be the AppActivity itself, or this cast
		// throws ClassCastException.
		m_activity = (AppActivity) applicationContext;

		// Builds the rate-us store details URL from this app's own package name, replacing the
		// default in ApplicationConstants.
		ApplicationConstants.Rate_Us_MARKET_URL = "https://play.google.com/store/apps/details?id=" + applicationContext.getPackageName();

		if (ApplicationConstants.isAdsEnabled) {
		}

		// A full-screen overlay added on top of the activity's content; nativeHideAds empties it.
		mLayout = new RelativeLayout(m_activity);
		m_activity.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		HotlineConfig hlConfig = new HotlineConfig("YOUR_HOTLINE_APP_ID", "YOUR_HOTLINE_APP_KEY");
		hlConfig.setPictureMessagingEnabled(true);
		Hotline.getInstance(applicationContext).init(hlConfig);

		HotlineNotificationConfig notificationConfig = new HotlineNotificationConfig().setNotificationSoundEnabled(true).setSmallIcon(R.mipmap.ic_launcher)
				.setLargeIcon(R.mipmap.ic_launcher).launchDeepLinkTargetOnNotificationClick(true).launchActivityOnFinish(AppActivity.class.getName())
				.setPriority(Notification.PRIORITY_HIGH);

		// The notification settings are applied only after the Hotline instance has been
		// initialised above.
		Hotline.getInstance(m_activity).setNotificationConfig(notificationConfig);
	}

	public static void onMoreAppsClick(Context context) {

		String url = ApplicationConstants.More_Apps_MARKET_URL;

		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		// The context must be an Activity; 2222 is the request code for any result.
		try {
			((Activity) context).startActivityForResult(i, 2222);
		} catch (ActivityNotFoundException e) {
			// no more-apps link is set, or nothing here can open it
		}

	}

	public static void showFullPageAds(Context context) {

		SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		// Each call raises the stored count by one, in a private preferences file named after the
		// package, so the first call stores 1.
		int counter = prefs.getInt("counter", 0);
		counter = counter + 1;

		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("counter", counter);
		// apply writes to disk in the background, but later reads in this process already see the
		// new value.
		editor.apply();

		if (ApplicationConstants.isAdsEnabled) {
		}

	}

	public static void showFullPageAdsOnGameOver(Context context) {
		if (ApplicationConstants.isAdsEnabled) {
			showFullPageAds(context);
		}
	}

	public static void showAdsOnExit(Activity context) {

		if (ApplicationConstants.isAdsEnabled) {
			// When ads are on, the passed activity is finished; otherwise the stored one is. From
			// nativeShowExitScreenAds these are the same activity.
			context.finish();
		} else
			m_activity.finish();
	}

	/*
	 * 
	 * ******************* JNI METHODS CALL START HERE ****************************************************************************************
	 */
	public static void onResume() {

	}

	private static void nativeShowBannerAds() {

		m_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

			}
		});
	}

	private static void nativeHideAds() {

		m_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Clears whatever views were placed in the overlay layout.
				mLayout.removeAllViews();
			}
		});
	}

	private static void nativeShowFullPageAds() {

		m_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showFullPageAds(m_activity);
			}
		});
	}

	private static void nativeShowRateUsPopup() {
		m_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GeneralHelpers.showRateUsPopup(m_activity);
			}
		});
	}

	private static void nativeShowExitScreenAds() {

		m_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showAdsOnExit(m_activity);
			}
		});
	}

	private static void nativeOpenRateUs() {
		m_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String link = ApplicationConstants.Rate_Us_MARKET_URL;

				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
				m_activity.startActivity(i);
			}
		});
	}

	private static void nativeOpenMoreGames(final String url) {
		// Unlike the else branch, this path starts the activity on the caller's thread rather than
		// posting to the UI thread.
		if (url.contains("www.youtube.com/embed")) {

			// Prefer Chrome for embedded YouTube links, fall back to any browser
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// If Chrome is absent, startActivity throws, and the catch opens the link in any
				// browsable app instead.
				intent.setPackage("com.android.chrome");
				intent.setData(Uri.parse(url));
				m_activity.startActivity(intent);
			} catch (Exception e) {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				i.addCategory(Intent.CATEGORY_BROWSABLE);
				m_activity.startActivity(i);
			}

		} else {
			m_activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					m_activity.startActivity(i);
				}
			});
		}
	}

	private static void vibrate(long milliseconds) {

		// The duration is used as the log tag, so entries appear under tags such as "200".
		Log.d(milliseconds + "", "Java Side Code of VibrateWithPattern() Called");

		Vibrator v = (Vibrator) m_activity.getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(milliseconds);
	}

	private static void OpenFacebookPage() {
		String url = "http://www.Facebook.com/SampleStudioGames";

		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		m_activity.startActivity(i);
	}

	private static void OpenYoutubePage() {
		String url = "http://www.YouTube.com/c/SampleStudioGames";

		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		i.addCategory(Intent.CATEGORY_BROWSABLE);

		m_activity.startActivity(i);
	}

	private static void OpenChat() {

		// Depends on Hotline having been initialised in initaializeAds.
		Hotline.showConversations(m_activity);

	}

	/*
	 * 
	 * ********************* JNI METHODS CALL ENDS HERE ****************************************************************************************
	 */

}
