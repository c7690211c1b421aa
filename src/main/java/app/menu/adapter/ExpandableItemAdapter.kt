/*
 * Turns a subclass's grouped menu data into the two adapters a menu screen draws from. Assigning
 * data drives everything: the navigator title list is built in childBridge, the main list is
 * flattened into dataSource, and a delayed scroll back to the start is posted. Two inner bridges
 * pass the callbacks of their adapter base classes back to this class. That way the counts, holder
 * factories and bind hooks a subclass supplies reach both adapters. Visibility defaults come from
 * RecyclerListener and can be replaced through the open getChildVisibility, getGroupVisibility and
 * isAutoExpand hooks.
 */
package app.menu.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.menu.category.section.ComboHolder
import app.menu.category.section.ComboListHolder
import app.menu.category.section.ComboWithImageHolder
import app.menu.category.section.ComboWithoutImageHolder
import app.menu.category.section.FixedPriceComboHolder
import app.menu.category.section.MenuSectionHolder
import app.menu.category.section.ProductCardHolder
import app.menu.category.section.ProductCardHolder2
import app.menu.category.section.ProductListHolder
import app.menu.category.section.TitledHolder
import app.menu.category.section.VisibilityViewHolder
import app.menu.content.item.BaseMenuContentItem
import app.menu.content.item.ComboItem
import app.menu.content.item.ComboWithoutImageItem
import app.menu.content.item.CoffeeCardItem
import app.menu.content.item.FixedPriceComboItem
import app.menu.content.item.MenuItemKey
import app.menu.content.item.MyCoffeeCardItem
import app.menu.content.item.ProductGroupItem
import app.menu.content.item.ProductItem
import app.menu.content.item.SrKitItem
import app.menu.content.item.StickyTitleItem
import app.menu.content.item.SubtitleItem
import app.menu.content.item.TitleItem
import app.menu.item.factory.TitleItemFactory
import app.menu.navigator.title.NavigatorTitleHolder
import recycler.ItemProvider
import recycler.RecyclerListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

abstract class ExpandableItemAdapter<T> : ItemProvider, RecyclerListener {

    /**
     * Main list adapter, created with no initial items; rebuildItems resets and refills it each
     * time data is set.
     */
    val dataSource = ExpandableDataBridge(null)
    /**
     * Navigator adapter whose data is the TitleItemFactory list produced by buildGroupItems.
     */
    val childBridge = ChildAdapterBridge()

    var data: T? = null
        set(value) {
            // Order matters: navigator titles and the flat list are both rebuilt from the new
            // value before the scroll is posted. Null is accepted and still triggers a rebuild,
            // since all counts come from the subclass.
            field = value
            buildGroupItems()
            rebuildItems()
            scheduleScrollToTop()
        }

    /**
     * Both position lookups delegate to methods dataSource inherits from StickyHeaderAdapter.
     */
    fun getFlatPosition(groupPosition: Int, childPosition: Int, index: Int) =
        dataSource.getSpanCountUpTo(groupPosition, childPosition, index)

    fun getFlatSpan(groupPosition: Int, childPosition: Int, index: Int) =
        dataSource.getHeightUpTo(groupPosition, childPosition, index)

    fun getContentPositions(
        position: Int,
        onError: ((Throwable) -> Unit)? = null,
        onNext: (Int, Int, Int) -> Unit
    ) {
        // The callback order differs here: dispatchClick takes onNext before onError, and onError
        // may be left null.
        dataSource.dispatchClick(position, onNext, onError)
    }

    // Flattens every group, its children and each child's items into one list
    fun rebuildItems() {
        // Reset first, so each call starts from an empty dataSource instead of stacking onto the
        // previous list.
        dataSource.clear()
        val itemList = ArrayList<AbstractFlexibleItem<*>>()

        for (groupPos in 0 until getGroupCount()) {
            // Each item receives itemList.size as it is added, which is its index in the flat
            // list. Example: group 0 has two children with spans 3 and 1. That gives the group at
            // 0, child 0 at 1, its items at 2 to 4, child 1 at 5 and its item at 6, so group 1
            // starts at 7.
            itemList.add(createGroupItem(groupPos, itemList.size, dataSource))

            for (childPos in 0 until getChildCount(groupPos)) {
                itemList.add(createChildItem(groupPos, childPos, itemList.size, dataSource))

                // getItemSpan is the number of content items under a child; a span of zero adds
                // none, leaving just the subtitle.
                for (itemIndex in 0 until getItemSpan(groupPos, childPos)) {
                    itemList.add(
                        createItemByType(
                            groupPos,
                            childPos,
                            itemIndex,
                            itemList.size,
                            dataSource
                        )
                    )
                }
            }
        }

        // Every built item must also implement MenuItemKey; otherwise the cast below throws
        // ClassCastException before anything is added to dataSource.
        val list = ArrayList<MenuItemKey>()

        for (flexibleItem in itemList) {
            val item = flexibleItem as AbstractFlexibleItem<*>
            list.add(item as MenuItemKey)
        }

        // The key list is assigned before addItems and in the same order, so index i in items
        // matches flat position i.
        dataSource.items = list
        dataSource.addItems(0, itemList)
    }

