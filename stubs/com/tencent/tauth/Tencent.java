/*
 * Completes the listener with the 'response' extra parsed as JSON, otherwise cancels.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;

import org.json.*;

/** Stand-in for QQ sign-in: reads the sign-in activity's result. */
public class Tencent {
    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("response") != null) {
            try {
                listener.onComplete(new JSONObject(data.getStringExtra("response")));
                return;
            } catch (JSONException e) {
                // not JSON
            }
        }
        listener.onCancel();
    }
}
