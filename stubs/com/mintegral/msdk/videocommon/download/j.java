package com.mintegral.msdk.videocommon.download;

/** Stand-in for the ad SDK's template store: it gives the template for a mode. */
public class j {
    private static final j instance = new j();

    public static j a() {
        return instance;
    }

    public String a(int templateMode) {
        return "file:///android_asset/reward/template_" + templateMode + ".html";
    }
}
