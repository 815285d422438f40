/*
 * Drives the banner through the bridge. An empty placement fails to load, and a named one is
 * cached and shown as the first child of the container that bind added to the activity's content.
 * A click on the ad, then on its Close button, removes it from that container. Each step is sent
 * to Unity, and the test checks them in order.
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
public class AdUnionBannerTest {
    @Test
    public void bannerStandsInTheContainerUntilClosed() {
        ViewGroup container = (ViewGroup) AdUnionTestHost.bind("app-key").getChildAt(0);
        // An empty placement, so the only Unity line this pair of calls produces is the load
        // failure.
        AdUnionBridge.adLoadBanner("");
        AdUnionBridge.adShowBanner();
        idleMainLooper();
        AdUnionBridge.adLoadBanner("banner-pos");
        assertTrue(AdUnionBridge.hasBannerCachedFinished());
        AdUnionBridge.adShowBanner();
        idleMainLooper();
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        ad.performClick();
        // Child 1 of the ad view is its Close button, after the text at child 0. Clicking it
        // empties the container, as the child count below checks.
        ad.getChildAt(1).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("ADUnionBannerADMgr.OnADLoadFail(no ad for an empty placement)",
                "ADUnionBannerADMgr.OnADLoadOk()", "ADUnionBannerADMgr.OnADShow()", "ADUnionBannerADMgr.OnADClicked()",
                "ADUnionBannerADMgr.OnADComplete()", "ADUnionBannerADMgr.OnADClose()"), logged("Unity"));
    }
}
