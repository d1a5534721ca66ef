/*
 * Robolectric tests of the bridge between Unity's static calls and KakaoCallActivity. Each
 * KakaoStaticCaller call reaches the handler the activity registers. The test reads the outcome
 * from the Unity messages, the activities started, the alarms scheduled and the notifications
 * posted. launch clears the static handler, current activity and registration id, then starts the
 * activity with a view intent, so each test begins with a single new handler. Most checks idle the
 * main looper after a call, because the call's work runs there.
 */
package com.callatra.tw.kakaomodule;

import static com.callatra.tw.kakaomodule.TestSupport.idle;
import static com.callatra.tw.kakaomodule.TestSupport.unity;
import static com.callatra.tw.kakaomodule.TestSupport.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.net.Uri;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.lang.ref.WeakReference;

import java.util.Arrays;

@RunWith(KakaoTestRunner.class)
public class UnityBridgeTest {
	private ActivityController<KakaoCallActivity> controller;
	private KakaoCallActivity activity;

	@Before
	public void launch() {
		// These statics last beyond a single test, so without clearing them a handler or activity
		// from an earlier test could receive the calls.
		KakaoStaticCaller.kakaoMessageHandler = null;
		KakaoCallActivity.currentActivity = null;
		GCMUtilities.DEVICE_REGID = null;
		TestSupport.recordOutput();
		controller = Robolectric.buildActivity(KakaoCallActivity.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse("kakao://start?code=abc"))).setup();
		activity = controller.get();
	}

	@Test
	public void startRegistersTheHandlerKeepsTheScreenOnAndTellsUnity() {
		// Setting up the activity registered its handler in the static weak reference, which still
		// holds it.
		assertNotNull(KakaoStaticCaller.kakaoMessageHandler.get());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		controller.pause();
		// Pausing adds Log|onPause after the Log|onResume that setup sent.
		assertEquals(Arrays.asList("Log|onResume", "Log|onPause"), unity());
	}

	@Test
	public void initializeSetsTheCurrentActivityAndTellsUnity() {
		KakaoStaticCaller.InitializePlay168("WSA", "reg-1");
		idle();
		assertSame(activity, KakaoCallActivity.currentActivity);
		assertEquals(Arrays.asList("Log|onResume", "Log|InitializePlay168", "Log|onCreate"), unity());
	}

	@Test
	public void messagesPushedWithoutALiveHandlerReachTheNextActivityFirstAndInOrder() {
		// The activity that set the handler is gone and its handler collected.
		KakaoStaticCaller.kakaoMessageHandler = new WeakReference<Handler>(null);
		// With the reference empty, these calls reach no handler and send nothing yet.
		KakaoStaticCaller.InitializePlay168("WSA", "reg-1");
		KakaoStaticCaller.SendPayment(1.5f, "TWD");
		idle();
		assertEquals(Arrays.asList("Log|onResume"), unity());
		// A new activity registers its handler, and the calls made before it are delivered to it
		// first, in the order they were made.
		Robolectric.buildActivity(KakaoCallActivity.class).setup();
		idle();
		// The second onResume belongs to the new activity; the held InitializePlay168 and
		// SendPayment messages follow it.
		assertEquals(Arrays.asList("Log|onResume", "Log|onResume", "Log|InitializePlay168", "Log|onCreate",
				"SendPayment|start"), unity());
		KakaoStaticCaller.Login();
		idle();
		// A later call goes straight to the new handler and lands after the held ones, at index 5.
		assertEquals("Login|start", unity().get(5));
	}

	@Test
	public void sendPaymentOnlyStartsAndScreenCaptureOnlyLogs() {
		KakaoStaticCaller.SendPayment(30f, "TWD");
		KakaoStaticCaller.ScreenCapture();
		idle();
		// SendPayment sends only SendPayment|start, ScreenCapture sends nothing to Unity, and
		// neither starts an activity.
		assertEquals(Arrays.asList("Log|onResume", "SendPayment|start"), unity());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The thread SendPayment starts ends.
		until(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
				.noneMatch(frame -> frame.getClassName().startsWith(KakaoCallActivity.class.getName() + "$")));
	}

	@Test
	public void sendEmailOffersAChooserWithTheMail() {
		KakaoStaticCaller.SendEmail("to@example.com", "cc@example.com", "Hello", "Body");
		idle();
		// The mail goes out wrapped in a chooser, so the send intent is read from the chooser's
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		// The message/rfc822 type limits the chooser to apps that handle mail.
		assertEquals("message/rfc822", email.getType());
		assertArrayEquals(new String[] { "to@example.com" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertArrayEquals(new String[] { "cc@example.com" }, email.getStringArrayExtra(Intent.EXTRA_CC));
		assertEquals("Hello", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Body", email.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void gotoMarketViewsTheGamesMarketPage() {
		KakaoStaticCaller.GotoMarket("com.callatra.warstory");
		idle();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The package name becomes the id parameter of a market details URI.
		assertEquals("market://details?id=com.callatra.warstory", market.getDataString());
	}

	private ShadowAlarmManager.ScheduledAlarm alarm() {
		// peekNextScheduledAlarm leaves the alarm scheduled, so the same alarm can be looked at
		// more than once.
		return shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
	}

	/** Fires the alarm as Android would: its broadcast reaches AlarmReceiver. */
	private Notification fire(ShadowAlarmManager.ScheduledAlarm alarm, int id) throws Exception {
		// Sending the PendingIntent delivers the broadcast, and idle lets AlarmReceiver post the
		// notification under the alarm's code.
		alarm.operation.send();
		idle();
		return shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(id);
	}

	@Test
	public void pushAlarmSchedulesTheNotificationDelaySecondsAhead() throws Exception {
		long now = System.currentTimeMillis();
		KakaoStaticCaller.PushAlarm(7, 60, "Ticker", "Energy", "Half full");
		// Scheduled again under the same code, the alarm shows the new text.
		KakaoStaticCaller.PushAlarm(7, 3600, "Ticker", "Energy", "Your energy is full");
		// peekNextScheduledAlarm returns the earliest alarm. If both calls had stayed scheduled,
		// that would be the 60-second one, so finding the 3600-second one shows the second call
		// replaced the first.
		idle();
		ShadowAlarmManager.ScheduledAlarm alarm = alarm();
		assertEquals(AlarmManager.RTC, alarm.type);
		// 3600 seconds is 3,600,000 ms after now. The 5-second margin covers the time between
		// reading now and scheduling.
		assertTrue(Math.abs(alarm.triggerAtTime - (now + 3600000)) < 5000);
		Notification notification = fire(alarm, 7);
		assertEquals("Energy", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Your energy is full", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("Ticker", notification.tickerText);
	}

	@Test
	public void pushAlarmWithoutTitleUsesTheAppNameAsTickerAndTitle() throws Exception {
		// The three-argument PushAlarm takes the code, the delay and the message, with no ticker
		// or title.
		KakaoStaticCaller.PushAlarm(8, 60, "Come back");
		idle();
		Notification notification = fire(alarm(), 8);
		// With no title given, the application's name, Warstory, is used as both title and ticker.
		assertEquals("Warstory", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Warstory", notification.tickerText);
	}

	@Test
	public void popAlarmCancelsTheAlarmOfItsCodeOnly() {
		KakaoStaticCaller.PushAlarm(9, 60, "Come back");
		// Cancelling code 10 leaves the code 9 alarm in place; only PopAlarm(9) removes it.
		KakaoStaticCaller.PopAlarm(10);
		idle();
		assertNotNull(alarm());
		KakaoStaticCaller.PopAlarm(9);
		idle();
		assertNull(alarm());
	}

	@Test
	public void alarmReceiverPostsNothingWhileTheGameIsInFront() {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// The top task is the game's own package, so the receiver posts nothing.
		task.topActivity = new ComponentName("com.nwz.ucube.neowiz.warstory", "Main");
		shadowOf(activity.getSystemService(ActivityManager.class)).setTasks(Arrays.asList(task));
		// The intent goes straight to onReceive with notify_id as an int extra, so no alarm is
		// needed.
		Intent intent = new Intent(activity, AlarmReceiver.class).putExtra("notify_id", 11).putExtra("title", "T").putExtra("msg", "M");
		new AlarmReceiver().onReceive(activity, intent);
		assertEquals(0, shadowOf(activity.getSystemService(NotificationManager.class)).size());
		// With another app on top, the same intent posts notification 11.
		task.topActivity = new ComponentName("com.android.launcher", "Home");
		new AlarmReceiver().onReceive(activity, intent);
		assertEquals("T", shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(11).extras.getString(Notification.EXTRA_TITLE));
	}

	@Test
	public void deviceInfoSendsRegIdDeviceVersionAndPhoneNumber() {
		// DeviceInfo reads the phone number from TelephonyManager, so the value set on the shadow
		// is what Unity receives.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setLine1Number("0912345678");
		KakaoStaticCaller.DeviceInfo();
		idle();
		// REGID is the text null because launch cleared DEVICE_REGID and nothing registered.
		// DEVICE is built as MANUFACTURER-MODEL(ID,os.version).
		assertEquals(Arrays.asList("Log|onResume", "DeviceInfo|REGID|null",
				"DeviceInfo|DEVICE|" + Build.MANUFACTURER + "-" + Build.MODEL + "(" + Build.ID + "," + System.getProperty("os.version") + ")",
				"DeviceInfo|VERSION|" + Build.VERSION.RELEASE, "DeviceInfo|PHONENUMBER|0912345678"), unity());
	}

	@Test
	public void isRootingFindsSu() {
		boolean suRuns = false;
		// The expected answer is worked out on the machine running the test: an executable su on
		// PATH, or an su file in /system/bin or /system/xbin.
		for (String dir : System.getenv("PATH").split(":")) {
			suRuns |= new File(dir, "su").canExecute();
		}
		assertEquals(suRuns || new File("/system/bin/su").exists() || new File("/system/xbin/su").exists(),
				KakaoStaticCaller.IsRooting());
	}

	@Test
	public void newIntentGoesToFacebook() {
		// newIntent delivers a second intent to the running activity, and the printed line shows
		// the fb123 URI passed to FB.SetIntent.
		controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fb123://authorize?x=1")));
		assertTrue(TestSupport.printedText().contains("FB.SetIntent fb123://authorize?x=1"));
	}
}
