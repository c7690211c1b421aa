/*
 * Returns a new China-locale SimpleDateFormat on each call, for second-precision timestamps with a
 * numeric zone offset.
 */
package com.jaldara.cn.ui.minipromotion

import java.text.SimpleDateFormat
import java.util.Locale

private object MiniPromotionDetailDateFormat : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.CHINA)
    }
}