    /**
     * One TitleItemFactory per navigator entry; its two index arguments, the loop index and the
     * list size, are always equal here because the list starts empty and grows by one per pass.
     */
    fun buildGroupItems() {
        val itemList = ArrayList<TitleItemFactory>()

        for (index in 0 until getItemCount2()) {
            itemList.add(TitleItemFactory(index, itemList.size, childBridge))
        }

        childBridge.data = itemList
    }

    /**
     * Does nothing when dataSource has no RecyclerView attached. The delay is 300 ms, and the
     * method is open so subclasses can change or drop the scroll.
     */
    open fun scheduleScrollToTop() {
        dataSource.recyclerView?.postDelayed({ this.scrollToStart() }, 300L)
    }

    private fun scrollToStart() {
        // The scroll is expressed as an observer notification at (0, 0) rather than a direct
        // RecyclerView call.
        dataSource.notifyObservers(0, 0)
    }

    /**
     * Follows isDefaultEnabled, which is true unless a subclass overrides either method.
     */
    open fun isAutoExpand(): Boolean {
        return isDefaultEnabled()
    }

    /**
     * Every group becomes a StickyTitleItem placed at flat position index.
     */
    internal fun createGroupItem(
        groupPosition: Int,
        index: Int,
        stickyAdapter: StickyHeaderAdapter
    ): TitleItem {
        return StickyTitleItem(groupPosition, index, stickyAdapter)
    }

    /**
     * Every child becomes a SubtitleItem carrying its group and child indices plus its flat
     * position.
     */
    internal fun createChildItem(
        groupPosition: Int,
        childPosition: Int,
        index: Int,
        stickyAdapter: StickyHeaderAdapter
    ): SubtitleItem {
        return SubtitleItem(groupPosition, childPosition, index, stickyAdapter)
    }

    internal fun createItemByType(
        groupPosition: Int,
        childPosition: Int,
        index: Int,
        absoluteIndex: Int,
        stickyAdapter: StickyHeaderAdapter
    ): BaseMenuContentItem {
        // Type codes 3 through 10 each select one item class. Any other code, such as 0 or 11,
        // falls back to ProductItem, so type 3 and unknown types produce the same item.
        return when (getItemType(groupPosition, childPosition, index)) {
            3 -> ProductItem(
                groupPosition,
                childPosition,
                index,
                absoluteIndex,
                stickyAdapter
            )
            4 -> ComboItem(
                groupPosition,
                childPosition,
                index,
                absoluteIndex,
                stickyAdapter
            )
            5 -> ComboWithoutImageItem(
                groupPosition,
                childPosition,
                index,
                absoluteIndex,
                stickyAdapter
            )
            6 -> ProductGroupItem(
                groupPosition,
                childPosition,
                index,
                absoluteIndex,
                stickyAdapter
            )
            7 -> CoffeeCardItem(
                groupPosition,
                childPosition,
                index,
                absoluteIndex,
                stickyAdapter
            )
            8 -> MyCoffeeCardItem(
                groupPosition,
                childPosition,
                index,
                absoluteIndex,
                stickyAdapter
            )
            9 -> FixedPriceComboItem(
                groupPosition,
                childPosition,
                index,
                absoluteIndex,
                stickyAdapter
            )
            10 -> SrKitItem(
                groupPosition,
                childPosition,
                index,
                absoluteIndex,
                stickyAdapter
            )
            else -> ProductItem(
                groupPosition,
                childPosition,
                index,
                absoluteIndex,
                stickyAdapter
            )
        }
    }

    /**
     * Defaults to RecyclerListener's rule: child 0 is GONE and every later child VISIBLE.
     * ExpandableDataBridge routes its getDefaultVisibility through here.
     */
    open fun getChildVisibility(groupPosition: Int, childPosition: Int) =
        getDefaultVisibility(groupPosition, childPosition)

    /**
     * Defaults to getDefaultOffset, which is 0 unless overridden; bindHeaderHolder passes this
     * value to setVisibilityState.
     */
    open fun getGroupVisibility(groupPosition: Int) =
        getDefaultOffset(groupPosition)

    /**
     * Supplies the code that createItemByType switches on.
     */
    abstract fun getItemType(groupPosition: Int, childPosition: Int, index: Int): Int

    abstract fun bindProductCardHolder(
        groupHolder: ProductCardHolder,
        groupPosition: Int,
        childPosition: Int,
        index: Int
    )

    abstract fun bindComboHolder(
        childHolder: ComboHolder,
        groupPosition: Int,
        childPosition: Int,
        index: Int
    )

    abstract fun bindComboWithoutImageHolder(
        itemHolder: ComboWithoutImageHolder,
        groupPosition: Int,
        childPosition: Int,
        index: Int
    )

    /**
     * Empty default, like onBindSectionHeader and onBindItemMeta, so subclasses may leave these
     * holders unbound.
     */
    open fun onBindPlaceholder(
        placeholderHolder: FixedPriceComboHolder,
        groupPosition: Int,
        childPosition: Int,
        index: Int
    ) {
    }

