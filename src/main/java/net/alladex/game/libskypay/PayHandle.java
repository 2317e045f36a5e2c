/*
 * Turns billing results into calls to native code. Results arrive as message 1000, with an "&"-
 * and "="-joined key-value string in obj. SkyPayInterface.m_activity must be set before a result
 * arrives, because it is cast to Cocos2dxActivity to reach the GL thread. A msg_code of 100 with
 * pay_status 102 reports success with the price; pay_status 101 or any other msg_code reports
 * failure with error_code.
 */
package net.alladex.game.libskypay;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PayHandle extends Handler {
	public static final String STRING_MSG_CODE = "msg_code";
	public static final String STRING_PAY_STATUS = "pay_status";
	public static final String STRING_PAY_PRICE = "pay_price";
	public static final String STRING_ERROR_CODE = "error_code";
	public static final String STRING_CHARGE_STATUS = "3rdpay_status";
	private int payPrice = 0;
	private int errorCode = 0;

	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (msg.what == 1000) {
			String retInfo = (String) msg.obj;
			Map<String, String> map = new HashMap<String, String>();
			// Splitting on either separator gives alternating keys and values. For example,
			// "msg_code=100&pay_status=102&pay_price=600" becomes six tokens and three map
			// entries.
			String[] keyValues = retInfo.split("&|=");

			int i = 0;
			while (i < keyValues.length) {

				map.put(keyValues[i], keyValues[i + 1]);
				i = i + 2;
			}

			int msgCode = Integer.parseInt(map.get(STRING_MSG_CODE));
			
			Cocos2dxActivity activity = (Cocos2dxActivity)SkyPayInterface.m_activity;
			if (msgCode == 100) {
				if (map.get(STRING_PAY_STATUS) != null) {
					int payStatus = Integer.parseInt(map.get(STRING_PAY_STATUS));
					// payPrice and errorCode are fields so that the Runnables, which run later on
					// the GL thread, can read them.
					payPrice = Integer.parseInt(map.get(STRING_PAY_PRICE));
					errorCode = 0;
					if(map.get(STRING_ERROR_CODE) != null)
						errorCode= Integer.parseInt(map.get(STRING_ERROR_CODE));
					switch (payStatus) {
					case 101:
						// This failure is reported directly on the handler's thread, while the
						// other two paths post to the GL thread.
						PayHandle.onBillingFail(errorCode);
						break;
					case 102:
						activity.runOnGLThread(new Runnable() {
							@Override
							public void run() {
								PayHandle.onBillingSuccess("11", ""+payPrice, "11");
							}
						});
						
						
						break;
					default:
						break;
					}
				}
			} else {
				errorCode = Integer.parseInt(map.get(STRING_ERROR_CODE));
				activity.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						PayHandle.onBillingFail(errorCode);
					}
				});
			}

		}
	}

	private static native void onBillingSuccess(String payType, String amount, String consumer);

	private static native void onBillingFail(int responseCode);
}
