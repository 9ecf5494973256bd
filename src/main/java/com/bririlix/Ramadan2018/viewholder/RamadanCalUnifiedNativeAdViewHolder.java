/*
 * Looks up, once per row view, every child that the ad binders fill: one group of views for each
 * of the three ad networks, a house-ad group with its image, and a placeholder text. The fields
 * are public so the binders and the list can set texts and visibility directly, while the AdMob
 * view is reached only through getAdView. Each holder also creates its own StartAppNativeAd, so
 * every row keeps its own loaded StartApp ads, which bindStartAppData later reads back.
 */
package com.bririlix.Ramadan2018.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririlix.Ramadan2018.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

/**
 * An ad row: one view for each network and one for the house ad, of which the binders show one.
 */
public class RamadanCalUnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {

    /**
     * True until an Audience Network ad in this row logs an impression.
     */
    public boolean isError = true;
    public final TextView mTvAdTxCont;
    public final RelativeLayout nativeAdLayoutContainer;
    private final NativeAdView adView;
    public final TextView tvAdMobTitle;
    public final TextView tvAdMobBody;
    public final Button btnAdMobAction;
    public final NativeAdLayout nativeAdLayout;
    public final MediaView mvFbMedia;
    public final TextView tvFbTitle;
    public final TextView tvFbBody;
    public final Button btnFbAction;
    public final RelativeLayout rlStartAppParent;
    public final StartAppNativeAd startAppNativeAd;
    public final ImageView imgStartApp;
    public final TextView tvStartAppTitle;
    public final TextView tvStartAppBody;
    public final Button btnStartAppAction;
    public final RelativeLayout rlCustomNative;
    public final ImageView imgCustomAd;

    public RamadanCalUnifiedNativeAdViewHolder(View view) {
        super(view);
        // The row layout must contain every one of these ids, since showOnly sets visibility on
        // the placeholder and on four of these layouts with no null check.
        mTvAdTxCont = view.findViewById(R.id.mTvAdTxCont);
        nativeAdLayoutContainer = view.findViewById(R.id.nativeAdLayoutContainer);
        adView = view.findViewById(R.id.adMobView);
        tvAdMobTitle = view.findViewById(R.id.tvAdMobTitle);
        tvAdMobBody = view.findViewById(R.id.tvAdMobBody);
        btnAdMobAction = view.findViewById(R.id.btnAdMobAction);
        nativeAdLayout = view.findViewById(R.id.nativeAdLayout);
        mvFbMedia = view.findViewById(R.id.mvFbMedia);
        tvFbTitle = view.findViewById(R.id.tvFbTitle);
        tvFbBody = view.findViewById(R.id.tvFbBody);
        btnFbAction = view.findViewById(R.id.btnFbAction);
        rlStartAppParent = view.findViewById(R.id.rlStartAppParent);
        // Made with the row view's context and tied to no view here; only the ads it loads are
        // read from it later.
        startAppNativeAd = new StartAppNativeAd(view.getContext());
        imgStartApp = view.findViewById(R.id.imgStartApp);
        tvStartAppTitle = view.findViewById(R.id.tvStartAppTitle);
        tvStartAppBody = view.findViewById(R.id.tvStartAppBody);
        btnStartAppAction = view.findViewById(R.id.btnStartAppAction);
        rlCustomNative = view.findViewById(R.id.rlCustomNative);
        imgCustomAd = view.findViewById(R.id.imgCustomAd);
    }

    public NativeAdView getAdView() {
        return adView;
    }
}
