package com.cymetec.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the payment SDK's purchase screen (a billing service, not rebuilt here). It
 * answers unpaid (RESULT_CANCELED) unless a test's own call to setPaidForTest has made it pay.
 */
public class PaymentsActivity extends Activity {
	private static boolean paid = false;
	private static int nextPaymentId = 1;

	/** Only tests call this: makes the following purchases succeed (true) or fail (false). */
	public static void setPaidForTest(boolean pay) {
		paid = pay;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PaymentInfo info = (PaymentInfo) getIntent().getSerializableExtra("com.cymetec.sdk.paymentinfo");
		if (paid && info != null) {
			Intent result = new Intent();
			result.putExtra("com.cymetec.sdk.orderid", info.orderId);
			result.putExtra("com.cymetec.sdk.transactionid", "T" + System.currentTimeMillis());
			result.putExtra("com.cymetec.sdk.itemchange", true);
			result.putExtra("com.cymetec.sdk.payname", "stub");
			result.putExtra("com.cymetec.sdk.amount", (double) info.price);
			result.putExtra("com.cymetec.sdk.paymentid", nextPaymentId++);
			setResult(RESULT_OK, result);
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
