/*
 * Abstract RecyclerView adapter for a menu screen: it turns each row's resolved MenuType into an
 * integer view type, builds holders for navigator titles, section headers, footers and product
 * rows, and routes taps on them to listener properties the caller assigns. Only resolveMenuType is
 * left abstract here, and the bind calls are dispatched by type after a safe cast of the holder.
 * Every click handler first checks that the holder's adapter position lies inside the adapter's
 * item count and that the item has the expected type, then hands the item's ids to a listener or
 * to menuActionHandler. Category taps also push the new selection into childBridge, whose
 * selectedIndex bindItem reads to highlight the selected title.
 */
package app.menu.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.menu.action.MenuActionHandler
import app.menu.category.section.BaseProductHolder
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
import app.menu.content.item.BaseMenuContentItem
import app.menu.content.item.SubtitleItem
import app.menu.content.item.TitleItem
import app.menu.item.factory.TitleItemFactory
import app.menu.navigator.title.NavigatorTitleHolder
import app.blur.setOnSingleClickListener as setDebouncedClickListener
import com.jaldara.cn.drarovan.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

abstract class MenuContentAdapter<T : Any> : ExpandableItemAdapter<T>() {

    /**
     * The click lambdas below read these properties when a tap happens, so assigning one after
     * holders exist still takes effect; onSectionListener and onPositionSelected are the
     * exceptions.
     */
    var onCategoryListener: ((NavigatorTitleHolder, Int, Int) -> Unit)? = null
    var onSubtitleListener: ((MenuSectionHolder, Int) -> Unit)? = null
    /**
     * Passed by value into each MenuSectionHolder when it is created, as is onPositionSelected, so
     * both must be set before section holders are built; a later assignment does not reach
     * existing holders.
     */
    var onSectionListener: ((SubtitleNavigatorHolder, Int, Int) -> Unit)? = null
    var onComboListener: ((TitledHolder, Int, Int) -> Unit)? = null
    var onGroupItemListener: ((BaseProductHolder, Int, Int, Int) -> Unit)? = null
    var onProductItemListener: ((BaseProductHolder, Int, Int, Int) -> Unit)? = null
    var onStoreChangeListener: ((BaseProductHolder, Int, Int, Int) -> Unit)? = null
    var onCoffeeCardListener: ((BaseProductHolder, Int, Int, Int) -> Unit)? = null
    /**
     * The two SR-kit listeners carry a fifth int, the position inside the nested my-coffee-card
     * list, after the group, child and item positions.
     */
    var onSrKitPriceListener: ((BaseProductHolder, Int, Int, Int, Int) -> Unit)? = null
    var onSrKitComboListener: ((BaseProductHolder, Int, Int, Int, Int) -> Unit)? = null
    var onPositionSelected: ((Int) -> Unit)? = null
    /**
     * Given to ComboListHolder at construction and also read at tap time for the SR-kit image
     * clicks; while it is null those taps do nothing.
     */
    var menuActionHandler: MenuActionHandler? = null

    fun registerProductTapHandler(listener: ((BaseProductHolder, Int, Int, Int) -> Unit)?) {
        // No-op
    }

    fun registerCategoryHandler(listener: ((NavigatorTitleHolder, Int) -> Unit)?) {
        // No-op
    }

    /**
     * Called by getItemType for each row; the returned MenuType picks both the view type integer
     * and the bind branch in bindChildHolder.
     */
    abstract fun resolveMenuType(groupPosition: Int, childPosition: Int, itemPosition: Int): MenuType

    /**
     * Being final, subclasses cannot change the numbers that bindChildHolder switches on. GROUP
     * has no branch of its own and falls to else, giving 6, so a GROUP row is bound through
     * bindFooterHolder as a ComboWithImageHolder.
     */
    final override fun getItemType(groupPosition: Int, childPosition: Int, itemPosition: Int): Int {
        return when (resolveMenuType(groupPosition, childPosition, itemPosition)) {
            MenuType.NORMAL -> 3
            MenuType.COMBO_WITH_IMAGE -> 4
            MenuType.COMBO_WITHOUT_IMAGE -> 5
            MenuType.COFFEE_CARD -> 7
            MenuType.MY_COFFEE_CARD -> 8
            MenuType.FIXED_PRICE_COMBO -> 9
            MenuType.SR_KIT -> 10
            else -> 6
        }
    }

