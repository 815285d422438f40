package com.mob4399.adunion;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mob4399.adunion.listener.OnAuInitListener;

/** Stand-in for the AdUnion ad service's entry point: init fails for an empty app key. */
public class AdUnionSDK {
    public static void init(Activity activity, final String appKey, final OnAuInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appKey == null || appKey.isEmpty()) {
                listener.onFailed("app key is empty");
            } else {
                listener.onSucceed();
            }
        });
    }
}
