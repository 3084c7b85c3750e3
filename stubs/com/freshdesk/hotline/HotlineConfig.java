// Stand-in for the Hotline support-chat SDK, which no registry here serves.
package com.freshdesk.hotline;

public class HotlineConfig {

	final String appId;

	public HotlineConfig(String appId, String appKey) {
		this.appId = appId;
	}

	public void setPictureMessagingEnabled(boolean enabled) {
	}
}
