// Stand-in for the pissarro SDK's edit-action marker (not served): records that the user confirmed an edit
// (a crop), which the picker reads when it reports how the image was changed.
package com.taobao.android.pissarro.util;

public class ActionHelper {
    private static boolean actionPerformed;

    public static boolean isActionPerformed() {
        return actionPerformed;
    }

    public static class OnActionListener {
        public static void onAction(boolean performed) {
            actionPerformed = performed;
        }
    }
}
