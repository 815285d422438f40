/*
 * Calls the bridges in the order a Unity scene would, with ad logs and toasts on. It binds, then
 * loads and shows the video, the interstitial and the banner. It then makes one recharge and one
 * reward template preload. ShadowLog streams to standard output, so every line logged on the way
 * is printed as it happens.
 */
package com.zalvazo.adunion;

import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import com.galrafen.m4399.single.SinglePayBridge4399;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.reward.a.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

/** Plays Unity's part: calls the bridges as a scene would and prints what comes back. Asserts nothing. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void playUnitysPart() {
        // Set first, so lines logged by every later call are printed rather than only stored.
        ShadowLog.stream = System.out;
        Activity activity = AdUnionTestHost.newActivity();
        AdUnionBridge.enableDebug(true, true);
        AdUnionBridge.bind(activity, "example-app-key");
        // Each idleMainLooper lets work posted to the main looper, such as the init result or an
        // ad load, run before the next call relies on it.
        idleMainLooper();
        AdUnionBridge.adLoadVideoAd("example-video");
        idleMainLooper();
        AdUnionBridge.adShowVideoAd();
        idleMainLooper();
        AdUnionBridge.adLoadInterstitialAd("example-interstitial");
        idleMainLooper();
        AdUnionBridge.adShowInterstitialAd();
        idleMainLooper();
        AdUnionBridge.adLoadBanner("example-banner");
        AdUnionBridge.adShowBanner();
        idleMainLooper();

        SinglePayBridge4399.initSDK(activity, "example-game-key");
        // No setPaid call, so this recharge goes through as unpaid.
        SinglePayBridge4399.getmOpeCenter().recharge(6, "60 gems");

        CampaignEx campaign = new CampaignEx();
        campaign.setRewardTemplateMode(new CampaignEx.RewardTemplateMode(1));
        // The callback is null. The template is loaded only when the idleMainLooper below runs the
        // posted work.
        new c().preloadTemplate(new WindVaneWebView(activity), campaign, new ArrayList<>(), "example-unit", null, "RewardPreload");
        idleMainLooper();
    }
}
