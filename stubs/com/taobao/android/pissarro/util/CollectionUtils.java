// Stand-in for the pissarro picker's collection helper (not served).
package com.taobao.android.pissarro.util;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }
}
