package com.mob4399.adunion.listener;

/** Stand-in for the AdUnion ad service: its interstitial callbacks. */
public interface OnAuInterstitialAdListener {
    void onInterstitialLoaded();

    void onInterstitialLoadFailed(String message);

    void onInterstitialClicked();

    void onInterstitialClosed();
}
