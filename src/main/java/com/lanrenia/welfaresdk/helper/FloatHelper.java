/*
 * Adds a floating view over an activity's content. The view is created once and afterwards only
 * shown or hidden, and destroying it removes it so the next show builds a new one. Subclasses
 * change the view by overriding createFloatView.
 */
package com.lanrenia.welfaresdk.helper;

import android.app.Activity;
import android.view.*;
import android.widget.Button;

import com.lanrenia.welfaresdk.api.YXSDK;

public class FloatHelper {
    private static final FloatHelper instance = new FloatHelper();
    private View floatView;

    public static FloatHelper getInstance() {
        return instance;
    }

    public void showFloatView(Activity activity) {
        // The view is built and attached only on the first show; later calls with another activity
        // reuse the view still attached to the first activity.
        if (floatView == null) {
            floatView = createFloatView(activity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(floatView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        floatView.setVisibility(View.VISIBLE);
    }

    protected View createFloatView(Activity activity) {
        Button button = new Button(activity);
        button.setText("会员");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap starts SDK login for the activity that created the button.
                YXSDK.getInstance().login(activity);
            }
        });
        return button;
    }

    public void hideFloatView(Activity activity) {
        if (floatView != null) {
            floatView.setVisibility(View.GONE);
        }
    }

    public void destroyFloatball(Activity activity) {
        if (floatView != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
            floatView = null;
        }
    }
}
