package com.mob4399.adunion.listener;

import android.view.View;

/** Stand-in for the AdUnion ad service: its banner callbacks. */
public interface OnAuBannerAdListener {
    void onBannerLoaded(View ad);

    void onBannerFailed(String message);

    void onBannerClicked();

    void onBannerClosed();
}
