package com.facebook;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's session (a sign-in service, not rebuilt here). No Facebook
 * sign-in exists on this host, so there is never an active session.
 */
public class Session {
	private static Session activeSession;

	public static Session getActiveSession() {
		return activeSession;
	}

	public boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
		return false;
	}
}
