// Stand-in for the payment SDK's server (a billing service, not served). It signs orders and
// answers each accepted order through the Handler given to init, with what 1000 and the result
// as key=value pairs. It answers unpaid; only a test's own call to setPaid makes it answer paid.
package com.mellario.pay.sdk;

import android.app.Activity;
import android.os.Handler;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class SkyPayServer {
	public static final int MSG_WHAT_PAY_RESULT = 1000;
	public static final int RESULT_ORDER_REFUSED = 1;
	public static final int ERROR_NOT_PAID = 6;
	private static SkyPayServer instance = null;
	private static boolean paid = false;
	private Handler mHandler = null;

	public static synchronized SkyPayServer getInstance() {
		if (instance == null) {
			instance = new SkyPayServer();
		}
		return instance;
	}

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public void init(Handler handler) {
		mHandler = handler;
	}

	public String getSignOrderString(SkyPaySignerInfo info) {
		StringBuilder sb = new StringBuilder();
		append(sb, "merchantId", info.merchantId);
		append(sb, "appId", info.appId);
		append(sb, "appName", info.appName);
		append(sb, "appVersion", info.appVersion);
		append(sb, "payType", info.payType);
		append(sb, "price", info.price);
		append(sb, "orderId", info.orderId);
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest((sb + "key=" + info.merchantPasswd).getBytes("UTF-8"));
			sb.append("signature=").append(String.format("%032x", new BigInteger(1, digest)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}

	private static void append(StringBuilder sb, String key, String value) {
		if (value != null) {
			sb.append(key).append('=').append(value).append('&');
		}
	}

	// 0 when the order is taken; its result reaches the Handler given to init
	public int startActivityAndPay(Activity activity, String orderInfo) {
		Map<String, String> order = new HashMap<String, String>();
		for (String pair : orderInfo.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				order.put(pair.substring(0, i), pair.substring(i + 1));
			}
		}
		String price = order.get("price");
		if (mHandler == null || order.get("merchantId") == null || price == null || price.length() == 0) {
			return RESULT_ORDER_REFUSED;
		}
		String result = paid ? "msg_code=100&pay_status=102&pay_price=" + price
				: "msg_code=100&pay_status=101&pay_price=" + price + "&error_code=" + ERROR_NOT_PAID;
		mHandler.obtainMessage(MSG_WHAT_PAY_RESULT, result).sendToTarget();
		return 0;
	}
}
