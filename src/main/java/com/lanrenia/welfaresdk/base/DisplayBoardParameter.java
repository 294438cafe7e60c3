/*
 * Untyped key-to-object bag passed to board constructors; readers cast the values, such as
 * ORDERINFO in GamePayDisplay, and a missing key returns null.
 */
package com.lanrenia.welfaresdk.base;

import java.util.*;

public class DisplayBoardParameter {
    private final Map<String, Object> parameters = new HashMap<>();

    public void setObjectParameter(String key, Object value) {
        parameters.put(key, value);
    }

    public Object getObjectParameter(String key) {
        return parameters.get(key);
    }
}
