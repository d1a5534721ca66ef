/*
 * Robolectric tests of the login path, from Unity's Login call to the messages Unity receives.
 * loginScreen makes the call and builds MainFTA from the requested intent, logIn fills in the form
 * and presses the login button, and answer hands the screen's result back. afterInitialize removes
 * the three setup messages, so each test compares only what the login sent. Two tests skip the
 * screen and deliver a LoginResult directly, which tests only the module's token check against the
 * portal that StubServers answers for.
 */
package com.callatra.tw.kakaomodule;

import static com.callatra.tw.kakaomodule.TestSupport.idle;
import static com.callatra.tw.kakaomodule.TestSupport.unity;
import static com.callatra.tw.kakaomodule.TestSupport.until;
import static com.callatra.tw.kakaomodule.TestSupport.views;
import static com.callatra.tw.kakaomodule.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cymetec.play168sdk.LoginResult;
import com.cymetec.play168sdk.MainFTA;
import com.cymetec.play168sdk.Multilingual;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServers;

@RunWith(KakaoTestRunner.class)
public class LoginTest extends WithStubServers {
	/**
	 * Buttons and toasts are matched by the texts Multilingual(1) gives the screen, not by strings
	 * written into the test.
	 */
	private final Multilingual language = new Multilingual(1);
	private KakaoCallActivity activity;
	/**
	 * Set by loginScreen and read by answer and deliverToken, so those need loginScreen to have
	 * run first.
	 */
	private ShadowActivity.IntentForResult request;

	@Before
	public void launch() {
		TestSupport.recordOutput();
		activity = Robolectric.buildActivity(KakaoCallActivity.class).setup().get();
		// Login needs an initialized module, so every test initializes before its first step.
		KakaoStaticCaller.InitializePlay168("WSA", "reg-1");
		idle();
	}

	/** Unity asks for a login; the host starts the login screen that the module asked for. */
	private MainFTA loginScreen() {
		KakaoStaticCaller.Login();
		idle();
		request = shadowOf(activity).getNextStartedActivityForResult();
		// The module asks for the login screen under request code 9999, and answer returns the
		// result under that same request.
		assertEquals(9999, request.requestCode);
		return Robolectric.buildActivity(MainFTA.class, request.intent).setup().get();
	}

