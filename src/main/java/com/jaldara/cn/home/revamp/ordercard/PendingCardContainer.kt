/*
 * Hosts a horizontal ViewPager2 carousel of pending order cards inside a parent MotionLayout,
 * whose transition shows or hides the whole container. populateCards fills the shared pendingCards
 * list, creates the adapter once, pushes the data, prepares the pager and jumps to a requested
 * order. Pager positions are treated as offset by one from pendingCards indices, and the positions
 * 0 and itemCount-1 are swapped for inner pages to make scrolling wrap around. A main-looper
 * Handler advances one page every four seconds. Touch, accessibility focus, visibility,
 * attach/detach and dragging pause or restart that timer, and the ShelfItemAnimator's finish
 * callback rebuilds the pager after a card is removed.
 */
package com.jaldara.cn.home.revamp.ordercard

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.home.databinding.HomePendingOrderContainerBinding
import app.home.revamp.ordercard.ShelfItemAnimator
import home.ordercard.cards.OrderCardsCard
import app.core.main.common.util.dpToPx
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.ordercard.model.PendingOrderCardResp
import com.jaldara.cn.home.revamp.ordercard.model.PendingOrderModelWrapper
import com.jaldara.cn.home.revamp.ordercard.model.convertToPendingOrderList
import com.jaldara.cn.home.revamp.ordercard.model.pickOrderId

/**
 * Container for pending order cards
 * 
 * Manages auto-scrolling carousel of pending order cards with exposure tracking,
 * animations, and infinite scroll functionality.
 */
class PendingCardContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views are children of this container as
     * soon as it is constructed.
     */
    val binding = HomePendingOrderContainerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Resolved lazily because the parent is unknown during construction; it is null when the
     * parent is not a MotionLayout, and then resetMotionLayout, hideIfEmpty and
     * setupMotionListener do nothing.
     */
    private val motionLayoutLazy = lazy { this.parent as? MotionLayout }
    /**
     * Stays null until setupAdapter runs, so adapter-dependent calls made before the first
     * non-empty populateCards are skipped.
     */
    private var adapter: PendingCardAdapter? = null
    private val trackOrderCardLazy = lazy { OrderCardsCard() }
    /**
     * Becomes true once a page beyond position 1 is selected and is never reset here; until then
     * the transformer clamps negative positions to zero.
     */
    private var pastFirstPage = false
    /**
     * The single list handed to the adapter through setData; populateCards and removeOrderCard
     * mutate it in place.
     */
    private val pendingCards = mutableListOf<PendingOrderModelWrapper>()

    // Auto-scroll handler
    private val scrollToNextPageHandler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            // The page turn is skipped while the adapter reports hosted fragments, but the timer
            // is always re-armed, so the loop runs until a cancel removes the message.
            MSG_SCROLL_TO_NEXT_PAGE -> {
                val bookingPagerAdapter = binding.pendingCards.adapter as? PendingCardAdapter
                // With no adapter, toBooleanOrFalse yields false and a scroll is attempted;
                // scrollToNextPage then returns early because the item count is zero.
                if (!bookingPagerAdapter?.hasHostedFragments().toBooleanOrFalse()) {
                    scrollToNextPage()
                }
                scheduleAutoScroll()
            }
        }
        true
    }

    // Page transformer for animation
    private val pageTransformer = ViewPager2.PageTransformer { page, position ->
        if (itemAnimator?.isRunning() == false) {
            // Only applied while the animator reports it is not running; a null animator also
            // skips. Example at density 2: dpToPx(16)=32px, so position 1 gives 1*-32*1.5=-48px,
            // and position -1 before pastFirstPage gives 0.
            val actualPosition = if (!pastFirstPage && position < 0) 0f else position
            val offset = (actualPosition * (-dpToPx(OFFSET_MULTIPLIER_DP))) * PAGE_TRANSFORM_MULTIPLIER
            page.translationX = offset
        }
    }

    // Page change callback
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                // Settling fixes an edge position first, then restarts the timer from the new
                // page.
                ViewPager2.SCROLL_STATE_IDLE -> {
                    loopToOppositeEdge()
                    scheduleAutoScroll()
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> cancelAutoScroll()
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (!pastFirstPage) {
                // Flips only at position 2 or later, so the first real card (position 1) keeps
                // clamped transforms.
                pastFirstPage = position > 1
            }
            // Child 0 is the pager's internal RecyclerView; exposure is checked 300 ms after
            // selection through that view's handler, and nothing is posted if the view is missing
            // or detached.
            val view = binding.pendingCards.getChildAt(0)
            view?.handler?.postDelayed(
                {
                    trackOrderCard.observeVisibility(
                        view,
                        pendingCards
                    )
                },
                EXPOSURE_DELAY_MS,
            )
        }
    }

    // MotionLayout instance
    private val motionLayout by motionLayoutLazy

    // Animator for card transitions
    private var itemAnimator: ShelfItemAnimator? = ShelfItemAnimator {
        // Runs after the item animator finishes, 100 ms later: restores the transformer removed in
        // removeOrderCard, pushes the trimmed list, re-prepares the pager, fixes an edge position
        // and restarts auto-scroll.
        postDelayedRunnable {
            binding.pendingCards.setPageTransformer(pageTransformer)
            updateAdapterData()
            setupPager()
            loopToOppositeEdge()
            scheduleAutoScroll()
        }
    }

    // Order card tracking
    private val trackOrderCard by trackOrderCardLazy

    /**
     * Scrolls to a specific order by ID
     */
    fun scrollToOrderId(orderId: String) {
        if (pendingCards.isEmpty()) return
        val pager = binding.pendingCards
        val currentIndex = pager.currentItem

        // An empty id while on edge position 0 moves straight to position 1, the first card.
        if (currentIndex == 0 && orderId.isEmpty()) {
            pager.setCurrentItem(1, false)
            return
        }

        if (orderId.isNotEmpty()) {
            val index = pendingCards.indexOfFirst { candidate ->
                candidate.pickOrderId() == orderId
            }
            if (index >= 0) {
                // Index plus one maps a list index to its pager position, e.g. index 2 to page 3;
                // it is posted so it runs after updateAdapterData, and an unknown id leaves the
                // page unchanged.
                postDelayedRunnable { pager.setCurrentItem(index + 1, false) }
            }
        }
    }

    /**
     * Triggers the parent motion layout transition when cards are present
     */
    fun resetMotionLayout() {
        motionLayout?.let { layout ->
            if (pendingCards.isNotEmpty()) {
                // Delayed by 100 ms and only done when cards exist, so an empty list never expands
                // the container.
                postDelayedRunnable {
                    layout.transitionToEnd()
                }
            }
        }
    }

    /**
     * Schedules the next auto-scroll
     */
    fun scheduleAutoScroll() {
        // Removing before sending keeps at most one pending message, so each call restarts the
        // full four-second wait.
        scrollToNextPageHandler.removeMessages(MSG_SCROLL_TO_NEXT_PAGE)
        scrollToNextPageHandler.sendEmptyMessageDelayed(
            MSG_SCROLL_TO_NEXT_PAGE,
            AUTO_SCROLL_DELAY_MS,
        )
    }

    /**
     * Cancels auto-scroll
     */
    fun cancelAutoScroll() = scrollToNextPageHandler.removeMessages(MSG_SCROLL_TO_NEXT_PAGE)

    /**
     * Updates the adapter with current data
     */
    fun updateAdapterData() {
        adapter?.setData(pendingCards)
    }

    /**
     * Sets up the ViewPager with transformations and triggers the motion layout transition
     */
    fun setupPager() {
        if (pendingCards.isEmpty()) return

        binding.pendingCards.run {
            // A single card gets no page offset transform.
            if (pendingCards.size > 1) {
                setPageTransformer(pageTransformer)
            }
            visibility = View.VISIBLE

            // If the pager is already laid out the transition runs now; otherwise a one-shot
            // listener removes itself and runs it after the next layout.
            val layoutReady = ViewCompat.isLaidOut(this) && !isLayoutRequested
            if (layoutReady) {
                resetMotionLayout()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        removeOnLayoutChangeListener(this)
                        resetMotionLayout()
                    }
                })
            }

            // Recomputes the page transforms for the current positions once the posted work has
            // settled.
            postDelayedRunnable { requestTransform() }
        }
    }

    /**
     * Handles touch events to cancel auto-scroll when user interacts
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            // Down pauses auto-scroll and up or cancel restarts it; the event is still passed on,
            // so children receive every touch.
            MotionEvent.ACTION_DOWN -> cancelAutoScroll()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scheduleAutoScroll()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Creates infinite scroll by jumping to opposite edge
     */
    fun loopToOppositeEdge() {
        binding.pendingCards.run {
            val itemCount = adapter?.itemCount.intOrZero()
            // Fewer than two items leaves the position alone; this return exits loopToOppositeEdge
            // itself.
            if (itemCount < 2) return

            // With itemCount 5, position 4 jumps to 1 and position 0 jumps to 3, without
            // animation.
            when (currentItem) {
                (itemCount - 1) -> setCurrentItem(1, false)
                0 -> setCurrentItem(itemCount - 2, false)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach restarts the timer and re-installs the MotionLayout listener.
        scheduleAutoScroll()
        setupMotionListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAutoScroll()
    }

    override fun onRequestSendAccessibilityEvent(child: View?, event: AccessibilityEvent?): Boolean {
        when (event?.eventType) {
            // Auto-scroll pauses while an accessibility service focuses any descendant and resumes
            // when that focus clears.
            AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> cancelAutoScroll()
            AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED -> scheduleAutoScroll()
        }
        return super.onRequestSendAccessibilityEvent(child, event)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Any visibility change reported for this view or an ancestor toggles the timer.
        if (visibility == View.VISIBLE) {
            scheduleAutoScroll()
        } else {
            cancelAutoScroll()
        }
    }

    /**
     * Removes the order card with the given order ID
     */
    fun removeOrderCard(orderId: String) {
        // Cancels first; the not-found paths reschedule before returning, while a successful
        // multi-card removal leaves rescheduling to the item animator's finish callback.
        cancelAutoScroll()
        adapter?.apply {
            val currentCardCount = pendingCards.size
            when (currentCardCount) {
                0 -> Unit
                1 -> {
                    if (pendingCards.first().pickOrderId() != orderId) {
                        scheduleAutoScroll()
                        return
                    }
                    pendingCards.clear()
                    // The last card is gone, so the transformer is dropped and hideIfEmpty
                    // collapses the container.
                    binding.pendingCards.setPageTransformer(null)
                    hideIfEmpty()
                }
                else -> {
                    val removeIndex = pendingCards.indexOfFirst { pendingOrderModelWrapper ->
                        pendingOrderModelWrapper.pickOrderId() == orderId
                    }
                    if (removeIndex < 0) {
                        scheduleAutoScroll()
                        return
                    }
                    // The transformer is cleared before the list changes so page translations do
                    // not apply during the removal.
                    binding.pendingCards.setPageTransformer(null)
                    pendingCards.removeAt(removeIndex)
                    // The shown page equals removeIndex+1, so removing that card animates only the
                    // current page; e.g. currentItem 3 and removeIndex 2 give removeItem(3).
                    // Otherwise the whole list is pushed again.
                    if (removeIndex == binding.pendingCards.currentItem - 1) {
                        removeItem(binding.pendingCards.currentItem)
                    } else {
                        updateAdapterData()
                    }
                }
            }
        }
    }

    /**
     * Tracks order card impressions for analytics
     */
    fun trackOrderImpressions() {
        // Passes the pager, its internal RecyclerView and the current list, with true as the final
        // flag.
        trackOrderCard.exposeOperationEvent(
            binding.pendingCards,
            binding.pendingCards.getChildAt(0),
            pendingCards,
            true
        )
    }

    /**
     * Scrolls to the next page
     */
    fun scrollToNextPage() {
        val itemCount = binding.pendingCards.adapter?.itemCount.intOrZero()
        if (itemCount < 2) return

        val currentItem = binding.pendingCards.currentItem
        // Smoothly moves forward one page; once scrolling goes idle, loopToOppositeEdge wraps at
        // the end.
        binding.pendingCards.setCurrentItem(currentItem + 1, true)
    }

    /**
     * Hides the container if there are no pending orders
     */
    fun hideIfEmpty() {
        if (pendingCards.isEmpty()) {
            // The cancel runs inside the posted block, after the 100 ms delay, then the parent
            // transitions to its start state.
            postDelayedRunnable {
                cancelAutoScroll()
                motionLayout?.transitionToStart()
            }
        }
    }

    /**
     * Sets up motion layout transition listener to track impressions
     */
    fun setupMotionListener() {
        // setTransitionListener replaces any listener already set on the MotionLayout.
        motionLayout?.setTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout?, p1: Int, p2: Int) = Unit
                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    p1: Int,
                    p2: Int,
                    progress: Float,
                ) = Unit

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    // The container is visible only when the transition ends on existOrderingCard,
                    // and impressions are tracked on each such completion.
                    visibility = if (currentId == R.id.existOrderingCard) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    if (visibility == View.VISIBLE) trackOrderImpressions()
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    p1: Int,
                    p2: Boolean,
                    progress: Float,
                ) = Unit
            },
        )
    }

    /**
     * Sets up ViewPager adapter
     */
    fun setupAdapter(parentFragment: Fragment) {
        // populateCards calls this only while the adapter is null, so the decoration and page
        // callback are added once there.
        adapter = PendingCardAdapter(parentFragment).also { pagerAdapter ->
            setupItemAnimator()

            binding.pendingCards.run {
                // Keeps one neighbouring page on each side bound.
                setOffscreenPageLimit(1)
                addItemDecoration(
                    SpacingItemDecoration(HORIZONTAL_SPACING_DP)
                )
                adapter = pagerAdapter
                registerOnPageChangeCallback(pageChangeCallback)
            }
        }
    }

    /**
     * Sets up item animator on ViewPager2's internal RecyclerView
     */
    private fun setupItemAnimator() {
        // ViewPager2 contains a RecyclerView as its first child
        binding.pendingCards.getChildAt(0)?.let { child ->
            (child as? RecyclerView)?.apply {
                // Replaces the internal RecyclerView's animator with the shelf animator; nothing
                // is set if child 0 is not a RecyclerView.
                itemAnimator = this@PendingCardContainer.itemAnimator
            }
        }
    }

    /**
     * Populates pending order cards with animation support
     */
    fun populateCards(fragment: Fragment, orderCards: List<PendingOrderCardResp>?, successOrderId: String) {
        Log.i(CONTAINER_LOG_TAG, "populatePendingCard,orderCards.size:${orderCards?.size}")

        pendingCards.clear()
        // A null response becomes an empty list, which leads to hideIfEmpty.
        pendingCards += orderCards?.convertToPendingOrderList().orEmpty()

        if (pendingCards.isEmpty()) {
            hideIfEmpty()
            return
        }

        // The adapter is built once, bound to the fragment of the first non-empty call.
        if (adapter == null) {
            setupAdapter(fragment)
        }

        updateAdapterData()
        setupPager()
        // Runs after the data and pager are set up, so the target index exists when the posted
        // jump fires.
        scrollToOrderId(successOrderId)
        trackOrderImpressions()
    }

    /**
     * Posts the runnable on this container after a short delay
     */
    private fun postDelayedRunnable(runnable: Runnable): Boolean = postDelayed(runnable, POST_DELAY_MS)

    /**
     * ItemDecoration for adding horizontal spacing between pending cards.
     * Uses a fixed dp-based spacing value.
     */
    private class SpacingItemDecoration(
        private val spaceDp: Int,
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Both sides get the spacing, so neighbouring cards are separated by twice the value,
            // e.g. 16 dp each gives 32 dp.
            outRect.left = dpToPx(spaceDp).toInt()
            outRect.right = dpToPx(spaceDp).toInt()
        }
    }

    companion object {
        /**
         * Delays are in milliseconds; the dp values are converted with dpToPx where used.
         */
        private const val AUTO_SCROLL_DELAY_MS = 4000L
        private const val EXPOSURE_DELAY_MS = 300L
        private const val MSG_SCROLL_TO_NEXT_PAGE = 1
        private const val OFFSET_MULTIPLIER_DP = 16
        private const val PAGE_TRANSFORM_MULTIPLIER = 1.5f
        private const val CONTAINER_LOG_TAG = "==DRAROVAN=="
        private const val POST_DELAY_MS = 100L
        private const val HORIZONTAL_SPACING_DP = 16
    }
}
