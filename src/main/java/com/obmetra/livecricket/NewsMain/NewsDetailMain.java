/*
 * Shows one article in a WebView, loading the address passed as the "url" intent extra. A loading
 * dialog opens with the screen. It is dismissed by whichever comes first: page start, page finish,
 * a load error or a thrown exception. The back key steps through the WebView's history before
 * leaving the activity.
 */
package com.obmetra.livecricket.NewsMain;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obmetra.livecricket.R;

import dmax.dialog.SpotsDialog;

public class NewsDetailMain extends AppCompatActivity {

    public WebView webView;
    public String url;
    public AlertDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);

        final Activity activity = NewsDetailMain.this;

        getSupportActionBar().hide();

        progressDialog = new SpotsDialog(this, R.style.Custom);
        progressDialog.show();

        getSupportActionBar().setTitle("News Detail");

        url = getIntent().getStringExtra("url");
        webView = findViewById(R.id.webView);

        //Setting up the WebView.
        WebSettings webSettings = webView.getSettings();
        // webView.getSettings() returns the same object as webSettings, so the LOAD_DEFAULT mode
        // set a few lines below replaces this one.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().toString());
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.getJavaScriptCanOpenWindowsAutomatically();

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {

                //Show the page load progress on the activity.
                activity.setProgress(progress * 100);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // description is the WebView's error text. The dialog is closed here as well, so a
                // failed load does not leave it showing.
                Toast.makeText(activity, "Oh no! " + description, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Closing at page start limits the dialog to the wait before content begins; the
                // later dismiss calls find it already closed.
                progressDialog.dismiss();
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
                super.onPageFinished(view, url);
            }
        });

        try{
            webView.loadUrl(url);
        }catch (Exception e){
            e.printStackTrace();
            // If loadUrl throws, no page callback will close the dialog, so it is dismissed here.
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first moves through pages opened inside the WebView; once no history is left,
        // default handling closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
