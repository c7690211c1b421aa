/*
 * Each invoke loads a new Animation from onboard_text_in and gives it an end listener that sets
 * NoScrollViewPager scrolling back on, lifting the lock that PageSelectedConsumer sets when a page
 * is selected.
 */
package com.jaldara.cn.ui.welcome

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.jaldara.cn.R
import com.jaldara.cn.core.custom.NoScrollViewPager

/**
 * Loads the text-in animation, which re-enables paging once it ends.
 */
internal class TextInAnimationProvider(private val fragment: LibraUserGuideDialogFragment) : () -> Animation {

    override fun invoke(): Animation {
        return AnimationUtils.loadAnimation(fragment.context, R.anim.onboard_text_in).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                    // Do nothing.
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Paging is only re-enabled at the end, so swipes stay blocked for the whole
                    // duration of the text-in animation.
                    fragment.view!!.findViewById<NoScrollViewPager>(R.id.viewpager).isScroll = true
                }

                override fun onAnimationStart(animation: Animation?) {
                    // Do nothing.
                }
            })
        }
    }

}
