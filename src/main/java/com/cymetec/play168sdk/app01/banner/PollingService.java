/*
 * Sends the banner's saved show log in the background each time the service is started, then
 * empties the shared preference file. Each start runs a new thread that reads the comma-separated
 * ad sequence numbers that app01banner appends under "SQ_STR". It sends them together with the
 * area, board, IMEI and MAC values stored beside them, through one synchronous call. Afterwards it
 * clears the whole file.
 */
package com.cymetec.play168sdk.app01.banner;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCResult.Get_AD_SHOW_LOG;

public class PollingService extends Service {
	public static final String ACTION = "app01.banner";
	/**
	 * Same "SHOW_SQ_STR" preference file that app01banner writes, so both sides see and clear the
	 * same pending log.
	 */
	private SharedPreferences settings;
	private String SHOW_SQ_STR;
	private Get_AD_SHOW_LOG showLogResult = null;

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service is only started.
		return null;
	}

	@Override
	public void onCreate() {
		settings = getApplicationContext().getSharedPreferences("SHOW_SQ_STR",
				MODE_PRIVATE);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// A new thread per start keeps the network call off the main thread; runs from close
		// starts can overlap.
		new PollingThread().start();
	}

	int count = 0;

	// Sends the show log collected by the banner and clears it afterwards
	class PollingThread extends Thread {
		@Override
		public void run() {
			count++;
			SHOW_SQ_STR = settings.getString("SQ_STR", "");
			if (!TextUtils.isEmpty(SHOW_SQ_STR)) {
				com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCArgs.Get_AD_SHOW_LOG ArgsShow = new com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCArgs.Get_AD_SHOW_LOG();
				// "TW" is used when the banner has not saved an area yet.
				ArgsShow.setTBL_AREA_ID(settings.getString("TBL_AREA_ID", "TW"));
				ArgsShow.setTBL_GAME_BOARD_ID(settings.getString(
						"TBL_GAME_BOARD_ID", ""));
				ArgsShow.setTBL_AD_IMAGE_SIZE_SQ(1);
				ArgsShow.setIDFA("");
				ArgsShow.setIMEI(settings.getString("IMEI", ""));
				ArgsShow.setMACID(settings.getString("MACID", ""));
				ArgsShow.setTBL_R_AD_SHOW_LIST_SQ_STR(SHOW_SQ_STR);
				showLogResult = (Get_AD_SHOW_LOG) ArgsShow.DoSync();
				Log.e("polling:show", SHOW_SQ_STR);
				// Clears every key, not only "SQ_STR"; the banner writes area, board, IMEI and MAC
				// again on its next recorded show.
				RemoveShowSQStr();
			}
			Log.e("poolling", "ok");
		}
	}

	public void RemoveShowSQStr() {
		settings.edit().clear().commit();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
