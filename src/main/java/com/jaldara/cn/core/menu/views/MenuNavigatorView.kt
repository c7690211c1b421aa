/*
 * A RecyclerView for menu navigation that accepts only a MenuNavigatorAdapter (null is rejected
 * too) and animates to the entry that TitlePositionMatcher selects.
 */
package com.jaldara.cn.core.menu.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.menu.adapter.MenuNavigatorAdapter

/**
 * 菜单导航View
 */
class MenuNavigatorView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    fun scrollToNavigatorPosition(titlePos: Int, subTitlePos: Int) {
        val navigatorAdapter = adapter as? MenuNavigatorAdapter
        // The matched item's layoutType is used as the position for smoothScrollToPosition, and no
        // match leaves the list where it is.
        val findItemPos = navigatorAdapter?.findItem(TitlePositionMatcher(titlePos, subTitlePos))
            ?.layoutType
        findItemPos?.let { smoothScrollToPosition(it) }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        if (adapter !is MenuNavigatorAdapter) {
            throw IllegalArgumentException("The adapter type should be ${MenuNavigatorAdapter::class.java.name}")
        }
        super.setAdapter(adapter)
    }
}
