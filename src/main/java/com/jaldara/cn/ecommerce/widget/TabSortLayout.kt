/*
 * Wraps an inflated TabLayout and hands out SortTab wrappers for its tabs. A caller gets a SortTab
 * from obtainSortTab or createFilterTab, fills its custom view with setIcon and setText, then
 * attaches it with addSortTab. Listeners from addTabSelectedListener go straight to the inner
 * TabLayout.
 */
package com.jaldara.cn.ecommerce.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.util.Pools
import com.google.android.material.tabs.TabLayout
import com.jaldara.cn.ecommerce.R
import kotlinx.android.synthetic.main.layout_tab_sort.view.tab_layout

class TabSortLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Holds up to 16 SortTabs for reuse, and obtainSortTab draws from it before creating a new
     * one.
     */
    val sortTabPool: Pools.Pool<SortTab> = Pools.SimplePool<SortTab>(16)

    init {
        View.inflate(context, R.layout.layout_tab_sort, this)
    }

    fun addTabSelectedListener(listener: TabLayout.OnTabSelectedListener) {
        tab_layout.addOnTabSelectedListener(listener)
    }

    fun addSortTab(sortTab: SortTab) {
        tab_layout.addTab(sortTab.getTab())
    }

    fun obtainSortTab(): SortTab {
        // acquire returns null when the pool is empty, so in that case a new Tab is created from
        // the inner TabLayout; either way the layout's tab text colours are copied in.
        val sortTab = (sortTabPool.acquire() ?: SortTab(tab_layout.newTab()))
        sortTab.setTextColors(tab_layout.tabTextColors)
        return sortTab
    }

    fun createFilterTab(): SortTab {
        val sortTab = obtainSortTab()
        // Sets the custom view in which setIcon and setText later look up their R.id.icon and
        // R.id.text1 views.
        sortTab.getTab().setCustomView(R.layout.item_tab_filter)
        return sortTab
    }


    class SortTab(private val tab: TabLayout.Tab) {
        private var textColors: ColorStateList? = null

        fun getTab(): TabLayout.Tab {
            return tab
        }

        /**
         * A null resource id, a missing custom view or a missing icon view each leave the tab
         * unchanged.
         */
        fun setIcon(integer: Int?): SortTab {
            if (integer != null) {
                val icon = getTab().customView?.findViewById<AppCompatImageView>(R.id.icon)
                icon?.setImageResource(integer)
            }
            return this
        }

        fun setTextColors(colors: ColorStateList?) {
            if (textColors != colors) {
                textColors = colors
            }
        }

        /**
         * Does nothing without a custom view holding text1, and applies the colours stored by
         * setTextColors, so call it after the SortTab has been obtained.
         */
        fun setText(i: Int): SortTab {
            tab.customView?.findViewById<TextView>(R.id.text1)?.setText(i)
            tab.customView?.findViewById<TextView>(R.id.text1)?.setTextColor(textColors)
            return this
        }
    }
}
