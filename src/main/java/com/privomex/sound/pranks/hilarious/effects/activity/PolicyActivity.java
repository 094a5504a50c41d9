/*
 * Shows a web page, whose address comes from the policy_url string resource, in a WebView, and
 * lets the back key step back through the page history before the screen closes. onCreate must run
 * first, because it assigns the view field that onBackPressed reads.
 */
package com.privomex.sound.pranks.hilarious.effects.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.privomex.sound.pranks.hilarious.effects.R;

public class PolicyActivity extends AppCompatActivity {
    public WebView view;

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while the WebView has history, and closes the activity
        // only from the first loaded page.
        if (this.view.canGoBack()) {
            this.view.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        WebView webView = findViewById(R.id.policy);
        this.view = webView;
        // Overview mode together with a wide viewport zooms the page out so that its full width
        // fits the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        this.view.getSettings().setUseWideViewPort(true);
        this.view.setBackgroundColor(Color.TRANSPARENT);
        this.view.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        this.view.setWebViewClient(new WebViewClient());
        this.view.loadUrl(getResources().getString(R.string.policy_url));
    }
}
