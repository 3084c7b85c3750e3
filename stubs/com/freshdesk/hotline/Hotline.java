// Stand-in for the Hotline support-chat SDK, which no registry here serves:
// showConversations opens the conversation screen by this stand-in's own action.
package com.freshdesk.hotline;

import android.content.Context;
import android.content.Intent;

public class Hotline {

	private static Hotline instance;
	private HotlineConfig config;

	public static Hotline getInstance(Context context) {
		if (instance == null) {
			instance = new Hotline();
		}
		return instance;
	}

	public void init(HotlineConfig config) {
		this.config = config;
	}

	public void setNotificationConfig(HotlineNotificationConfig notificationConfig) {
	}

	public static void showConversations(Context context) {
		context.startActivity(new Intent("com.freshdesk.hotline.CONVERSATIONS").putExtra("appId", instance.config.appId));
	}
}
