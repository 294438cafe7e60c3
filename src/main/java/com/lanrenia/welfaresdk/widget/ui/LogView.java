/*
 * TextView showing every logged line; the buffer is static, so a new view starts with all earlier
 * lines and the latest constructed one receives later lines.
 */
package com.lanrenia.welfaresdk.widget.ui;

import android.content.Context;
import android.widget.TextView;

public class LogView extends TextView {
    private static final StringBuilder content = new StringBuilder();
    private static LogView shown;

    public LogView(Context context) {
        super(context);
        setText(content);
        shown = this;
    }

    public static void insertContent(String line) {
        content.append(line).append('\n');
        if (shown != null) {
            shown.setText(content);
        }
    }
}
