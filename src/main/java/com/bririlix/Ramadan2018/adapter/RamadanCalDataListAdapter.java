/*
 * Binds a RecyclerView list of titled links, with native ad rows at the positions listed in ints,
 * and sends a tapped row's link to RamadanCalWebActivity. A tapped row records its position in
 * RamadanCalMainActivity.sharedPreferences, stores the navigation Intent in field i and calls
 * _showInterAd. That method walks an interstitial fallback chain: AdMob, then Facebook, then
 * Mintegral video, then StartApp. Each chain ends by starting i, so the Intent must be set before
 * the chain begins. Ad rows use their own chain: AdMob native, then Mintegral advanced native,
 * then StartApp native, then a house ad built from RamadanCalSplashActivity.imagePojos. The
 * progress dialog, the click counter fullAd, the house ad index adposi and the single Mintegral
 * view mAdvancedNativeView are shared by every row and callback.
 */
package com.bririlix.Ramadan2018.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.mbridge.msdk.out.RewardInfo;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.bririlix.Ramadan2018.Pojo.RamadanCalHTMLPojo;
import com.bririlix.Ramadan2018.Pojo.RamadanCalImagePojo;
import com.bririlix.Ramadan2018.R;
import com.bririlix.Ramadan2018.activity.RamadanCalMainActivity;
import com.bririlix.Ramadan2018.activity.RamadanCalSplashActivity;
import com.bririlix.Ramadan2018.activity.RamadanCalStartActivity;
import com.bririlix.Ramadan2018.activity.RamadanCalWebActivity;
import com.bririlix.Ramadan2018.adhelper.RamadanCalDataBinder;
import com.bririlix.Ramadan2018.adhelper.RamadanCalGetImage;
import com.bririlix.Ramadan2018.adhelper.RamadanCalMyAdsIds;
import com.bririlix.Ramadan2018.util.RamadanCalConstant;
import com.bririlix.Ramadan2018.viewholder.RamadanCalUnifiedNativeAdViewHolder;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getItemCount uses htmls.size(), so htmls needs an entry at every adapter position, including the
 * positions in ints that are drawn as ads.
 */
