package com.facebook.unity;

import android.content.Intent;

/**
 * Stand-in for the Facebook Unity plug-in (a sign-in service, not rebuilt here): prints the
 * intent it is handed, where the plug-in would pass its deep link on to the game.
 */
public class FB {
	public static void SetIntent(Intent intent) {
		System.out.println("FB.SetIntent " + intent.toUri(0));
	}
}
