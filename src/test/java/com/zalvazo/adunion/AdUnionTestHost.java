/*
 * Gives the tests a Robolectric activity that has been through setup. bind ties the bridge to a
 * fresh activity with the given app key and runs the main looper so the init result is delivered
 * before a test goes on. logged reads back, in order, the messages logged under one tag.
 */
package com.zalvazo.adunion;

import android.app.Activity;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The game's side: its activity, bound as Unity binds it, and the logs. */
public final class AdUnionTestHost {
    public static Activity newActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns the content view, whose child 0 is the container that bind added.
     */
    static ViewGroup bind(String appKey) {
        Activity activity = newActivity();
        AdUnionBridge.bind(activity, appKey);
        ShadowLooper.idleMainLooper();
        return activity.findViewById(android.R.id.content);
    }

    public static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }
}
