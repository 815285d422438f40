package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

/** Stand-in for the AdUnion ad service's interstitial: it loads when made. */
public class AdUnionInterstitial extends AdUnionAd {
    private final OnAuInterstitialAdListener listener;

    public AdUnionInterstitial(Activity activity, String placement, OnAuInterstitialAdListener listener) {
        super(activity, placement);
        this.listener = listener;
        load(0xFF2E7D32, "Interstitial");
    }

    public void show() {
        showFull();
    }

    public void onDestroy() {
        drop();
    }

    void loaded(View ad) {
        listener.onInterstitialLoaded();
    }

    void failed(String message) {
        listener.onInterstitialLoadFailed(message);
    }

    void clicked() {
        listener.onInterstitialClicked();
    }

    void closed() {
        listener.onInterstitialClosed();
    }
}
