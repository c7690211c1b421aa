/*
 * Hosts a vertical RecyclerView with a sticky header whose list, header frame, baseline view and
 * title text come from an inflated layout. initView installs a LinearLayoutManager and a scroll
 * listener that passes the first visible position to page listeners. It also adds a
 * VerticalTabDecoration whose listener moves the baseline by the reported offset and titles the
 * header from the adapter. The title callback casts the list's adapter to TabViewTabAdapter, so
 * the adapter should be set through setAdapter rather than on the RecyclerView from
 * getRecyclerView.
 */
package com.jaldara.cn.core.custom.base

import android.annotation.SuppressLint
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil
import java.util.ArrayList

class VerticalTabViewPager : FrameLayout {
    companion object {
        /**
         * Bar height in pixels; the decoration compares the next item's sticky point against it to
         * decide when to push the bar up.
         */
        val STICKY_BAR_HEIGHT = UiUtil.dpToPx(44)
        /**
         * Every item reports this as its sticky point, so the header switches to the next item 48
         * dp after that item's top passes the list top.
         */
        val DISTANCE_FROM_ITEM_TOP_TO_STICKY_BAR = UiUtil.dpToPx(48)
    }

    private var mTabHander: TabHandler? = null
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Created on the first add, so remove and clear do nothing until a listener has been added.
     */
    private var mOnPageChangeListeners: MutableList<OnPageChangeListener>? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    interface OnPageChangeListener {
        fun onPageSelected(position: Int)
    }

    private fun initView(context: Context) {
        setWillNotDraw(false)
        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        isFocusable = true
        View.inflate(context, R.layout.layout_vertical_tab_view_pager, this)

        mRecyclerView = findViewById(R.id.recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds because initView sets a LinearLayoutManager; every scroll
                // callback sends the first visible position even when it is unchanged, so
                // listeners can receive repeats.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (mOnPageChangeListeners != null) {
                    mOnPageChangeListeners!!.forEach { it.onPageSelected(layoutManager.findFirstVisibleItemPosition()) }
                }
            }
        })

        val stickyHeader = findViewById<FrameLayout>(R.id.sticky_header)
        val stickyBaseline = findViewById<View>(R.id.sticky_baseline)
        val stickyHeaderTextTitle = findViewById<TextView>(R.id.sticky_header_text_title)
        mRecyclerView.addItemDecoration(VerticalTabDecoration(stickyHeader, STICKY_BAR_HEIGHT,
                object : StickyListener {
                    override fun onUpdate(top: Int) {
                        val lp = stickyBaseline.layoutParams as ConstraintLayout.LayoutParams
                        // top is 0 or negative, so the baseline starts at the bar's bottom and
                        // rises with the bar; e.g. top -14 gives STICKY_BAR_HEIGHT minus 14 px.
                        lp.topMargin = STICKY_BAR_HEIGHT + top
                        stickyBaseline.layoutParams = lp
                    }

                    override fun onPreMeasure(position: Int): Boolean {
                        // Never vetoes a frame, so every draw pass is measured.
                        return false
                    }

                    override fun onMeasure(position: Int): Int {
                        return DISTANCE_FROM_ITEM_TOP_TO_STICKY_BAR
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onRender(position: Int) {
                        // Header text is the sub-tab title of the first visible position followed
                        // by its sub-item count in parentheses.
                        stickyHeaderTextTitle.text = "${(mRecyclerView.adapter as TabViewTabAdapter<*,*,*>).getSubTabTitle(position)} (${(mRecyclerView.adapter as TabViewTabAdapter<*,*,*>).getSubItemCount(position)})"
                    }
                }))
    }

    fun <T, TitleHolder : RecyclerView.ViewHolder, SubVH : RecyclerView.ViewHolder> setAdapter(adapter: TabViewTabAdapter<T, TitleHolder, SubVH>) {
        // The adapter is also kept as a TabHandler; `as` throws ClassCastException if it does not
        // implement that interface.
        @Suppress("UNCHECKED_CAST")
        mTabHander = adapter as TabHandler
        mRecyclerView.adapter = adapter
    }

    fun getTabHandler(): TabHandler? {
        return mTabHander
    }

    fun getRecyclerView(): RecyclerView {
        return mRecyclerView
    }

    fun smoothScrollToPosition(position: Int) {
        // Jumps without animation; scrollToPositionWithOffset with offset 0 puts the item's top at
        // the list's top, while scrollToPosition alone only makes it visible.
        mRecyclerView.scrollToPosition(position)
        val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    fun addOnPageChangeListener(listener: OnPageChangeListener) {
        if (mOnPageChangeListeners == null) {
            mOnPageChangeListeners = ArrayList()
        }
        mOnPageChangeListeners?.add(listener)
    }

    fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        if (mOnPageChangeListeners == null) {
            return
        }
        mOnPageChangeListeners?.remove(listener)
    }

    fun clearOnPageChangeListeners() {
        if (mOnPageChangeListeners == null) {
            return
        }
        mOnPageChangeListeners?.clear()
    }
}
