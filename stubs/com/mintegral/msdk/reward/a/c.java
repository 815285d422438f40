package com.mintegral.msdk.reward.a;

import android.os.Handler;
import android.os.Looper;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.utils.g;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;

import java.util.List;

/**
 * Stand-in for the ad SDK's reward resource manager: it starts c$3 on the main looper, and its
 * preload loads the template into the web view. It declares no anonymous class, which javac
 * would name c$3.
 */
public class c {
    public boolean d;

    public void preloadTemplate(WindVaneWebView webView, CampaignEx campaign, List list, String unitId,
            com.mintegral.msdk.videocommon.d.c callback, String tag) {
        new Handler(Looper.getMainLooper()).post(new c$3(this, webView, campaign, list, unitId, callback, tag));
    }

    static void access$4700(c manager, WindVaneWebView webView, int templateMode, int index,
            CampaignEx campaign, List list, String template, String unitId,
            com.mintegral.msdk.videocommon.d.c callback, String tag, boolean d) {
        manager.preload(webView, templateMode, template, unitId, tag);
    }

    private void preload(WindVaneWebView webView, int templateMode, String template, String unitId, String tag) {
        g.a(tag, "preload template " + template + " of mode " + templateMode + " for unit " + unitId);
        webView.loadUrl(template);
    }
}
