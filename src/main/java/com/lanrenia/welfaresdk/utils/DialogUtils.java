/*
 * Shows a two-button alert dialog on an Activity and passes each button press to the matching
 * method of a caller-supplied listener.
 */
package com.lanrenia.welfaresdk.utils;

import android.app.*;
import android.content.DialogInterface;

public class DialogUtils {
    public interface DialogButtonClickListener {
        void sureButtonClick();

        void cancelButtonClick();
    }

    /**
     * Builds and shows the dialog at once; the listener is only called on a press, so a null
     * listener fails then, not here.
     */
    public static void showDialog(Activity activity, String title, String message, String sure, String cancel, DialogButtonClickListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.sureButtonClick();
                    }
                })
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancelButtonClick();
                    }
                }).show();
    }
}
