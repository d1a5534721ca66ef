/*
 * Runs the banner once from start to end and prints what happens instead of asserting it. It
 * starts the stub servers itself and hosts app01banner in a LinearLayout. It waits for the present
 * callback and the logo image, then prints the show log before and after 5 s of main-looper time.
 * Finally it clicks the logo, prints the link that was opened and stops the banner.
 */
package com.cymetec.play168sdk.app01.banner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callatra.tw.kakaomodule.KakaoTestRunner;
import com.callatra.tw.kakaomodule.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

import stubserver.StubServers;

/**
 * The banner library's example: an activity hosts app01banner in its LinearLayout and prints what
 * its three listeners report; Android's part (the clock, the started link) is Robolectric's.
 */
@RunWith(KakaoTestRunner.class)
public class BannerExample {
	/**
	 * Set by the present listener and polled by until to know when the banner is on screen.
	 */
	private boolean presented;

	@Test
	public void run() throws Exception {
		// Started here and stopped in finally, because this class does not extend WithStubServers.
		StubServers.start();
		try {
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			LinearLayout layout = new LinearLayout(activity);
			activity.setContentView(layout);
			app01banner banner = new app01banner(activity, layout,
					() -> System.out.println("listener: app01BannerDidFail"),
					() -> System.out.println("listener: app01BannerDidReceive"),
					() -> { System.out.println("listener: app01BannerDidPresent"); presented = true; });
			TestSupport.until(() -> presented);
			ImageView logo = (ImageView) layout.getChildAt(0);
			TestSupport.until(() -> logo.getDrawable() != null);
			// SQ_STR in the SHOW_SQ_STR preferences is the comma-separated list of ads shown.
			System.out.println("shown ads: " + activity.getSharedPreferences("SHOW_SQ_STR", 0).getString("SQ_STR", ""));
			// Advancing the looper clock by 5 s rotates to the next ad, as BannerTest checks, so
			// the second print has one more entry.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			System.out.println("5 s later, shown ads: " + activity.getSharedPreferences("SHOW_SQ_STR", 0).getString("SQ_STR", ""));
			logo.performClick();
			TestSupport.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
			System.out.println("click opened " + shadowOf(activity).getNextStartedActivity().getDataString());
			banner.StopBanner();
			System.out.println("stopped; views left: " + layout.getChildCount());
		} finally {
			StubServers.stop();
		}
	}
}
