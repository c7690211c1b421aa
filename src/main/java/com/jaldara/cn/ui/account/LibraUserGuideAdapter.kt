package com.jaldara.cn.ui.account

import androidx.viewpager.widget.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.jaldara.cn.core.base.BaseActivity

class LibraUserGuideAdapter(private val mActivity: BaseActivity) :
        PagerAdapter() {
    /**
     * The pager always has three pages, each an empty FrameLayout.
     */
    override fun getCount(): Int {
        return 3
    }

    /**
     * The kind of card a page shows: 0 the text card, 1 the video card. Each page here is a frame
     * over one of the guide dialog's three videos.
     */
    fun getCard(position: Int): Int = 1

    /**
     * The page view itself is the key object returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = FrameLayout(mActivity, null)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast relies on every key being the FrameLayout from instantiateItem.
        container.removeView(`object` as FrameLayout)
    }

}
