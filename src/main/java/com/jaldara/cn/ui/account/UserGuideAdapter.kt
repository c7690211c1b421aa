/*
 * Supplies a ViewPager with four fixed pages, each an inflated LinearLayout whose GifImageView
 * shows one onboarding GIF picked by position. Pages are built in instantiateItem and removed in
 * destroyItem. Because each page view is itself the key object, isViewFromObject compares them
 * directly.
 */
package com.jaldara.cn.ui.account

import android.content.Context
import androidx.viewpager.widget.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.util.GifUtil

import pl.droidsonroids.gif.GifImageView

class UserGuideAdapter(
        private val mActivity: BaseActivity,
        private val mPicasso: Picasso) : PagerAdapter() {

    private val mLayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching so the view can be added once, explicitly, below.
        val itemView = mLayoutInflater.inflate(R.layout.item_user_guide, container, false) as LinearLayout
        val gif = itemView.findViewById<GifImageView>(R.id.image)

        // Positions 0 to 3 map to onboard_1 through onboard_4, and any other position falls back
        // to onboard_1, although getCount keeps positions in 0..3.
        val onboardRes = when(position) {
            0 -> R.drawable.onboard_1
            1 -> R.drawable.onboard_2
            2 -> R.drawable.onboard_3
            3 -> R.drawable.onboard_4
            else -> R.drawable.onboard_1
        }

        GifUtil.loadResourceGif(onboardRes).subscribe {
            gif.setImageDrawable(it.apply {
                // In the GIF library a loop count of 0 means the animation repeats forever.
                loopCount = 0
            })
        }

        container.addView(itemView)

        return itemView
    }

    override fun getCount() = 4

    override fun isViewFromObject(view: View, obj: Any) = view == obj as LinearLayout

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as LinearLayout)
    }

}
