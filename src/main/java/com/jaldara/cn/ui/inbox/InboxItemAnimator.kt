/*
 * Animates inbox list changes: new rows of view type 1 slide up from below the screen, and a
 * change carrying a String payload records that String in its pre-layout info.
 * recordPreLayoutInformation wraps the action, animateAdd decides per row whether to slide it in,
 * and runEnterAnimation reports the end through dispatchAddFinished.
 */
package com.jaldara.cn.ui.inbox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import android.view.animation.DecelerateInterpolator

import com.jaldara.cn.core.util.UiUtil

class InboxItemAnimator : DefaultItemAnimator() {

    /**
     * Bound for the next slide-in, raised by one per animated row: from -2, an add at position 0
     * passes and leaves -1, then position 1 passes and leaves 0.
     */
    private var lastAddAnimatedItem = -2

    override fun recordPreLayoutInformation(state: RecyclerView.State, viewHolder: RecyclerView.ViewHolder,
                                            changeFlags: Int, payloads: MutableList<Any>): RecyclerView.ItemAnimator.ItemHolderInfo {
        // A String payload on a change carries the update action for the item
        if (changeFlags == FLAG_CHANGED) {
            payloads.forEach {
                if (it is String) return InboxItemHolderInfo(it)
            }
        }
        return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        // Returning true keeps one holder for a change instead of an old and a new copy.
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        if (holder.itemViewType == 1
                && holder.layoutPosition > lastAddAnimatedItem) {
            lastAddAnimatedItem++
            runEnterAnimation(holder as InboxMessagesAdapter.ViewHolder)
            // False because the slide starts at once rather than in runPendingAnimations.
            return false
        } else {
            dispatchAddFinished(holder)
            return false
        }
    }

    private fun runEnterAnimation(holder: InboxMessagesAdapter.ViewHolder) {
        val height = UiUtil.getScreenHeight(holder.itemView.context)
        holder.itemView.translationY = height.toFloat()
        holder.itemView.animate()
                .translationY(0f)
                .setInterpolator(DecelerateInterpolator(3f))
                .setDuration(700)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        dispatchAddFinished(holder)
                    }
                }).start()
    }


    companion object {
        class InboxItemHolderInfo(var updateAction: String) : RecyclerView.ItemAnimator.ItemHolderInfo()
    }
}
