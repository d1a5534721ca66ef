package com.cymetec.sdk.payment;

import java.io.Serializable;

/**
 * Stand-in for the payment SDK's order description (a billing service, not rebuilt here): what
 * the game hands to PaymentsActivity under the "com.cymetec.sdk.paymentinfo" extra. The stand-in
 * keeps only what its answer reports: the order id and the price.
 */
public class PaymentInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	final String orderId;
	final int price;

	public PaymentInfo(String productName, String productDesc, String productId, int price, String currency,
			String orderId, String gameCode, String userId, String mac, String deviceId, boolean sandbox) {
		this.orderId = orderId;
		this.price = price;
	}
}
