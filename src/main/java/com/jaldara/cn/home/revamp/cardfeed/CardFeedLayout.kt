/*
 * Shows a ViewPager2 carousel of card feed entries that moves to the next page every four seconds
 * and wraps around at both ends. A main-looper Handler keeps sending itself a message after each
 * scroll, and touch, accessibility focus, visibility and window attach or detach pause or restart
 * that loop. updateCardFeeds builds the pager the first time and after that only resubmits the
 * list. setCardFeeds, a separate call, sets the list used for exposure tracking here and in
 * CardFeedPageListener, so callers must make both calls. CardFeedPageListener jumps between the
 * end pages without animation to make the loop look endless, and it reports visible cards after
 * each page change.
 */
package com.jaldara.cn.home.revamp.cardfeed

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.account.navigation2.DeepLinkManager
import app.home.cardfeed.CardFeedTracker
import app.home.databinding.HomeCardFeedBinding
import app.home.revamp.cardfeed.CardFeedAdapter
import app.home.revamp.cardfeed.CardFeedPresentation
import app.util2.dpToPx
import app.util2.findActivity
import app.util2.intOrZero

class CardFeedLayout constructor(
    context: Context,
    attrs: AttributeSet?,
    ) : FrameLayout(context, attrs) {

    companion object {
        private const val MSG_AUTO_SCROLL = 1
        /**
         * Milliseconds between automatic page advances.
         */
        private const val AUTO_SCROLL_DELAY = 4000L
    }

    /**
     * Only read for exposure tracking, and set only through setCardFeeds. It is independent of
     * what the adapter shows.
     */
    private var cardFeeds: List<CardFeedPresentation> = emptyList()
    private val trackCardFeed: CardFeedTracker by lazy {
        CardFeedTracker()
    }
    /**
     * Must stay above pageListener: property initializers run in order, and pageListener reads
     * binding.feedPager.
     */
    private var binding = HomeCardFeedBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each message scrolls once and then schedules the next one, so the loop keeps itself going
     * until stopAutoScroll removes the pending message.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == MSG_AUTO_SCROLL) {
            scrollToNextPage()
            startAutoScroll()
        }
        true
    }

    private val pageListener = CardFeedPageListener(binding.feedPager, trackCardFeed) // 实例化一次

    fun trackVisibleCards(isImmediate: Boolean = false) {
        val binding = binding
        if (visibility != View.VISIBLE || cardFeeds.isEmpty()) {
            return
        }

        val feedPager = binding.feedPager
        // The pager's child at index 0 is its internal RecyclerView, which is handed over so the
        // tracker can inspect the cards on screen.
        trackCardFeed.exposeOperationEvent(feedPager, feedPager.getChildAt(0), cardFeeds,isImmediate)
    }


    fun scrollToNextPage() {
        val adapter = binding.feedPager.adapter
        val count = intOrZero(adapter?.itemCount)
        if (count < 2) return // 少于2项时不滚动
        // The modulo wraps the index, for example with 5 items, current item 4 goes to 0.
        val nextItem = (binding.feedPager.currentItem + 1) % count
        binding.feedPager.setCurrentItem(nextItem, true)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> stopAutoScroll()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoScroll()
        }
        // Touch events still pass on to the children, so swipes and clicks keep working while the
        // timer is paused.
        return super.dispatchTouchEvent(event)
    }

    private fun setupViewPager(list: List<CardFeedPresentation>) {
        val binding = binding
        val feedPager = binding.feedPager

        // One page is kept laid out on each side, so neighbours exist for the transformer to pull
        // into view.
        feedPager.offscreenPageLimit = 1
        // A page one position away is shifted by 24dp toward the centre, which makes its edge peek
        // in beside the current card.
        feedPager.setPageTransformer { page, position ->
            page.translationX = -(8.dpToPx() + 16.dpToPx()) * position
        }
        // 16dp is added on both sides of every item.
        feedPager.addItemDecoration(SpacingItemDecoration(16))
        val adapter = CardFeedAdapter()
        adapter.submitList(list)
        adapter.onItemClick = {
            val position = feedPager.currentItem
            // 上报当前卡片的索引，从0开始
            val currentIndex = if (position - 1 < 0) feedPager.currentItem else feedPager.currentItem - 1
            trackCardFeed.trackItemClick(currentIndex, it)
            val deeplink = it.cardFeed.deeplink.orEmpty()
            feedPager.context.findActivity()?.takeIf { deeplink.isNotEmpty() }
                ?.let { ctx -> DeepLinkManager.handleDeepLink(ctx, deeplink) }}
        feedPager.adapter = adapter

        // Registered here only. setupViewPager runs only while the pager has no CardFeedAdapter,
        // so the callback and the decoration are added once.
        feedPager.registerOnPageChangeCallback(pageListener)
    }

    fun updateCardFeeds(validCardFeeds: List<CardFeedPresentation>) {
        val adapter = binding.feedPager.adapter as? CardFeedAdapter
        if (adapter != null) {
            adapter.submitList(validCardFeeds)
        } else {
            setupViewPager(validCardFeeds)
        }
        // Restarting resets the four-second countdown after new data arrives.
        startAutoScroll()

        // 少于2条时，不定位到第1项
        if (validCardFeeds.size < 2) return
        // With two or more items, start on item 1, which is where CardFeedPageListener lands when
        // wrapping past the last page. The jump is posted 100 ms later rather than made at once.
        binding.feedPager.postDelayed({
            binding.feedPager.setCurrentItem(1, false)
        }, 100)
    }

    fun startAutoScroll() {
        // Clearing first keeps at most one pending message, so repeated starts from attach,
        // visibility or touch-up don't stack into faster scrolling.
        handler.removeMessages(MSG_AUTO_SCROLL)
        handler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, AUTO_SCROLL_DELAY)
    }

    fun stopAutoScroll() {
        handler.removeMessages(MSG_AUTO_SCROLL)
    }

    fun setCardFeeds(data: List<CardFeedPresentation>) {
        cardFeeds = data
        pageListener.setCards(data)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this, the main-looper handler would keep firing and keep this view reachable
        // after it leaves the window.
        stopAutoScroll()
    }

    override fun onRequestSendAccessibilityEvent(child: View?, event: AccessibilityEvent?): Boolean {
        when (event?.eventType) {
            // Pauses while a child holds accessibility focus, so pages don't move under a screen
            // reader.
            AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> stopAutoScroll()
            AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED -> startAutoScroll()
        }
        return super.onRequestSendAccessibilityEvent(child, event)
    }

    /**
     * Also called when an ancestor's visibility changes, which is why changedView may not be this
     * view.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
    }

    class CardFeedPageListener(
        private val viewPager: ViewPager2,
        private val trackCardFeed: CardFeedTracker,
    ) : ViewPager2.OnPageChangeCallback() {

        private var cards: List<CardFeedPresentation> = emptyList()

        fun setCards(data: List<CardFeedPresentation>) {
            cards = data
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            val adapter = viewPager.adapter
            val count = intOrZero(adapter?.itemCount)
            // Needs at least two items, otherwise there is nothing to wrap between.
            if (count < 2) return
            // 滚动停在首尾页时跳转，实现循环
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                when (viewPager.currentItem) {
                    // For example with count 5: settling on 0 jumps to 3, and settling on 4 jumps
                    // to 1, with no animation.
                    0 -> viewPager.setCurrentItem(count - 2, false)
                    count - 1 -> viewPager.setCurrentItem(1, false)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Waits 300 ms for the new page to settle. If the RecyclerView isn't attached, its
            // handler is null and this page change isn't tracked.
            viewPager.getChildAt(0)?.handler?.postDelayed({
                trackCardFeed.observeVisibility(viewPager.getChildAt(0), cards)
            }, 300)
        }
    }

    class SpacingItemDecoration(private val spacingDp: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state : RecyclerView.State
        ) {
            // The dp value is converted on every call. Because both sides get it, adjacent items
            // end up 2 × spacingDp apart, for example 32dp for 16.
            outRect.left = spacingDp.dpToPx().toInt()
            outRect.right = spacingDp.dpToPx().toInt()
        }
    }
}
