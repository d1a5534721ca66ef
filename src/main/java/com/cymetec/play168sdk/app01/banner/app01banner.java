/*
 * Shows a rotating ad banner in a caller-supplied LinearLayout and logs its shows and clicks. The
 * constructor adds an ImageView, starts a country lookup and schedules PollingService.
 * DoSyncResult then sets the area code and calls StartBanner, which loads the ad list in a task; a
 * loaded list shows a random ad and reposts imageLoad every 5 seconds. Each shown ad's sequence
 * number is appended to the shared "SQ_STR" preference. That log is sent and cleared by
 * PollingService, by the click task or by StopBanner. A click logs the ad at most once per 15
 * minutes and opens its link, and the three listener interfaces report fail, receive and present.
 */
package com.cymetec.play168sdk.app01.banner;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cymetec.play168sdk.AsyncDoSync;
import com.cymetec.play168sdk.MainFTA;
import com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCResult.Get_AD_CLICK_LOG;
import com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCResult.Get_AD_CLICK_LOGItem;
import com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCResult.Get_AD_SHOW_LIST_FOR_SDK;
import com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCResult.Get_AD_SHOW_LIST_FOR_SDKItem;
import com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCResult.Get_AD_SHOW_LOG;
import com.cymetec.play168sdk.app01.banner.baselib.ImageLoaderV2;
import com.cymetec.play168sdk.app01.banner.baselib.Util;
import com.cymetec.play168sdk.baseLib.SdkManagr;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class app01banner implements View.OnClickListener, SdkManagr.AsyncListener {
	private Context ct;
	private LinearLayout mainlayout;
	private task_Get_AD_SHOW_LIST_FOR_SDK task_GetADSHOWLISTFORSDK;
	private ImageLoaderV2 mImageLoader;
	private LinearLayout.LayoutParams params1;
	private ImageView Logo;
	/**
	 * Used as the area in every request; replaced in DoSyncResult before the first list load
	 * starts.
	 */
	private String TBL_AREA_ID = "TW";
	public static String Country = "";
	private String TBL_GAME_BOARD_ID;
	/**
	 * Replaced by an empty list in each load's onPreExecute and filled in onPostExecute, so it is
	 * empty while a load is running.
	 */
	private List<Get_AD_SHOW_LIST_FOR_SDKItem> data;
	/**
	 * Index into data of the ad currently on screen; imageLoad, SaveShowSQStr and the click task
	 * all read it.
	 */
	private int Step = 0;
	private app01BannerDidFail DidFaillistener;
	private app01BannerDidReceive DidReceivelistener;
	private app01BannerDidPresent DidPresentlistener;
	private task_Get_AD_CLICK_LOG taskGetADCLICK_LOG;
	private Get_AD_CLICK_LOG clickLogResult = null;
	private Get_AD_SHOW_LOG showLogResult = null;
	private Get_AD_SHOW_LOG tmtimerShow = null;
	/**
	 * Created on the constructing thread's looper; every post and removal of imageLoad goes
	 * through it.
	 */
	private Handler handler;

	// Rotates to the next banner image every 5 seconds
	final Runnable imageLoad = new Runnable() {
		@Override
		public void run() {
			// Wraps around at the last ad: with 3 ads, Step 2 goes to 0 and Step 0 goes to 1; with
			// one ad it stays 0.
			if (Step >= data.size() - 1) {
				Step = 0;
				mImageLoader.DisplayImageforBANNER(data.get(Step)
						.getIMAGE_URL(), Logo, false);
			} else {
				Step += 1;
				mImageLoader.DisplayImageforBANNER(data.get(Step)
						.getIMAGE_URL(), Logo, false);
			}
			// Every rotation counts as one more show of the ad now displayed.
			SaveShowSQStr();
			Logo.setOnClickListener(app01banner.this);
			// Reposts itself, so the loop runs until StartBanner or StopBanner removes the
			// callback.
			handler.postDelayed(imageLoad, 5000);
		}
	};

	private String SHOW_SQ_STR;
	private SharedPreferences settings;
	/**
	 * Last click time per ad sequence number, read and written by SaveCLICKTime.
	 */
	private SharedPreferences Clicksettings;

	public app01banner(Context ct, LinearLayout mainlayout,
			app01BannerDidFail DidFaillistener,
			app01BannerDidReceive DidReceivelistener,
			app01BannerDidPresent DidPresentlistener) {
		this.ct = ct;
		this.mainlayout = mainlayout;
		this.DidFaillistener = DidFaillistener;
		this.DidReceivelistener = DidReceivelistener;
		this.DidPresentlistener = DidPresentlistener;
		handler = new Handler();

		try {
			mImageLoader = new ImageLoaderV2(ct);
			TBL_GAME_BOARD_ID = this.ct.getPackageName();
			Log.e("TBL_GAME_BOARD_ID:", TBL_GAME_BOARD_ID);
			// The banner list is only loaded once this lookup calls back into DoSyncResult.
			DoSynctask = new AsyncDoSync(
					ct,
					"http://www.banner-sdk.example/SDK/GetCountryCodeByIP.aspx",
					null, this, null);
			DoSynctask.execute();

			mainlayout.setOrientation(LinearLayout.VERTICAL);
			Logo = new ImageView(ct);
			params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			Logo.setLayoutParams(params1);
			Logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
			mainlayout.addView(Logo);
			settings = ct.getSharedPreferences("SHOW_SQ_STR", Context.MODE_PRIVATE);
			Clicksettings = ct.getSharedPreferences("CLICK_TIME", Context.MODE_PRIVATE);
			// Keeps pending show logs being sent even when there is no click and StopBanner is not
			// called; StopBanner stops it again.
			PollingUtils.startPollingService(ct, 5, PollingService.class,
					PollingService.ACTION);
		} catch (Exception e) {
			// Any exception during setup only reports failure; members after the failing step stay
			// unset.
			DidFaillistener.app01BannerDidFail();
		}
	}

	public void StopBanner() {
		// Only a task that is still running is cancelled.
		if (task_GetADSHOWLISTFORSDK != null
				&& task_GetADSHOWLISTFORSDK.getStatus() == AsyncTask.Status.RUNNING) {
			task_GetADSHOWLISTFORSDK.cancel(true);
		}
		if (taskGetADCLICK_LOG != null
				&& taskGetADCLICK_LOG.getStatus() == AsyncTask.Status.RUNNING) {
			taskGetADCLICK_LOG.cancel(true);
		}
		mainlayout.removeAllViews();
		// The show log is sent off the UI thread, since it is a network call. It is read again
		// from the preferences, which the polling service may have sent and cleared already.
		new Thread() {
			@Override
			public void run() {
				// Read again here because the polling service or the click task may have sent and
				// cleared the log already.
				SHOW_SQ_STR = settings.getString("SQ_STR", "");
				if (!TextUtils.isEmpty(SHOW_SQ_STR)) {
					com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCArgs.Get_AD_SHOW_LOG ArgsShow = new com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCArgs.Get_AD_SHOW_LOG();
					ArgsShow.setTBL_AREA_ID(TBL_AREA_ID);
					ArgsShow.setTBL_GAME_BOARD_ID(TBL_GAME_BOARD_ID);
					ArgsShow.setTBL_AD_IMAGE_SIZE_SQ(1);
					ArgsShow.setIDFA("");
					TelephonyManager tM = (TelephonyManager) ct
							.getSystemService(Context.TELEPHONY_SERVICE);
					// Device values are read at send time here, while PollingService uses the
					// copies saved by SaveShowSQStr.
					ArgsShow.setIMEI(tM.getDeviceId());
					if (Util.getMAC_ADDRESS(ct) == null) {
						ArgsShow.setMACID("");
					} else {
						ArgsShow.setMACID(Util.getMAC_ADDRESS(ct).replace(":", ""));
					}
					ArgsShow.setTBL_R_AD_SHOW_LIST_SQ_STR(SHOW_SQ_STR);
					showLogResult = (Get_AD_SHOW_LOG) ArgsShow.DoSync();
					RemoveShowSQStr();
				}
			}
		}.start();
		handler.removeCallbacks(imageLoad);
		PollingUtils.stopPollingService(ct, PollingService.class,
				PollingService.ACTION);
	}

	public void StartBanner() {
		Log.e("StartBanner", "StartBanner");
		if (task_GetADSHOWLISTFORSDK != null
				&& task_GetADSHOWLISTFORSDK.getStatus() == AsyncTask.Status.RUNNING) {
			task_GetADSHOWLISTFORSDK.cancel(true);
		}
		// The rotation stops while the list is reloaded; a loaded list starts it again.
		handler.removeCallbacks(imageLoad);
		// A new task per call is needed because an AsyncTask can be executed only once.
		task_GetADSHOWLISTFORSDK = new task_Get_AD_SHOW_LIST_FOR_SDK();
		task_GetADSHOWLISTFORSDK.execute();
	}

	class task_Get_AD_SHOW_LIST_FOR_SDK extends
			AsyncTask<Integer, Integer, Get_AD_SHOW_LIST_FOR_SDKItem[]> {

		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before the load, so onClick sees an empty list from this point
			// until the result arrives.
			data = new ArrayList<Get_AD_SHOW_LIST_FOR_SDKItem>();
		}

		@Override
		protected Get_AD_SHOW_LIST_FOR_SDKItem[] doInBackground(
				Integer... params) {
			Get_AD_SHOW_LIST_FOR_SDK listResult = null;
			try {
				com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCArgs.Get_AD_SHOW_LIST_FOR_SDK Args = new com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCArgs.Get_AD_SHOW_LIST_FOR_SDK();
				Args.setTBL_AREA_ID(TBL_AREA_ID);
				Args.setTBL_GAME_BOARD_ID(TBL_GAME_BOARD_ID);
				listResult = (Get_AD_SHOW_LIST_FOR_SDK) Args.DoSync();
			} catch (Exception e) {
			}
			// A null from a failed or thrown request reaches onPostExecute and becomes a fail
			// callback.
			return listResult == null ? null : listResult.getGet_AD_SHOW_LIST_FOR_SDKItems();
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPostExecute(Get_AD_SHOW_LIST_FOR_SDKItem[] result) {
			if (result != null) {
				for (Get_AD_SHOW_LIST_FOR_SDKItem Post : result) {
					data.add(Post);
				}
				Log.e("data.size", String.valueOf(data.size()));
				// An empty list counts as a failure, the same as a failed request.
				if (data.size() > 0) {
					DidReceivelistener.app01BannerDidReceive();
					Animation am = new AlphaAnimation(0.0f, 1.0f);
					am.setDuration(2000);
					Logo.setAnimation(am);
					am.startNow();
					Random r = new Random();
					// Picks the first ad at random: with 4 ads nextInt gives 0 to 3.
					Step = r.nextInt(data.size());
					mImageLoader.DisplayImageforBANNER(
							data.get(Step).getIMAGE_URL(), Logo, false);
					Logo.setOnClickListener(app01banner.this);
					SaveShowSQStr();
					// The first rotation happens 5 seconds after the first ad appears.
					StartImageRotation();
					DidPresentlistener.app01BannerDidPresent();
				} else {
					DidFaillistener.app01BannerDidFail();
				}
			} else {
				DidFaillistener.app01BannerDidFail();
			}
		}
	}

	public interface app01BannerDidPresent {
		void app01BannerDidPresent();
	}

	public interface app01BannerDidFail {
		void app01BannerDidFail();
	}

	public interface app01BannerDidReceive {
		void app01BannerDidReceive();
	}

	/**
	 * Appends the current ad's sequence number to the comma list: "" becomes "12", then "12,7". It
	 * also stores area, board, IMEI and MAC for PollingService, since every send clears them.
	 */
	private void SaveShowSQStr() {
		SHOW_SQ_STR = settings.getString("SQ_STR", "");
		if (SHOW_SQ_STR == "") {
			SHOW_SQ_STR = String.valueOf(data.get(Step)
					.getTBL_R_AD_SHOW_LIST_SQ());
			settings.edit().putString("SQ_STR", SHOW_SQ_STR).commit();
		} else {
			SHOW_SQ_STR = SHOW_SQ_STR
					+ ","
					+ String.valueOf(data.get(Step).getTBL_R_AD_SHOW_LIST_SQ());
			settings.edit().putString("SQ_STR", SHOW_SQ_STR).commit();
		}
		settings.edit().putString("TBL_AREA_ID", TBL_AREA_ID).commit();
		settings.edit().putString("TBL_GAME_BOARD_ID", TBL_GAME_BOARD_ID)
				.commit();

		TelephonyManager tM = (TelephonyManager) ct
				.getSystemService(Context.TELEPHONY_SERVICE);
		settings.edit().putString("IMEI", tM.getDeviceId()).commit();
		if (Util.getMAC_ADDRESS(ct) == null) {
			settings.edit().putString("MACID", "").commit();
		} else {
			settings.edit().putString("MACID",
					Util.getMAC_ADDRESS(ct).replace(":", "")).commit();
		}
	}

	public void RemoveShowSQStr() {
		// Empties the whole file, including the values PollingService reads beside the list.
		settings.edit().clear().commit();
	}

	public void StartImageRotation() {
		handler.postDelayed(imageLoad, 5000);
	}

	class task_Get_AD_CLICK_LOG extends
			AsyncTask<Integer, Integer, Get_AD_CLICK_LOGItem[]> {
		// The ad shown when the click came; the banner may rotate while the task runs.
		private final Get_AD_SHOW_LIST_FOR_SDKItem clicked = data.get(Step);

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Get_AD_CLICK_LOGItem[] doInBackground(Integer... params) {
			try {

				TelephonyManager tM = (TelephonyManager) ct
						.getSystemService(Context.TELEPHONY_SERVICE);
				// The click is sent only when the throttle allows it; the pending show log below
				// is sent either way.
				if (SaveCLICKTime(clicked.getTBL_R_AD_SHOW_LIST_SQ())) {
					com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCArgs.Get_AD_CLICK_LOG Args = new com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCArgs.Get_AD_CLICK_LOG();
					Args.setTBL_AREA_ID(TBL_AREA_ID);
					Args.setTBL_GAME_BOARD_ID(TBL_GAME_BOARD_ID);
					Args.setAPP01_PRODT_NO(clicked.getAPP01_PRODT_NO());
					Args.setIDFA("");
					Args.setIMEI(tM.getDeviceId());
					if (Util.getMAC_ADDRESS(ct) == null) {
						Args.setMACID("");
					} else {
						Args.setMACID(Util.getMAC_ADDRESS(ct).replace(":", ""));
					}
					Args.setTBL_R_AD_SHOW_LIST_SQ(clicked
							.getTBL_R_AD_SHOW_LIST_SQ());
					Args.setCYMETEC_ID("cymetec");
					clickLogResult = (Get_AD_CLICK_LOG) Args.DoSync();
				}
				// The polling service may have sent and cleared the show log already.
				SHOW_SQ_STR = settings.getString("SQ_STR", "");
				if (!TextUtils.isEmpty(SHOW_SQ_STR)) {
					com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCArgs.Get_AD_SHOW_LOG ArgsShow = new com.cymetec.play168sdk.app01.banner.ADS2SControlCenter.IASCCArgs.Get_AD_SHOW_LOG();
					ArgsShow.setTBL_AREA_ID(TBL_AREA_ID);
					ArgsShow.setTBL_GAME_BOARD_ID(TBL_GAME_BOARD_ID);
					ArgsShow.setTBL_AD_IMAGE_SIZE_SQ(1);
					ArgsShow.setIDFA("");
					ArgsShow.setIMEI(tM.getDeviceId());
					if (Util.getMAC_ADDRESS(ct) == null) {
						ArgsShow.setMACID("");
					} else {
						ArgsShow.setMACID(Util.getMAC_ADDRESS(ct).replace(":",
								""));
					}
					ArgsShow.setTBL_R_AD_SHOW_LIST_SQ_STR(SHOW_SQ_STR);
					showLogResult = (Get_AD_SHOW_LOG) ArgsShow.DoSync();
					RemoveShowSQStr();
				}
			} catch (Exception e) {
				// Any exception, from the click call or the show log call, leaves a null result;
				// the link still opens.
				clickLogResult = null;
			}
			return clickLogResult == null ? null : clickLogResult.getGet_AD_CLICK_LOGItems();
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPostExecute(Get_AD_CLICK_LOGItem[] result) {
			// The clicked ad opens whether or not the click was logged.
			String url = clicked.getAD_LINK();
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			ct.startActivity(i);
		}
	}

	@Override
	public void onClick(View v) {
		// While the list is reloaded there is no ad to open.
		if (data.isEmpty()) return;
		taskGetADCLICK_LOG = new task_Get_AD_CLICK_LOG();
		taskGetADCLICK_LOG.execute();
	}

	// A click on the same ad is logged at most once every 15 minutes
	private boolean SaveCLICKTime(int R_AD_SHOW_SQ) {
		// Keyed by the ad's sequence number as text; the default 0 means this ad has never been
		// clicked.
		Long last_clickTime = Clicksettings.getLong(
				String.valueOf(R_AD_SHOW_SQ), 0);
		Long now_clickTime = System.currentTimeMillis();
		if (last_clickTime == 0) {
			Clicksettings.edit().putLong(String.valueOf(R_AD_SHOW_SQ),
					now_clickTime).commit();
			return true;
		} else {
			// 900000 ms is 15 minutes: after a logged click at time t, a click at t+600000 returns
			// false and one at t+900000 returns true and stores the new time.
			if ((now_clickTime - last_clickTime) >= 900000) {
				Clicksettings.edit().putLong(String.valueOf(R_AD_SHOW_SQ),
						now_clickTime).commit();
				return true;
			} else {
				return false;
			}
		}
	}

	private AsyncDoSync DoSynctask = null;

	@Override
	public void DoSyncResult(String result) {
		Log.e("app01banner DoSyncResult", result);
		try {
			// The response is expected as status, "@@@", then JSON; only status "200" takes
			// CountryCode from the JSON.
			String[] info = result.split("@@@");
			if (info[0].equals("200")) {
				TBL_AREA_ID = new JSONObject(info[1]).optString("CountryCode");
			} else {
				TBL_AREA_ID = com.cymetec.play168sdk.baseLib.Util
						.getCountryCodeBySIM(ct);
			}
		} catch (Exception e) {
			Log.e("DoSyncResult", e.toString());
			TBL_AREA_ID = com.cymetec.play168sdk.baseLib.Util
					.getCountryCodeBySIM(ct);
		}
		// The banner starts on every path, whichever way the area code was found.
		StartBanner();
		Log.e("DoSyncResult Country", TBL_AREA_ID);
		MainFTA.SetCountryCode(TBL_AREA_ID);
	}
}
