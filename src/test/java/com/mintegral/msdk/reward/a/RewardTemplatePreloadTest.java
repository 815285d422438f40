/*
 * Checks that each call to preloadTemplate only posts work to the main looper. When that work
 * runs, it loads into each web view the template URL for that campaign's reward template mode, and
 * two lines are logged under the expected tag. A campaign with no template mode makes the posted
 * work throw when the looper runs it, not when preloadTemplate is called.
 */
package com.mintegral.msdk.reward.a;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardTemplatePreloadTest {
    @Test
    public void preloadsTheTemplateOfEachCampaignsMode() {
        Context context = RuntimeEnvironment.getApplication();
        c manager = new c();
        WindVaneWebView first = new WindVaneWebView(context);
        WindVaneWebView second = new WindVaneWebView(context);
        // Nothing is loaded yet; both posted tasks run, in order, at idleMainLooper below.
        manager.preloadTemplate(first, campaign(1), List.of(), "unit", null, "reward");
        manager.preloadTemplate(second, campaign(2), List.of(), "unit", null, "reward");
        ShadowLooper.idleMainLooper();
        // The two expected URLs differ only in the number, 1 or 2, that campaign() set as each
        // template mode.
        assertEquals("file:///android_asset/reward/template_1.html", shadowOf(first).getLastLoadedUrl());
        assertEquals("file:///android_asset/reward/template_2.html", shadowOf(second).getLastLoadedUrl());
        assertEquals(2, ShadowLog.getLogsForTag("RewardCampaignsResourceManager_test").size());

        // A bare CampaignEx has a null reward template mode, yet this call returns normally
        // because it only posts the work.
        manager.preloadTemplate(first, new CampaignEx(), List.of(), "unit", null, "reward");
        assertThrows(NullPointerException.class, ShadowLooper::idleMainLooper);
    }

    /**
     * Builds a campaign whose reward template mode reports the given number.
     */
    private static CampaignEx campaign(int templateMode) {
        CampaignEx campaign = new CampaignEx();
        campaign.setRewardTemplateMode(new CampaignEx.RewardTemplateMode(templateMode));
        return campaign;
    }
}
