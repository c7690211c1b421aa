/*
 * Supplies a RecyclerView item animator that moves only appearing items, sliding each one up into
 * place over 500 ms with a view animation on its itemView. Change, disappearance and persistence
 * requests start no animation, the pending-run and end callbacks are empty, and isRunning reports
 * true on every call.
 */
package com.jaldara.cn.ui.delivery

import androidx.recyclerview.widget.RecyclerView
import android.view.animation.TranslateAnimation

class DeliveryRecyclerItemAnimator : RecyclerView.ItemAnimator() {

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo, postLayoutInfo: ItemHolderInfo) = true

    override fun runPendingAnimations() { }

    override fun endAnimation(item: RecyclerView.ViewHolder) { }

    override fun endAnimations() { }

    override fun isRunning() = true

    override fun animateAppearance(viewHolder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo?, postLayoutInfo: ItemHolderInfo): Boolean {
        // Slide the item up from one item height below its final position
        val anim = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f)
        // The value is in milliseconds, so the slide lasts half a second.
        anim.duration = 500
        // The item view runs this animation by itself, so it does not wait for
        // runPendingAnimations, which is empty here.
        viewHolder.itemView.startAnimation(anim)
        return true
    }

    override fun animateDisappearance(viewHolder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo, postLayoutInfo: ItemHolderInfo?): Boolean {
        return true
    }

    override fun animatePersistence(viewHolder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo, postLayoutInfo: ItemHolderInfo): Boolean {
        return true
    }
}
