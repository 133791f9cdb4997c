/*
 * Holds one app's configuration record as strings exposed through getters. Gson fills the fields
 * by name, so a field whose key the JSON lacks stays null, as in the 88 empty records that
 * TestSupport places before this app's.
 */
package com.solletor.imrnganmk.AdsModel;

/**
 * One app's configuration record from the server. Gson fills the fields by name.
 */
public class VideoApplicationServer {
    /**
     * Each field name must match its JSON key exactly, spelling included, as with
     * facebookAdsStutus. Renaming one leaves it null without any error.
     */
    private String packageName;
    /**
     * The tests set it to active, rate or block.
     */
    private String applicationStatus;
    /**
     * The tests set it to fb, admob or none.
     */
    private String facebookAdsStutus;
    private String admobAdsStatus;
    private String bannerAdsControl;
    private String categoryBlockControl;
    private String videoBlockControl;
    private String admobInterAdsId;
    private String admobInterAdsIdOnSplash;
    private String admobBannerAdsId;
    private String fbInterAdsId;
    private String fbBannerAdsId;

    public String getPackageName() {
        return packageName;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public String getFacebookAdsStutus() {
        return facebookAdsStutus;
    }

    public String getAdmobAdsStatus() {
        return admobAdsStatus;
    }

    public String getBannerAdsControl() {
        return bannerAdsControl;
    }

    public String getCategoryBlockControl() {
        return categoryBlockControl;
    }

    public String getVideoBlockControl() {
        return videoBlockControl;
    }

    public String getAdmobInterAdsId() {
        return admobInterAdsId;
    }

    public String getAdmobInterAdsIdOnSplash() {
        return admobInterAdsIdOnSplash;
    }

    public String getAdmobBannerAdsId() {
        return admobBannerAdsId;
    }

    public String getFbInterAdsId() {
        return fbInterAdsId;
    }

    public String getFbBannerAdsId() {
        return fbBannerAdsId;
    }
}
