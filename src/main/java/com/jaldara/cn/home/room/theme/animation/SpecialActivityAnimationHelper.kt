/*
 * Drives a three-stage vertical layout of a theme screen, whose recycler lists themeResourceSize
 * theme positions followed by one position per item binding. Indicator drags move a view within
 * bounds set for each state. On release, the drag distance is compared with three offsets measured
 * from divider and separator tops, and the view snaps to a state. Recycler releases are read 500
 * ms later and pick the last item scrolled up to the top divider. Both paths share the state, the
 * selected position and a 1100 ms release throttle. Ticket changes step through intermediate
 * positions one post every 300 ms, each step updating which item is enabled.
 */
package com.jaldara.cn.home.room.theme.animation

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.databinding.ItemSpecialActivityPackageBinding
import app.home.databinding.SpecialActivityThemeBinding
import app.pay.view.ViewVisibilityUtils
import app.util3.ViewUtils
import kotlinx.coroutines.Job
import kotlin.math.abs

/**
 * itemViews are indexed by ticket position, so adapter position themeResourceSize + i corresponds
 * to itemViews[i].
 */
class SpecialActivityAnimationHelper(
        val binding: SpecialActivityThemeBinding,
        val itemViews: List<ItemSpecialActivityPackageBinding>,
        val themeResourceSize: Int) {

    /**
     * Time of the last release accepted by shouldHandleTouchEvent; the recycler and indicator
     * handlers share it.
     */
    private var latestActionTimestamp: Long = 0
    /**
     * Adapter position currently selected; positions below themeResourceSize are theme entries.
     */
    private var latestImagePosition = 0
    /**
     * latestImagePosition minus themeResourceSize; -1 at start and whenever the last theme index
     * is selected, which means no ticket is enabled and saveAndResetItemViewState saves nothing.
     */
    private var latestTicketPosition = -1
    /**
     * Set by any indicator release that goes through the INIT handler and by switching from INIT;
     * it makes the next transitionToIntermediateStateFromInitState call cancel its job instead of
     * animating.
     */
    private var isManuallyScrolled = false
    /**
     * Never cleared, so the cancel-only branch runs at most once.
     */
    private var isRecoverScrolled = false

    private var dragStartY = 0f
    private var dragStartTransitionY = 0f
    /**
     * Recycler finger travel since ACTION_DOWN in view coordinates; positive when the finger moved
     * down.
     */
    private var deltaY = 0f
    private val pressDownPointF = PointF()

    /**
     * Computed once on first access, so the layout must be measured before any state logic runs,
     * otherwise zero tops stay cached. Example: separator 800, bottom divider 500 and root 100
     * give 300 here, 700 for the switch offset and 400 for the intermediate one.
     */
    private val offsetOfNonInitState: Float by lazy {
        binding.separator.top - binding.bottomDivider.top.toFloat()
    }
    private val offsetOfNonSwitchState: Float by lazy {
        binding.separator.top - binding.rootLayout.top.toFloat()
    }
    private val offsetOfNonIntermediateState: Float by lazy {
        offsetOfNonSwitchState - offsetOfNonInitState
    }

    private var state = State.INIT
    /**
     * Null for any other layout manager, in which case findLastValidViewPosition returns 0.
     */
    private val layoutManager by lazy {
        binding.recyclerView.layoutManager as? LinearLayoutManager
    }

    /**
     * -1 when there are no theme resources; selecting this index sets the ticket position to -1.
     */
    private val lastThemeResourceIndex = themeResourceSize - 1
    /**
     * Snapshot of infoLayout children properties, aligned by index with those children; restore
     * reads it by child index, so the child count must not grow between save and restore.
     */
    private var latestItemViewStates = mutableListOf<PropertyData>()
    private var latestViewState: ViewState? = null
    private var shouldRestoreItemViewState = false

    /**
     * Used when a SWITCH drag lands on no new ticket: saves and clears the ticket styling, then
     * drops to INIT for an upward drag or INTERMEDIATE for a downward one.
     */
    private fun changeItemViewState(offset: Float, itemView: View) {
        saveAndResetItemViewState()
        if (offset < 0) {
            itemView.translationY = 0f
            state = State.INIT
        } else {
            itemView.translationY = offsetOfNonSwitchState
            state = State.INTERMEDIATE
        }
    }

    // Last position whose item top on screen is not below the top divider
    private fun findLastValidViewPosition(): Int {
        // Stays 0 when no laid-out view qualifies; positions without a bound view are skipped.
        var lastValidPosition = 0
        val itemCount = themeResourceSize + itemViews.size
        for (index in 0 until itemCount) {
            val itemView = layoutManager?.findViewByPosition(index)
            itemView?.let {
                val itemTop = ViewUtils.getViewRectOnScreen(it.context, it).top
                if (itemTop <= binding.topDivider.top) {
                    lastValidPosition = index
                }
            }
        }
        return lastValidPosition
    }

    /**
     * Next position to animate into when stepping forward; from a theme position it jumps past
     * themeResourceSize. Example: themeResourceSize 3 and latest 1 give 4, latest 5 gives 6.
     */
    private fun getNextImagePositionIndex(): Int {
        return if (latestImagePosition < themeResourceSize) {
            themeResourceSize + 1
        } else {
            latestImagePosition + 1
        }
    }

    private fun handleDragEventWithObviousOffset(offset: Float, itemView: View, absOffset: Float) {
        when (state) {
            State.INIT -> handleInitStateDragEvent(offset, itemView, absOffset)
            State.INTERMEDIATE -> handleIntermediateStateDragEvent(offset, absOffset, itemView)
            else -> handleSwitchStateDragEvent(offset, itemView)
        }
    }

    private fun handleIndicatorDragEvent(event: MotionEvent, itemView: View) {
        val offset = event.rawY - dragStartY
        val absOffset = abs(offset)
        // A drag of 100 px or less subtracts the offset that ACTION_MOVE applied, so the view
        // springs back instead of changing state.
        if (absOffset <= 100f) {
            itemView.translationY -= offset
        } else {
            handleDragEventWithObviousOffset(offset, itemView, absOffset)
        }
    }

    /**
     * An upward drag from INIT snaps back to 0; a downward one picks SWITCH or INTERMEDIATE by its
     * length.
     */
    private fun handleInitStateDragEvent(offset: Float, itemView: View, absOffset: Float) {
        if (!isManuallyScrolled) {
            isManuallyScrolled = true
        }
        if (offset < 0) {
            itemView.translationY = 0f
        } else {
            handleTransitionYWhenScrollDown(absOffset, itemView)
        }
    }

    /**
     * A downward drag keeps INTERMEDIATE and re-snaps to its offset; an upward one goes to INIT or
     * SWITCH.
     */
    private fun handleIntermediateStateDragEvent(offset: Float, absOffset: Float, itemView: View) {
        if (offset < 0) {
            handleTransitionYWhenScrollUp(absOffset, itemView)
        } else {
            itemView.translationY = offsetOfNonSwitchState
        }
    }

    /**
     * If a ticket other than the current one sits at the top divider, restores the drag-start
     * translation and steps to it; otherwise leaves SWITCH.
     */
    private fun handleSwitchStateDragEvent(offset: Float, itemView: View) {
        val selectedItemPosition = findLastValidViewPosition()
        if (selectedItemPosition != latestImagePosition && selectedItemPosition >= themeResourceSize) {
            itemView.translationY = dragStartTransitionY
            locateToSelectedTicket(selectedItemPosition)
        } else {
            changeItemViewState(offset, itemView)
        }
    }

    /**
     * With the 300/700/400 example: 350 px snaps to 400 and SWITCH, 600 px snaps to 700 and
     * INTERMEDIATE, and 800 px stays where dragged but becomes INTERMEDIATE. Entering INTERMEDIATE
     * selects the last theme index, disabling every ticket.
     */
    private fun handleTransitionYWhenScrollDown(absOffset: Float, itemView: View) {
        when {
            absOffset <= offsetOfNonIntermediateState -> {
                itemView.translationY = offsetOfNonIntermediateState
                state = State.SWITCH
                restoreItemViewStateIfNeeded()
            }
            absOffset <= offsetOfNonSwitchState -> {
                itemView.translationY = offsetOfNonSwitchState
                state = State.INTERMEDIATE
                updateParentViewSelectState(lastThemeResourceIndex)
            }
            else -> {
                state = State.INTERMEDIATE
                updateParentViewSelectState(lastThemeResourceIndex)
            }
        }
    }

    /**
     * With offsets 300 and 400: an upward drag of 350 px returns to 0 and INIT, while 200 px snaps
     * to 400 and SWITCH, restoring saved ticket styling.
     */
    private fun handleTransitionYWhenScrollUp(absOffset: Float, itemView: View) {
        if (absOffset > offsetOfNonInitState) {
            itemView.translationY = 0f
            state = State.INIT
            updateParentViewSelectState(lastThemeResourceIndex)
        } else {
            itemView.translationY = offsetOfNonIntermediateState
            state = State.SWITCH
            restoreItemViewStateIfNeeded()
        }
    }

    /**
     * Bounds for live dragging in each state: INIT allows 100 px up and up to the switch offset
     * down, and the checks below mirror this for the other states. A zero offset is outside every
     * bound.
     */
    private fun isInInitStateSafeOffsetScope(offset: Float): Boolean {
        return (offset < 0 && abs(offset) <= 100f) || (offset > 0 && abs(offset) <= offsetOfNonSwitchState)
    }

    private fun isInIntermediateStateSafeOffsetScope(offset: Float): Boolean {
        return (offset > 0 && abs(offset) <= 100f) || (offset < 0 && abs(offset) <= offsetOfNonSwitchState)
    }

    private fun isInSwitchStateSafeOffsetScope(offset: Float): Boolean {
        return (offset > 0 && abs(offset) <= offsetOfNonInitState) || (offset < 0 && abs(offset) <= offsetOfNonIntermediateState)
    }

    private fun locateToSelectedTicket(selectedItemPosition: Int) {
        if (selectedItemPosition > latestImagePosition) {
            switchToNextSelectedTicket(selectedItemPosition)
        } else {
            switchToPreviousSelectedTicket(selectedItemPosition)
        }
    }

    private fun resetViewProperties(itemView: View) {
        itemView.translationY = 0f
        itemView.alpha = 1f
        itemView.scaleX = 1f
        itemView.scaleY = 1f
    }

    /**
     * With a saved snapshot, reselects the saved image position (or the first ticket) and
     * reapplies the saved properties; otherwise resets the first item and selects the first
     * ticket, doing nothing when there are no item bindings.
     */
    private fun restoreItemViewStateIfNeeded() {
        if (shouldRestoreItemViewState) {
            shouldRestoreItemViewState = false
            val latestThemePosition = latestViewState?.latestImagePosition ?: themeResourceSize
            updateParentViewSelectState(latestThemePosition)
            binding.infoLayout.children.forEachIndexed { index, itemView ->
                itemView.translationY = latestItemViewStates[index].translationY
                itemView.alpha = latestItemViewStates[index].alpha
                itemView.scaleX = latestItemViewStates[index].scaleX
                itemView.scaleY = latestItemViewStates[index].scaleY
            }
        } else {
            itemViews.getOrNull(0)?.let {
                resetViewProperties(it.root)
                updateParentViewSelectState(themeResourceSize)
            }
        }
    }

    /**
     * Runs only while a ticket is selected; records the selection, deselects all tickets, then
     * snapshots and resets each infoLayout child.
     */
    private fun saveAndResetItemViewState() {
        if (latestTicketPosition == -1) {
            return
        }
        shouldRestoreItemViewState = true
        latestViewState = ViewState(latestTicketPosition, latestImagePosition)
        updateParentViewSelectState(lastThemeResourceIndex)
        latestItemViewStates.clear()
        binding.infoLayout.children.forEach {
            latestItemViewStates.add(
                    PropertyData(
                            it.translationY,
                            it.alpha,
                            it.scaleX,
                            it.scaleY
                    )
            )
            resetViewProperties(it)
        }
    }

    private fun scrollToSelectedTicket(selectedItemPosition: Int) {
        if (deltaY < 0) {
            locateToSelectedTicket(selectedItemPosition)
        } else {
            locateToSelectedTicket(selectedItemPosition)
        }
    }

    // Ignores actions that follow the previous handled one too closely
    private fun shouldHandleTouchEvent(): Boolean {
        // Only accepted calls move the timestamp. Example: accepted at 0 ms, rejected at 800 ms,
        // accepted at 1200 ms.
        val currentTimestamp = System.currentTimeMillis()
        if (currentTimestamp - latestActionTimestamp < 1100) {
            return false
        }
        latestActionTimestamp = currentTimestamp
        return true
    }

    /**
     * Accepts only ticket positions up to the second-to-last one, so the last ticket is never a
     * reverse-switch target.
     */
    private fun switchTicketsWithReverseOrder(selectedItemPosition: Int) {
        if (selectedItemPosition < themeResourceSize || selectedItemPosition > themeResourceSize + itemViews.size - 2) {
            return
        }
        updateParentViewSelectState(selectedItemPosition)
        AnimationUtils.startTicketSwitchAnimation(
                itemViews,
                themeResourceSize,
                selectedItemPosition,
                false
        )
    }

    /**
     * Posts one forward switch per position, 300 ms apart. Example: latest 4 and selected 7 post
     * 5, 6 and 7 at 0, 300 and 600 ms; a one-step move posts only the target.
     */
    private fun switchToNextSelectedTicket(selectedItem: Int) {
        val startPosition = when {
            abs(selectedItem - latestImagePosition) > 1 -> getNextImagePositionIndex()
            else -> selectedItem
        }
        for (index in startPosition..selectedItem) {
            binding.recyclerView.postDelayed(
                    {
                        switchToNextTicket(index)
                    },
                    (index - startPosition) * 300L
            )
        }
    }

    private fun switchToNextTicket(selectedItem: Int) {
        // Ignores theme positions and positions past the last item binding.
        if (selectedItem < themeResourceSize || selectedItem > themeResourceSize + itemViews.size - 1) {
            return
        }
        updateParentViewSelectState(selectedItem)
        AnimationUtils.startTicketSwitchAnimation(
                itemViews,
                themeResourceSize,
                selectedItem,
                true
        )
    }

    /**
     * Walks backward with one post per position, 300 ms apart; a target among theme positions
     * stops at the last theme index, whose step leaves SWITCH. Example: themeResourceSize 3,
     * latest 6 and target 1 post 5, 4, 3 and 2, where 2 returns to INTERMEDIATE.
     */
    private fun switchToPreviousSelectedTicket(selectedItemPosition: Int) {
        var endPosition = selectedItemPosition
        val startPosition = when {
            abs(selectedItemPosition - latestImagePosition) > 1 -> latestImagePosition - 1
            else -> selectedItemPosition
        }
        if (selectedItemPosition < themeResourceSize) {
            endPosition = lastThemeResourceIndex
        }
        for (index in startPosition downTo endPosition) {
            binding.recyclerView.postDelayed(
                    {
                        switchToPreviousTicket(index)
                    },
                    (startPosition - index) * 300L
            )
        }
    }

    private fun switchToPreviousTicket(selectedItemPosition: Int) {
        when {
            selectedItemPosition < 0 -> {
                // do nothing
            }
            selectedItemPosition < themeResourceSize -> transitionToIntermediateStateFromSwitchState()
            else -> switchTicketsWithReverseOrder(selectedItemPosition)
        }
    }

    /**
     * Does nothing if already INTERMEDIATE; also forces every infoLayout child fully opaque and
     * disables all tickets.
     */
    private fun transitionToIntermediateStateFromSwitchState() {
        if (state == State.INTERMEDIATE) {
            return
        }
        AnimationUtils.startViewTransitionYAnimation(binding.rootLayout, offsetOfNonInitState)
        state = State.INTERMEDIATE
        binding.infoLayout.children.forEach {
            if (it.alpha != 1f) {
                it.alpha = 1f
            }
        }
        updateParentViewSelectState(lastThemeResourceIndex)
    }

    /**
     * Acts only from INTERMEDIATE; the follow-up scroll needs a target strictly past the first
     * ticket position.
     */
    private fun transitionToSwitchStateFromIntermediateState(selectedItemPosition: Int) {
        if (state != State.INTERMEDIATE) {
            return
        }
        AnimationUtils.startViewTransitionYAnimation(
                binding.rootLayout,
                -offsetOfNonInitState,
                EaseOutBackInterpolator(),
                300L
        )
        state = State.SWITCH
        restoreItemViewStateIfNeeded()
        if (selectedItemPosition != latestImagePosition && selectedItemPosition > themeResourceSize) {
            scrollToSelectedTicket(selectedItemPosition)
        }
    }

    /**
     * Sets both positions; itemViews[i] is enabled only when i equals the new ticket position, so
     * theme positions enable none.
     */
    private fun updateParentViewSelectState(selectedItemPosition: Int) {
        latestImagePosition = selectedItemPosition
        latestTicketPosition = selectedItemPosition - themeResourceSize
        itemViews.forEachIndexed { index, itemViewBinding ->
            itemViewBinding.setEnabled(index == latestTicketPosition)
        }
    }

    /**
     * Moves the view live only inside the current state's bounds; the bottom divider shows only
     * while dragging up from INIT.
     */
    private fun updateViewTransitionYWhenDragging(event: MotionEvent, itemView: View) {
        val offset = event.rawY - dragStartY
        when (state) {
            State.INIT -> {
                if (isInInitStateSafeOffsetScope(offset)) {
                    itemView.translationY = dragStartTransitionY + offset
                    ViewVisibilityUtils.setVisible(binding.bottomDivider, offset < 0)
                }
            }
            State.INTERMEDIATE -> {
                if (isInIntermediateStateSafeOffsetScope(offset)) {
                    itemView.translationY = dragStartTransitionY + offset
                }
            }
            else -> {
                if (isInSwitchStateSafeOffsetScope(offset)) {
                    itemView.translationY = dragStartTransitionY + offset
                }
            }
        }
    }

    fun handleImageRecyclerViewTouchEvent(event: MotionEvent) {
        val action = event.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                deltaY = event.y - pressDownPointF.y
            }
            MotionEvent.ACTION_DOWN -> {
                pressDownPointF.set(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> {
                ViewVisibilityUtils.setVisible(binding.bottomDivider, false)
                if (!shouldHandleTouchEvent()) return
                // Positions are read 500 ms after release; INIT reacts only to a downward swipe,
                // INTERMEDIATE only to a ticket at the top, and SWITCH to any new position.
                binding.recyclerView.postDelayed(
                        {
                            val selectedItemPosition = findLastValidViewPosition()
                            when (state) {
                                State.INIT -> {
                                    if (deltaY > 0f) {
                                        transitionToIntermediateStateFromInitState()
                                    }
                                }
                                State.INTERMEDIATE -> {
                                    if (latestImagePosition != selectedItemPosition && selectedItemPosition >= themeResourceSize) {
                                        transitionToSwitchStateFromIntermediateState(selectedItemPosition)
                                    }
                                }
                                else -> {
                                    if (latestImagePosition != selectedItemPosition) {
                                        scrollToSelectedTicket(selectedItemPosition)
                                    }
                                }
                            }
                        },
                        500
                )
            }
        }
    }

    fun handleIndicatorTouchEvent(view: View, event: MotionEvent) {
        val action = event.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_MOVE -> updateViewTransitionYWhenDragging(event, view)
            MotionEvent.ACTION_DOWN -> {
                dragStartY = event.rawY
                dragStartTransitionY = view.translationY
            }
            MotionEvent.ACTION_UP -> {
                ViewVisibilityUtils.setVisible(binding.bottomDivider, false)
                // A throttled release snaps the view back to where the drag began.
                if (!shouldHandleTouchEvent()) {
                    view.translationY = dragStartTransitionY
                    return
                }
                handleIndicatorDragEvent(event, view)
            }
        }
    }

    /**
     * Does nothing outside INIT. The first call after manual dragging only cancels the given job
     * and sets the recover flag; later calls, or any call without manual dragging, animate
     * rootLayout and enter INTERMEDIATE.
     */
    fun transitionToIntermediateStateFromInitState(job: Job? = null) {
        if (state != State.INIT) {
            return
        }
        when {
            isManuallyScrolled && !isRecoverScrolled -> {
                job?.cancel()
                isRecoverScrolled = true
            }
            else -> {
                AnimationUtils.startViewTransitionYAnimation(binding.rootLayout, offsetOfNonSwitchState)
                state = State.INTERMEDIATE
                isManuallyScrolled = true
                ViewVisibilityUtils.setVisible(binding.bottomDivider, false)
            }
        }
    }

    /**
     * Marks manual scrolling even when the state check then returns early; the SWITCH offset is
     * applied at once, without animation.
     */
    fun transitionToSwitchStateFromInitState(selectedItem: Int) {
        if (!isManuallyScrolled) {
            isManuallyScrolled = true
        }
        if (state != State.INIT) {
            return
        }
        binding.rootLayout.translationY = offsetOfNonIntermediateState
        state = State.SWITCH

        restoreItemViewStateIfNeeded()
        if (selectedItem != latestImagePosition && selectedItem >= themeResourceSize) {
            locateToSelectedTicket(selectedItem)
        }
    }
}
