package com.lanrenia.sdk.analy.api;

/** Stand-in for the analytics service's configure callback. */
public interface ConfigNotifier {
    void onFinish(int code, String message);
}
