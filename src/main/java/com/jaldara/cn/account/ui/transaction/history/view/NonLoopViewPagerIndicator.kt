package com.jaldara.cn.account.ui.transaction.history.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.jaldara.cn.account.ui.benefits.tab.level.view.ViewPagerIndicator

/**
 * Indicator that does nothing when a pager is bound to it.
 */
class NonLoopViewPagerIndicator(
    context: Context,
    attrs: AttributeSet
) : ViewPagerIndicator(context, attrs) {
    /**
     * The empty body discards the base class's binding behaviour. Position and count are ignored.
     */
    override fun onPagerBound(viewPager: ViewPager, position: Int, count: Int) { }
}
