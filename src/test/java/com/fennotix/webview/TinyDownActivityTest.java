/*
 * Tests the download screen against a local HTTP server that serves fixed bytes only at
 * /down/game.apk. Each test builds a fresh activity. download() sends AsyncTask work to a paused
 * executor and calls the page's JavaScript bridge directly. It then runs the background work,
 * drains the main looper and returns the activity started afterwards, or null.
 */
package com.fennotix.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import com.fennotix.tangtang.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TinyDownActivityTest {
	private static final byte[] APK = "apk bytes".getBytes();
	private HttpServer server;

	@Before
	public void serveFile() throws Exception {
		// Port 0 lets the OS pick a free port, which download() reads back through getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Any other path gets the server's 404, so missing.apk makes the download fail.
		server.createContext("/down/game.apk", exchange -> {
			// The declared length equals the body, so the client reads exactly these bytes.
			exchange.sendResponseHeaders(200, APK.length);
			exchange.getResponseBody().write(APK);
			exchange.close();
		});
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private TinyDownActivity open() {
		return Robolectric.buildActivity(TinyDownActivity.class).setup().get();
	}

	private static WebView webView(TinyDownActivity activity) {
		return (WebView) activity.findViewById(R.id.downview);
	}

	private Intent download(String name) {
		PausedExecutorService executor = new PausedExecutorService();
		// This must precede open(), so that tasks started by the activity use this executor.
		ShadowPausedAsyncTask.overrideExecutor(executor);
		TinyDownActivity activity = open();
		TinyDownActivity.WebAppInterface android = (TinyDownActivity.WebAppInterface) shadowOf(webView(activity)).getJavascriptInterface("Android");
		android.startDownload("http://127.0.0.1:" + server.getAddress().getPort() + "/down/" + name);
		// The toast appears as soon as startDownload is called, before any background work has
		// run.
		assertEquals("正在为您下载...", ShadowToast.getTextOfLatestToast());
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void loadsDownloadPageOnlyWhenConnected() {
		// Robolectric reports a connected network by default, so the page loads.
		assertEquals("https://dl.example:8080/down/index.html", shadowOf(webView(open())).getLastLoadedUrl());

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the connectivity check fails and no URL is loaded.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertNull(shadowOf(webView(open())).getLastLoadedUrl());
	}

	@Test
	public void backClosesScreen() {
		TinyDownActivity activity = open();
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void startDownloadFetchesFileAndOpensItForInstall() throws Exception {
		Intent install = download("game.apk");
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File file = new File(install.getData().getPath());
		assertEquals("game.apk", file.getName());
		// Comparing the saved bytes with the served ones proves the whole body was copied.
		assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void failedDownloadOpensNothing() {
		// The 404 makes the URL stream throw, so nothing is opened.
		assertNull(download("missing.apk"));
	}
}
