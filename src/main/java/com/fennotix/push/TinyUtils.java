/*
 * Static helpers: a network connectivity check, and the price of the order in progress kept in a
 * static field.
 */
package com.fennotix.push;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class TinyUtils {
	// price of the order being paid
	private static String price = null;

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// Returns false when there is no active network, and also when a network exists but is not
		// connected.
		return info != null && info.isConnected();
	}

	public static void setPrice(String price) {
		TinyUtils.price = price;
	}
}
