/*
 * Applies the entry's textColor to the tab title view; if the color can't be parsed or the view is
 * null, nothing changes.
 */
package com.jaldara.cn.delivery.menu.activity

import android.widget.TextView
import app.util2.parseColorOrNull
import com.jaldara.cn.delivery.common.model.CalleVioEntry

/** 设置分组标题颜色 */
internal class TabTitleColorAction(
    private val entry: CalleVioEntry,
    private val tabTitleView: TextView?
) : Function0<Unit> {
    override fun invoke() {
        parseColorOrNull(entry.textColor)?.let { color ->
            tabTitleView?.setTextColor(color)
        }
    }
}
