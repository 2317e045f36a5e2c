/*
 * Runs the app's download screen, push receiver and billing path in one Robolectric test, printing
 * what each step produced instead of asserting it. Background AsyncTask work goes to a paused
 * executor and runs only on runAll. Broadcasts and posted handler messages wait on the main looper
 * until idle is called. The push and billing steps run whether or not the download property is
 * set.
 */
package com.fennotix.tangtang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.fennotix.webview.TinyDownActivity;

import net.alladex.game.libskypay.SkyPayInterface;

import org.cocos2dx.cpp.ShadowPayHandle;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;

// The start: plays Android, the download page, the push SDK and the game under Robolectric.
// -Ddownload=ADDRESS makes the page call Android.startDownload(ADDRESS).
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		PausedExecutorService background = new PausedExecutorService();
		// The override must come before the activity is built, so that any task the activity
		// starts lands on this executor.
		ShadowPausedAsyncTask.overrideExecutor(background);
		TinyDownActivity activity = Robolectric.buildActivity(TinyDownActivity.class).setup().get();
		ShadowWebView page = shadowOf((WebView) activity.findViewById(R.id.downview));
		System.out.println("download page: " + page.getLastLoadedUrl());
		String address = System.getProperty("download");
		if (address != null) {
			((TinyDownActivity.WebAppInterface) page.getJavascriptInterface("Android")).startDownload(address);
			// runAll runs only the background work; AsyncTask posts its result step to the main
			// looper, which the idle below drains.
			background.runAll();
			shadowOf(Looper.getMainLooper()).idle();
			// getNextStartedActivity gives null when no activity was started, which the print
			// reports as a failed download.
			Intent install = shadowOf(activity).getNextStartedActivity();
			System.out.println(install == null ? "download failed, nothing opened"
					: "saved " + install.getData().getPath() + "\nopened " + install);
		}

		// The same custom-message broadcast MyReceiverTest sends; it is delivered only by the
		// looper idle that follows.
		activity.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(activity.getPackageName())
				.putExtra(JPushInterface.EXTRA_EXTRA, "{\"title\":\"新关卡\",\"message\":\"快来玩\",\"url\":\"http://127.0.0.1/news\",\"close\":\"yes\"}"));
		shadowOf(Looper.getMainLooper()).idle();
		// Reads the notification posted under id 1, the id MyReceiverTest also checks.
		Notification notification = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		System.out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
				+ " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
		// Prints 0 when the receiver stored no resId.
		System.out.println("resId: " + activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getInt("resId", 0));

		Cocos2dxActivity game = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
		// init must come before order, because order needs the handler and merchant data that init
		// sets up.
		SkyPayInterface.init(game, "3", "10001", "secret", "7001", "300024", "1000100020000", "0", "糖糖", "1.0");
		SkyPayInterface.order("12", "600", "1", "金币");
		// The billing answer arrives as a Handler message, so ShadowPayHandle.results fills only
		// after this idle; the static list is not cleared here.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("billing result: " + ShadowPayHandle.results);
	}
}
