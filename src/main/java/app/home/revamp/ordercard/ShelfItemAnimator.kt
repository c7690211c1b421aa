/*
 * Animates a horizontal RecyclerView shelf: moves slide along X only, additions fade out while
 * sliding left, and removals end at once without animation. RecyclerView queues work through
 * animateMove and animateAdd into pendingMoves and pendingAdds. runPendingAnimations then starts
 * the adds and hands the moves to a batch that is started right away. Running holders stay in
 * moveAnimationsList or addAnimationsList until their end listener removes them, and isRunning is
 * true while any of the five collections holds something. Every finished item reaches
 * onAnimationFinished and so the animationsFinished callback, and dispatchAnimationsFinished
 * follows once nothing is left.
 */
package app.home.revamp.ordercard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.util2.dpToPx
import androidx.recyclerview.widget.SimpleItemAnimator

class ShelfItemAnimator(val animationsFinished: () -> Unit): SimpleItemAnimator() {
    init {
        // Durations are in milliseconds and are read each time a ViewPropertyAnimator is
        // configured.
        moveDuration = 300
        addDuration = 400
    }

    private val pendingAdds = mutableListOf<RecyclerView.ViewHolder>()

    private val pendingMoves = mutableListOf<MoveInfo>()
    /**
     * Filled by runPendingAnimations with a copy of pendingMoves. dispatchMoveBatch starts each
     * batch and removes it in the same call.
     */
    private val pendingMoveBatches = mutableListOf<MutableList<MoveInfo>>()

    private val moveAnimationsList = mutableListOf<RecyclerView.ViewHolder>()
    private val addAnimationsList = mutableListOf<RecyclerView.ViewHolder>()

    override fun onAnimationFinished(item: RecyclerView.ViewHolder) {
        // Runs for every dispatched finish of a move, add or remove, including ones finished
        // immediately, so the callback can fire several times per layout pass.
        animationsFinished()
    }

    override fun animateMove(holder: RecyclerView.ViewHolder,
                   fromX: Int,
                   fromY: Int,
                   toX: Int,
                   toY: Int): Boolean {
        val view = holder.itemView
        // The start X includes any leftover translation, so a view caught mid-move continues from
        // where it is drawn. It is read before prepareForAnimation, which can reset the
        // translation. For example, fromX 100 with translationX -20 and toX 200 give actualStartX
        // 80 and deltaX 120, so the view is offset by -120 and drawn at 80 before it slides to
        // 200. Vertical movement is ignored.
        val actualStartX = fromX + view.translationX.toInt()
        prepareForAnimation(holder)
        val deltaX = toX - actualStartX
        if (deltaX == 0) {
            // There is nothing to animate, so the move is finished now. Returning false tells
            // RecyclerView that no runPendingAnimations call is needed for it.
            dispatchMoveFinished(holder)
            return false
        }
        // place the item back at its old position; the move animation brings it to zero translation
        if (deltaX != 0) {
            view.translationX = -1 * deltaX.toFloat()
        }
        pendingMoves.add(MoveInfo(holder, actualStartX, 0, toX, toY))
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        prepareForAnimation(holder)
        // Queued until runPendingAnimations runs. Returning true asks RecyclerView to make that
        // call.
        pendingAdds.add(holder)
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        // Removed views disappear at once. The finish is dispatched here because no animation will
        // dispatch it later.
        dispatchRemoveFinished(holder)
        return false
    }

