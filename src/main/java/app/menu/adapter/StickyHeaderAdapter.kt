/*
 * Backs a menu list in which every flat adapter position maps to up to three ids: a primary title,
 * a secondary subtitle and a tertiary content item. dispatchClick and onBindViewHolder both turn a
 * position into these ids by checking the item's type, then pass them on to a caller callback or
 * to the matching bind method. Scroll position changes are sent to a set of observers through
 * notifyObservers, separately from the single positionListener. The span and height helpers add up
 * per-row values section by section to give running offsets for laying out or scrolling to a row.
 */
package app.menu.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerListener
import app.menu.content.item.BaseMenuContentItem
import app.menu.content.item.MenuItemKey
import app.menu.content.item.SubtitleItem
import app.menu.content.item.TitleItem
import app.menu.category.section.BaseProductHolder
import app.menu.category.section.MenuSectionHolder
import app.menu.category.section.TitledHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * 商品点餐列表的adapter
 * sticky header的类型
 */

// 参数意义
// first index, second index
typealias OnMenuScrollListener = (Int, Int) -> Unit

abstract class StickyHeaderAdapter(items: List<AbstractFlexibleItem<*>>?) : FlexibleAdapter<AbstractFlexibleItem<*>>(items),
    RecyclerListener {

    var stickyContainer: ViewGroup? = null
    /**
     * Lookup keys searched by findItem; null means nothing can be found.
     */
    internal var items: List<MenuItemKey>? = null
    /**
     * A single listener, replaced on each bind; notifyObservers does not call it.
     */
    var positionListener: OnMenuScrollListener? = null
    /**
     * A set, so adding the same function instance twice registers it only once.
     */
    private val observers = mutableSetOf<OnMenuScrollListener>()

    /**
     * 查找Item
     * @param predicate
     * @return MenuItemKey
     */
    open fun <M : MenuItemKey> findItem(predicate: (M) -> Boolean): M? {
        // The cast is unchecked, so callers must choose an M that matches the stored keys; the
        // result is the first match in list order, or null when items is null or nothing matches.
        @Suppress("UNCHECKED_CAST")
        return items?.find { predicate(it as M) } as M?
    }

    /**
     * 一级index对应一级Title
     * 二级index对应有二级index的一二级index或一级index（没有二级index）的内容
     */
    open fun dispatchClick(position: Int, onNext: (Int, Int, Int) -> Unit, onError: ((Throwable) -> Unit)? = null) {
        val item: AbstractFlexibleItem<*>? = getItem(position)
        // A position with no item is reported through onError; if onError is null the click is
        // silently dropped.
        if (item == null) {
            onError?.invoke(Throwable("position >= itemCount"))
            return
        }
        // Missing levels are filled with -1: a SubtitleItem with primary 2 and secondary 5 gives
        // onNext(2, 5, -1).
        when (item) {
            is TitleItem -> {
                onNext(item.primaryId, -1, -1)
            }
            is SubtitleItem -> {
                onNext(item.primaryId, item.secondaryId, -1)
            }
            is BaseMenuContentItem -> {
                onNext(item.primaryId, item.secondaryId, item.tertiaryId)
            }
            else -> {
                onError?.invoke(Throwable("type error."))
            }
        }
    }

    /**
     * 绑定滚动监听
     * @param listener OnMenuScrollListener?
     */
    open fun bindPositionListener(listener: OnMenuScrollListener?) {
        positionListener = listener
    }

    override fun setStickyHeaders(sticky: Boolean, stickyContainer: ViewGroup?): FlexibleAdapter<AbstractFlexibleItem<*>> {
        // Keeps the container so subclasses can reach it after the base class sets up sticky
        // headers.
        this.stickyContainer = stickyContainer
        return super.setStickyHeaders(sticky, stickyContainer)
    }

    fun notifyObservers(primaryId: Int, secondaryId: Int) {
        observers.forEach { it(primaryId, secondaryId) }
    }

    /**
     * 添加滚动监听
     * @param observer OnMenuScrollListener
     */
    open fun addObserver(observer: OnMenuScrollListener) {
        observers.add(observer)
    }

    open fun clearObservers() {
        observers.clear()
    }

    /**
     * 返回指定section占多少宽度
     * @param sectionIndex Int
     * @return Int
     */
    open fun getSectionSpan(sectionIndex: Int): Int {
        var spanSize = 0
        // Adds getItemSpan for each row of the section; a section with no children gives 0.
        repeat(getChildCount(sectionIndex)) { row ->
            spanSize += getItemSpan(sectionIndex, row)
        }
        return spanSize
    }

    /**
     * Running span offset: spans of all rows in earlier sections, then rows before itemIndex, plus
     * currentSpanSize. With row spans [2, 1] and [1, 1, 1], section 1 and item 2 give 3 + 2 = 5
     * when currentSpanSize is 0. Each call walks all earlier rows.
     */
    open fun getSpanCountUpTo(sectionIndex: Int, itemIndex: Int, currentSpanSize: Int): Int {
        var spanSize = 0
        repeat(sectionIndex) { sr ->
            repeat(getChildCount(sr)) {
                spanSize += getItemSpan(sr, it)
            }
        }
        repeat(itemIndex) {
            spanSize += getItemSpan(sectionIndex, it)
        }
        return spanSize + currentSpanSize
    }

    /**
     * Same walk as getSpanCountUpTo, but it adds getChildSpan per row to give a running height.
     */
    open fun getHeightUpTo(sectionIndex: Int, itemIndex: Int, currentHeight: Int): Int {
        var height = 0
        repeat(sectionIndex) { sr ->
            repeat(getChildCount(sr)) {
                height += getChildSpan(sr, it)
            }
        }
        repeat(itemIndex) {
            height += getChildSpan(sectionIndex, it)
        }
        return height + currentHeight
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base binding runs first; the extra bind happens only when holder type and item type
        // match, otherwise nothing more is bound.
        super.onBindViewHolder(holder, position)
        val item: AbstractFlexibleItem<*>? = getItem(position)
        when (holder) {
            is MenuSectionHolder -> {
                if (item is TitleItem) {
                    bindHeaderHolder(holder, item.primaryId)
                }
            }
            is TitledHolder -> {
                if (item is SubtitleItem) {
                    bindGroupHolder(holder, item.primaryId, item.secondaryId)
                }
            }
            is BaseProductHolder -> {
                if (item is BaseMenuContentItem) {
                    bindChildHolder(holder, item.primaryId, item.secondaryId, item.tertiaryId)
                }
            }
        }
    }
}
