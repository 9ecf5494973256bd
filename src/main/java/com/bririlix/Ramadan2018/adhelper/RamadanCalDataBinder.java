/*
 * Fills an ad row's views from one native ad of AdMob, Audience Network or StartApp, registers the
 * row's views with that ad's SDK so it can track clicks and impressions, and then makes that
 * network's layout the only visible one. Every binder ends in showOnly, which also hides the row's
 * placeholder text and its house-ad layout, so a row first shown as a house ad switches over once
 * a network ad binds.
 */
package com.bririlix.Ramadan2018.adhelper;

import android.view.View;

import com.bririlix.Ramadan2018.viewholder.RamadanCalUnifiedNativeAdViewHolder;
import com.bumptech.glide.RequestManager;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.util.ArrayList;

/**
 * Puts a loaded native ad into an ad row and shows that network's view alone.
 */
public class RamadanCalDataBinder {

    /**
     * Compares by identity: the one view passed as shown is made visible and the other three of
     * the four ad layouts are hidden.
     */
    private static void showOnly(RamadanCalUnifiedNativeAdViewHolder holder, View shown) {
        holder.mTvAdTxCont.setVisibility(View.GONE);
        for (View view : new View[]{holder.getAdView(), holder.nativeAdLayout,
                holder.rlStartAppParent, holder.rlCustomNative}) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * An Audience Network native ad.
     */
    public static void bindData(RamadanCalUnifiedNativeAdViewHolder holder, NativeAd nativeAd) {
        holder.tvFbTitle.setText(nativeAd.getAdvertiserName());
        holder.tvFbBody.setText(nativeAd.getAdBodyText());
        holder.btnFbAction.setText(nativeAd.getAdCallToAction());
        nativeAd.registerViewForInteraction(holder.nativeAdLayout, holder.mvFbMedia);
        showOnly(holder, holder.nativeAdLayout);
    }

    public static void bindAdMobData(RamadanCalUnifiedNativeAdViewHolder holder,
                                     com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        NativeAdView adView = holder.getAdView();
        holder.tvAdMobTitle.setText(nativeAd.getHeadline());
        holder.tvAdMobBody.setText(nativeAd.getBody());
        holder.btnAdMobAction.setText(nativeAd.getCallToAction());
        // The AdMob view must be told which child views are the headline, body and call to action
        // before setNativeAd, so that taps on them count as ad clicks.
        adView.setHeadlineView(holder.tvAdMobTitle);
        adView.setBodyView(holder.tvAdMobBody);
        adView.setCallToActionView(holder.btnAdMobAction);
        adView.setNativeAd(nativeAd);
        showOnly(holder, adView);
    }

    /**
     * The first ad that the holder's StartApp native ad loaded, its image through requestManager.
     */
    public static void bindStartAppData(RamadanCalUnifiedNativeAdViewHolder holder,
                                        RequestManager requestManager) {
        ArrayList<NativeAdDetails> ads = holder.startAppNativeAd.getNativeAds();
        // If StartApp loaded no ad, this call changes nothing and the row keeps whatever it showed
        // before.
        if (ads.isEmpty()) {
            return;
        }
        NativeAdDetails ad = ads.get(0);
        holder.tvStartAppTitle.setText(ad.getTitle());
        holder.tvStartAppBody.setText(ad.getDescription());
        holder.btnStartAppAction.setText(ad.getCallToAction());
        requestManager.load(ad.getImageUrl()).into(holder.imgStartApp);
        ad.registerViewForInteraction(holder.rlStartAppParent);
        showOnly(holder, holder.rlStartAppParent);
    }
}
