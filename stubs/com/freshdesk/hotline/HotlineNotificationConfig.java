// Stand-in for the Hotline support-chat SDK, which no registry here serves.
package com.freshdesk.hotline;

/**
 * Each setter drops its argument, whereas the real SDK stores it.
 */
public class HotlineNotificationConfig {

	public HotlineNotificationConfig setNotificationSoundEnabled(boolean enabled) {
		return this;
	}

	public HotlineNotificationConfig setSmallIcon(int icon) {
		return this;
	}

	public HotlineNotificationConfig setLargeIcon(int icon) {
		return this;
	}

	public HotlineNotificationConfig launchDeepLinkTargetOnNotificationClick(boolean launch) {
		return this;
	}

	public HotlineNotificationConfig launchActivityOnFinish(String activityClassName) {
		return this;
	}

	public HotlineNotificationConfig setPriority(int priority) {
		return this;
	}
}
