package com.cymetec.play168sdk.app01.banner.baselib;

import android.content.Context;
import android.net.wifi.WifiManager;

public class Util {

	/** The Wi-Fi MAC address, e.g. "02:00:00:00:00:00", or null when it can't be read. */
	public static String getMAC_ADDRESS(Context context) {
		try {
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			return wifi.getConnectionInfo().getMacAddress();
		} catch (Exception e) {
			return null;
		}
	}
}
