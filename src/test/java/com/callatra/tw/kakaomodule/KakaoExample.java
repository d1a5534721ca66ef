/*
 * Runs as a single JUnit test that prints a narrated session rather than asserting results. Each
 * unity step prints its call, makes it and idles the main looper so that the posted work runs.
 * Each host step prints what the test did in Android's place. The order matters: InitializePlay168
 * comes first, and GCM registration must finish before DeviceInfo can report an id. Login comes
 * last because it waits on the servers StubServers runs, and the finally block stops them even if
 * a step throws.
 */
package com.callatra.tw.kakaomodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.os.Looper;
import android.widget.EditText;

import com.cymetec.play168sdk.MainFTA;
import com.cymetec.play168sdk.Multilingual;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

import stubserver.StubServers;

/**
 * The start: Robolectric (Android) launches KakaoCallActivity; this class plays Unity's script,
 * calling KakaoStaticCaller, and does the host's part: delivering activity results, running
 * started services and firing alarms. The Unity stand-in prints what the game receives.
 */
@RunWith(KakaoTestRunner.class)
public class KakaoExample {
	private KakaoCallActivity activity;

	/** Unity's script makes one call; Android then runs what it posted. */
	private void unity(String call, Runnable script) {
		System.out.println("--- Unity: " + call);
		script.run();
		// Idling runs what the call posted to the activity's handler, so its Unity messages print
		// before the next step's heading.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void host(String what) {
		System.out.println("--- host: " + what);
	}

	@Test
	public void run() throws Exception {
		StubServers.start();
		try {
			TestSupport.recordOutput();
			// Output is recorded before the activity is built, so everything the session prints
			// can be searched through printedText.
			activity = Robolectric.buildActivity(KakaoCallActivity.class).setup().get();
			Application app = RuntimeEnvironment.getApplication();
			unity("InitializePlay168(\"WSA\", \"\")", () -> KakaoStaticCaller.InitializePlay168("WSA", ""));
			unity("RegisterGCM()", KakaoStaticCaller::RegisterGCM);
			// peekNextStartedService leaves the intent queued, so getNextStartedService on the
			// next line still gets it.
			host("runs the GCM service with " + shadowOf(app).peekNextStartedService());
			CallatraGCMIntentService gcm = Robolectric.buildService(CallatraGCMIntentService.class,
					shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
			TestSupport.until(() -> shadowOf(gcm).isStoppedBySelf());
			unity("DeviceInfo()", KakaoStaticCaller::DeviceInfo);
			// IsRooting returns its answer instead of messaging Unity, so the answer is printed
			// here.
			System.out.println("--- Unity: IsRooting() = " + KakaoStaticCaller.IsRooting());

			ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
			unity("PushAlarm(1, 60, \"Energy\", \"Warstory\", \"Your energy is full\")",
					() -> KakaoStaticCaller.PushAlarm(1, 60, "Energy", "Warstory", "Your energy is full"));
			// triggerAtTime is a wall-clock time in milliseconds, so it prints as a date about 60
			// seconds from now.
			host("alarm set for " + new java.util.Date(alarms.peekNextScheduledAlarm().triggerAtTime));
			unity("PopAlarm(1)", () -> KakaoStaticCaller.PopAlarm(1));
			host("alarms left: " + alarms.getScheduledAlarms().size());
			unity("PushAlarm(2, 5, \"Come back to the war\")", () -> KakaoStaticCaller.PushAlarm(2, 5, "Come back to the war"));
			// Sending the alarm's PendingIntent delivers its broadcast. The looper run that
			// follows lets the receiver post notification 2, under the alarm's code.
			alarms.getNextScheduledAlarm().operation.send();
			shadowOf(Looper.getMainLooper()).idle();
			android.app.Notification shown = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(2);
			// android.title and android.text are the values of Notification.EXTRA_TITLE and
			// EXTRA_TEXT.
			host("fired the alarm; notification \"" + shown.extras.get("android.title") + ": " + shown.extras.get("android.text") + "\"");

			unity("SendEmail(...)", () -> KakaoStaticCaller.SendEmail("support@example.com", "", "Help", "My game ..."));
			host("started " + shadowOf(activity).getNextStartedActivity());
			unity("GotoMarket(\"com.callatra.warstory\")", () -> KakaoStaticCaller.GotoMarket("com.callatra.warstory"));
			host("started " + shadowOf(activity).getNextStartedActivity());

			unity("Login()", KakaoStaticCaller::Login);
			ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
			// The login screen is built from the intent that Login asked to start for a result,
			// just as the host would start it.
			MainFTA screen = Robolectric.buildActivity(MainFTA.class, login.intent).setup().get();
			host("started the login screen; the player logs in as player@example.com");
			// The first two EditTexts in layout order are the account and password fields.
			java.util.List<EditText> fields = TestSupport.views(screen.getWindow().getDecorView(), EditText.class);
			fields.get(0).setText("player@example.com");
			fields.get(1).setText("secret1");
			// The login button is found by its text from Multilingual(1), the same text the screen
			// shows.
			TestSupport.withText(screen.getWindow().getDecorView(), new Multilingual(1).getLOGIN()).performClick();
			// The login answer arrives asynchronously, so until keeps running the looper until the
			// screen finishes.
			TestSupport.until(screen::isFinishing);
			host("hands the login screen's result back");
			// receiveResult passes the screen's result code and intent to the activity as a
			// returned activity result.
			shadowOf(activity).receiveResult(login.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
			// Waits for the UserID message, which completes the login, so the servers are not
			// stopped while it is still in progress.
			TestSupport.until(() -> TestSupport.printedText().contains("UserID|"));
		} finally {
			StubServers.stop();
		}
	}
}
