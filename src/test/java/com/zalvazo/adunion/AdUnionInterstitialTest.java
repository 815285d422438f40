/*
 * Drives the interstitial through the bridge. An empty placement fails to load, and a named one
 * loads and shows over the content. A click on it is reported, and its Close button removes it. A
 * second show then adds nothing, so one load gives one show, and each callback reaches Unity in
 * the order checked.
 */
package com.zalvazo.adunion;

import static com.zalvazo.adunion.AdUnionTestHost.logged;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdUnionInterstitialTest {
    @Test
    public void interstitialShowsOncePerLoadAndReportsEachCallback() {
        ViewGroup content = AdUnionTestHost.bind("app-key");
        AdUnionBridge.adLoadInterstitialAd("");
        idleMainLooper();
        AdUnionBridge.adLoadInterstitialAd("interstitial-pos");
        idleMainLooper();
        // Idled before this check because the load result only arrives once the main looper runs.
        assertTrue(AdUnionBridge.hasInterstitialCachedFinished());
        AdUnionBridge.adShowInterstitialAd();
        // Child 0 is the banner container that bind added, so the shown interstitial is child 1.
        ViewGroup ad = (ViewGroup) content.getChildAt(1);
        ad.performClick();
        ad.getChildAt(1).performClick();
        // The ad was closed, and the test expects this second show to add no view, leaving only
        // the banner container.
        AdUnionBridge.adShowInterstitialAd();
        assertEquals(1, content.getChildCount());
        // Unlike the video, no show callback is expected; complete comes between click and close.
        assertEquals(List.of("ADUnionInterstitialADMgr.AdInterstitialLoadFailed(no ad for an empty placement)",
                "ADUnionInterstitialADMgr.AdInterstitialLoaded()", "ADUnionInterstitialADMgr.AdInterstitialClick()",
                "ADUnionInterstitialADMgr.AdInterstitialComplete()", "ADUnionInterstitialADMgr.AdInterstitialClosed()"),
                logged("Unity"));
    }
}
