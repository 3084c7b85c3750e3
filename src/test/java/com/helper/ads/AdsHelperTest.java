/*
 * Robolectric tests drive AdsHelper through its public static methods and, by reflection, its
 * private native-named entry points, then check the intents, dialogs, preferences, views and
 * vibration those calls leave behind. Every test starts from a freshly built AppActivity whose
 * lifecycle calls set AdsHelper up.
 */
package com.helper.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {

	/**
	 * YouTube embed link that the tests expect to reach Chrome, or a browsable viewer as the
	 * fallback.
	 */
	private static final String EMBED = "https://www.youtube.com/embed/x";
	private AppActivity activity;

	@Before
	public void start() {
		// setup() runs create, start and resume, so initaializeAds and AdsHelper.onResume have
		// both run before each test body.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void enableAds() {
		// isAdsEnabled is static, so a test that clears it would otherwise carry the change into
		// later tests.
		ApplicationConstants.isAdsEnabled = true;
	}

	/**
	 * Invokes every declared method with this name, with no instance; overloads all get the same
	 * arguments, and an unknown name silently does nothing.
	 */
	private static void call(String name, Object... args) throws Exception {
		for (Method m : AdsHelper.class.getDeclaredMethods()) {
			if (m.getName().equals(name)) {
				m.setAccessible(true);
				m.invoke(null, args);
			}
		}
	}

	private Intent started() {
		// Pops the oldest unconsumed started intent and gives null once none are left.
		return shadowOf(activity).getNextStartedActivity();
	}

	private AlertDialog popup() throws Exception {
		call("nativeShowRateUsPopup");
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void startAddsOverlayAndOwnStoreLink() {
		assertEquals("https://play.google.com/store/apps/details?id=com.baby.games", ApplicationConstants.Rate_Us_MARKET_URL);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The overlay must be the last child of the content view, so that it draws above the game.
		assertSame(AdsHelper.mLayout, content.getChildAt(content.getChildCount() - 1));
	}

	@Test
	public void rateUsAndPopup() throws Exception {
		call("nativeOpenRateUs");
		assertEquals(ApplicationConstants.Rate_Us_MARKET_URL, started().getDataString());
		assertEquals(ApplicationConstants.Rate_Us_TEXT, shadowOf(popup()).getMessage().toString());
		popup().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// AlertDialog buttons deliver clicks through a main-thread message, so the looper must
		// idle before checking for a started intent.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(started());
		popup().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ApplicationConstants.Rate_Us_MARKET_URL, started().getDataString());
	}

	@Test
	public void moreAppsAndGames() throws Exception {
		ApplicationConstants.More_Apps_MARKET_URL = "https://a.b/apps";
		AdsHelper.onMoreAppsClick(activity);
		ShadowActivity.IntentForResult result = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(2222, result.requestCode);
		assertEquals("https://a.b/apps", result.intent.getDataString());

		call("nativeOpenMoreGames", EMBED);
		assertEquals("com.android.chrome", started().getPackage());
		call("nativeOpenMoreGames", "https://a.b/games");
		// filterEquals compares action, data, type, package, component and categories, so this
		// also shows that no Chrome package was set.
		assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse("https://a.b/games")).filterEquals(started()));

		ApplicationConstants.More_Apps_MARKET_URL = "";
		shadowOf(activity.getApplication()).checkActivities(true);
		// With activity checking on, an unresolved start would throw, so this passes only if an
		// empty URL raises nothing out of onMoreAppsClick.
		AdsHelper.onMoreAppsClick(activity);
	}

	@Test
	public void moreGamesFallsBackToBrowserWithoutChrome() throws Exception {
		Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(EMBED)).addCategory(Intent.CATEGORY_BROWSABLE);
		// Only a browsable view of EMBED resolves, so a start aimed at Chrome would throw and the
		// fallback must be taken.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(browse, new ResolveInfo());
		shadowOf(activity.getApplication()).checkActivities(true);
		call("nativeOpenMoreGames", EMBED);
		assertTrue(browse.filterEquals(started()));
	}

	@Test
	public void fullPageAdsCount() throws Exception {
		AdsHelper.showFullPageAds(activity);
		call("nativeShowFullPageAds");
		AdsHelper.showFullPageAdsOnGameOver(activity);
		ApplicationConstants.isAdsEnabled = false;
		AdsHelper.showFullPageAdsOnGameOver(activity);
		// Three calls with ads enabled give a counter of 3, and the fourth call, with ads
		// disabled, must leave it unchanged.
		assertEquals(3, activity.getSharedPreferences("com.baby.games", Context.MODE_PRIVATE).getInt("counter", 0));
	}

	@Test
	public void exitFinishesGivenOrGame() throws Exception {
		call("nativeShowExitScreenAds");
		assertTrue(activity.isFinishing());
		// Rebuilds the game activity, so the final finishing check applies to the new instance
		// that initaializeAds set up.
		start();
		ApplicationConstants.isAdsEnabled = false;
		Activity given = new Activity();
		AdsHelper.showAdsOnExit(given);
		assertFalse(given.isFinishing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void hideAdsAndVibrate() throws Exception {
		AdsHelper.mLayout.addView(new View(activity));
		call("nativeHideAds");
		assertEquals(0, AdsHelper.mLayout.getChildCount());
		call("vibrate", 250L);
		assertEquals(250L, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
	}

	@Test
	public void pagesAndChat() throws Exception {
		call("OpenFacebookPage");
		assertEquals("http://www.Facebook.com/SampleStudioGames", started().getDataString());
		call("OpenYoutubePage");
		Intent youtube = started();
		assertEquals("http://www.YouTube.com/c/SampleStudioGames", youtube.getDataString());
		assertTrue(youtube.hasCategory(Intent.CATEGORY_BROWSABLE));
		call("OpenChat");
		Intent chat = started();
		// The action and the appId extra are what Hotline.showConversations sets, carrying the app
		// id that HotlineConfig was built with.
		assertEquals("com.freshdesk.hotline.CONVERSATIONS", chat.getAction());
		assertEquals("YOUR_HOTLINE_APP_ID", chat.getStringExtra("appId"));
	}
}
