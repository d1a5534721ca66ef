/*
 * Robolectric tests of buying through PurchaseProductInCustomMarket. purchase makes the call,
 * checks that PaymentsActivity was requested, builds that screen from the intent and returns its
 * result to the activity. succeeded parses the JSON carried by the last Unity message.
 * PaymentsActivity.setPaidForTest decides whether the screen reports a payment, and the @After
 * method turns it off so a paid setting doesn't carry into the next test.
 */
package com.callatra.tw.kakaomodule;

import static com.callatra.tw.kakaomodule.TestSupport.idle;
import static com.callatra.tw.kakaomodule.TestSupport.unity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cymetec.sdk.payment.PaymentsActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(KakaoTestRunner.class)
public class PurchaseTest {
	private KakaoCallActivity activity;

	@Before
	public void launch() {
		TestSupport.recordOutput();
		activity = Robolectric.buildActivity(KakaoCallActivity.class).setup().get();
	}

	@After
	public void unpaid() {
		PaymentsActivity.setPaidForTest(false);
	}

	/** Buys through the static caller; the host runs the payment screen and returns its answer. */
	private ShadowActivity.IntentForResult purchase(String userId, String productId, int test) {
		KakaoStaticCaller.PurchaseProductInCustomMarket("Gems", "100 gems", productId, 90, "TWD", "WSA", userId,
				"020000000000", "358240051111110", test);
		idle();
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(PaymentsActivity.class.getName(), request.intent.getComponent().getClassName());
		Activity payment = Robolectric.buildActivity(PaymentsActivity.class, request.intent).setup().get();
		// The screen's result is read right after setup, so what it answers must already be
		// settled when it is built.
		shadowOf(activity).receiveResult(request.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
		return request;
	}

	private JSONObject succeeded() throws Exception {
		List<String> messages = unity();
		String last = messages.get(messages.size() - 1);
		assertTrue(last, last.startsWith("CustomMarketPurchaseSucceeded|"));
		// Everything after the function name and its bar is the JSON text of the purchase result.
		return new JSONObject(last.substring("CustomMarketPurchaseSucceeded|".length()));
	}

	@Test
	public void unpaidPurchaseFails() {
		purchase("42", "gem100", 0);
		// An unpaid result sends CustomMarketPurchaseFailed with empty data.
		assertEquals(List.of("Log|onResume", "CustomMarketPurchaseFailed|"), unity());
	}

	@Test
	public void paidPurchaseReportsTheOrderReadBack() throws Exception {
		PaymentsActivity.setPaidForTest(true);
		purchase("42", "gem100", 1);
		JSONObject result = succeeded();
		// The order id holds the user id 42 and ends in spid followed by the product id gem100.
		// The digit groups in between vary, so they are matched by pattern.
		assertTrue(result.getString("orderId"), result.getString("orderId").matches("a42a[0-9]+a[1-9][0-9]{4}spidgem100"));
		assertEquals("gem100", result.getString("productId"));
		// The last argument of the purchase call decides this value: 1 here gives sandbox, and 2
		// below gives real.
		assertEquals("sandbox", result.getString("paymentEnv"));
		// The price 90 comes back as the text 90.0.
		assertEquals("90.0", result.getString("amount"));

		purchase("42", "gem100", 2);
		assertEquals("real", succeeded().getString("paymentEnv"));
	}

	@Test
	public void anIdContainingPidKeepsTheDefaults() throws Exception {
		PaymentsActivity.setPaidForTest(true);
		purchase("rapid7", "gem100", 1);
		JSONObject result = succeeded();
		// With user id rapid7 the order id holds pid before spid, and the result keeps an empty
		// productId and paymentEnv real even though the call passed 1.
		assertEquals("", result.getString("productId"));
		assertEquals("real", result.getString("paymentEnv"));
	}

	@Test
	public void anyOtherAnswerSendsNothing() {
		for (int answer : new int[] { Activity.RESULT_FIRST_USER, Activity.RESULT_OK }) {
			KakaoStaticCaller.PurchaseProductInCustomMarket("Gems", "", "gem100", 90, "TWD", "WSA", "42", "", "", 0);
			idle();
			// Each round takes its own request, so the answer goes back under the intent that
			// started it.
			Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
			// RESULT_OK without data, RESULT_FIRST_USER with it
			shadowOf(activity).receiveResult(request, answer, answer == Activity.RESULT_OK ? null : new Intent());
		}
		// Only the setup message is present, so neither answer sent a success or a failure.
		assertEquals(List.of("Log|onResume"), unity());
	}
}
