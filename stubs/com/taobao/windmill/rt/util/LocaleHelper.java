// Stand-in for the windmill runtime's locale helper (not served).
package com.taobao.windmill.rt.util;

import java.util.Locale;

public class LocaleHelper {
    public static boolean isChineseLocale() {
        return Locale.CHINESE.getLanguage().equals(Locale.getDefault().getLanguage());
    }
}
