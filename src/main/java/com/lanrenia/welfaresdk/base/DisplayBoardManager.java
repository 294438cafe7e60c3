/*
 * Opens SDK dialogs by class through reflection and tracks them by tag, so opening a tag again
 * replaces its earlier dialog and all tracked dialogs can be closed together.
 */
package com.lanrenia.welfaresdk.base;

import android.app.*;

import com.lanrenia.welfaresdk.utils.Logger;

import java.util.*;

public class DisplayBoardManager {
    private static final DisplayBoardManager instance = new DisplayBoardManager();
    /**
     * Dialogs keyed by tag; an entry stays even after its dialog dismisses itself and is removed
     * only when its tag is reopened or everything is closed.
     */
    private final Map<String, Dialog> boards = new HashMap<>();

    public static DisplayBoardManager getInstance() {
        return instance;
    }

    public void openDisplayBoard(Activity activity, Class<? extends Dialog> board) {
        // The default tag is the simple class name, so reopening the same class dismisses the
        // earlier instance.
        openDisplayBoard(activity, board, board.getSimpleName(), new DisplayBoardParameter());
    }

    public void openDisplayBoard(Activity activity, Class<? extends Dialog> board, String tag, DisplayBoardParameter parameter) {
        // Any dialog already under this tag is dismissed before the new one is built.
        Dialog open = boards.remove(tag);
        if (open != null) {
            open.dismiss();
        }
        try {
            // Each board class needs a public (Activity, DisplayBoardParameter) constructor; if it
            // lacks one or the constructor throws, the error is only logged and nothing is shown.
            Dialog dialog = board.getConstructor(Activity.class, DisplayBoardParameter.class).newInstance(activity, parameter);
            boards.put(tag, dialog);
            dialog.show();
        } catch (ReflectiveOperationException e) {
            Logger.e(e.toString());
        }
    }

    public void closeAllDisplayBoard() {
        for (Dialog board : boards.values()) {
            board.dismiss();
        }
        boards.clear();
    }
}
