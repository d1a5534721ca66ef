/*
 * Tests the banner library's helpers directly with the application context. GPSFun's last-location
 * lookup and its country, SQLiteHelper's single location row and download log, and the answers of
 * NetTrans.DoHttpPost, including concurrent calls, are covered. haveInternet and FileManager's
 * save path are checked as well.
 */
package com.cymetec.play168sdk.app01.banner.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.callatra.tw.kakaomodule.KakaoTestRunner;
import com.callatra.tw.kakaomodule.WithStubServers;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(KakaoTestRunner.class)
public class BannerBaselibTest extends WithStubServers {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void gpsFunFindsTheLastLocationOrOpensTheLocationSettings() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Needs an Activity rather than the application context, because it starts the location
		// settings screen.
		GPSFun gps = new GPSFun(activity);
		LocationManager manager = context.getSystemService(LocationManager.class);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		// With both providers off there is no location, and the settings screen is opened instead.
		assertNull(gps.locationServiceInitial());
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

		// A GPS fix stays when the network has none.
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		// Only the GPS provider has a fix here, so its latitude 22.3 is returned.
		fix.setLatitude(22.3);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		shadowOf(manager).simulateLocation(fix);
		assertEquals(22.3, gps.locationServiceInitial().getLatitude(), 0.001);

		Location location = new Location(LocationManager.NETWORK_PROVIDER);
		location.setLatitude(25.03);
		location.setLongitude(121.56);
		shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		// Once the network provider has a fix too, its latitude 25.03 is the one returned.
		shadowOf(manager).simulateLocation(location);
		assertEquals(25.03, gps.locationServiceInitial().getLatitude(), 0.001);
		// Without an address for it the country stays Taiwan.
		assertEquals("TW", gps.updateWithNewLocation(location));
		// A null location also gives TW.
		assertEquals("TW", gps.updateWithNewLocation(null));
	}

	@Test
	public void sqliteHelperKeepsOneLocationAndTheDownloadLog() {
		SQLiteHelper helper = new SQLiteHelper(context);
		helper.UpdateLocation("HK");
		// The second update replaces the first, so only JP remains.
		helper.UpdateLocation("JP");
		assertEquals("JP", helper.getLocation());

		helper.addDownload_LogByPRDT_SQ(7, "com.example.game", "TW");
		// The log entry matches only for the same ad, package and area: HK does not match.
		assertTrue(helper.CheckDOWNLOAD_LOGByPRDT_SQ(7, "com.example.game", "TW"));
		assertFalse(helper.CheckDOWNLOAD_LOGByPRDT_SQ(7, "com.example.game", "HK"));
		// LOG_KIND is "0" after adding and "1" after UpdateDOWNLOAD_LOGBySQ.
		assertEquals("0", helper.getDOWNLOAD_LOGByPACKAGE_NAME("com.example.game", "TW").LOG_KIND);
		helper.UpdateDOWNLOAD_LOGBySQ(7, "com.example.game", "TW");
		SQLiteHelper.DOWNLOAD_LOG_DATA row = helper.getDOWNLOAD_LOGByPACKAGE_NAME("com.example.game", "TW");
		assertTrue(row.hasData);
		assertEquals(7, row.PRDT_SQ);
		assertEquals("1", row.LOG_KIND);
		// An unknown package gives a row with hasData false.
		assertFalse(helper.getDOWNLOAD_LOGByPACKAGE_NAME("com.example.other", "TW").hasData);
	}

	@Test
	public void doHttpPostGivesStatusAndBodyOnlyFor200() throws Exception {
		List<NameValuePair> form = List.of(new BasicNameValuePair("NAMESPACE", "Get_AD_SHOW_LIST_FOR_SDK"),
				new BasicNameValuePair("TBL_AREA_ID", "HK"), new BasicNameValuePair("TBL_GAME_BOARD_ID", "com.callatra.kakaomodule"));
		// A 200 answer is "200@@@" followed by the body; the HK list holds ad 103.
		String answer = NetTrans.DoHttpPost(ConfigInfo.CPC_URL, form);
		assertTrue(answer, answer.startsWith("200@@@{") && answer.contains("\"TBL_R_AD_SHOW_LIST_SQ\":103"));
		// Any other status gives only its code, with no separator or body.
		assertEquals("404", NetTrans.DoHttpPost("http://appsdk.bannerhost.example/missing", form));
		// A refused connection gives an empty string.
		assertEquals("", NetTrans.DoHttpPost("http://127.0.0.1:9/", form));

		// Calls at the same time each get their own answer.
		ExecutorService pool = Executors.newFixedThreadPool(2);
		List<Future<String>> answers = new ArrayList<Future<String>>();
		// The 40 calls alternate, even ones to the list and odd ones to the missing page, on two
		// threads so that they overlap. Each answer is checked against its own index.
		for (int i = 0; i < 40; i++) {
			String url = i % 2 == 0 ? ConfigInfo.CPC_URL : "http://appsdk.bannerhost.example/missing";
			answers.add(pool.submit(() -> NetTrans.DoHttpPost(url, form)));
		}
		for (int i = 0; i < 40; i++) {
			String got = answers.get(i).get();
			assertTrue(got, i % 2 == 0 ? got.startsWith("200@@@{") : got.equals("404"));
		}
		pool.shutdown();
	}

	@Test
	public void haveInternetFollowsTheActiveNetwork() {
		assertTrue(NetTrans.haveInternet(context));
		shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		// With no active network, haveInternet is false.
		assertFalse(NetTrans.haveInternet(context));
	}

	@Test
	public void saveFilePathIsOnTheSdCardWhenMounted() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The expected path is the external storage directory plus "/App01Banner/files/", ending
		// in a slash.
		assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath() + "/App01Banner/files/",
				FileManager.getSaveFilePath());
	}
}
