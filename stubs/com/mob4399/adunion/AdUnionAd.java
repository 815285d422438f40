package com.mob4399.adunion;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the AdUnion ad service: what its three ad kinds share. An ad loads on the main
 * looper, fails for an empty placement, and is a placeholder view of one solid colour with a word
 * for its kind and a "Close" button. Clicking the ad reports a click; Close removes it and reports
 * it closed.
 */
abstract class AdUnionAd {
    final Activity activity;
    final String placement;
    View ad;

    AdUnionAd(Activity activity, String placement) {
        this.activity = activity;
        this.placement = placement;
    }

    abstract void loaded(View ad);

    abstract void failed(String message);

    abstract void clicked();

    abstract void closed();

    void load(int colour, String word) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placement == null || placement.isEmpty()) {
                failed("no ad for an empty placement");
                return;
            }
            LinearLayout view = new LinearLayout(activity);
            view.setBackgroundColor(colour);
            TextView text = new TextView(activity);
            text.setText(word);
            text.setTextColor(0xFFFFFFFF);
            view.addView(text);
            Button close = new Button(activity);
            close.setText("Close");
            close.setOnClickListener(v -> {
                drop();
                closed();
            });
            view.addView(close);
            view.setOnClickListener(v -> clicked());
            ad = view;
            loaded(view);
        });
    }

    /** Puts a loaded ad over the activity's content; false when there is none. */
    boolean showFull() {
        if (ad == null) return false;
        activity.addContentView(ad, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }

    void drop() {
        if (ad != null && ad.getParent() != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        ad = null;
    }
}
