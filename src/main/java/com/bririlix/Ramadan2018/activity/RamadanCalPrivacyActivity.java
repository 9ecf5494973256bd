/*
 * Shows the privacy policy from an HTML file bundled in the app assets in a WebView, and closes
 * the screen when the close image is tapped.
 */
package com.bririlix.Ramadan2018.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bririlix.Ramadan2018.R;

public class RamadanCalPrivacyActivity extends AppCompatActivity {

    WebView webView;
    ImageView imageView;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setContentView(R.layout.ramdanactivity_privacy);
            webView=findViewById(R.id.webview);
            imageView=findViewById(R.id.closepolicy);

            String url = "file:///android_asset/islamicbookprivacypolicy.html";
            webView.loadUrl(url);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Something Wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