public class RamadanCalDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Parity counter for interstitials, changed only when an AdMob interstitial id exists.
     * Starting at 1, the first tap sees 1 (odd), becomes 2 and navigates at once. The second tap
     * sees 2 (even), becomes 3 and tries an ad. Ads are therefore tried on the 2nd, 4th, 6th tap
     * and so on.
     */
    private int fullAd = 1;

    private final Context context;
    private final List<RamadanCalHTMLPojo> htmls;
    /**
     * Adapter positions to render as ad rows; getItemViewType checks membership with contains on
     * every call.
     */
    private final List<Integer> ints;
    /**
     * Pending navigation Intent, written by the row click handlers just before _showInterAd. Every
     * ad callback that ends the flow starts whatever i holds at that moment, so a newer click
     * replaces the destination.
     */
    private Intent i;
    private final StartAppAd startAppAd;
    private InterstitialAd interAdMob;
    private final RequestManager requestManager;
    private com.facebook.ads.InterstitialAd interFb;
    /**
     * Non-cancelable dialog created once in the constructor. It is shown while an AdMob
     * interstitial loads and is closed by whichever later callback ends the wait.
     */
    private ProgressDialog dialog;
    /**
     * View type codes; onCreateViewHolder treats any type other than TYPEAD as a data row.
     */
    private final int TYPEAD = 200;

    private int TYPEDATA = 400;
    /**
     * Index into RamadanCalSplashActivity.imagePojos for the next house ad, advanced after each
     * one is shown.
     */
    private int adposi = 0;

    /**
     * context is later cast to Activity, both to show the AdMob interstitial and to build the
     * Mintegral native handler, so it must be an Activity. The dialog is built here so it exists
     * before any click.
     */
    public RamadanCalDataListAdapter(Context context, List<RamadanCalHTMLPojo> htmls, List<Integer> ints, RequestManager requestManager) {
        this.context = context;
        this.htmls = htmls;
        this.ints = ints;
        this.requestManager = requestManager;
        startAppAd = new StartAppAd(context);
        _loadDialog();

    }

    /**
     * Shows a StartApp interstitial that has already been loaded. When the ad is hidden or cannot
     * be displayed, i is started, so the user reaches the page either way.
     */
    private void ShowstartappFull() {

        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {

                adDisplayed(ad);
                context.startActivity(i);

            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            @Override
            public void adClicked(Ad ad) {

            }

            @Override
            public void adNotDisplayed(Ad ad) {

                context.startActivity(i);

            }
        });
    }

    /**
     * Facebook native flow: loadAd, then onAdLoaded calls downloadMedia, then onMediaDownloaded
     * binds the views. On error, AdMob native is tried only while adHolder.isError is still true
     * and an AdMob native id exists. onLoggingImpression clears that flag.
     */
    private void _getNativeAd(RecyclerView.ViewHolder holder) {
        try {
            RamadanCalUnifiedNativeAdViewHolder adHolder = (RamadanCalUnifiedNativeAdViewHolder) holder;
            NativeAd nativeAd = new NativeAd(context, RamadanCalMyAdsIds.getInstance().getFbNative());
            NativeAdBase.NativeAdLoadConfigBuilder builder = nativeAd.buildLoadAdConfig();
            builder.withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(com.facebook.ads.Ad ad) {
                    RamadanCalDataBinder.bindData(adHolder, nativeAd);

                }

                @Override
                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                    if (adHolder.isError) {
                        if (RamadanCalMyAdsIds.getInstance().getAdMobNative() != null) {
                            _showAdMobNative(adHolder);
                        }
                    }

                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    // Ignores callbacks for any ad instance other than the one this call created.
                    if (nativeAd != ad) {
                        return;
                    }
                    nativeAd.downloadMedia();
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    adHolder.isError = false;
                }

            });
            // MediaCacheFlag NONE means media is not fetched during the load itself; the
            // downloadMedia call in onAdLoaded fetches it before binding.
            builder.withMediaCacheFlag(NativeAdBase.MediaCacheFlag.NONE);
            nativeAd.loadAd(builder.build());
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds the shared wait dialog; it is only shown later by _showInterAd.
     */
    private void _loadDialog() {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait...");
    }


    /**
     * Loads one AdMob native ad with video muted at start and binds it into the holder on success.
     * A load failure passes the same holder on to the Mintegral native chain.
     */
    private void _showAdMobNative(RamadanCalUnifiedNativeAdViewHolder adHolder) {
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();


        AdLoader adLoader = new AdLoader.Builder(context, RamadanCalMyAdsIds.getInstance().getAdMobNative())
                .forNativeAd(unifiedNativeAd -> {
                    RamadanCalDataBinder.bindAdMobData(adHolder, unifiedNativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad( @NonNull LoadAdError loadAdError) {
                        // fall back to Mintegral when AdMob has no native ad
                        loadMintegralNative(adHolder);
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * House ad shown when every network has failed. It returns early, changing nothing, if the
     * splash screen left imagePojos null or empty. Otherwise it hides the other ad containers in
     * the holder and shows rlCustomNative.
     */
    private void _showCustomNative(RamadanCalUnifiedNativeAdViewHolder holder) {


        try {
            if (RamadanCalSplashActivity.imagePojos == null) {
                return;
            }
            if (RamadanCalSplashActivity.imagePojos.size() == 0) {
                return;
            }
            holder.getAdView().setVisibility(View.GONE);
            holder.mTvAdTxCont.setVisibility(View.GONE);
            holder.nativeAdLayout.setVisibility(View.GONE);
            holder.rlStartAppParent.setVisibility(View.GONE);
            holder.rlCustomNative.setVisibility(View.VISIBLE);
            RamadanCalImagePojo pojo = RamadanCalSplashActivity.imagePojos.get(adposi);

            String[] paths = pojo.getAdimage().split(Pattern.quote("/"));
            // The names from RamadanCalGetImage.getList() are compared with the file name to
            // decide between local storage and the network.
            ArrayList<String> names = RamadanCalGetImage.getList();
            // use the cached image file when it was already saved to storage
            if (names != null && names.contains(paths[paths.length - 1])) {

                String stringPath = RamadanCalConstant.CUSTOM_AD_FOLDER_Path + paths[paths.length - 1];
                Log.d(RamadanCalSplashActivity.TAG, "_loadCustomAds: FROM STORAGE ");

                // Glide's disk and memory caches are turned off for this request, so the image is
                // read from the saved file each time.
                Glide.with(context).setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                        .load(stringPath)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                return false;
                            }
                        })
                        .into(holder.imgCustomAd);

            } else {


                Log.d(RamadanCalSplashActivity.TAG, "_loadCustomAds: URL");

                // The image comes from the URL, and the listener below writes the result into
                // CUSTOM_AD_FOLDER_Path so the storage branch can be used next time.
                Glide.with(context).setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).load(pojo.getAdimage())
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                return false;
                            }

                            @SuppressLint("NewApi")
                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                // The image is saved only when WRITE_EXTERNAL_STORAGE is granted;
                                // otherwise it is just displayed.
                                int permissionCheck = ContextCompat.checkSelfPermission(context,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                // save the downloaded image so it can be loaded from storage next time
                                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                                    // The output stream is opened before the format is chosen, so
                                    // the file is created even when neither format matches.
                                    try
                                    (FileOutputStream fileOutputStream = new FileOutputStream(RamadanCalConstant.CUSTOM_AD_FOLDER_Path + paths[paths.length - 1])) {
                                        // The format is picked by substring in the lowercased file
                                        // name: "jpg" or "jpeg" gives JPEG at quality 100, "png"
                                        // gives PNG, and any other name gets no data compressed
                                        // into the file.
                                        if (paths[paths.length - 1].toLowerCase().contains("jpg".toLowerCase()) || paths[paths.length - 1].toLowerCase().contains("jpeg".toLowerCase())) {
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                        } else if (paths[paths.length - 1].toLowerCase().contains("png".toLowerCase())) {
                                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // Returning false lets Glide still place the drawable into
                                // imgCustomAd after the save attempt.
                                return false;
                            }
                        })
                        .into(holder.imgCustomAd);
            }


            // A tap sets the static RamadanCalStartActivity.call flag and opens the Play Store
            // listing for the ad's package name.
            holder.rlCustomNative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RamadanCalStartActivity.call = true;
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pojo.getAdpkg())));

                }
            });


            // Rotation wraps by the size of RamadanCalSplashActivity.imagepojoname. With a size of
            // 3, adposi cycles 0, 1, 2, 0.
            if (adposi != RamadanCalSplashActivity.imagepojoname.size() - 1) {
                adposi++;
            } else {
                adposi = 0;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }


    }

    /**
     * Decides whether a tap shows an interstitial before opening i. With no AdMob id it navigates
     * at once and leaves fullAd unchanged. With an id, odd counts navigate at once and even counts
     * start the ad chain; both paths increment the counter.
     */
    private void _showInterAd() {

        if (RamadanCalMyAdsIds.getInstance().getAdMobInter() != null) {
            // show an interstitial only on every other click
            if (fullAd % 2 == 0) {
                ++fullAd;
                dialog.show();
                AdRequest adRequest = new AdRequest.Builder().build();
                // The load is asynchronous, and the dialog stays up until a callback dismisses it.
                // Each even tap makes a new request, and the result is stored in interAdMob.
                InterstitialAd.load(context,RamadanCalMyAdsIds.getInstance().getAdMobInter(), adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@androidx.annotation.NonNull InterstitialAd interstitialAd) {
                                interAdMob = interstitialAd;

                                // The dialog may already be gone by the time the callback runs, so
                                // it is cancelled instead. IllegalArgumentException, which a
                                // window no longer attached can raise, is caught and logged.
                                try {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    } else {
                                        dialog.cancel();
                                    }
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                                Log.i(RamadanCalSplashActivity.TAG, "onAdLoaded");
                                if (interAdMob != null) {
                                    interAdMob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            Log.d("TAG", "The ad was dismissed.");
                                            // Navigation happens only after the user closes the
                                            // AdMob ad.
                                            context.startActivity(i);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                            Log.d("TAG", "The ad failed to show.");
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // The reference is cleared once the ad is on screen,
                                            // since a shown interstitial cannot be shown again.
                                            interAdMob = null;
                                            Log.d("TAG", "The ad was shown.");
                                        }
                                    });
                                    interAdMob.show((Activity) context);
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                                Log.i(RamadanCalSplashActivity.TAG, loadAdError.getMessage());
                                // AdMob failed; the Facebook interstitial is tried next, but only
                                // when its id is configured.
                                interAdMob = null;

                                if (RamadanCalMyAdsIds.getInstance().getFbInter() != null) {
                                    interFb = new com.facebook.ads.InterstitialAd(context, RamadanCalMyAdsIds.getInstance().getFbInter());
                                    com.facebook.ads.InterstitialAd.InterstitialAdLoadConfigBuilder builder = interFb.buildLoadAdConfig();
                                    builder.withAdListener(new AbstractAdListener() {
                                        @Override
                                        public void onError(com.facebook.ads.Ad ad, AdError adError) {
                                            try {
                                                // A Facebook error moves the chain on to the
                                                // Mintegral interstitial video, and the failed
                                                // Facebook ad is then destroyed.
                                                loadMintegralInterstitialAd();
                                            } catch (IllegalArgumentException e) {
                                                e.printStackTrace();
                                            }

                                            Log.d(RamadanCalSplashActivity.TAG, "onError:" + adError.getErrorMessage());
                                            if (interFb != null) {
                                                interFb.destroy();
                                            }
                                        }

                                        @Override
                                        public void onAdLoaded(com.facebook.ads.Ad ad) {
                                            // The Facebook ad is shown as soon as it loads, with
                                            // no further check.
                                            interFb.show();
                                        }

                                        @Override
                                        public void onAdClicked(com.facebook.ads.Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(com.facebook.ads.Ad ad) {

                                        }

                                        // Closing the Facebook ad releases it and then opens the
                                        // pending page.
                                        @Override
                                        public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                                            if (interFb != null) {
                                                interFb.destroy();
                                            }
                                            context.startActivity(i);
                                        }

                                        @Override
                                        public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                                            // The wait dialog is closed once the Facebook ad
                                            // covers the screen.
                                            try {
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();
                                                } else {
                                                    dialog.cancel();
                                                }
                                            } catch (IllegalArgumentException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    interFb.loadAd(builder.build());
                                }
                            }

                        });


            } else {
                // Odd count: skip the ad this time and open the page directly.
                ++fullAd;
                context.startActivity(i);
            }
        } else {
            // No AdMob interstitial id is configured, so no network is tried at all.
            context.startActivity(i);
        }


    }

    @Override
    public int getItemCount() {
        // One row per htmls entry; ad positions also count toward this total.
        return htmls.size();
    }

    @Override
    public int getItemViewType(int position) {


        // Any position listed in ints is an ad row, whatever htmls holds there.
        if (ints.contains(position)) {
            return TYPEAD;
        } else {
            return TYPEDATA;
        }


    }

    @SuppressLint({"SetTextI18n", "NewApi", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {

            // Ad rows start an AdMob native load only when a Facebook native id is configured. A
            // new load is started each time the row is bound, including when it scrolls back into
            // view.
            if (getItemViewType(position) == TYPEAD) {

                if (RamadanCalMyAdsIds.getInstance().getFbNative() != null) {
                    _showAdMobNative((RamadanCalUnifiedNativeAdViewHolder) holder);
                }
            } else if (getItemViewType(position) == TYPEDATA) {
                // The cast relies on onCreateViewHolder having built a DataViewHolder for every
                // non-ad type.
                DataViewHolder itemHolder = (DataViewHolder) holder;
                RamadanCalHTMLPojo htmlPojo = htmls.get(position);
                itemHolder.item.setText(htmlPojo.getTitle());

                // The checkbox drawable follows the saved "pos" preference. The if/else below
                // always sets the drawable last, so the final state depends only on whether this
                // row equals "pos" (default 0).
                if (itemHolder.getBindingAdapterPosition() == RamadanCalMainActivity.sharedPreferences.getInt("prevpos", 0)) {
                    itemHolder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.checkunselected));
                }
                if (itemHolder.getBindingAdapterPosition() == RamadanCalMainActivity.sharedPreferences.getInt("pos", 0)) {
                    itemHolder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.checkselected));
                } else {
                    itemHolder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.checkunselected));
                }


                // Tapping the checkbox of the row already saved as "pos" only reapplies the
                // selected drawable and does not navigate. Any other row records the selection,
                // prepares the link Intent and goes through _showInterAd.
                itemHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemHolder.getBindingAdapterPosition() == RamadanCalMainActivity.sharedPreferences.getInt("pos", 0)) {
                            itemHolder.checkBox.setButtonDrawable(context.getDrawable(R.drawable.checkselected));
                        } else {
                            // "prevpos" is written first so it receives the old "pos" value before
                            // "pos" is overwritten with this row.
                            RamadanCalMainActivity.sharedPreferences.edit().putInt("prevpos", RamadanCalMainActivity.sharedPreferences.getInt("pos", 0)).apply();
                            RamadanCalMainActivity.sharedPreferences.edit().putInt("pos", itemHolder.getBindingAdapterPosition()).apply();
                            i = new Intent(context, RamadanCalWebActivity.class);
                            i.putExtra("link", htmlPojo.getLink());
                            _showInterAd();
                        }
                    }
                });

                // Tapping the title always records the selection and navigates, even for the row
                // that is already selected.
                itemHolder.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RamadanCalMainActivity.sharedPreferences.edit().putInt("prevpos", RamadanCalMainActivity.sharedPreferences.getInt("pos", 0)).apply();
                        RamadanCalMainActivity.sharedPreferences.edit().putInt("pos", itemHolder.getBindingAdapterPosition()).apply();
                        i = new Intent(context, RamadanCalWebActivity.class);
                        i.putExtra("link", htmlPojo.getLink());
                        _showInterAd();
                    }
                });


            }

        } catch (ArrayIndexOutOfBoundsException e) {
            // Only ArrayIndexOutOfBoundsException is caught here; it is logged and the row is left
            // as it was.
            Log.d("zzzz", "out of bound");
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad rows inflate the native ad layout held by RamadanCalUnifiedNativeAdViewHolder; every
        // other type inflates the plain title and checkbox row.
        if (viewType == TYPEAD) {

            View inflatedView = LayoutInflater.from(context).inflate(R.layout.ramdanraw_item_nativead, parent, false);
            return new RamadanCalUnifiedNativeAdViewHolder(inflatedView);

        } else {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View views = inflater.inflate(R.layout.ramdanitem_recycler, parent, false);
            return new DataViewHolder(views);

        }


    }


    /**
     * Row holder for data items.
     */
    public static class DataViewHolder extends RecyclerView.ViewHolder {
        /**
         * Title text; its click listener is set in onBindViewHolder.
         */
        TextView item;
        /**
         * Selection marker whose button drawable switches between the checkselected and
         * checkunselected drawables.
         */
        AppCompatCheckBox checkBox;

        public DataViewHolder(View view) {
            super(view);
            item = view.findViewById(R.id.Recycleitem);
            checkBox = view.findViewById(R.id.checkbox);
        }
    }

    /**
     * Kept as a field so the listener can check isReady and call show on the same handler that
     * loaded the video.
     */
    MBInterstitialVideoHandler mInterstitalVideoHandler;

    /**
     * Mintegral interstitial video step of the chain, reached from a Facebook error. It returns
     * early if no placement id is set. Otherwise the video is shown on onVideoLoadSuccess if
     * ready, and onAdClose closes the dialog and opens i. A load or show failure moves on to
     * StartApp.
     */
    private void loadMintegralInterstitialAd() {
        if (RamadanCalMyAdsIds.getInstance().getMintegralInterstitial_pId() == null) {
            return;
        }
        mInterstitalVideoHandler = new MBInterstitialVideoHandler(context,
                RamadanCalMyAdsIds.getInstance().getMintegralInterstitial_pId(),
                RamadanCalMyAdsIds.getInstance().getMintegralInterstitial_unitId());
        mInterstitalVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
            @Override
            public void onLoadSuccess(MBridgeIds mBridgeIds) {
                Log.e(RamadanCalSplashActivity.TAG, "onLoadSuccess:" + Thread.currentThread());
            }

            @Override
            public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                Log.e(RamadanCalSplashActivity.TAG, "onVideoLoadSuccess:" + Thread.currentThread());
                if (mInterstitalVideoHandler.isReady()) {
                    mInterstitalVideoHandler.show();
                }

            }

            @Override
            public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
                Log.e(RamadanCalSplashActivity.TAG, "onVideoLoadFail errorMsg:" + s);
                // A load failure goes on to StartApp, as a show failure does.
                onShowFail(mBridgeIds, s);
            }

            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {
                Log.e(RamadanCalSplashActivity.TAG, "onAdShow");
            }

            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String s) {
                Log.e(RamadanCalSplashActivity.TAG, "onShowFail=" + s);

                // fall back to a StartApp interstitial
                startAppAd.loadAd(new AdEventListener() {
                    @Override
                    public void onFailedToReceiveAd(Ad ad) {
                        try {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            } else {
                                dialog.cancel();
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        context.startActivity(i);

                    }

                    @Override
                    public void onReceiveAd(@androidx.annotation.NonNull Ad ad) {
                        try {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            } else {
                                dialog.cancel();
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        ShowstartappFull();

                    }
                });

            }

            @Override
            public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                Log.e(RamadanCalSplashActivity.TAG, "onVideoAdClicked");
            }

            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {
                Log.e(RamadanCalSplashActivity.TAG, "onVideoComplete");
            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {
                Log.e(RamadanCalSplashActivity.TAG, "onEndcardShow");
            }

            @Override
            public void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                Log.e(RamadanCalSplashActivity.TAG, "onAdCloseWithIVReward");
                if (rewardInfo.isCompleteView()) {
                    Log.e(RamadanCalSplashActivity.TAG, "Video playback/playable is complete.");
                } else {
                    Log.e(RamadanCalSplashActivity.TAG, "Video playback/playable is not complete.");
                }

            }

            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                Log.e(RamadanCalSplashActivity.TAG, "onAdClose rewardinfo :isCompleteView：" + rewardInfo.isCompleteView());
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    } else {
                        dialog.cancel();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                context.startActivity(i);
            }
        });
        mInterstitalVideoHandler.load();
    }

    /**
     * Only one Mintegral native view is held for the whole adapter; each loadMintegralNative call
     * replaces it with the new handler's view.
     */
    ViewGroup mAdvancedNativeView;

    /**
     * Mintegral advanced native step for an ad row, reached when AdMob native fails. It returns
     * early if no placement id is set. A successful load attaches the view to the holder, and a
     * failed load falls back to a StartApp native ad.
     */
    private void loadMintegralNative(RamadanCalUnifiedNativeAdViewHolder adHolder) {
        Log.e(RamadanCalSplashActivity.TAG, "NativeAdLoaderCombined getMintegralNative_pId :: " + RamadanCalMyAdsIds.getInstance().getMintegralNative_pId());
        if (RamadanCalMyAdsIds.getInstance().getMintegralNative_pId() == null) {
            return;
        }
        MBNativeAdvancedHandler advancedHandler = new MBNativeAdvancedHandler((Activity) context,
                RamadanCalMyAdsIds.getInstance().getMintegralNative_pId(), RamadanCalMyAdsIds.getInstance().getMintegralNative_unitId());
        // The view size, close button state, mute state and loop setting are all set before the
        // load starts.
        advancedHandler.setNativeViewSize(720, 480);
        advancedHandler.setCloseButtonState(MBMultiStateEnum.positive);
        advancedHandler.setPlayMuteState(1);
        advancedHandler.autoLoopPlay(3);

        JSONObject jsonObject = null;

        // Style rules for the handler's views: padding, background, font and color for the title,
        // and 10-unit padding on each side of the media content.
        String esJson = "{\n" +
                "\t\"list\": [{\n" +
                "\t\t\"target\": \"title\",\n" +
                "\t\t\"values\": {\n" +
                "\t\t\t\"paddingLeft\": 15,\n" +
                "\t\t\t\"backgroundColor\": \"yellow\",\n" +
                "\t\t\t\"fontSize\": 15,\n" +
                "\t\t\t\"fontFamily\": \"Microsoft YaHei\",\n" +
                "\t\t\t\"color\": \"red\"\n" +
                "\t\t}\n" +
                "\t}, {\n" +
                "\t\t\"target\": \"mediaContent\",\n" +
                "\t\t\"values\": {\n" +
                "\t\t\t\"paddingTop\": 10,\n" +
                "\t\t\t\"paddingRight\": 10,\n" +
                "\t\t\t\"paddingBottom\": 10,\n" +
                "\t\t\t\"paddingLeft\": 10\n" +
                "\t\t}\n" +
                "\t}]\n" +
                "}";

        // If parsing fails, jsonObject stays null and that null is what setViewElementStyle
        // receives.
        try {
            jsonObject = new JSONObject(esJson);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        advancedHandler.setViewElementStyle(jsonObject);

        // The ad view is taken from the handler before loading, so show can attach it once
        // onLoadSuccessed fires.
        mAdvancedNativeView = advancedHandler.getAdViewGroup();

        advancedHandler.setAdListener(new NativeAdvancedAdListener() {
            @Override
            public void onLoadFailed(MBridgeIds p0, String extraMessage) {
                Log.e(RamadanCalSplashActivity.TAG, "MBridgeIds: extraMessage :: " + extraMessage);
                showStartAppNative(adHolder);
            }

            @Override
            public void onLoadSuccessed(MBridgeIds unitId) {
                show(adHolder);
            }

            @Override
            public void onLogImpression(MBridgeIds unitId) {
            }

            @Override
            public void onClick(MBridgeIds unitId) {
            }

            @Override
            public void onLeaveApp(MBridgeIds unitId) {
            }

            @Override
            public void showFullScreen(MBridgeIds unitId) {
            }

            @Override
            public void closeFullScreen(MBridgeIds unitId) {
            }

            @Override
            public void onClose(MBridgeIds unitId) {
            }
        });
        advancedHandler.load();
    }

    private void show(RamadanCalUnifiedNativeAdViewHolder holder) {
        // A View can have only one parent, so the shared Mintegral view is added only if no other
        // holder already contains it; later rows leave it where it is. The ad label text is hidden
        // when the view is added.
        if (mAdvancedNativeView != null && mAdvancedNativeView.getParent() == null) {
            holder.mTvAdTxCont.setVisibility(View.GONE);
            holder.nativeAdLayoutContainer.addView(mAdvancedNativeView);
        }
    }

    /**
     * StartApp native step for an ad row, with automatic bitmap download and the given image
     * sizes. On success, RamadanCalDataBinder fills the holder using the adapter's RequestManager;
     * on failure, the house ad from _showCustomNative is used.
     */
    private void showStartAppNative(RamadanCalUnifiedNativeAdViewHolder adHolder) {
        adHolder.startAppNativeAd.loadAd(new NativeAdPreferences()
                        .setAutoBitmapDownload(true)
                        .setPrimaryImageSize(4)
                        .setSecondaryImageSize(2),

                new AdEventListener() {
                    @Override
                    public void onFailedToReceiveAd(Ad ad) {
                        _showCustomNative(adHolder);
                    }

                    @Override
                    public void onReceiveAd(@androidx.annotation.NonNull Ad ad) {
                        RamadanCalDataBinder.bindStartAppData(adHolder, requestManager);
                    }

                });
    }


}
