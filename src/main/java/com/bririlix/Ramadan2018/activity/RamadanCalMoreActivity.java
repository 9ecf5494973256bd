/*
 * Shows a grid of other apps fetched from a URL that the native method moreurl returns, and shows
 * an interstitial ad when the user presses back. onCreate sets up the banner and grid, then starts
 * loading an interstitial through a fallback chain: the Google Mobile Ads one, then
 * MBInterstitialVideoHandler, then StartAppAd. It also calls onGetMoreAppsData, which waits two
 * seconds on an IO thread, then on the main thread issues a Volley GET and fills listdata and the
 * grid adapter. On back press, whichever ad is ready is shown, and its close callback finishes the
 * activity; with no ready ad the activity finishes at once. onDestroy disposes the pending delay
 * and stops the request queue.
 */
package com.bririlix.Ramadan2018.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.bririlix.Ramadan2018.R;
import com.bririlix.Ramadan2018.adapter.RamadanCalMoreAdapter;
import com.bririlix.Ramadan2018.adapter.RamadanCalmorepojo;
import com.bririlix.Ramadan2018.adhelper.RamadanCalBannerLifeCycle;
import com.bririlix.Ramadan2018.adhelper.RamadanCalBannerLoader;
import com.bririlix.Ramadan2018.adhelper.RamadanCalMyAdsIds;
import com.bririlix.Ramadan2018.app.RamadanCalMyApplication;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class RamadanCalMoreActivity extends AppCompatActivity {
    static {
        // The native library must be loaded before moreurl is called; the static block does this
        // when the class is initialised.
        System.loadLibrary("native-lib");
    }
    public native String moreurl();
    GridView more;
    ProgressDialog pd;
    /**
     * Parsed app entries; the grid's item positions index into this same list in the click
     * listener.
     */
    ArrayList<RamadanCalmorepojo> listdata;
    /**
     * Holds the delayed subscription started by onGetMoreAppsData; onDestroy disposes it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    RamadanCalMyApplication my;
    RequestQueue queue;
    private static final String TAG = "zzz";

    MBInterstitialVideoHandler  mInterstitalVideoHandler;

    private InterstitialAd interAdMob;
    private com.facebook.ads.InterstitialAd interFB;
    private StartAppAd mStartAppAd;
    /**
     * Set only by the StartAppAd load listener, so it is true only after _inIntStartApp has
     * assigned mStartAppAd.
     */
    private boolean isAdReceived;
    private RelativeLayout rlBannerContainer;

    /**
     * Loads the Facebook interstitial when an id is configured. On a load error it falls back to
     * StartAppAd, and when the ad is dismissed it is destroyed and the activity finishes.
     */
    private void _getFbInter() {
        if (RamadanCalMyAdsIds.getInstance().getFbInter() != null) {
            interFB = new com.facebook.ads.InterstitialAd(this,
                    RamadanCalMyAdsIds.getInstance().getFbInter());

            com.facebook.ads.InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig =
                    interFB.buildLoadAdConfig();
            buildLoadAdConfig.withAdListener(new AbstractAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    super.onError(ad, adError);
                    _inIntStartApp();
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    super.onInterstitialDismissed(ad);
                    if (interFB != null) {
                        interFB.destroy();
                    }
                    finish();
                }
            });
            com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = buildLoadAdConfig.build();
            interFB.loadAd(loadAdConfig);
        }
    }

    /**
     * Last step of the fallback chain: starts a StartAppAd load and records whether an ad arrived,
     * which _showInterstitialAd checks before showing.
     */
    private void _inIntStartApp() {
        mStartAppAd = new StartAppAd(this);
        mStartAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(@NonNull com.startapp.sdk.adsbase.Ad ad) {
                isAdReceived = true;
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                isAdReceived = false;
            }
        });
    }

    private void _showBanner() {
        rlBannerContainer = findViewById(R.id.rlBannerMore);
        RamadanCalBannerLoader.build(this, rlBannerContainer, findViewById(
                R.id.mb_banner_view));
    }

    /**
     * Picks the first ready ad in a fixed order: interAdMob, a loaded and valid interFB, a ready
     * video handler, then a received StartAppAd. Each ad's dismiss or not-displayed callback calls
     * finish, so leaving the screen waits for the ad to close.
     */
    private void _showInterstitialAd() {
        if (interAdMob != null){
            interAdMob.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "The ad was dismissed.");
                    finish();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                    // Called when fullscreen content failed to show.
                    Log.d("TAG", "The ad failed to show.");
                    interAdMob = null;
                    finish();
                }

                // Clearing interAdMob once shown means a later back press skips to the next option
                // instead of reshowing a used ad.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    interAdMob = null;
                    Log.d("TAG", "The ad was shown.");                }
            });
            interAdMob.show(RamadanCalMoreActivity.this);
        } else if (interFB!= null && interFB.isAdLoaded() && !interFB.isAdInvalidated()){
            interFB.show ();
        } else if (mInterstitalVideoHandler != null && mInterstitalVideoHandler.isReady()) {
            mInterstitalVideoHandler.show();
        } else {
            if (isAdReceived) {
               mStartAppAd.showAd(new AdDisplayListener() {
                   @Override
                   public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                       finish();
                   }

                   @Override
                   public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                   }

                   @Override
                   public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                   }

                   @Override
                   public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                       finish();
                   }
               });
            } else {
                // No ad is ready, so back press simply closes the screen.
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back press does not call super; the activity closes only through finish calls in
        // _showInterstitialAd or its ad callbacks.
        _showInterstitialAd();
    }

    // Create Observable
    static Observable<String> sampleObservable() {
        // defer delays the sleep until subscription, so the two-second wait runs on the
        // subscribing IO thread, not on the caller. The stream then emits once and completes.
        return Observable.defer(() -> {
            // Wait before emitting
            SystemClock.sleep(2000);
            return Observable.just("one");
        });
    }

    @Override
    protected void onDestroy() {
        RamadanCalStartActivity.call=false;
        // Disposing the pending subscription stops onNext from issuing a request after the
        // activity is gone.
        disposables.clear();
        // queue is null if onNext never ran, as when the activity closes within the two-second
        // delay.
        if (queue != null) queue.stop();
        super.onDestroy();
        RamadanCalBannerLifeCycle.onDestroy(rlBannerContainer);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ramadanactivity_more);

        Toolbar toolbar =findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        my=(RamadanCalMyApplication)getApplicationContext();
        _showBanner();
        listdata=new ArrayList<>();
        more=findViewById(R.id.more_grid);
        pd=new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage("Please Wait...");


        // Loading starts only when an id is configured. A failed load moves on to the video
        // handler, whose own load failure moves on to StartAppAd.
        if (RamadanCalMyAdsIds.getInstance().getAdMobInter() != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, RamadanCalMyAdsIds.getInstance().getAdMobInter(),
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            interAdMob = interstitialAd;
                            Log.i(TAG, "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error
                            Log.i(TAG, loadAdError.getMessage());
                            interAdMob = null;
                            // Runs only after a failed load, so the video handler is created only
                            // when interAdMob is unavailable.
                            loadMintegralInterstitialAd();
                        }
                    });
        }

        onGetMoreAppsData();
        // The clicked position indexes listdata, which matches the grid because the adapter is
        // built from the same list.
        more.setOnItemClickListener((parent, view, position, id) -> {
            final RamadanCalmorepojo calmorepojo=listdata.get(position);
            // Opens the store app's page for the entry's package id; if no activity handles the
            // market scheme, the catch opens the web store page instead.
            Uri uri=Uri.parse("market://details?id="+calmorepojo.getPckgid());
            Intent intent=new Intent(Intent.ACTION_VIEW,uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google" +
                        ".com/store/apps/details?id=" + calmorepojo.getPckgid())));
            }
        });
    }

    void onGetMoreAppsData(){

        // Shown before the delay starts and dismissed in onComplete or after a successful parse.
        pd.show();

        disposables.add(sampleObservable()
                // Run on a background thread
                .subscribeOn(Schedulers.io())
                // Be notified on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(@NonNull String s) {

                        // A new Volley queue is built for this single request; onDestroy stops it.
                        queue = Volley.newRequestQueue(RamadanCalMoreActivity.this);
                        // The URL comes from the native moreurl call each time; failures only log,
                        // leaving the grid empty.
                        queue.add(new StringRequest(Request.Method.GET, moreurl(),
                                        new Response.Listener<String>() {
                                            @Override
                                            public void onResponse(String response) {
                                                try {
                                                    // Expects {"data":[s, ...]}, where s lists entries
                                                    // split by "^^" and each entry's fields are split by
                                                    // "**". Example: "a**b**c^^d**e**f" gives two items.
                                                    // An entry with fewer than three fields is skipped.
                                                    JSONObject obj=new JSONObject(response);
                                                    // Only the first element of the data array is read;
                                                    // any further elements are ignored.
                                                    String s= obj.getJSONArray("data").
                                                            getString(0);
                                                    String[] amin=s.split("\\^\\^");
                                                    for (String s1 : amin) {
                                                        String[] amin2 = s1.split("\\*\\*");
                                                        if (amin2.length < 3) continue;
                                                        listdata.add(new RamadanCalmorepojo(
                                                                amin2[0],
                                                                amin2[1],
                                                                amin2[2]));
                                                    }
                                                    // The adapter is built once, after all entries are
                                                    // added, so the grid shows the full parsed list.
                                                    RamadanCalMoreAdapter adapter =
                                                            new RamadanCalMoreAdapter(
                                                            RamadanCalMoreActivity.this,
                                                            listdata);
                                                    more.setAdapter(adapter);
                                                    pd.dismiss();
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Log.d("zzzz", "onErrorResponse: " +
                                                "MoreActivity "+error.getMessage());
                                    }
                                }));


                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete()");
                        pd.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors in the delay stream are only logged; no request is made.
                        Log.e(TAG, "onError()", e);
                    }
                }));
    }

    @Override
    protected void onPause() {
        super.onPause();
        RamadanCalBannerLoader.onPause();
        RamadanCalBannerLifeCycle.onPause(rlBannerContainer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RamadanCalBannerLoader.onResume();
        // Resets the shared call flag of the start activity each time this screen returns to the
        // foreground, as the other screens do.
        RamadanCalStartActivity.call = false;
        RamadanCalBannerLifeCycle.onResume(rlBannerContainer);
    }

    /**
     * Second step of the fallback chain. It does nothing without a placement id; otherwise it
     * builds the handler with both ids and starts loading, and _showInterstitialAd later checks
     * isReady.
     */
    private void loadMintegralInterstitialAd() {
        if (RamadanCalMyAdsIds.getInstance().getMintegralInterstitial_pId() == null) return;
        mInterstitalVideoHandler = new MBInterstitialVideoHandler(
                this,
                RamadanCalMyAdsIds.getInstance().getMintegralInterstitial_pId(),
                RamadanCalMyAdsIds.getInstance().getMintegralInterstitial_unitId()
        );
        mInterstitalVideoHandler.setInterstitialVideoListener(
                new InterstitialVideoListener() {
                    @Override
                    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                        Log.e(TAG, "onAdClose rewardinfo :isCompleteView：" + rewardInfo.isCompleteView());
                        finish();
                    }

                    @Override
                    public void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                        Log.e(TAG, "onAdCloseWithIVReward");
                        if (rewardInfo.isCompleteView()) {
                            Log.e(TAG, "Video playback/playable is complete.");
                        } else {
                            Log.e(TAG, "Video playback/playable is not complete.");
                        }
                    }

                    @Override
                    public void onAdShow(MBridgeIds mBridgeIds) {
                        Log.e(TAG, "onAdShow");
                    }

                    @Override
                    public void onEndcardShow(MBridgeIds mBridgeIds) {

                        Log.e(TAG, "onEndcardShow");
                    }

                    @Override
                    public void onLoadSuccess(MBridgeIds mBridgeIds) {
                        Log.e(TAG, "onLoadSuccess:" + Thread.currentThread());
                    }

                    @Override
                    public void onShowFail(MBridgeIds mBridgeIds, String errorMsg) {
                        Log.e(TAG, "onShowFail=" + errorMsg);
                    }

                    @Override
                    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                        Log.e(TAG, "onVideoAdClicked");
                    }

                    @Override
                    public void onVideoComplete(MBridgeIds mBridgeIds) {
                        Log.e(TAG, "onVideoComplete");
                    }

                    @Override
                    public void onVideoLoadFail(MBridgeIds mBridgeIds, String errorMsg) {
                        Log.e(TAG, "onVideoLoadFail errorMsg:" + errorMsg);
                        _inIntStartApp();
                    }

                    @Override
                    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                        Log.e(TAG, "onVideoLoadSuccess:" + Thread.currentThread());
                    }
                }
        );
        mInterstitalVideoHandler.load();
    }
}
