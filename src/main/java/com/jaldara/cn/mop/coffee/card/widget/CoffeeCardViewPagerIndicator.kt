/*
 * Extends the base pager indicator so that, after the base class handles selection, the selected
 * view is scaled to one and a half times its size and an unselected view is set back to normal
 * size.
 */
package com.jaldara.cn.mop.coffee.card.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jaldara.cn.drarovan.base.view.ViewPagerIndicator

class CoffeeCardViewPagerIndicator : ViewPagerIndicator {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun selectView(position: Int, selectedView: View) {
        super.selectView(position, selectedView)
        selectedView.scaleX = 1.5f
        selectedView.scaleY = 1.5f
    }

    override fun unselectView(position: Int, unselectedView: View) {
        super.unselectView(position, unselectedView)
        unselectedView.scaleX = 1.0f
        unselectedView.scaleY = 1.0f
    }
}
