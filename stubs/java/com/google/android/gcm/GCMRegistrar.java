package com.google.android.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.Arrays;
import java.util.UUID;

/**
 * Stand-in for Google's GCM client (not served by any registry; Google's push service can't be
 * had here). It keeps the registration id in the app's preferences and delivers registration
 * results to the app's GCM intent service, as the push service would.
 */
public final class GCMRegistrar {
	static final String PREFERENCES = "com.google.android.gcm";
	static final String PROPERTY_REG_ID = "regId";
	static final String INTENT_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";

	/** This host can always reach the push service. */
	public static void checkDevice(Context context) {
	}

	/** Throws when the manifest does not let the app receive GCM messages. */
	public static void checkManifest(Context context) {
		findIntentService(context);
		String permission = context.getPackageName() + ".permission.C2D_MESSAGE";
		if (!requests(context, permission)) {
			throw new IllegalStateException("Application does not define permission " + permission);
		}
	}

	public static String getRegistrationId(Context context) {
		return preferences(context).getString(PROPERTY_REG_ID, "");
	}

	/** Makes a registration id for this app and sender and delivers it to the app's service. */
	public static void register(Context context, String... senderIds) {
		String regId = "APA91" + UUID.nameUUIDFromBytes((context.getPackageName() + Arrays.toString(senderIds)
				+ System.nanoTime()).getBytes()).toString().replace("-", "");
		deliver(context, new Intent(INTENT_REGISTRATION).putExtra("registration_id", regId));
	}

	/** Forgets the id and tells the app's service that it is unregistered. */
	public static void unregister(Context context) {
		String regId = getRegistrationId(context);
		preferences(context).edit().remove(PROPERTY_REG_ID).commit();
		deliver(context, new Intent(INTENT_REGISTRATION).putExtra("unregistered", regId));
	}

	/** The stand-in holds no receiver or connection that would need releasing. */
	public static void onDestroy(Context context) {
	}

	static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	private static void deliver(Context context, Intent intent) {
		intent.setComponent(new ComponentName(context, findIntentService(context)));
		context.startService(intent);
	}

	private static String findIntentService(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
					PackageManager.GET_SERVICES);
			if (info.services != null) {
				for (ServiceInfo service : info.services) {
					if (GCMBaseIntentService.class.isAssignableFrom(Class.forName(service.name))) {
						return service.name;
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not read the services of the manifest", e);
		}
		throw new IllegalStateException("No service extending GCMBaseIntentService in the manifest");
	}

	private static boolean requests(Context context, String permission) {
		try {
			String[] requested = context.getPackageManager().getPackageInfo(context.getPackageName(),
					PackageManager.GET_PERMISSIONS).requestedPermissions;
			return requested != null && Arrays.asList(requested).contains(permission);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
