/*
 * Shows the carrier's terms-of-use page in a WebView inside the app. A progress bar is shown when
 * a page starts loading and hidden when it finishes. This covers links followed inside the view as
 * well, because the client handles every page load.
 */
package com.fennolor.network.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.fennolor.network.R;

public class TermsOfUseActivity extends AppCompatActivity {
    WebView browser;
    ProgressBar webPrgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_use);
        webPrgress = (ProgressBar)findViewById(R.id.webPrgress);
        browser = (WebView) findViewById(R.id.Termswebview);
        // The default chrome client is installed without overrides.
        browser.setWebChromeClient( new WebChromeClient());
        browser.loadUrl("https://www.carrier.example/en/personal/terms-of-use");
        browser.setWebViewClient(new WebViewClient() {
            long startTime;
            long elapsedTime;
            @Override

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webPrgress.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);

            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the bar once the WebView reports that the page has loaded.
                webPrgress.setVisibility(View.GONE);

            }
        });

    }



}
