/*
 * Gives each implementer a screen name, looked up in MobileAppGA by its runtime simple class name.
 * The result is empty when that name is unmapped.
 */
package com.jaldara.cn.core.composite

import com.jaldara.cn.core.MobileAppGA

interface ScreenNameProvider {
    val screenName: String
        get() = if (MobileAppGA.SCREEN_NAMES.containsKey(this::class.java.simpleName)) {
            MobileAppGA.SCREEN_NAMES[this::class.java.simpleName] as String
        } else ""
}
