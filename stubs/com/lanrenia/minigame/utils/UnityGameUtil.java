package com.lanrenia.minigame.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the Unity game: keeps its events. */
public class UnityGameUtil {
    public static final List<String> events = new CopyOnWriteArrayList<>();

    public static void unityEvent(String event) {
        events.add(event);
    }
}
