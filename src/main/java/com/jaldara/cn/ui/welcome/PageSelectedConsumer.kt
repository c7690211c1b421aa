/*
 * Steps the user guide through a page change. Paging is locked first. Then the shared text-out
 * animation plays on the text block and the fragment's page hook is called right away. When
 * text-out ends, the new page's text is hidden or rewritten. On page 1 the text slides back in,
 * which is what unlocks paging again.
 */
package com.jaldara.cn.ui.welcome

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.custom.NoScrollViewPager
import io.reactivex.functions.Consumer

/**
 * Handles a selected user guide page: swaps the text block out and in and
 * starts the page's animation.
 */
internal class PageSelectedConsumer(private val fragment: LibraUserGuideDialogFragment) : Consumer<Int> {

    override fun accept(position: Int?) {
        // Locks swiping so a second page change cannot start while the text block is still
        // animating out and in.
        fragment.view!!.findViewById<NoScrollViewPager>(R.id.viewpager).isScroll = false
        // Each selection installs a new listener on the same shared animation, replacing the
        // previous one, so only the latest position is acted on.
        fragment.textOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
                // Do nothing.
            }

            override fun onAnimationEnd(animation: Animation?) {
                // A position outside 0 to 2, or null, matches no branch, so the text stays as
                // text-out left it and paging stays locked.
                when (position) {
                    0 -> {
                        val tvFirstInfo = fragment.view!!.findViewById<LinearLayout>(R.id.layout_text)
                        tvFirstInfo.visibility = View.GONE
                        fragment.delayStartAnimationStart()
                    }
                    1 -> {
                        fragment.view!!.findViewById<TextView>(R.id.tv_info_1).setText(R.string.ug_s2_10)
                        fragment.view!!.findViewById<TextView>(R.id.tv_info_2).setText(R.string.ug_s2_11)
                        fragment.view!!.findViewById<TextView>(R.id.tv_info_3).setText(R.string.ug_s2_12)

                        val tvSecondInfoLayout = fragment.view!!.findViewById<LinearLayout>(R.id.layout_text)
                        // On page 1 only, the text-in animation is started, and its end listener
                        // from TextInAnimationProvider turns scrolling back on.
                        tvSecondInfoLayout.startAnimation(fragment.textInAnimation)
                        fragment.renderIndicators(position)
                    }
                    2 -> {
                        val tvFirstInfo = fragment.view!!.findViewById<LinearLayout>(R.id.layout_text)
                        tvFirstInfo.visibility = View.GONE
                        fragment.delayStartAnimationEnd()
                    }
                }
            }

            override fun onAnimationStart(animation: Animation?) {
                // Do nothing.
            }
        })
        fragment.view!!.findViewById<LinearLayout>(R.id.layout_text).startAnimation(fragment.textOutAnimation)
        // These hooks run immediately rather than after text-out ends, so the page's own work
        // overlaps the text animation.
        when (position) {
            0 -> fragment.onPage0Selected()
            1 -> fragment.onPage2Selected()
            2 -> fragment.onPage3Selected()
        }
    }

}
