// Stand-in for the push SDK's JPushInterface, which no registry reached here serves: only the
// broadcast actions and the extra that MyReceiver reads. A test or the example sends these
// broadcasts as the SDK would.
package cn.jpush.android.api;

/**
 * Constants only; the SDK class also has methods such as init.
 */
public class JPushInterface {
	public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
}
