/*
 * Fetches the app's JSON config with Volley at launch, hands it to the shared ad-id holder,
 * rebuilds the two static house-ad lists from its customAds array, and then moves on to the start
 * screen. The success callback onConfig and the error callback both end in openStart, so the start
 * screen opens whether or not the config arrives. The static lists start empty and are shared
 * state that later screens can read.
 */
package com.bririlix.Ramadan2018.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bririlix.Ramadan2018.Pojo.RamadanCalImagePojo;
import com.bririlix.Ramadan2018.R;
import com.bririlix.Ramadan2018.adhelper.RamadanCalMyAdsIds;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The launcher: fetches the app's config, keeps its ad ids and house ads, then opens the start
 * screen, which it opens all the same when the config cannot be had.
 */
public class RamadanCalSplashActivity extends AppCompatActivity {

    public static final String TAG = "zzz";
    /**
     * The config's house ads, and their names in the same order.
     */
    public static List<RamadanCalImagePojo> imagePojos = new ArrayList<>();
    public static List<String> imagepojoname = new ArrayList<>();
    /**
     * Kept as a field so openStart can stop its dispatchers once the app moves on.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ramadanactivity_splash);
        queue = Volley.newRequestQueue(this);
        // On error the failure is logged and the app goes on without a config, so every id getter
        // of RamadanCalMyAdsIds keeps returning null.
        queue.add(new JsonObjectRequest(Request.Method.GET,
                getString(R.string.config_url), null, this::onConfig, error -> {
                    Log.d(TAG, "config: " + error);
                    openStart();
                }));
    }

    private void onConfig(JSONObject config) {
        RamadanCalMyAdsIds.getInstance().setConfig(config);
        // Cleared first so that a repeated config load does not leave duplicates in the shared
        // lists.
        imagePojos.clear();
        imagepojoname.clear();
        JSONArray ads = config.optJSONArray("customAds");
        for (int i = 0; ads != null && i < ads.length(); i++) {
            JSONObject ad = ads.optJSONObject(i);
            imagePojos.add(new RamadanCalImagePojo(ad.optString("adpkg"), ad.optString("adimage"),
                    ad.optString("adname")));
            imagepojoname.add(ad.optString("adname"));
        }
        openStart();
    }

    private void openStart() {
        queue.stop();
        startActivity(new Intent(this, RamadanCalStartActivity.class));
        finish();
    }
}
