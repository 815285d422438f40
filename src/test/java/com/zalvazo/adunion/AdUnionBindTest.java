/*
 * Checks bind and the debug switches. With an empty app key, the init failure is sent to Unity.
 * Binding twice more with a good key leaves a single container, 960 wide at the top centre.
 * showToast logs and toasts only as enableDebug allows.
 */
package com.zalvazo.adunion;

import static com.zalvazo.adunion.AdUnionTestHost.logged;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdUnionBindTest {
    @Test
    public void bindAddsTheBannerContainerAndReportsOnlyAFailedInit() {
        Activity activity = AdUnionTestHost.newActivity();
        // The init result comes only once the main looper runs, hence idleMainLooper before
        // reading the log.
        AdUnionBridge.bind(activity, "");
        idleMainLooper();
        assertEquals(List.of("ADUnionVideoADMgr.AdUnionInitResult(SDK initialize onFailed,error msg = app key is empty)"),
                logged("Unity"));

        // A failed init leaves bind open, with one container; after a good init, bind does nothing.
        AdUnionBridge.bind(activity, "app-key");
        idleMainLooper();
        AdUnionBridge.bind(activity, "app-key");
        idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Still one child after three binds: no second container is added.
        assertEquals(1, content.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        assertEquals(960, params.width);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, params.gravity);
        // Still only the failure line, so a successful init sends nothing to Unity.
        assertEquals(1, logged("Unity").size());

        // Debug is off, so "silent" is neither logged nor toasted. The next call turns logging on
        // but not toasts, so "logged" is logged with no toast.
        AdUnionBridge.showToast("Ads", "silent");
        AdUnionBridge.enableDebug(true, false);
        AdUnionBridge.showToast("Ads", "logged");
        idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
        // The second flag turns toasts on, so "toasted" is both toasted and logged.
        AdUnionBridge.enableDebug(true, true);
        AdUnionBridge.showToast("Ads", "toasted");
        idleMainLooper();
        assertEquals("toasted", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("logged", "toasted"), logged("Ads"));
    }
}
