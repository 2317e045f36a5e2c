/*
 * Handles broadcasts from the JPush SDK, acting only on custom messages. For those, onReceive
 * passes the intent extras to receivingNotification, which takes the JSON extra string.
 * openNotification then reads title, message, url and close from it, stores a random resId in the
 * shared preferences, and posts a system notification that opens the url when tapped.
 */
package com.library.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import java.util.Random;

import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "MyReceiver";

	private NotificationManager nm;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (nm == null) {
			nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		}

		Bundle bundle = intent.getExtras();
		Log.d(TAG, "onReceive - " + intent.getAction());

		// Registration and notification broadcasts are only logged; only the custom-message action
		// goes on to post a notification.
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			Log.d(TAG, "JPush用户注册成功");
		} 
		else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "接受到推送下来的自定义消息");
			receivingNotification(context, bundle);
		} 
		else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "接受到推送下来的通知");
		} 
		else {
			Log.d(TAG, "Unhandled intent - " + intent.getAction());
		}
	}
	
	private void receivingNotification(Context context, Bundle bundle){
		// With no extra JSON, nothing is stored and no notification is shown.
		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
		Log.d(TAG, "extras : " + extras);
		
		if (null != extras){
			openNotification(context, extras);
		}
	}
	
	private void openNotification(Context context, String extras){
		String title, message, url, msgIsClose;

		try {
			// Bad JSON returns before preferences are touched. optString gives an empty string for
			// a missing key, so a missing close counts as not "yes".
			JSONObject extrasJson = new JSONObject(extras);
			title = extrasJson.optString("title");
			message = extrasJson.optString("message");
			url = extrasJson.optString("url");
			msgIsClose = extrasJson.optString("close");
			
		} catch (Exception e) {
			Log.w(TAG, "Unexpected: extras is not a valid json", e);
			return;
		}
		
		SharedPreferences sp = context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		if (null != editor) {
			Log.d("JPush Debug", "msgIsClose"+msgIsClose);
			// 奇数表示可关闭，偶数表示不可关闭
			if (msgIsClose.equals("yes")) {
				Random r = new Random();  
				// nextInt(50) yields 0 to 49, so this gives odd values 1 to 99 and the branch
				// below gives even values 2 to 100; for example, 7 gives 15 here or 16 below.
				editor.putInt("resId",r.nextInt(50)*2+1);
			}
			else {
				Random r = new Random();  
				editor.putInt("resId",r.nextInt(50)*2+2);
			}
		}
		editor.commit();
		
		// 获取icon，找不到icon时使用ic_launcher
		int icon = context.getResources().getIdentifier(context.getPackageName()+":drawable/icon", null, null);
		// getIdentifier returns 0 when the resource is missing, which triggers the ic_launcher
		// fallback.
		if(icon <= 0)
		{
			icon = context.getResources().getIdentifier(context.getPackageName()+":drawable/ic_launcher", null, null);
		}
		
		NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		Uri uri = Uri.parse(url);
		// Tapping the notification fires an ACTION_VIEW intent on the pushed url.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW, uri),Intent.FLAG_ACTIVITY_NEW_TASK);
		Notification notification = new Notification.Builder(context)
			.setContentTitle(title)  
		    .setContentText(message)  
		    .setContentIntent(contentIntent)  
		    .setSmallIcon(icon)
		    .setWhen(System.currentTimeMillis())  
		    .getNotification();  
		
		notification.defaults = Notification.DEFAULT_SOUND;

		// The fixed id 1 makes each new notification replace the previous one rather than stack.
		mNM.notify(1, notification);
	}
}
