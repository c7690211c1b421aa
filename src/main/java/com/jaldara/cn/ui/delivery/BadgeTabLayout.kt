/*
 * A TabLayout whose tabs use a custom view holding a title and a hidden badge image; the selected
 * title is shown bold and darker. populateFromPagerAdapter must run once the tabs exist: it stores
 * the adapter, installs the views and a selection listener, and styles the current tab. The
 * onTabSelected helper and showBadge both work on those custom views, so they have no effect on
 * tabs that were never populated.
 */
package com.jaldara.cn.ui.delivery

import android.content.Context
import android.graphics.Typeface
import com.google.android.material.tabs.TabLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jaldara.cn.R

class BadgeTabLayout : TabLayout {

    /**
     * Passes null attributes to TabLayout.
     */
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Reading this before populateFromPagerAdapter throws, and onTabSelected depends on it.
     */
    lateinit var adapter: PagerAdapter

    fun populateFromPagerAdapter(adapter: PagerAdapter) {
        this.adapter = adapter
        // Positions with no tab are skipped by the safe call. Each title comes from the adapter at
        // the tab's position, and every badge starts hidden.
        for (i in 0..adapter.count) {
            val tab = getTabAt(i)
            tab?.apply {
                setCustomView(R.layout.item_delivery_tab)
                customView?.let { tabView ->
                    val textView = tabView.findViewById<TextView>(R.id.textview)
                    textView.text = adapter.getPageTitle(this.position)
                    val imageView = tabView.findViewById<ImageView>(R.id.imageview)
                    imageView.visibility = View.GONE
                }
            }
        }
        addOnTabSelectedListener(object : BaseOnTabSelectedListener<Tab> {
            override fun onTabReselected(tab: Tab) { }
            override fun onTabUnselected(tab: Tab) { }
            override fun onTabSelected(tab: Tab) { this@BadgeTabLayout.onTabSelected(tab.position) }
        })
        // The listener fires only on later changes, so the tab that is already selected is styled
        // here.
        onTabSelected(selectedTabPosition)
    }

    /**
     * Does nothing if the tab or its custom view is missing.
     */
    fun showBadge(position: Int, show: Boolean) {
        val tab = getTabAt(position)
        val tabView = tab?.customView
        val imageView = tabView?.findViewById<ImageView>(R.id.imageview)
        imageView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Restyles every tab: the selected one gets bold text in black_87 and the rest get default
     * text in black_56.
     */
    private fun onTabSelected(position: Int) {
        for (i in 0..adapter.count) {
            val tab = getTabAt(i)
            tab?.apply {
                customView?.let {tabView ->
                    val textView = tabView.findViewById<TextView>(R.id.textview)
                    if (i == position) {
                        textView.setTypeface(Typeface.DEFAULT_BOLD)
                        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.black_87))
                    } else {
                        textView.setTypeface(Typeface.DEFAULT)
                        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.black_56))
                    }
                }
            }
        }
    }
}
