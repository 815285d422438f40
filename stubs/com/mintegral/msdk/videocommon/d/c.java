package com.mintegral.msdk.videocommon.d;

/** Stand-in for the ad SDK's preload callback; nothing calls a member of it. */
public interface c {
}
