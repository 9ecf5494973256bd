/*
 * Shows a single web page: it loads into its WebView whatever address the launching intent carries
 * under the "link" extra, and the list screen starts it this way with a bundled page's address.
 */
package com.bririlix.Ramadan2018.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.bririlix.Ramadan2018.R;

/**
 * Shows the page whose address the intent's "link" extra holds.
 */
public class RamadanCalWebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ramadanactivity_web);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
