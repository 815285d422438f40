package com.mintegral.msdk.reward.a;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.utils.g;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.videocommon.download.j;

import java.util.List;

// Starts preloading the reward play template for the campaign.
final class c$3 implements Runnable {
    final c manager;
    final WindVaneWebView webView;
    final CampaignEx campaign;
    final List list;
    final String unitId;
    final com.mintegral.msdk.videocommon.d.c callback;
    final String tag;

    /**
     * All arguments are kept as given; run() reads them only when the task executes, so the
     * campaign and its reward template mode must be non-null by then or run() throws
     * NullPointerException.
     */
    c$3(c manager, WindVaneWebView windVaneWebView, CampaignEx campaignEx,
            List list, String unitId,
            com.mintegral.msdk.videocommon.d.c callback, String tag) {
        this.manager = manager;
        this.webView = windVaneWebView;
        this.campaign = campaignEx;
        this.list = list;
        this.unitId = unitId;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void run() {
        g.a("RewardCampaignsResourceManager_test", "开始预加载播放模板 55");
        int templateMode = this.campaign.getRewardTemplateMode().d();
        // The template mode is read again for the j.a().a() argument, and manager.d is read when
        // the task runs, not when it was built.
        c.access$4700(this.manager,
                this.webView, templateMode, 0, this.campaign, this.list,
                j.a().a(
                        this.campaign.getRewardTemplateMode().d()),
                this.unitId,
                this.callback,
                this.tag,
                this.manager.d);
    }
}
