/*
 * Robolectric tests of the member verification reached from the login screen MainFTA, run against
 * the stub servers. Before each test the screen is started over a plain host activity with
 * language 1, and labels are found through a Multilingual of the same number. Helpers type into
 * EditTexts picked by index and click views found by their label text. toastSays polls until the
 * latest toast has the expected text, since some toasts arrive later than the click.
 * PortalStub.sentCode gives back the code sent to a number, and recorded output lets tests count
 * the e-mails sent.
 */
package com.cymetec.play168sdk;

import static com.callatra.tw.kakaomodule.TestSupport.idle;
import static com.callatra.tw.kakaomodule.TestSupport.until;
import static com.callatra.tw.kakaomodule.TestSupport.views;
import static com.callatra.tw.kakaomodule.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.callatra.tw.kakaomodule.KakaoTestRunner;
import com.callatra.tw.kakaomodule.WithStubServers;
import com.callatra.tw.kakaomodule.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.PortalStub;
@RunWith(KakaoTestRunner.class)
public class VerificationTest extends WithStubServers {
	/**
	 * Must use the same number as the language given to LoginFTA, or the label lookups below match
	 * no view.
	 */
	private final Multilingual language = new Multilingual(1);
	private MainFTA screen;

	@Before
	public void openLoginScreen() {
		// Started before the screen is built, so that printedText later holds every e-mail line
		// written during the test.
		TestSupport.recordOutput();
		MainFTA.SetCountryCode("TW");
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		screen = Robolectric.buildActivity(MainFTA.class,
				LoginSDK.LoginFTA(game, new LoginInfo(game, "WSA", "reg-1"), 1, false)).setup().get();
	}

	/**
	 * Read on each call, since the window's content changes as the flow moves between forms.
	 */
	private View shown() {
		return screen.getWindow().getDecorView();
	}

	/** Types the account in the login form and opens the verification. */
	private void verify(String account) {
		views(shown(), EditText.class).get(0).setText(account);
		withText(shown(), language.getMEMBER_VERIFY()).performClick();
		idle();
	}

	/**
	 * In these tests field 0 is the phone number and field 1 the e-mail. Nothing waits here, so
	 * callers wait for the toast themselves.
	 */
	private void next(int field, String text) {
		views(shown(), EditText.class).get(field).setText(text);
		withText(shown(), language.getSTR_BTN_NEXT()).performClick();
	}

	private void toastSays(String text) {
		until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void phoneVerificationCompletesWithTheSentCode() {
		verify("");
		Spinner areas = views(shown(), Spinner.class).get(0);
		assertEquals(8, areas.getCount());
		assertEquals("台灣", areas.getSelectedItem());
		// PortalStub.sentCode returns the code sent to this number, and the test types it in
		// further down.
		next(0, "0911222333");
		toastSays(language.getCertification_STR_Certified_Email_SendCompleted());
		idle();
		assertTrue(views(shown(), TextView.class).stream().anyMatch(v -> v.getText().toString().contains("0911222333")));

		// A wrong code gets the failure toast and leaves the code form in place, so the same field
		// is filled again.
		views(shown(), EditText.class).get(0).setText("wrong");
		withText(shown(), language.getSTR_BTN_SEND()).performClick();
		toastSays(language.getCertification_STR_Certification_VerificationFailed());

		views(shown(), EditText.class).get(0).setText(PortalStub.sentCode("0911222333"));
		withText(shown(), language.getSTR_BTN_SEND()).performClick();
		toastSays(language.getCertification_STR_Certification_Completed());
		idle();
		withText(shown(), language.getLOGIN());
	}

	@Test
	public void badNumbersAreRefusedBeforeSending() {
		verify("");
		// The first number has a letter and the second has nine digits. Both are refused at once
		// with no progress dialog, so no request goes out.
		next(0, "09112a2333");
		assertEquals(language.getERROR_MESSAGE_E001_PHONE_ObtainCertification(), ShadowToast.getTextOfLatestToast());
		// Cleared so the second check cannot pass on the first toast.
		ShadowToast.reset();
		next(0, "091122233");
		assertEquals(language.getERROR_MESSAGE_E001_PHONE_ObtainCertification(), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowProgressDialog.getLatestDialog());
	}

	@Test
	public void portalRefusalsShowTheirMessages() {
		verify("");
		next(0, "0912345678");
		toastSays(language.getERROR_MESSAGE_E003_ObtainCertification());
		((View) withText(shown(), language.getEMAIL_TEXT()).getParent()).performClick();
		next(1, "bad-email@");
		toastSays(language.getERROR_MESSAGE_E001_EMAIL_ObtainCertification());
	}

	@Test
	public void inEnglishAPhoneAccountIsVerifiedByEmail() {
		Multilingual english = new Multilingual(2);
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		screen = Robolectric.buildActivity(MainFTA.class,
				LoginSDK.LoginFTA(game, new LoginInfo(game, "WSA", "reg-1"), 2, false)).setup().get();
		// Even with a phone account typed in, the e-mail field is the one shown in this language.
		views(shown(), EditText.class).get(0).setText("0911222333");
		withText(shown(), english.getMEMBER_VERIFY()).performClick();
		idle();
		EditText email = views(shown(), EditText.class).get(1);
		assertTrue(email.isShown());
		email.setText("player@example.com");
		withText(shown(), english.getSTR_BTN_NEXT()).performClick();
		toastSays(english.getCertification_STR_Certified_Email_SendCompleted());
		assertTrue(TestSupport.printedText().contains("e-mail to player@example.com"));
	}

	@Test
	public void anEmailAccountOpensOnTheEmailTabAndCanResend() {
		verify("player@example.com");
		EditText email = views(shown(), EditText.class).get(1);
		assertEquals("player@example.com", email.getText().toString());
		assertTrue(email.isShown());
		withText(shown(), language.getSTR_BTN_NEXT()).performClick();
		until(() -> !views(shown(), TextView.class).stream().filter(v -> language.getSTR_BTN_RESEND().equals(v.getText().toString())).findAny().isEmpty());
		ShadowToast.reset();
		withText(shown(), language.getSTR_BTN_RESEND()).performClick();
		toastSays(language.getCertification_STR_Certified_Email_SendCompleted());
		// Splitting on the phrase gives one more piece than it occurs, e.g. 3 pieces for two
		// e-mails: the first send and the resend.
		assertEquals(2, TestSupport.printedText().split("e-mail to player@example.com").length - 1);

		// Two back presses lead back to the login form, which is checked by finding its label.
		screen.onBackPressed();
		idle();
		screen.onBackPressed();
		idle();
		withText(shown(), language.getLOGIN());
	}
}
