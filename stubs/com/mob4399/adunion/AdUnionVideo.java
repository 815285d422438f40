package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;

import com.mob4399.adunion.listener.OnAuVideoAdListener;

/** Stand-in for the AdUnion ad service's rewarded video: it loads when made. */
public class AdUnionVideo extends AdUnionAd {
    private final OnAuVideoAdListener listener;

    public AdUnionVideo(Activity activity, String placement, OnAuVideoAdListener listener) {
        super(activity, placement);
        this.listener = listener;
        load(0xFF1565C0, "Video");
    }

    public void show() {
        if (showFull()) {
            listener.onVideoAdShow();
            listener.onVideoAdComplete();
        }
    }

    public void release() {
        drop();
    }

    void loaded(View ad) {
        listener.onVideoAdLoaded();
    }

    void failed(String message) {
        listener.onVideoAdFailed(message);
    }

    void clicked() {
        listener.onVideoAdClicked();
    }

    void closed() {
        listener.onVideoAdClosed();
    }
}
