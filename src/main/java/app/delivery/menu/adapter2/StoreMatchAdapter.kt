/*
 * Shows candidate stores in a RecyclerView, with the first store in its own top row and the
 * remaining stores in a titled group that can be collapsed. setStores flattens the input into one
 * items list ordered as first store, group header, then the header's children, and getItemViewType
 * maps those positions to three holder types. All holders share the adapter's items,
 * selectedPosition and onStoreClick. Tapping a row stores its adapter position and redraws every
 * row, and getSelectedPosition turns that position back into a store index by skipping the header
 * row.
 */
package app.delivery.menu.adapter2

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding2.DeliveryMatchStoreGroupChildBinding
import app.delivery.binding2.DeliveryMatchStoreGroupTitleBinding
import app.delivery.binding2.DeliveryMatchStoreTopBinding
import app.account.order.ext.inflater
import app.drarovan.ext.setOnSingleClickListener as setOnClickListenerWithDelay
import app.drarovan.ext.validPosition
import app.util2.dpToPx
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util2.toFloatOrZero
import com.jaldara.cn.delivery.model.NotExactlySuitableStore
import com.jaldara.cn.delivery.store.model.BaseMatchStoreItem
import com.jaldara.cn.delivery.store.model.MatchStoreChild
import com.jaldara.cn.delivery.store.model.MatchStoreGroup
import com.jaldara.cn.mod.R
import store.navigation.formatDistance

