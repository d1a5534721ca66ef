/*
 * Robolectric tests of the module's GCM path. RegisterGCM and UnregisterGCM make GCMRegistrar
 * start a service, and the test runs that service itself as CallatraGCMIntentService and waits for
 * it to stop itself. The tests then check where the id ends up: GCMUtilities.DEVICE_REGID, the
 * gcmdevice table and the DeviceInfo message to Unity. Push intents are fed to the same service
 * and checked against the NotificationManager. Each test starts from a new activity with the
 * static GCM fields cleared.
 */
package com.callatra.tw.kakaomodule;

import static com.callatra.tw.kakaomodule.TestSupport.idle;
import static com.callatra.tw.kakaomodule.TestSupport.unity;
import static com.callatra.tw.kakaomodule.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;

import com.google.android.gcm.GCMRegistrar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(KakaoTestRunner.class)
public class GcmTest {
	private ActivityController<KakaoCallActivity> controller;
	private Application application;

	@Before
	public void launch() {
		// Both fields are static, so they are cleared before the activity is built; otherwise a
		// registration from one test could show up in the next.
		GCMUtilities.DEVICE_REGID = null;
		GCMUtilities.GCM_ENABLED = false;
		TestSupport.recordOutput();
		application = RuntimeEnvironment.getApplication();
		controller = Robolectric.buildActivity(KakaoCallActivity.class).setup();
	}

	/** Runs the GCM service that the registrar started, as Android would; returns its intent. */
	private Intent runStartedService() {
		// getNextStartedService takes the intent off the queue, so a later call returns null
		// unless another service was started. Some tests rely on that null to show that nothing
		// was started.
		Intent intent = shadowOf(application).getNextStartedService();
		CallatraGCMIntentService service = Robolectric.buildService(CallatraGCMIntentService.class, intent)
				.create().startCommand(0, 1).get();
		// The service ends by stopping itself, which can happen after startCommand returns, so
		// until keeps idling the looper until it has.
		until(() -> shadowOf(service).isStoppedBySelf());
		return intent;
	}

	private String storedRegId() {
		// Reads the id straight from the gcmdevice row with key DEVICE_REGID, so the test checks
		// what was stored, not the static copy.
		Cursor c = new WarstorySQLiteHelper(application).getReadableDatabase()
				.rawQuery("SELECT value FROM gcmdevice WHERE key = ?", new String[] { "DEVICE_REGID" });
		c.moveToFirst();
		String value = c.getString(0);
		c.close();
		return value;
	}

	private String register() {
		KakaoStaticCaller.RegisterGCM();
		idle();
		// GCM hands the new id to the service as the registration_id extra, so that extra is what
		// register returns.
		return runStartedService().getStringExtra("registration_id");
	}

	@Test
	public void registeredIdIsStoredAndReportedByDeviceInfo() {
		String regId = register();
		assertTrue(regId.startsWith("APA91"));
		assertEquals(regId, GCMUtilities.DEVICE_REGID);
		assertEquals(regId, storedRegId());
		KakaoStaticCaller.DeviceInfo();
		idle();
		// Index 0 is the Log|onResume sent while the activity was being set up, so the REGID line
		// is the first message after it.
		assertEquals("DeviceInfo|REGID|" + regId, unity().get(1));

		// A second registration finds the stored id.
		GCMUtilities.DEVICE_REGID = null;
		KakaoStaticCaller.RegisterGCM();
		idle();
		// No service was started, so the second registration took the id from storage without
		// asking GCM again, and DEVICE_REGID was filled from it.
		assertNull(shadowOf(application).getNextStartedService());
		assertEquals(regId, GCMUtilities.DEVICE_REGID);
	}

	@Test
	public void unregisterAfterRegistrationForgetsTheId() {
		KakaoStaticCaller.UnregisterGCM();
		idle();
		// Unregistering before any registration starts no service.
		assertNull(shadowOf(application).getNextStartedService());

		String regId = register();
		KakaoStaticCaller.UnregisterGCM();
		idle();
		// The unregistration reaches the service with an unregistered extra holding the old id.
		// After the service handles it, the registrar's stored id is empty.
		assertEquals(regId, runStartedService().getStringExtra("unregistered"));
		assertEquals("", GCMRegistrar.getRegistrationId(application));
	}

	@Test
	public void destroyingTheActivityUnregisters() {
		register();
		// Taking the activity through pause, stop and destroy starts an unregistration by itself,
		// with no UnregisterGCM call from Unity.
		controller.pause().stop().destroy();
		assertTrue(runStartedService().hasExtra("unregistered"));
		assertEquals("", GCMRegistrar.getRegistrationId(application));
	}

	private Intent message(String notifyId) {
		// Shaped like a GCM delivery, with the payload extras the service turns into a
		// notification. The notify_id extra is optional, so the missing-id case can be built.
		Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Warstory")
				.putExtra("msg", "A new event started").putExtra("ticker", "Event");
		return notifyId == null ? message : message.putExtra("notify_id", notifyId);
	}

	@Test
	public void pushMessageBecomesANotification() {
		application.startService(message("42").setClass(application, CallatraGCMIntentService.class));
		runStartedService();
		// The notification is posted under the notify_id value, so it is looked up as 42.
		Notification notification = shadowOf(application.getSystemService(NotificationManager.class)).getNotification(42);
		assertEquals("Warstory", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("A new event started", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("Event", notification.tickerText);
	}

	@Test
	public void pushMessageWithoutANumericIdIsSkipped() {
		// onMessage is called directly on a created service, so there is no start intent and no
		// wait for stopSelf.
		CallatraGCMIntentService service = Robolectric.buildService(CallatraGCMIntentService.class).create().get();
		service.onMessage(application, message(null));
		service.onMessage(application, message("soon"));
		// Neither a missing notify_id nor a non-numeric one, "soon", posts a notification.
		assertEquals(0, shadowOf(application.getSystemService(NotificationManager.class)).size());
	}
}
