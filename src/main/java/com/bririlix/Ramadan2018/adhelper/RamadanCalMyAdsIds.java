/*
 * Holds the config object in one shared instance and answers each ad-network id by reading the
 * matching key from it. setConfig replaces the whole object; until it is called the config is
 * empty, so every getter returns null. id returns null for a key that is absent or holds JSON
 * null, and otherwise the value as text, so a number such as 42 in the config comes back as "42".
 */
package com.bririlix.Ramadan2018.adhelper;

import org.json.JSONObject;

/**
 * The ad ids of the app's config; each getter is null where the config names no such id.
 */
public class RamadanCalMyAdsIds {

    private static final RamadanCalMyAdsIds instance = new RamadanCalMyAdsIds();
    private JSONObject config = new JSONObject();

    public static RamadanCalMyAdsIds getInstance() {
        return instance;
    }

    public void setConfig(JSONObject config) {
        this.config = config;
    }

    private String id(String name) {
        return config.isNull(name) ? null : config.optString(name);
    }

    public String getAdMobInter() {
        return id("adMobInter");
    }
    public String getAdMobNative() {
        return id("adMobNative");
    }
    public String getAdMobBanner() {
        return id("adMobBanner");
    }
    public String getFbInter() {
        return id("fbInter");
    }
    public String getFbNative() {
        return id("fbNative");
    }
    public String getMintegralInterstitial_pId() {
        return id("mintegralInterstitial_pId");
    }
    public String getMintegralInterstitial_unitId() {
        return id("mintegralInterstitial_unitId");
    }
    public String getMintegralNative_pId() {
        return id("mintegralNative_pId");
    }
    public String getMintegralNative_unitId() {
        return id("mintegralNative_unitId");
    }
    public String getMintegralBanner_pId() {
        return id("mintegralBanner_pId");
    }
    public String getMintegralBanner_unitId() {
        return id("mintegralBanner_unitId");
    }
}
