/*
 * Static entry point for billing. init stores the activity, a PayHandle and the merchant and app
 * settings; order builds a signed order string and starts the pay server's activity with it. init
 * must run before order, which reads all of those fields. Payment results come back later through
 * PayHandle, not to the caller of order.
 */
package net.alladex.game.libskypay;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.widget.Toast;

import com.mellario.pay.sdk.SkyPayServer;
import com.mellario.pay.sdk.SkyPaySignerInfo;
import com.fennotix.push.TinyUtils;

public class SkyPayInterface {

	private static SkyPayServer mSkyPayServer = null;
	private static String mOrderInfo = null;
	private static PayHandle mPayHandler = null;
	private static PackageManager packageManager = null;
	private static PackageInfo packInfo = null;
	public static Activity m_activity = null;

	// key names
	private static final String ORDER_INFO_PAY_METHOD = "payMethod";
	private static final String ORDER_INFO_SYSTEM_ID = "systemId";
	private static final String ORDER_INFO_CHANNEL_ID = "channelId";
	private static final String ORDER_INFO_GAME_TYPE = "gameType";
	private static final String ORDER_INFO_PRODUCT_NAME = "productName";
	private static final String ORDER_INFO_PAY_POINT_NUM = "payPointNum";
	private static final String ORDER_INFO_ORDER_DESC = "orderDesc";
	private static final String ORDER_USE_APP_UI = "useAppUI";

	// data to generate mOrderInfo
	private static String m_payMethod = null;
	private static String m_merchantId = null;
	private static String m_merchantPasswd = null;
	private static String m_appId = null;
	private static String m_systemId = null;
	private static String m_channelId = null;
	private static String m_gameType = null;
	private static String m_appName = null;
	private static String m_version = null;
	
	public static void init(Activity activity, 
			String payMethod,
			String merchantId,
			String merchantPasswd,
			String appId,
			String systemId,
			String channelId,
			String gameType,
			String appName,
			String version) {
		// The handler, server and activity are set up before the null check. So a call with a
		// missing merchant id or password still installs them, but leaves the other settings null.
		mPayHandler = new PayHandle();
		mSkyPayServer = SkyPayServer.getInstance();
		mSkyPayServer.init(mPayHandler);
		m_activity = activity;
		m_merchantPasswd = merchantPasswd;
		m_merchantId = merchantId;
		if(m_merchantId == null || m_merchantPasswd == null){
			return;
		}
		m_appId = appId;
		m_payMethod = payMethod;
		m_appName = appName;
		m_version = version;
		m_systemId = systemId;
		m_channelId = channelId;
		m_gameType = gameType;
	}
	public static void order(String payPointNum,
			String price,
			String payType,
			String orderDesc){
		// Milliseconds since boot, as a decimal string, become the order id.
		String orderId = "" + SystemClock.elapsedRealtime();

		SkyPaySignerInfo skyPaySignerInfo = new SkyPaySignerInfo();
		skyPaySignerInfo.setMerchantPasswd(m_merchantPasswd);
		skyPaySignerInfo.setMerchantId(m_merchantId);
		skyPaySignerInfo.setAppId(m_appId);
		skyPaySignerInfo.setAppName(m_appName);
		skyPaySignerInfo.setAppVersion(m_version);
		skyPaySignerInfo.setPayType(payType);
		skyPaySignerInfo.setPrice(price);
		TinyUtils.setPrice(price);
		// orderId 必须唯一
		skyPaySignerInfo.setOrderId(orderId);
		
		String signOrderInfo = mSkyPayServer.getSignOrderString(skyPaySignerInfo);
		// The result has the form
		// payMethod=...&systemId=...&channelId=...&payPointNum=...&gameType=...&orderDesc=...&,
		// followed by the signed string. It is kept in a static field that the UI-thread Runnable
		// reads.
		mOrderInfo = ORDER_INFO_PAY_METHOD	+ "="	+ m_payMethod + "&"
			+ ORDER_INFO_SYSTEM_ID + "=" + m_systemId + "&"
			+ ORDER_INFO_CHANNEL_ID + "=" + m_channelId + "&"
			+ ORDER_INFO_PAY_POINT_NUM + "=" + payPointNum + "&"
			+ ORDER_INFO_GAME_TYPE + "=" + m_gameType + "&"
			+ ORDER_INFO_ORDER_DESC + "=" + orderDesc + "&"
			+ signOrderInfo;
	
		// 发起调用计费
		m_activity.runOnUiThread(new Runnable() { 
			@Override
			public void run() {
				// A nonzero return is shown in a long toast together with its value; on zero, the
				// outcome reaches PayHandle instead.
				int payRet = mSkyPayServer.startActivityAndPay(m_activity, mOrderInfo);
				if (payRet != 0) {
					Toast.makeText(m_activity, "调用接口失败" + payRet, Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	
}
