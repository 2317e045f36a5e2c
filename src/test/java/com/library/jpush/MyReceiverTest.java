/*
 * Tests the push receiver by broadcasting custom messages and checking the notification it posts
 * and the resId it stores in Cocos2dxPrefsFile. Each send drains the main looper, so the receiver
 * has run before the assertions.
 */
package com.library.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.fennotix.tangtang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();

	// sends a custom message as the push SDK would
	private void send(String extras) {
		app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
				.putExtra(JPushInterface.EXTRA_EXTRA, extras));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Gives 0 when no resId was stored, so it cannot tell a missing key from a stored 0.
	 */
	private int resId() {
		return app.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getInt("resId", 0);
	}

	private NotificationManager notifications() {
		return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void customMessageBecomesNotificationAndOddResId() {
		send("{\"title\":\"新关卡\",\"message\":\"快来玩\",\"url\":\"http://127.0.0.1/news\",\"close\":\"yes\"}");
		// Id 1 is where the receiver's notification is expected.
		Notification notification = shadowOf(notifications()).getNotification(1);
		assertEquals("新关卡", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("快来玩", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
		// getSavedIntent recovers the Intent wrapped in the PendingIntent, which should view the
		// message's url.
		Intent view = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://127.0.0.1/news", view.getDataString());
		int resId = resId();
		// With close "yes" the value must be odd, from 1 to 99 inclusive; with close "no", the
		// next test expects an even value from 2 to 100.
		assertTrue(resId >= 1 && resId <= 99 && resId % 2 == 1);
	}

	@Test
	public void messageThatCanNotBeClosedGivesEvenResId() {
		send("{\"title\":\"公告\",\"message\":\"维护\",\"url\":\"http://127.0.0.1/news\",\"close\":\"no\"}");
		int resId = resId();
		assertTrue(resId >= 2 && resId <= 100 && resId % 2 == 0);
	}

	@Test
	public void messageWithoutJsonExtrasPostsNothing() {
		// Both a missing extra and text that is not JSON must post nothing and store nothing.
		send(null);
		send("not json");
		assertEquals(0, shadowOf(notifications()).size());
		// contains is used instead of resId(), because a default of 0 would hide whether the key
		// was written.
		assertFalse(app.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).contains("resId"));
	}
}
