package com.callatra.tw.kakaomodule;

import static com.callatra.tw.kakaomodule.TestSupport.idle;
import static com.callatra.tw.kakaomodule.TestSupport.unity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(KakaoTestRunner.class)
public class UnityBridgeTest {
	private ActivityController<KakaoCallActivity> controller;
	private KakaoCallActivity activity;

	@Before
	public void launch() {
		KakaoStaticCaller.kakaoMessageHandler = null;
		KakaoCallActivity.currentActivity = null;
		TestSupport.recordOutput();
		controller = Robolectric.buildActivity(KakaoCallActivity.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse("kakao://start?code=abc"))).setup();
		activity = controller.get();
	}

	@Test
	public void startRegistersTheHandlerKeepsTheScreenOnAndTellsUnity() {
		assertNotNull(KakaoStaticCaller.kakaoMessageHandler.get());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		controller.pause();
		assertEquals(Arrays.asList("Log|onResume", "Log|onPause"), unity());
	}

	@Test
	public void initializeSetsTheCurrentActivityAndTellsUnity() {
		KakaoStaticCaller.InitializePlay168("WSA", "reg-1");
		idle();
		assertSame(activity, KakaoCallActivity.currentActivity);
		assertEquals(Arrays.asList("Log|onResume", "Log|InitializePlay168", "Log|onCreate"), unity());
	}
}
