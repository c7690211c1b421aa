/*
 * A RecyclerView that asks for more items once scrolling stops on the last row, together with an
 * adapter base class that appends one footer row. The loading, loadingEnable and hasNoMoreItem
 * setters copy their value into the adapter only when it is a LoadingAdapter at the time of
 * setting, so values set before the adapter is attached are not passed on. The footer row either
 * shows a progress view while loading or an optional no-more message.
 */
package com.jaldara.cn.baseui.refresh.loading

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.baseui.binding.RecyclerFooterBinding

class SbuxRecyclerView : RecyclerView {

    /**
     * Setting this also rebinds the footer row, so its display follows the flag.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            (adapter as? LoadingAdapter)?.loading = field
            notifyFooterChanged()
        }

    var loadingEnable: Boolean = true
        set(value) {
            field = value
            (adapter as? LoadingAdapter)?.loadingEnable = value
        }

    /**
     * Private, so only showNoMore changes it.
     */
    private var hasNoMoreItem = false
        set(value) {
            field = value
            (adapter as? LoadingAdapter)?.hasNoMoreItem = value
        }

    var loadMoreListener: () -> Unit = {}
    var scrollListener: (Int) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addScrollListener()
    }

    // Scrolls the visible part of the footer away, then clears the loading state.
    fun showLoadingFooter() {
        // Returns early with no adapter or at most one row, e.g. when only the footer is present.
        val itemCount: Int = adapter?.itemCount?.takeIf { it > 1 } ?: return
        val vh = findViewHolderForAdapterPosition(itemCount - 1)
        if (vh is LoadingViewHolder) {
            val rect = Rect()
            val visible = vh.itemView.getLocalVisibleRect(rect)
            if (visible && rect.height() > 0) {
                smoothScrollBy(0, -rect.height(), null, 250)
            }
        }
        // Runs even when no scroll happened and clears loading after the same 250 ms, which
        // rebinds the footer through the setter.
        postDelayed({ this.loading = false }, 250)
    }

    private fun addScrollListener() {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val lm = layoutManager as? LinearLayoutManager ?: return
                scrollListener(newState)
                // scrollListener hears every state change, but only with a LinearLayoutManager;
                // the load-more check runs only on idle.
                if (!loadingEnable || newState != SCROLL_STATE_IDLE) return
                val childCount: Int = lm.childCount
                val itemCount: Int = lm.itemCount
                val lastVisibleItemPosition: Int = lm.findLastVisibleItemPosition()
                // Fires only when the rows overflow the screen and the last row is visible; e.g. 8
                // children, 20 items, last visible 19 triggers it, while a list that fits entirely
                // never does.
                if (!loading && childCount < itemCount && lastVisibleItemPosition == itemCount - 1) {
                    // With hasNoMoreItem set, loading stays false and loadMoreListener is not
                    // called.
                    loading = !hasNoMoreItem
                    if (loading) {
                        loadMoreListener()
                    }
                }
            }
        })
    }

    fun showNoMore(noMore: Boolean, noMoreMessage: String = "") {
        this.hasNoMoreItem = noMore
        (adapter as? LoadingAdapter)?.noMoreMessage = noMoreMessage
    }

    fun notifyFooterChanged() {
        val adapter = adapter as? LoadingAdapter ?: return
        // The footer is the last position; with loadingEnable off this rebinds the last normal
        // item instead.
        adapter.notifyItemChanged(adapter.itemCount - 1)
    }

    /**
     * Subclasses supply the data count and normal holders; getNormalItemViewType must not return
     * 1, or onCreateViewHolder would build a footer for that row.
     */
    abstract class LoadingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var loading: Boolean = false
        var loadingEnable = true
        var hasNoMoreItem: Boolean = false
        var noMoreMessage: String = ""

        companion object {
            const val FOOTER_TYPE = 1
            const val NORMAL_TYPE = 0
        }

        override fun getItemCount(): Int {
            // One extra slot holds the footer when loading is enabled.
            return if (loadingEnable) itemCount() + 1 else itemCount()
        }

        override fun getItemViewType(position: Int): Int {
            return when {
                !loadingEnable -> getNormalItemViewType(position)
                // E.g. 5 data items give itemCount 6, so position 5 is the footer.
                position == itemCount - 1 -> FOOTER_TYPE
                else -> getNormalItemViewType(position)
            }
        }

        abstract fun itemCount(): Int

        open fun getNormalItemViewType(position: Int): Int {
            return NORMAL_TYPE
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (loadingEnable && position == itemCount - 1) {
                // A holder of another type is skipped, leaving the footer unchanged.
                val loaderHolder = holder as? LoadingViewHolder
                if (loading) {
                    loaderHolder?.showLoading()
                } else {
                    loaderHolder?.showNoMoreState(hasNoMoreItem, noMoreMessage)
                }
            } else {
                bindNormalViewHolder(holder, position)
            }
        }

        abstract fun bindNormalViewHolder(holder: RecyclerView.ViewHolder, position: Int)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == FOOTER_TYPE) {
                val binding = RecyclerFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            } else {
                createNormalViewHolder(parent, viewType)
            }
        }

        abstract fun createNormalViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    }

    class LoadingViewHolder(val binding: RecyclerFooterBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun showLoading() {
            binding.progress.startAnimation2()
            binding.progress.setVisibility(View.VISIBLE)
            binding.loadingTips.setVisibility(View.GONE)
        }

        fun showNoMoreState(hasNoMoreItem: Boolean, noMoreMessage: String) {
            binding.progress.reset()
            // INVISIBLE rather than GONE keeps the progress view's space in the footer.
            binding.progress.setVisibility(View.INVISIBLE)
            // When hasNoMoreItem is false, loadingTips is hidden.
            binding.loadingTips.takeIf { hasNoMoreItem }?.run {
                binding.loadingTips.setVisibility(View.VISIBLE)
                binding.loadingTips.setText(noMoreMessage)
            }
            if (!hasNoMoreItem) binding.loadingTips.setVisibility(View.GONE)
        }

    }

}
