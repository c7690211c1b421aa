/*
 * A ViewFlipper that shows the views built by a BulletAdapter one after another. It switches every
 * 3000 ms, using the bullet in and out animations that are set once at construction. setAdapter
 * adds one child per adapter item and starts auto-flipping only when there are at least two items.
 * The start and stop helpers use the same more-than-one check, so a single item never animates.
 */
package com.jaldara.cn.mop.core.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import app.common.core.mop.widget.bullet.BulletAdapter
import com.jaldara.cn.mop.R

class BulletMopView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    private val flipInterval = 3000
    private val inAnimation = R.anim.bullet_item_in
    private val outAnimation = R.anim.bullet_item_out

    init {
        applyFlipperSettings()
    }

    fun startFlippingIfNeeded(adapterCount: Int) {
        if (adapterCount > 1) {
            startFlipping()
        }
    }

    fun stopFlippingIfNeeded(adapterCount: Int) {
        if (adapterCount > 1) {
            stopFlipping()
        }
    }

    private fun applyFlipperSettings() {
        setFlipInterval(flipInterval)
        setInAnimation(context, inAnimation)
        setOutAnimation(context, outAnimation)
    }

    fun setAdapter(adapter: BulletAdapter?) {
        if (adapter != null) {
            val itemCount = adapter.getCount()
            if (itemCount > 0) {
                (0 until itemCount).forEach {
                    addView(adapter.getView(it))
                }
            }
            // With zero or one item nothing flips.
            if (adapter.getCount() > 1) {
                startFlipping()
            }
        }
    }
}