    private fun startMoveAnimation(holder: RecyclerView.ViewHolder, fromX: Int, toX: Int) {
        val view = holder.itemView
        val deltaX = toX - fromX
        if (deltaX != 0) {
            view.animate().translationX(0f)
        }
        moveAnimationsList.add(holder)

        // Animates translationX back to zero on a decelerating curve. The listener keeps
        // moveAnimationsList in step with the animations that are actually running.
        val animation = view.animate().apply {
            setDuration(moveDuration)
            setInterpolator(DecelerateInterpolator())
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator) {
                    dispatchMoveStarting(holder)
                }

                override fun onAnimationEnd(animator: Animator) {
                    setListener(null)
                    dispatchMoveFinished(holder)
                    // Removed before dispatchIfIdle so that isRunning() no longer counts this holder.
                    moveAnimationsList.remove(holder)
                    dispatchIfIdle()
                }

                override fun onAnimationCancel(animator: Animator) {
                    // A cancelled move snaps to its final layout position.
                    if (deltaX != 0) {
                        view.translationX = 0f
                    }
                }
            })
        }
        animation.start()
    }

    private fun startAddAnimation(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val animation = view.animate()
        addAnimationsList.add(holder)
        animation.run {
            setDuration(addDuration)
            setInterpolator(DecelerateInterpolator())
            alpha(0f)
            // The add animation moves the view away: alpha goes to 0, and the view shifts left by
            // 123, down by 10 and back in Z by 20, each value converted by dpToPx.
            translationX((-123).dpToPx())
            translationZ((-20).dpToPx())
            translationY(10.dpToPx())
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator) {
                    dispatchAddStarting(holder)
                }

                override fun onAnimationEnd(animator: Animator) {
                    animation.setListener(null)
                    // Alpha, Y and Z are restored, but X is left more than one view width to the
                    // left: the width plus one and a half times the converted 16.
                    view.alpha = 1f
                    view.translationY = 0f
                    view.translationZ = 0f
                    view.translationX = -(view.width + 16.dpToPx() * 1.5f)
                    dispatchAddFinished(holder)
                    addAnimationsList.remove(holder)
                    dispatchIfIdle()
                }
            })
            start()
        }
    }

    private fun cancelAll(list: List<RecyclerView.ViewHolder>) {
        // Iterates backwards because cancelling can fire the end listener, which removes the
        // holder from this same list. A forward loop could skip entries or run past the shrinking
        // size.
        for (i in list.indices.reversed()) {
            list[i].itemView.animate().cancel()
        }
    }

    private fun dispatchIfIdle() {
        // dispatchAnimationsFinished() runs only when nothing is queued, batched or running.
        if (!isRunning()) {
            dispatchAnimationsFinished()
        }
    }

    private fun prepareForAnimation(holder: RecyclerView.ViewHolder) {
        // The interpolator is shared by all instances through the companion object. It is taken
        // once from a new ValueAnimator's default.
        if (interpolator == null) {
            interpolator = ValueAnimator().interpolator
        }
        holder.itemView.animate().setInterpolator(interpolator)
        // Settles any earlier animation or queued entry for this holder before new work is queued
        // for it.
        endAnimation(holder)
    }

    private fun dispatchMoveBatch(moves: MutableList<MoveInfo>) {
        for (move in moves) {
            startMoveAnimation(move.holder, move.fromX, move.toX)
        }
        // Once the batch is cleared and removed, isRunning depends only on the running lists.
        moves.clear()
        pendingMoveBatches.remove(moves)
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder,
                   payloads: MutableList<Any>): Boolean {
        // Non-empty payloads mean a partial update, so the same holder is kept rather than a
        // separate new one.
        return payloads.isNotEmpty() || super.canReuseUpdatedViewHolder(viewHolder, payloads)
    }

    /* list manipulations */

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        view.animate().cancel()

        // Reverse index loops let removeAt run inside the loop without skipping items.
        for (i in pendingMoves.indices.reversed()) {
            val moveInfo = pendingMoves[i]
            if (moveInfo.holder === item) {
                view.translationY = 0f
                view.translationX = 0f
                dispatchMoveFinished(item)
                pendingMoves.removeAt(i)
            }
        }

        // remove returns true only if the holder was still queued, so this branch dispatches the
        // add finish at most once.
        if (pendingAdds.remove(item)) {
            view.alpha = 1f
            dispatchAddFinished(item)
        }

        for (i in pendingMoveBatches.indices.reversed()) {
            val list = pendingMoveBatches[i]
            for (j in list.indices.reversed()) {
                val moveInfo = list[j]
                if (moveInfo.holder === item) {
                    view.translationY = 0f
                    view.translationX = 0f
                    dispatchMoveFinished(item)
                    list.removeAt(j)
                    if (list.isEmpty()) {
                        pendingMoveBatches.removeAt(i)
                    }
                    // The search within a batch stops at its first match. An emptied batch is
                    // dropped so that isRunning can turn false.
                    break
                }
            }
        }
        addAnimationsList.remove(item)
        moveAnimationsList.remove(item)
        // May report all animations finished if this holder was the last outstanding work.
        dispatchIfIdle()
    }

    override fun endAnimations() {
        for (i in pendingMoves.indices.reversed()) {
            val info = pendingMoves[i]
            val view = info.holder.itemView
            view.translationY = 0f
            view.translationX = 0f
            dispatchMoveFinished(info.holder)
            pendingMoves.removeAt(i)
        }
        for (i in pendingAdds.indices.reversed()) {
            val info = pendingAdds[i]
            dispatchAddFinished(info)
            pendingAdds.removeAt(i)
        }
        // Pending moves and adds are always settled. Batches and running animations are handled
        // only while isRunning() still reports work.
        if (!isRunning()) {
            return
        }
        for (i in pendingMoveBatches.indices.reversed()) {
            val moves = pendingMoveBatches[i]
            for (j in moves.indices.reversed()) {
                val moveInfo = moves[j]
                val view = moveInfo.holder.itemView
                view.translationY = 0f
                view.translationX = 0f
                dispatchMoveFinished(moveInfo.holder)
                moves.removeAt(j)
                if (moves.isEmpty()) {
                    pendingMoveBatches.remove(moves)
                }
            }
        }
        // Cancelling here triggers the end listeners, which call dispatchIfIdle before the final
        // dispatchAnimationsFinished().
        cancelAll(addAnimationsList)
        cancelAll(moveAnimationsList)
        // Called unconditionally at the end, so listeners may receive this even after
        // dispatchIfIdle already sent it from a cancel.
        dispatchAnimationsFinished()
    }

    override fun isRunning(): Boolean {
        return !pendingMoves.isEmpty() || !pendingAdds.isEmpty()
                || !moveAnimationsList.isEmpty() || !addAnimationsList.isEmpty()
                || !pendingMoveBatches.isEmpty()
    }

    override fun runPendingAnimations() {
        val addsExist = !pendingAdds.isEmpty()
        val movesExist = !pendingMoves.isEmpty()
        if (!addsExist && !movesExist) {
            return
        }
        // Adds start before moves. Both pending lists are emptied so the next layout pass starts
        // fresh.
        for (holder in pendingAdds) {
            startAddAnimation(holder)
        }
        pendingAdds.clear()
        if (movesExist) {
            val moves = ArrayList<MoveInfo>()
            // A copy is batched so that pendingMoves can be cleared while the batch is being
            // started.
            moves.addAll(pendingMoves)
            pendingMoveBatches.add(moves)
            pendingMoves.clear()
            dispatchMoveBatch(moves)
        }
    }

    companion object {
        /**
         * Shared across every ShelfItemAnimator instance and set by the first prepareForAnimation
         * call.
         */
        var interpolator: TimeInterpolator? = null
    }

    /**
     * fromY and toY are accepted but not stored, and animateMove passes 0 for fromY.
     */
    class MoveInfo(val holder: RecyclerView.ViewHolder, val fromX: Int,
                   fromY: Int, val toX: Int, toY: Int)
}
