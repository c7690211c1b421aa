// Stand-in for the pissarro SDK's clip-screen action marker (not served): records that the user confirmed
// the clip, which the picker reads when it reports how the image was changed.
package com.taobao.android.pissarro.util.action;

public class ActionHelper {
    private static boolean actionPerformed;

    public static void setActionPerformed(boolean performed) {
        actionPerformed = performed;
    }

    public static boolean isActionPerformed() {
        return actionPerformed;
    }
}
