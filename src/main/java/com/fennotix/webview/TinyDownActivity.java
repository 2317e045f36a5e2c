/*
 * Shows a web page in a WebView and lets that page's JavaScript start downloads through an object
 * exposed to it as "Android". The page loads only when TinyUtils reports a network connection.
 * Each download request shows a toast and hands the URL to a new TinyDownloadAsync task with type
 * 1. Tapping the back text view closes the activity.
 */
package com.fennotix.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.fennotix.push.TinyDownloadAsync;
import com.fennotix.push.TinyUtils;
import com.fennotix.tangtang.R;

public class TinyDownActivity extends Activity {
	private WebView myWebView;
	private TextView backText;
	public static final String TAG = TinyDownActivity.class.getSimpleName();
	public static final int MSG_SHOW_INFO = 1;
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_down);
		backText = findViewById(R.id.back);
		myWebView = findViewById(R.id.downview);
		// The interface is registered and JavaScript enabled before loadUrl, so the loaded page
		// can call Android.startDownload.
		myWebView.addJavascriptInterface(new WebAppInterface(this), "Android");
		 WebSettings webSettings = myWebView.getSettings();
		 webSettings.setJavaScriptEnabled(true);
		 // With no connection nothing is loaded, and the view stays empty until the activity is
		 // recreated.
		 if(TinyUtils.isNetworkConnected(this))
			 myWebView.loadUrl("https://dl.example:8080/down/index.html");
		backText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TinyDownActivity.this.finish();
			}
		});
		
	}
	
	public class WebAppInterface {   
		Context mContext;
		   WebAppInterface(Context c) {   
		        mContext = c;   
		    }   
		   @JavascriptInterface  
		    public void startDownload(String url) {  
			   	Toast.makeText(mContext, "正在为您下载...", Toast.LENGTH_SHORT).show();
			   	TinyDownloadAsync downloadTask = new TinyDownloadAsync();
				downloadTask.setContext(mContext);
				downloadTask.setType(1);
				// The task gets three parameters: the URL first, then two empty strings.
				downloadTask.execute(new String[]{url,"",""});
		    } 
		   
		}
	public void finish() {
		super.finish();
		
	}
}
