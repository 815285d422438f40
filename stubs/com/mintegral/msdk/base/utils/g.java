package com.mintegral.msdk.base.utils;

import android.util.Log;

/** Stand-in for the ad SDK's logger. */
public class g {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
