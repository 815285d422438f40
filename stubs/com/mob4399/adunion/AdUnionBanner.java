package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;

import com.mob4399.adunion.listener.OnAuBannerAdListener;

/** Stand-in for the AdUnion ad service's banner: loadAd hands its view to the listener. */
public class AdUnionBanner extends AdUnionAd {
    private final OnAuBannerAdListener listener;

    public AdUnionBanner(Activity activity, String placement, OnAuBannerAdListener listener) {
        super(activity, placement);
        this.listener = listener;
    }

    public void loadAd() {
        load(0xFFC62828, "Banner");
    }

    void loaded(View ad) {
        listener.onBannerLoaded(ad);
    }

    void failed(String message) {
        listener.onBannerFailed(message);
    }

    void clicked() {
        listener.onBannerClicked();
    }

    void closed() {
        listener.onBannerClosed();
    }
}
