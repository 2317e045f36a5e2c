/*
 * Downloads a file in the background into the app's external files directory, then on the main
 * thread opens it with ACTION_VIEW as an APK to install. setContext must be called before execute,
 * because both doInBackground and onPostExecute use the context. Any failure deletes the file,
 * returns null and starts nothing.
 */
package com.fennotix.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

// params[0]: the address of the file; it is saved in the app's own storage, then opened for install
public class TinyDownloadAsync extends AsyncTask<String, Integer, File> {
	private static final String TAG = "TinyDownloadAsync";
	private Context mContext;
	// 1: from the download page
	private int mType = 0;

	public void setContext(Context context) {
		mContext = context;
	}

	public void setType(int type) {
		mType = type;
	}

	@Override
	protected File doInBackground(String... params) {
		String address = params[0];
		// The name is the text after the last '/', so ".../down/game.apk" gives game.apk; with no
		// slash, lastIndexOf is -1 and the whole address is used. A file with the same name is
		// truncated and overwritten.
		File file = new File(mContext.getExternalFilesDir(null), address.substring(address.lastIndexOf('/') + 1));
		Log.d(TAG, "type " + mType + " download " + address + " to " + file);
		try {
			InputStream in = new URL(address).openStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			} finally {
				// The finally block closes both streams even when the copy throws, so a partly
				// written file is released before the catch deletes it.
				out.close();
				in.close();
			}
			return file;
		} catch (Exception e) {
			Log.w(TAG, "download failed: " + address, e);
			file.delete();
			return null;
		}
	}

	@Override
	protected void onPostExecute(File file) {
		if (file == null) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		// NEW_TASK lets the install screen start from a context that is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(intent);
	}
}
