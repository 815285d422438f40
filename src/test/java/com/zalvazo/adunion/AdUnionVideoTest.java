/*
 * Drives the rewarded video through the bridge with toasts on. Showing before any load toasts that
 * nothing is cached. An empty placement fails and leaves nothing cached. A named placement loads,
 * shows over the content, then reports a click and a close, with each step sent to Unity in the
 * order checked at the end.
 */
package com.zalvazo.adunion;

import static com.zalvazo.adunion.AdUnionTestHost.logged;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdUnionVideoTest {
    @Test
    public void videoLoadsShowsAndReportsEachCallback() {
        ViewGroup content = AdUnionTestHost.bind("app-key");
        // Toasts must be on, or the "VideoAd Not Cached" toast below would not appear.
        AdUnionBridge.enableDebug(true, true);
        AdUnionBridge.adShowVideoAd();
        idleMainLooper();
        assertEquals("VideoAd Not Cached", ShadowToast.getTextOfLatestToast());
        AdUnionBridge.adLoadVideoAd("");
        idleMainLooper();
        // After the failed load the video must still report not cached.
        assertFalse(AdUnionBridge.hasVideoAdCachedFinished());

        AdUnionBridge.adLoadVideoAd("video-pos");
        idleMainLooper();
        assertTrue(AdUnionBridge.hasVideoAdCachedFinished());
        AdUnionBridge.adShowVideoAd();
        idleMainLooper();
        // Child 1, since child 0 is the banner container that bind added.
        ViewGroup ad = (ViewGroup) content.getChildAt(1);
        ad.performClick();
        ad.getChildAt(1).performClick();
        // Show and complete are expected back to back before the click, as both are reported when
        // the video is put on screen.
        assertEquals(List.of("ADUnionVideoADMgr.AdUnionVideoAdFailed()", "ADUnionVideoADMgr.AdUnionVideoAdLoaded()",
                "ADUnionVideoADMgr.AdUnionVideoAdShow()", "ADUnionVideoADMgr.AdUnionVideoAdComplete()",
                "ADUnionVideoADMgr.AdUnionVideoAdClick()", "ADUnionVideoADMgr.AdUnionVideoAdClosed()"),
                logged("Unity"));
    }
}