class StoreMatchAdapter(storeList: List<NotExactlySuitableStore>) :
    RecyclerView.Adapter<StoreMatchAdapter.BaseViewHolder2>() {

    /**
     * Adapter position of the checked row. It starts at 0, so the first store begins checked. It
     * counts the header row, so callers wanting a store index should use getSelectedPosition.
     */
    internal var selectedPosition: Int = 0

    /**
     * Receives the tapped row's store id, or an empty string when the row holds no store or the
     * store has no id.
     */
    var onStoreClick: (String) -> Unit = {}

    /**
     * Flat row list. Group children sit here after the header and also inside the group's
     * children, which lets getItemCount hide them by trimming the tail.
     */
    private val items = mutableListOf<BaseMatchStoreItem>()

    init {
        setStores(storeList)
    }

    /**
     * An empty list leaves the current rows untouched. For stores A, B and C the rows become A,
     * header, B, C; a single store gives only A.
     */
    fun setStores(list: List<NotExactlySuitableStore>) {
        if (list.isNotEmpty()) {
            items.clear()
            items.add(MatchStoreChild(list.first()))
            if (list.size > 1) {
                val group = MatchStoreGroup(
                    getLocalizedString(R.string.delivery_match_others_store),
                    list.drop(1).map { MatchStoreChild(it) }
                )
                items.add(group)
                items.addAll(group.children)
            }
        }
    }

    /**
     * getOrNull leaves the holder unbound instead of throwing when the position is beyond items.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        items.getOrNull(position)?.let { item ->
            holder.bindItem(item)
        }
    }

    /**
     * Common base so onBindViewHolder can hand any row type its item; each subclass ignores items
     * of the wrong kind.
     */
    abstract inner class BaseViewHolder2(view: View) : RecyclerView.ViewHolder(view) {

        val rootView: View = view

        abstract fun bindItem(itemData: BaseMatchStoreItem)

    }

    /**
     * Row for stores inside the group (view type 3). Unlike CompactStoreViewHolder, it also sets
     * the binding's checked flag, which is true for the last row.
     */
    inner class StoreViewHolder(val binding: DeliveryMatchStoreGroupChildBinding) :
        BaseViewHolder2(binding.root) {

        init {
            // A marker tap looks up the row's current item through validPosition and intOrZero. It
            // reports that item's store id, or an empty string when the item is not a store.
            binding.ivStoreMarker.setOnClickListenerWithDelay {
                onStoreClick(items.getOrNull(validPosition(adapterPosition).intOrZero())?.let {
                    (it as? MatchStoreChild)?.storeData?.store?.id
                }.orEmpty())
            }
            // A row tap selects this row; the full refresh is needed so the previously checked row
            // clears its checkbox.
            binding.checkLayout.setOnClickListenerWithDelay {
                selectedPosition = validPosition(adapterPosition).intOrZero()
                notifyDataSetChanged()
            }
        }

        override fun bindItem(itemData: BaseMatchStoreItem) {
            if (itemData !is MatchStoreChild) {
                return
            }
            val item = itemData.storeData

            // True only for the last row, e.g. position 3 of rows A, header, B, C.
            binding.setChecked(adapterPosition == items.size - 1)
            binding.storeName.text = item?.store?.name.orEmpty()
            binding.ivPremiumStoreLabel.visibility =
                if (item?.store?.isReserveStore().toBooleanOrFalse()) View.VISIBLE else View.GONE
            binding.ivPremiumStoreMask.visibility =
                if (item?.store?.isReserveStore().toBooleanOrFalse()) View.VISIBLE else View.GONE
            binding.ivPremiumStoreLabel.text = item?.store?.reserveInfo?.label.orEmpty()
            binding.distance.text = formatDistance(item?.store?.distance.toFloatOrZero())
            // position is the holder's own position property, compared with the shared
            // selectedPosition.
            binding.checkBox.isChecked = position == selectedPosition
            binding.unavailableProductGroup.visibility =
                if (!item?.unavailableReasons?.cartProducts.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.unavailableTips.text = getLocalizedString(R.string.delivery_match_store_unavailable_tips)
            // Each bind sets a fresh horizontal layout manager and ProductAdapter, listing the
            // cart products this store cannot provide.
            binding.productList.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = ProductAdapter(item?.unavailableReasons?.cartProducts)
            }
            // Without an expected available period, the store's own delivery estimate shows in
            // green; otherwise the period shows in orange.
            if (item?.unavailableReasons?.expectData?.availablePeriod.isNullOrEmpty()) {
                binding.estimatedDeliveryTime.text = item?.store?.estimatedDeliveryTime
                binding.estimatedDeliveryTime.setTextColor(getColorValue(R.color.appres_starbucks_app_green))
            } else {
                binding.estimatedDeliveryTime.text = item?.unavailableReasons?.expectData?.availablePeriod
                binding.estimatedDeliveryTime.setTextColor(getColorValue(R.color.appres_card_orange))
            }

        }

    }

    /**
     * Top row for the first store (view type 1). It binds the same fields as StoreViewHolder,
     * except the binding's checked flag.
     */
    inner class CompactStoreViewHolder(private val binding: DeliveryMatchStoreTopBinding) :
        BaseViewHolder2(binding.root) {

        init {
            binding.ivStoreMarker.setOnClickListenerWithDelay {
                onStoreClick(items.getOrNull(validPosition(adapterPosition).intOrZero())?.let {
                    (it as? MatchStoreChild)?.storeData?.store?.id
                }.orEmpty())
            }
            binding.checkLayout.setOnClickListenerWithDelay {
                selectedPosition = validPosition(adapterPosition).intOrZero()
                notifyDataSetChanged()
            }
        }

        override fun bindItem(itemData: BaseMatchStoreItem) {
            if (itemData !is MatchStoreChild) {
                return
            }
            val item = itemData.storeData
            binding.storeName.text = item?.store?.name.orEmpty()
            binding.ivPremiumStoreLabel.visibility =
                if (item?.store?.isReserveStore().toBooleanOrFalse()) View.VISIBLE else View.GONE
            binding.ivPremiumStoreMask.visibility =
                if (item?.store?.isReserveStore().toBooleanOrFalse()) View.VISIBLE else View.GONE
            binding.ivPremiumStoreLabel.text = item?.store?.reserveInfo?.label.orEmpty()
            binding.distance.text = formatDistance(item?.store?.distance.toFloatOrZero())
            binding.checkBox.isChecked = position == selectedPosition
            binding.unavailableProductGroup.visibility =
                if (!item?.unavailableReasons?.cartProducts.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.unavailableTips.text = getLocalizedString(R.string.delivery_match_store_unavailable_tips)
            binding.productList.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = ProductAdapter(item?.unavailableReasons?.cartProducts)
            }
            if (item?.unavailableReasons?.expectData?.availablePeriod.isNullOrEmpty()) {
                binding.estimatedDeliveryTime.text = item?.store?.estimatedDeliveryTime
                binding.estimatedDeliveryTime.setTextColor(getColorValue(R.color.appres_starbucks_app_green))
            } else {
                binding.estimatedDeliveryTime.text = item?.unavailableReasons?.expectData?.availablePeriod
                binding.estimatedDeliveryTime.setTextColor(getColorValue(R.color.appres_card_orange))
            }
        }

    }

    /**
     * Header row (view type 2); tapping it expands or collapses the group.
     */
    inner class GroupViewHolder(private val binding: DeliveryMatchStoreGroupTitleBinding) :
        BaseViewHolder2(binding.root) {
        init {
            binding.root.setOnClickListener {
                toggleGroup(items.getOrNull(validPosition(adapterPosition).intOrZero()))
            }
        }

        /**
         * Expanded headers get a 4dp bottom margin under the title, collapsed ones 16dp.
         */
        override fun bindItem(itemData: BaseMatchStoreItem) {
            if (itemData is MatchStoreGroup) {
                binding.title.text = itemData.groupTitle
                binding.setExpanded(itemData.isExpand)
                (binding.title.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin =
                    (if (itemData.isExpand) 4.dpToPx() else 16.dpToPx()).toInt()
            }
        }

    }

    /**
     * The type depends only on position: 0 is the first store, 1 the group header and anything
     * later a grouped store. This matches the order setStores builds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                1
            }

            1 -> {
                2
            }

            else -> 3
        }
    }

    /**
     * viewType 1 inflates the top layout, 2 the header, and any other value the grouped-store
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            1 -> {
                CompactStoreViewHolder(
                    DeliveryMatchStoreTopBinding.inflate(
                        parent.inflater,
                        parent,
                        false
                    )
                )
            }

            2 -> {
                GroupViewHolder(
                    DeliveryMatchStoreGroupTitleBinding.inflate(
                        parent.inflater,
                        parent,
                        false
                    )
                )
            }

            else -> {
                StoreViewHolder(
                    DeliveryMatchStoreGroupChildBinding.inflate(
                        parent.inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    private fun toggleGroup(data: BaseMatchStoreItem?) {
        // Only a MatchStoreGroup whose isParent is true flips isExpand. The full refresh then lets
        // getItemCount add or drop the children.
        if (data !is MatchStoreGroup || data.isParent.not()) {
            return
        }
        data.isExpand = !data.isExpand
        notifyDataSetChanged()
    }

    // A collapsed group hides its children from the list
    override fun getItemCount(): Int {
        // Example: stores A, B and C give rows A, header, B, C (4). When collapsed, 4 minus 2
        // children leaves 2, so only A and the header are counted. When row 1 is not a group, the
        // full size is used.
        return if (items.getOrNull(1)?.let { it as? MatchStoreGroup } != null && items.getOrNull(
                1
            )
                .let { it as? MatchStoreGroup }?.isExpand.toBooleanOrFalse().not()
        ) {
            items.size - items.getOrNull(
                1
            ).let { it as? MatchStoreGroup }?.children?.size.intOrZero()
        } else {
            items.size
        }
    }

    /**
     * Converts selectedPosition to an index in the list passed to setStores. Row 0 is store 0, and
     * row k after the header is store k-1, e.g. row 3 gives 2.
     */
    fun getSelectedPosition(): Int = if (selectedPosition == 0) selectedPosition else {
        selectedPosition - 1
    }

}