    abstract fun bindFooterHolder(
        footerHolder: ComboWithImageHolder,
        groupPosition: Int,
        childPosition: Int,
        index: Int
    )

    open fun onBindSectionHeader(
        spanHolder: ProductListHolder,
        groupPosition: Int,
        childPosition: Int,
        index: Int
    ) {
    }

    abstract fun bindItemHolder(
        itemHolder: ProductCardHolder2,
        groupPosition: Int,
        childPosition: Int,
        index: Int
    )

    open fun onBindItemMeta(
        metaHolder: ComboListHolder,
        groupPosition: Int,
        childPosition: Int,
        index: Int
    ) {
    }

    abstract fun bindLoadingHolder(
        holder: TitledHolder,
        groupPosition: Int,
        index: Int
    )

    abstract fun bindEmptyHolder(
        holder: MenuSectionHolder,
        groupPosition: Int
    )

    abstract fun bindTitleHolder(
        holder: NavigatorTitleHolder,
        groupPosition: Int
    )

    /**
     * Hands the navigator adapter its item count, holder creation and binding from this class's
     * ItemProvider implementation.
     */
    inner class ChildAdapterBridge : MenuNavigatorAdapter() {
        override fun createItemHolder(
            view: View,
            adapter: MenuNavigatorAdapter
        ) = this@ExpandableItemAdapter.createItemHolder(view, adapter)

        override fun getItemCount2() = this@ExpandableItemAdapter.getItemCount2()

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            this@ExpandableItemAdapter.bindItem(holder, position)
        }
    }

    /**
     * Feeds StickyHeaderAdapter from the outer instance: counts, spans, holder factories and
     * binding are forwarded to it, and the visibility hooks go to its open overrides.
     */
    inner class ExpandableDataBridge(
        initialItems: List<AbstractFlexibleItem<*>>?
    ) : StickyHeaderAdapter(initialItems) {

        override fun bindGroupHolder(
            holder: RecyclerView.ViewHolder,
            groupPosition: Int,
            position: Int
        ) {
            // The subclass binds first, and the visibility state is applied afterwards, using
            // position as the child index. Under the default rule, position 0 gets View.GONE and
            // position 1 gets View.VISIBLE.
            this@ExpandableItemAdapter.bindGroupHolder(holder, groupPosition, position)
            (holder as? VisibilityViewHolder)?.setVisibilityState(
                getDefaultVisibility(
                    groupPosition,
                    position
                )
            )
        }

        /**
         * Calls the outer getChildVisibility, which by default reaches the outer class's own
         * RecyclerListener default rather than this override, so the call does not recurse.
         */
        override fun getDefaultVisibility(groupPosition: Int, childPosition: Int) =
            this@ExpandableItemAdapter.getChildVisibility(groupPosition, childPosition)

        override fun getDefaultOffset(groupPosition: Int) =
            this@ExpandableItemAdapter.getGroupVisibility(groupPosition)

        override fun isDefaultEnabled() =
            this@ExpandableItemAdapter.isAutoExpand()

        override fun bindHeaderHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Same pattern as bindGroupHolder, but the state comes from
            // getDefaultOffset(position), which is the outer getGroupVisibility.
            this@ExpandableItemAdapter.bindHeaderHolder(holder, position)
            (holder as? VisibilityViewHolder)?.setVisibilityState(
                getDefaultOffset(
                    position
                )
            )
        }

        override fun bindChildHolder(
            holder: RecyclerView.ViewHolder,
            groupPosition: Int,
            childPosition: Int,
            position: Int
        ) {
            // Unlike group and header holders, child holders get no visibility adjustment on bind.
            this@ExpandableItemAdapter.bindChildHolder(
                holder,
                groupPosition,
                childPosition,
                position
            )
        }

        override fun getChildCount(groupPosition: Int) =
            this@ExpandableItemAdapter.getChildCount(groupPosition)

        override fun getChildSpan(groupPosition: Int, index: Int) =
            this@ExpandableItemAdapter.getChildSpan(groupPosition, index)

        override fun getGroupCount() = this@ExpandableItemAdapter.getGroupCount()

        override fun createGroupHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
            childPosition: Int
        ) = this@ExpandableItemAdapter.createGroupHolder(view, adapter, childPosition)

        override fun createChildHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
            isCaptionStyle: Boolean
        ): MenuSectionHolder {
            // Each newly created child holder is set to visibility state 0 before it is returned,
            // ahead of any binding.
            val menuHolder =
                this@ExpandableItemAdapter.createChildHolder(view, adapter, isCaptionStyle)
            menuHolder.setVisibilityState(0)
            return menuHolder
        }

        override fun getItemSpan(groupPosition: Int, index: Int) =
            this@ExpandableItemAdapter.getItemSpan(groupPosition, index)

        override fun createFooterHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
            isCaptionStyle: Boolean
        ) = this@ExpandableItemAdapter.createFooterHolder(view, adapter, isCaptionStyle)
    }
}
