package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.helper.ads.AdsHelper;

// The game's activity; the engine's own base activity is not rebuilt here.
public class AppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdsHelper.initaializeAds(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdsHelper.onResume();
	}
}
