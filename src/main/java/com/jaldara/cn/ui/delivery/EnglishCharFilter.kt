package com.jaldara.cn.ui.delivery

import android.text.InputFilter
import android.text.Spanned

// Limits input length, counting characters above 0xFF as two.
class EnglishCharFilter(var  maxLen: Int) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        var count = 0
        dest?.let {
            var i = 0
            while (count <= maxLen && i < dest.length) {
                val c = dest[i++]
                if (i > dstart && i <= dend) continue
                if ((c.toInt() and 0xFFFF) <= 0xFF) {
                    count++
                } else {
                    count += 2
                }
            }

            if (count > maxLen) {
                return ""
            }
        }

        source?.let {

            var i = 0

            while (count <= maxLen && i < source.length) {
                val c = source[i++]
                if ((c.toInt() and 0xFFFF) <= 0xFF) {
                    count++
                } else {
                    count += 2
                }
            }

            if (count > maxLen) {
                // Decrementing drops the character that pushed the count past maxLen. With maxLen
                // 4, dest "ab" and source "中文", the count goes 2, 4, 6, so only "中" is kept.
                return source.subSequence(0, --i)
            }
        }

        // Null accepts the source unchanged.
        return null
    }

}
