// Stand-in for the windmill runtime's dimension helper (not served).
package com.taobao.windmill.rt.util;

import android.content.Context;

public class DimenHelper {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
