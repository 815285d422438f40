package com.mob4399.adunion.listener;

/** Stand-in for the AdUnion ad service: its rewarded video callbacks. */
public interface OnAuVideoAdListener {
    void onVideoAdLoaded();

    void onVideoAdShow();

    void onVideoAdFailed(String message);

    void onVideoAdClicked();

    void onVideoAdClosed();

    void onVideoAdComplete();
}