	/** The host hands the login screen's answer back to the module. */
	private void answer(Activity screen) {
		// The screen must already have finished, so its result code and intent are final when they
		// are read.
		assertTrue(screen.isFinishing());
		shadowOf(activity).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	private View form(MainFTA screen) {
		return screen.getWindow().getDecorView();
	}

	private void logIn(MainFTA screen, String account, String password) {
		List<EditText> fields = views(form(screen), EditText.class);
		fields.get(0).setText(account);
		fields.get(1).setText(password);
		withText(form(screen), language.getLOGIN()).performClick();
	}

	private List<String> afterInitialize() {
		List<String> messages = unity();
		// Setup and initialization always send these three messages in this order, so they are
		// checked once here and cut off.
		assertEquals(List.of("Log|onResume", "Log|InitializePlay168", "Log|onCreate"), messages.subList(0, 3));
		return messages.subList(3, messages.size());
	}

	@Test
	public void memberLoginCompletesWithTheMemberNumber() {
		MainFTA screen = loginScreen();
		logIn(screen, "player@example.com", "secret1");
		until(screen::isFinishing);
		answer(screen);
		// The member number 10001 arrives after the token has been checked with the portal, so the
		// test waits for it before comparing.
		until(() -> unity().contains("UserID|10001"));
		// The token is issued by the server and isn't known beforehand, so it is read back from
		// the LoginResult the screen returned.
		String token = ((LoginResult) shadowOf(screen).getResultIntent().getSerializableExtra("com.cymetec.LoginSDK.LoginResult")).getTokenID();
		assertEquals(List.of("Login|start", "AccToken|" + token, "Login|complete", "UserID|10001"), afterInitialize());
	}

	@Test
	public void wrongPasswordShowsE007AndStays() {
		MainFTA screen = loginScreen();
		logIn(screen, "player@example.com", "wrong");
		// The server rejects the password, so the E007 toast comes asynchronously; the screen must
		// stay open afterwards.
		until(() -> language.getERROR_MESSAGE_E007().equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(screen.isFinishing());
	}

	@Test
	public void blankFieldsShowTheirMessageAndSendNothing() {
		MainFTA screen = loginScreen();
		logIn(screen, "", "");
		assertEquals(language.getACCOUNT_AND_PASSWORD_BLANK(), ShadowToast.getTextOfLatestToast());
		logIn(screen, "", "secret1");
		assertEquals(language.getACCOUNT_BLANK(), ShadowToast.getTextOfLatestToast());
		logIn(screen, "player@example.com", "");
		assertEquals(language.getPASSWORD_BLANK(), ShadowToast.getTextOfLatestToast());
		// No progress dialog was shown, so the blank-field checks stopped each attempt before any
		// request was sent.
		assertNull(ShadowProgressDialog.getLatestDialog());
	}

	@Test
	public void playNowChoosesDirectPlay() {
		MainFTA screen = loginScreen();
		// Play now finishes the screen at once, without a request, so answer can follow with no
		// waiting.
		withText(form(screen), language.getPLAY_NOW()).performClick();
		answer(screen);
		assertEquals(List.of("Login|start", "OnChooseDirectPlay|"), afterInitialize());
	}

	@Test
	public void backIsALoginError() {
		MainFTA screen = loginScreen();
		// Back finishes the screen, and the module reports that result as Login|error.
		screen.onBackPressed();
		answer(screen);
		assertEquals(List.of("Login|start", "Login|error"), afterInitialize());
	}

	@Test
	public void loginBeforeInitializeOnlyLogs() {
		KakaoCallActivity fresh = Robolectric.buildActivity(KakaoCallActivity.class).setup().get();
		KakaoStaticCaller.Login();
		idle();
		assertNull(shadowOf(fresh).getNextStartedActivityForResult());
		// Login made from the newly built activity starts no login screen and sends no
		// Login|start.
		assertFalse(unity().contains("Login|start"));
	}

	@Test
	public void logoutCompletesAndEmptiesTheNextLoginForm() {
		MainFTA screen = loginScreen();
		logIn(screen, "player@example.com", "secret1");
		until(screen::isFinishing);
		// A login screen opened after a successful login shows the last account in its first
		// field.
		assertEquals("player@example.com", views(form(loginScreen()), EditText.class).get(0).getText().toString());

		KakaoStaticCaller.Logout();
		idle();
		assertTrue(unity().contains("Logout|complete"));
		// After Logout, the next login screen's account field is empty.
		assertEquals("", views(form(loginScreen()), EditText.class).get(0).getText().toString());
	}

	private void deliverToken(String token) {
		loginScreen();
		Intent data = new Intent().putExtra("com.cymetec.LoginSDK.LoginResult", new LoginResult(200, "E000", token));
		// The hand-built result is delivered with RESULT_OK and no form, so only the module's
		// token check runs.
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
	}

	@Test
	public void aTokenOfNoMemberIsALoginError() {
		deliverToken("stale-token");
		// A token that matches no member ends with Login|error, then Error|E002, then a member
		// number of 0.
		until(() -> unity().contains("Error-memsn|0"));
		assertEquals(List.of("Login|start", "AccToken|stale-token", "Login|error", "Error|E002", "Error-memsn|0"), afterInitialize());
	}

	@Test
	public void anUnreachablePortalIsALoginError() throws Exception {
		// With the servers stopped, the portal can't be reached. The finally block starts them
		// again so the steps that follow find them running.
		StubServers.stop();
		try {
			deliverToken("any-token");
			// Seven messages are the three setup ones plus Login|start, AccToken, Login|error and
			// one Error. The error text varies, so only its prefix is checked.
			until(() -> unity().size() == 7);
		} finally {
			StubServers.start();
		}
		List<String> messages = afterInitialize();
		assertEquals(List.of("Login|start", "AccToken|any-token", "Login|error"), messages.subList(0, 3));
		assertTrue(messages.get(3), messages.get(3).startsWith("Error|java.net.ConnectException"));
	}
}
