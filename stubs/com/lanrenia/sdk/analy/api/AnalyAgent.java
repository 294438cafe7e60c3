/*
 * Records every call as 'event:values' in the static events list; startWithConfigure calls back at
 * once with code 0.
 */
package com.lanrenia.sdk.analy.api;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the analytics service: keeps the events. */
public class AnalyAgent {
    public static final List<String> events = new CopyOnWriteArrayList<>();

    public static void setDeubg(boolean debug) {
        onEvent("debug", String.valueOf(debug));
    }

    public static void onLauncherCreate(Context context, boolean debug, String oaid, String version, String sdkVersion) {
        onEvent("launcher", version);
    }

    public static void startWithConfigure(AnalyConfig config, ConfigNotifier notifier) {
        onEvent("configure", config.appId);
        notifier.onFinish(0, config.appId);
    }

    public static void onEvent(String event, String... values) {
        events.add(event + ":" + String.join(",", values));
    }

    public static class AnalyConfig {
        final String appId;

        public AnalyConfig(Activity activity, String appId, String tgKey, String channel, int platform, int cps, boolean autoTrack) {
            this.appId = appId;
        }
    }
}
