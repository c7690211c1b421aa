// Stand-in for the pissarro SDK's edit-action marker (not served): records that the user confirmed an edit
// (a crop) in the same marker as the clip screen's (util.action.ActionHelper).
package com.taobao.android.pissarro.util;

public class ActionHelper {
    public static class OnActionListener {
        public static void onAction(boolean performed) {
            com.taobao.android.pissarro.util.action.ActionHelper.setActionPerformed(performed);
        }
    }
}
