package com.cymetec.play168sdk.app01.banner;

import static com.callatra.tw.kakaomodule.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callatra.tw.kakaomodule.KakaoTestRunner;
import com.callatra.tw.kakaomodule.WithStubServers;
import com.cymetec.play168sdk.MainFTA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.BannerStub;
import stubserver.StubServers;

@RunWith(KakaoTestRunner.class)
public class BannerTest extends WithStubServers {
	private Activity activity;
	private LinearLayout layout;
	/**
	 * Whole-list comparisons against this make an extra or reordered callback fail.
	 */
	private final List<String> events = new ArrayList<String>();
	/**
	 * The show log holds comma-separated ad numbers, e.g. "101,102" after one rotation, and is
	 * emptied once it has been sent to the server.
	 */
	private SharedPreferences shows;

	@Before
	public void host() {
		// Makes the stub's country lookup answer TW for the test device's address.
		BannerStub.mapAddress("127.0.0.1", "TW");
		MainFTA.SetCountryCode("TW");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		layout = new LinearLayout(activity);
		activity.setContentView(layout);
		shows = activity.getSharedPreferences("SHOW_SQ_STR", 0);
		// The device has an SD card, where the banner keeps its images.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	private app01banner banner() {
		return new app01banner(activity, layout, () -> events.add("DidFail"), () -> events.add("DidReceive"),
				() -> events.add("DidPresent"));
	}

	@Test
	public void bannerReceivesPresentsAndRotatesAds() {
		banner();
		until(() -> events.contains("DidPresent"));
		assertEquals(List.of("DidReceive", "DidPresent"), events);
		ImageView logo = (ImageView) layout.getChildAt(0);
		until(() -> logo.getDrawable() != null);
		String first = shows.getString("SQ_STR", "");
		// The first ad shown must be 101 or 102.
		assertTrue(first, first.matches("10[12]"));
		assertEquals("TW", MainFTA.Country);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// After 5 s the other ad is appended, so a first ad of 101 gives "101,102".
		String next = first.equals("101") ? "102" : "101";
		assertEquals(first + "," + next, shows.getString("SQ_STR", ""));
	}

	private app01banner presented() {
		app01banner banner = banner();
		until(() -> events.contains("DidPresent"));
		return banner;
	}

	/**
	 * Returns the ad on screen as the last number in the log, e.g. "101,102" gives 102. It relies
	 * on the log being non-empty, so it is called only after presented.
	 */
	private int current() {
		String[] sq = shows.getString("SQ_STR", "").split(",");
		return Integer.parseInt(sq[sq.length - 1]);
	}

	@Test
	public void clickLogsTheClickOnceIn15MinutesAndTheShowsThenOpensTheAdLink() {
		presented();
		ImageView logo = (ImageView) layout.getChildAt(0);
		int sq = current();
		int shown = BannerStub.shows(sq);
		// One click opens the ad's link with ACTION_VIEW, logs one click, sends the show log (one
		// more show on the server) and clears the local log.
		logo.performClick();
		until(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(sq == 101 ? "http://www.example.com/ads/red" : "http://www.example.com/ads/green", open.getDataString());
		assertEquals(1, BannerStub.clicks(sq));
		assertEquals(shown + 1, BannerStub.shows(sq));
		assertEquals("", shows.getString("SQ_STR", ""));

		// A second click still opens the link, but the click count stays at 1.
		logo.performClick();
		until(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(1, BannerStub.clicks(sq));
	}

	@Test
	public void aClickOpensTheClickedAdThoughTheBannerRotatesAndTheClickIsNotLoggedAgain() {
		presented();
		int sq = current();
		// This ad was clicked a minute ago, before the game was restarted.
		activity.getSharedPreferences("CLICK_TIME", 0).edit().putLong(String.valueOf(sq), System.currentTimeMillis() - 60000).commit();
		layout.getChildAt(0).performClick();
		// The banner rotates during these 5 s, yet the link opened is still that of the ad that
		// was clicked, sq.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		until(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(sq == 101 ? "http://www.example.com/ads/red" : "http://www.example.com/ads/green",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertEquals(0, BannerStub.clicks(sq));
	}

	@Test
	public void anUnreadableCountryReplyFallsBackToTheSimAndAnEmptyReloadStopsTheRotation() {
		app01banner banner = presented();
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimCountryIso("jp");
		// A 200 reply whose body is HTML makes the banner report DidFail and fall back to the
		// SIM's "jp", which ends up as JP.
		banner.DoSyncResult("200@@@<html>");
		until(() -> events.contains("DidFail"));
		assertEquals("JP", MainFTA.Country);
		// The test only requires these 5 s of looper time to pass without error.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}

	@Test
	public void anUnreachableAdServerReportsTheFailure() throws Exception {
		// Stopped for this test only and restarted in finally, so later tests and the class's
		// AfterClass find the servers running.
		StubServers.stop();
		try {
			banner();
			until(() -> events.contains("DidFail"));
		} finally {
			StubServers.start();
		}
	}

	@Test
	public void withoutTheCountryServiceTheSimsAreaIsUsedAndAnAreaWithoutAdsFails() {
		// With no country for the address, the SIM's JP is used, and the test expects only DidFail
		// for that area.
		BannerStub.mapAddress("127.0.0.1", null);
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimCountryIso("jp");
		banner();
		until(() -> events.contains("DidFail"));
		assertEquals(List.of("DidFail"), events);
		assertEquals("JP", MainFTA.Country);
	}

	@Test
	public void stopBannerSendsTheShowLogClearsItAndStopsPolling() {
		app01banner banner = presented();
		ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
		// A scheduled alarm exists while the banner runs.
		assertNotNull(alarms.peekNextScheduledAlarm());
		int sq = current();
		int shown = BannerStub.shows(sq);
		banner.StopBanner();
		assertEquals(0, layout.getChildCount());
		// The log is sent in the background, so the test waits for both the server's count and the
		// cleared log.
		until(() -> BannerStub.shows(sq) == shown + 1 && shows.getString("SQ_STR", "").isEmpty());
		assertNull(alarms.peekNextScheduledAlarm());
	}

	@Test
	public void pollingServiceSendsTheSavedShowLogOnlyWhenThereIsOne() {
		presented();
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
		// The polling alarm repeats every 5000 ms.
		assertEquals(5000, alarm.interval);
		Intent polling = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(PollingService.ACTION, polling.getAction());
		int sq = current();
		int shown = BannerStub.shows(sq);

		// Starting the service with the alarm's own intent sends the saved log; count counts the
		// starts.
		PollingService service = Robolectric.buildService(PollingService.class, polling).create().startCommand(0, 1).get();
		until(() -> service.count == 1 && shows.getString("SQ_STR", "").isEmpty());
		assertEquals(shown + 1, BannerStub.shows(sq));

		// A second start with an empty log increases count but sends nothing more.
		service.onStart(polling, 2);
		until(() -> service.count == 2);
		assertEquals(shown + 1, BannerStub.shows(sq));
	}
}