    /**
     * The click handler goes through the companion helper and passes this adapter explicitly,
     * because the companion has no instance of its own.
     */
    override fun createItemHolder(view: View, adapter: MenuNavigatorAdapter): NavigatorTitleHolder {
        return NavigatorTitleHolder(view).also { holder ->
            holder.itemView.setOnClickListener { v ->
                handleCategoryClick(adapter, holder, this, v)
            }
        }
    }

    /**
     * Only NavigatorTitleHolder rows are styled; any other holder is skipped. A row counts as
     * selected when its position equals childBridge.selectedIndex: with selectedIndex 2 only the
     * third title gets the selected state, fake bold text and a visible indicator. Every other row
     * is reset to GONE, so a recycled view loses a stale highlight.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? NavigatorTitleHolder)?.apply {
            val isSelected = childBridge.selectedIndex == position
            itemView.isSelected = isSelected
            titleView.isSelected = isSelected
            titleView.paint.isFakeBoldText = isSelected
            indicator.visibility = if (isSelected) View.VISIBLE else View.GONE
            bindTitleHolder(this, position)
        }
    }

    /**
     * A holder that is not a MenuSectionHolder is left unbound.
     */
    override fun bindHeaderHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionHolder = holder as? MenuSectionHolder ?: return
        bindEmptyHolder(sectionHolder, position)
    }

    /**
     * viewType here is a layout resource id, not one of the integers from getItemType. Each layout
     * gets its own holder class, and some also get click targets on inner views. An unknown layout
     * falls back to a plain ProductCardHolder2 with only the whole-row click set below.
     */
    override fun createGroupHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, viewType: Int): BaseProductHolder {
        val productHolder = when (viewType) {
            R.layout.item_menu_content_product_view -> {
                ProductCardHolder2(view, adapter).apply {
                    // The add-to-cart icon and the change-store link use the same guard but report
                    // to different listeners: onProductItemListener and onStoreChangeListener.
                    itemView.findViewById<AppCompatImageView>(R.id.addToCartImageView).setDebouncedClickListener {
                        val count = adapter.itemCount
                        val pos = adapterPosition
                        // adapterPosition is -1 while the holder has no position, and can be past
                        // the current count after removals. With itemCount 5, both -1 and 5 are
                        // dropped before getItem is called.
                        if (pos !in 0 until count) return@setDebouncedClickListener
                        val item = adapter.getItem(adapterPosition) as? BaseMenuContentItem
                        item ?: return@setDebouncedClickListener
                        onProductItemListener?.invoke(this, item.primaryId, item.secondaryId, item.tertiaryId)
                    }
                    itemView.findViewById<TextView>(R.id.changeStore).setDebouncedClickListener {
                        val count = adapter.itemCount
                        val pos = adapterPosition
                        if (pos !in 0 until count) return@setDebouncedClickListener
                        val item = adapter.getItem(adapterPosition) as? BaseMenuContentItem
                        item ?: return@setDebouncedClickListener
                        onStoreChangeListener?.invoke(this, item.primaryId, item.secondaryId, item.tertiaryId)
                    }
                }
            }
            R.layout.item_menu_content_combo_view -> {
                ComboHolder(view, adapter).apply {
                    itemView.findViewById<AppCompatImageView>(R.id.comboMore).setDebouncedClickListener {
                        val count = adapter.itemCount
                        val pos = adapterPosition
                        if (pos !in 0 until count) return@setDebouncedClickListener
                        val item = adapter.getItem(adapterPosition) as? BaseMenuContentItem
                        item ?: return@setDebouncedClickListener
                        onProductItemListener?.invoke(this, item.primaryId, item.secondaryId, item.tertiaryId)
                    }
                }
            }
            R.layout.item_menu_content_combo_without_image_view -> {
                // Combo rows without an image, and the product-group layout below, get no inner
                // click targets, only the whole-row click.
                ComboWithoutImageHolder(view, adapter)
            }
            R.layout.item_menu_content_fixed_price_combo_view -> {
                FixedPriceComboHolder(view, adapter).apply {
                    itemView.findViewById<TextView>(R.id.addToCartDirectlyButton).setDebouncedClickListener {
                        val count = adapter.itemCount
                        val pos = adapterPosition
                        if (pos !in 0 until count) return@setDebouncedClickListener
                        val item = adapter.getItem(adapterPosition) as? BaseMenuContentItem
                        item ?: return@setDebouncedClickListener
                        onProductItemListener?.invoke(this, item.primaryId, item.secondaryId, item.tertiaryId)
                    }
                }
            }
            R.layout.item_menu_content_product_group -> {
                ComboWithImageHolder(view, adapter)
            }
            R.layout.item_menu_content_coffee_card_view -> {
                // The coffee-card layout uses ProductCardHolder, and its update icon reports to
                // onCoffeeCardListener instead of onProductItemListener.
                ProductCardHolder(view, adapter).apply {
                    itemView.findViewById<AppCompatTextView>(R.id.updateCardIconView).setDebouncedClickListener {
                        val count = adapter.itemCount
                        val pos = adapterPosition
                        if (pos !in 0 until count) return@setDebouncedClickListener
                        val item = adapter.getItem(adapterPosition) as? BaseMenuContentItem
                        item ?: return@setDebouncedClickListener
                        onCoffeeCardListener?.invoke(this, item.primaryId, item.secondaryId, item.tertiaryId)
                    }
                }
            }
            R.layout.item_menu_content_my_coffee_card -> {
                ProductListHolder(view, adapter)
            }
            R.layout.drarovan_item_menu_content_sr_kit -> {
                // SR-kit taps skip the listener properties and go to menuActionHandler with only
                // the primary and secondary ids: menuImage calls onSrKitCardClick and heroImage
                // calls onSrKitComboClick.
                ComboListHolder(view, adapter, menuActionHandler).apply {
                    binding.menuImage.setDebouncedClickListener {
                        val count = adapter.itemCount
                        val pos = adapterPosition
                        if (pos !in 0 until count) return@setDebouncedClickListener
                        val item = adapter.getItem(adapterPosition) as? BaseMenuContentItem
                        item ?: return@setDebouncedClickListener
                        menuActionHandler?.onSrKitCardClick(item.primaryId, item.secondaryId)
                    }
                    binding.heroImage.setDebouncedClickListener {
                        val count = adapter.itemCount
                        val pos = adapterPosition
                        if (pos !in 0 until count) return@setDebouncedClickListener
                        val item = adapter.getItem(adapterPosition) as? BaseMenuContentItem
                        item ?: return@setDebouncedClickListener
                        menuActionHandler?.onSrKitComboClick(item.primaryId, item.secondaryId)
                    }
                }
            }
            else -> {
                // Default to ProductCardHolder2
                ProductCardHolder2(view, adapter)
            }
        }
        
        // Every group holder, whichever branch built it, also gets a whole-row click that reports
        // all three ids to onGroupItemListener.
        productHolder.itemView.setDebouncedClickListener {
            val count = adapter.itemCount
            val pos = productHolder.adapterPosition
            if (pos !in 0 until count) return@setDebouncedClickListener
            val item = adapter.getItem(productHolder.adapterPosition) as? BaseMenuContentItem
            item ?: return@setDebouncedClickListener
            onGroupItemListener?.invoke(productHolder, item.primaryId, item.secondaryId, item.tertiaryId)
        }
        return productHolder
    }

    /**
     * onSectionListener and onPositionSelected are read once here and stored in the holder.
     */
    override fun createChildHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        isExpanded: Boolean
    ): MenuSectionHolder = MenuSectionHolder(view, adapter, isExpanded, onSectionListener, onPositionSelected).apply {
        // Section rows report only the item's primaryId, and only when the item at that position
        // is a TitleItem; any other item type is ignored.
        itemView.setDebouncedClickListener {
            val count = adapter.itemCount
            val pos = adapterPosition
            if (pos !in 0 until count) return@setDebouncedClickListener
            val item = adapter.getItem(pos) as? TitleItem
            item ?: return@setDebouncedClickListener
            onSubtitleListener?.invoke(this, item.primaryId)
        }
    }

    override fun createFooterHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        isExpanded: Boolean
    ): TitledHolder = TitledHolder(view, adapter, isExpanded).apply {
        // Footer rows expect a SubtitleItem and report its primary and secondary ids to
        // onComboListener.
        itemView.setDebouncedClickListener {
            val count = adapter.itemCount
            val pos = adapterPosition
            if (pos !in 0 until count) return@setDebouncedClickListener
            val item = adapter.getItem(pos) as? SubtitleItem
            item ?: return@setDebouncedClickListener
            onComboListener?.invoke(this, item.primaryId, item.secondaryId)
        }
    }

    /**
     * Only TitledHolder instances are bound; groupPosition and childPosition are passed through
     * unchanged.
     */
    override fun bindGroupHolder(holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int) {
        val titledHolder = holder as? TitledHolder ?: return
        bindLoadingHolder(titledHolder, groupPosition, childPosition)
    }

    /**
     * Re-resolves the type from the same three positions rather than reading the holder's view
     * type, then casts the holder to the class that type expects; a failed cast returns without
     * binding. For example, type 7 expects ProductCardHolder and type 3 expects
     * ProductCardHolder2.
     */
    override fun bindChildHolder(holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int, itemPosition: Int) {
        when(getItemType(groupPosition, childPosition, itemPosition)) {
            7 -> bindProductCardHolder((holder as? ProductCardHolder) ?: return, groupPosition, childPosition, itemPosition)
            3 -> bindItemHolder((holder as? ProductCardHolder2) ?: return, groupPosition, childPosition, itemPosition)
            4 -> bindComboHolder((holder as? ComboHolder) ?: return, groupPosition, childPosition, itemPosition)
            5 -> bindComboWithoutImageHolder((holder as? ComboWithoutImageHolder) ?: return, groupPosition, childPosition, itemPosition)
            6 -> bindFooterHolder((holder as? ComboWithImageHolder) ?: return, groupPosition, childPosition, itemPosition)
            8 -> {
                val productHolder = holder as? ProductListHolder ?: return
                onBindSectionHeader(productHolder, groupPosition, childPosition, itemPosition)
                // The my-coffee-card row hosts a nested list whose clicks are forwarded with the inner position
                val innerAdapter = (productHolder.itemView as? RecyclerView)?.adapter as? MyCoffeeCardAdapter ?: return
                // No callbacks are set if itemView is not a RecyclerView or its adapter is not a
                // MyCoffeeCardAdapter. Both callbacks are reassigned on every bind, so a recycled
                // row reports its current positions and not those of the row it showed before. For
                // row (1, 0, 3), an add tap at inner position 2 calls onSrKitPriceListener with 1,
                // 0, 3, 2.
                innerAdapter.onAddClick = { position -> onSrKitPriceListener?.invoke(productHolder, groupPosition, childPosition, itemPosition, position) }
                innerAdapter.onItemClick = { position -> onSrKitComboListener?.invoke(productHolder, groupPosition, childPosition, itemPosition, position) }
            }
            9 -> onBindPlaceholder((holder as? FixedPriceComboHolder) ?: return, groupPosition, childPosition, itemPosition)
            10 -> onBindItemMeta((holder as? ComboListHolder) ?: return, groupPosition, childPosition, itemPosition)
        }
    }

    /**
     * getItemType gives each entry its number through an explicit mapping, not through the entry's
     * ordinal.
     */
    enum class MenuType {
        NORMAL,
        COMBO_WITH_IMAGE,
        COMBO_WITHOUT_IMAGE,
        COFFEE_CARD,
        MY_COFFEE_CARD,
        FIXED_PRICE_COMBO,
        GROUP,
        SR_KIT
    }

    companion object {
        /**
         * It sits in the companion, so it reaches the listeners and childBridge through parent. It
         * applies the same position range check as the other handlers and requires the item to be
         * a TitleItemFactory. It then calls onCategoryListener before onSelectionChanged, passing
         * the factory's viewType and spanSize to the latter. An item of any other type triggers
         * neither.
         */
        private fun handleCategoryClick(
            adapter: MenuNavigatorAdapter,
            holder: NavigatorTitleHolder,
            parent: MenuContentAdapter<*>,
            view: View
        ) {
            val count = adapter.itemCount
            val pos = holder.adapterPosition
            if (pos !in 0 until count) return
            val item = adapter.getItemAt(holder.adapterPosition) as? TitleItemFactory
            item?.also {
                parent.onCategoryListener?.invoke(holder, it.viewType, holder.adapterPosition)
                parent.childBridge.onSelectionChanged?.invoke(it.viewType, it.spanSize, holder.adapterPosition)
            }
        }
    }
}
