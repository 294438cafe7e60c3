/*
 * Variant of FloatHelper whose floating view is a LogView instead of the login button; it is a
 * separate singleton, so its view state is kept apart from the login button's.
 */
package com.lanrenia.welfaresdk.helper;

import android.app.Activity;
import android.view.View;

import com.lanrenia.welfaresdk.widget.ui.LogView;

public class DebugFloatHelper extends FloatHelper {
    private static final DebugFloatHelper instance = new DebugFloatHelper();

    public static DebugFloatHelper getInstance() {
        return instance;
    }

    @Override
    protected View createFloatView(Activity activity) {
        return new LogView(activity);
    }
}
