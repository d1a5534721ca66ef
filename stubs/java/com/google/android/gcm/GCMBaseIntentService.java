/*
 * Routes registration and receive intents to the subclass callbacks, first saving or removing the
 * registration id in GCMRegistrar's preferences.
 */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the GCM client's base service (see GCMRegistrar): stores or clears the
 * registration id and dispatches REGISTRATION and RECEIVE intents to the app's callbacks.
 */
public abstract class GCMBaseIntentService extends IntentService {
	static final String INTENT_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

	protected GCMBaseIntentService(String... senderIds) {
		super("GCMIntentService-" + senderIds[0]);
	}

	protected abstract void onMessage(Context context, Intent intent);

	protected abstract void onError(Context context, String errorId);

	protected abstract void onRegistered(Context context, String registrationId);

	protected abstract void onUnregistered(Context context, String registrationId);

	@Override
	protected final void onHandleIntent(Intent intent) {
		Context context = getApplicationContext();
		if (GCMRegistrar.INTENT_REGISTRATION.equals(intent.getAction())) {
			String regId = intent.getStringExtra("registration_id");
			if (regId != null) {
				GCMRegistrar.preferences(context).edit().putString(GCMRegistrar.PROPERTY_REG_ID, regId).commit();
				onRegistered(context, regId);
			} else if (intent.hasExtra("unregistered")) {
				GCMRegistrar.preferences(context).edit().remove(GCMRegistrar.PROPERTY_REG_ID).commit();
				onUnregistered(context, intent.getStringExtra("unregistered"));
			} else {
				onError(context, intent.getStringExtra("error"));
			}
		} else if (INTENT_RECEIVE.equals(intent.getAction())) {
			onMessage(context, intent);
		}
	}
}
