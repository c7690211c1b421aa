/*
 * Rotates promotion views in a ViewFlipper, switching every FLIP_INTERVAL milliseconds with the
 * bullet_item_in and bullet_item_out animations. setAdapter adds one view per adapter item and
 * starts flipping only when there is more than one item.
 */
package com.jaldara.cn.delivery.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import app.delivery.widget.PromotionViewFactory
import com.jaldara.cn.mod.R

class BulletModView(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {
    @JvmField
    val inAnimation: Int = IN_ANIMATION
    @JvmField
    val outAnimation: Int = OUT_ANIMATION
    @JvmField
    val flipInterval: Int = FLIP_INTERVAL
    fun startFlippingIfMultiple(height: Int) {
        if (height > 1) startFlipping()
    }

    fun stopFlippingIfSingle(height: Int) {
        if (height > 1) stopFlipping()
    }

    fun applyAnimations() {
        setFlipInterval(this.flipInterval)
        setInAnimation(context, this.inAnimation)
        setOutAnimation(context, this.outAnimation)
    }

    /**
     * Returns early on a null adapter; otherwise the new items are appended after any views
     * already present.
     */
    fun setAdapter(adapter: PromotionViewFactory?) {
        var height = 0
        if (adapter == null) return
        val count = adapter.count
        while (height < count) {
            addView(adapter.getView(height))
            height += 1
        }
        if (adapter.count > 1) startFlipping()
    }

    companion object {
        const val FLIP_INTERVAL = 3000
        @JvmField
        val IN_ANIMATION: Int
        @JvmField
        val OUT_ANIMATION: Int

        init {
            IN_ANIMATION = R.anim.bullet_item_in
            OUT_ANIMATION = R.anim.bullet_item_out
        }
    }

    /**
     * This block comes after the field declarations, so inAnimation, outAnimation and flipInterval
     * are already set when applyAnimations reads them.
     */
    init {
        applyAnimations()
    }
}
