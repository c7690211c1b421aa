/*
 * Supplies a fixed scroll height of 24 dp converted to pixels.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.core.util.UiUtil

object ScrollHeightProvider : () -> Int {

    override fun invoke(): Int {
        return UiUtil.dpToPx(24)
    }
}
