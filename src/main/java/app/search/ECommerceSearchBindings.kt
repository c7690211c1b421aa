/*
 * Data-binding adapters that fill the delivery and pickup search screens. Two of them put
 * recommendation lists into a RecyclerView, and four rebuild ChipGroups of hot words and history
 * keywords. Each product binder creates an ECommerceSearchProductAdapter on its first call and
 * then reuses it, passing new lists to submitList so that ProductDiffCallback works out which rows
 * change. Each chip binder clears its group and adds one styled Chip per item. Tapping a chip
 * reports the keyword and its source label to ECommerceTracker, then to the bound view model.
 */
@file:JvmName("ECommerceSearchBindings")
package app.search

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.db.ECommercePickupSearchHistoryEntity
import com.jaldara.cn.ecommerce.common.db.ECommerceSearchHistoryEntity
import com.jaldara.cn.ecommerce.common.model.ECommerceSearchRecommendNames
import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchViewModel
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel
import app.ecommerce.util2.ECommerceTracker
import app.search.delivery.ECommerceSearchProductAdapter

/**
 * The RecyclerView must have either no adapter or an ECommerceSearchProductAdapter, because an
 * existing adapter is cast without a check and any other type throws ClassCastException.
 */
@BindingAdapter("search_delivery_product_items", "search_delivery_product_view_model", requireAll = false)
fun bindDeliveryProducts(
    recyclerView: RecyclerView,
    productItems: List<ECommerceSearchRecommendNames>?,
    viewModel: ECommerceDeliverySearchViewModel,
) {
    // A null list leaves the rows already shown untouched, unlike the chip binders, which clear
    // their group before looking at the list.
    productItems ?: return
    // The adapter is created once and stored on the view, so later lists reach the same adapter
    // and are diffed against the previous list.
    val adapter = if (recyclerView.adapter == null) {
        ECommerceSearchProductAdapter().also {
            recyclerView.adapter = it
        }
    } else {
        recyclerView.adapter as ECommerceSearchProductAdapter
    }
    adapter.submitList(productItems)
}

@BindingAdapter("search_delivery_hot_words", "search_delivery_hot_words_view_model", requireAll = false)
fun bindDeliveryHotWords(
    chipGroup: ChipGroup,
    items: List<String>?,
    viewModel: ECommerceDeliverySearchViewModel,
) {
    // Clearing first makes each call a full rebuild: without it every new list would add chips
    // after the old ones. A null list leaves the group empty.
    chipGroup.removeAllViews()
    items?.forEach { item ->
        val chip = Chip(chipGroup.context).apply {
            setTextAppearance(R.style.ECommerce_chipTextAppearance)
            setChipBackgroundColorResource(R.color.color_grey_F7F7F7)
            text = item
            setOnClickListener {
                // Tracking runs before the view model handles the tap, and both calls get the same
                // word and the same source label.
                ECommerceTracker.trackSearchClick(item, "热门词")
                viewModel.onSearchItemClick(item, "热门词")
            }
        }
        chipGroup.addView(chip)
    }
}

@BindingAdapter("search_delivery_history_items", "search_delivery_history_view_model", requireAll = false)
fun bindDeliveryHistory(
    chipGroup: ChipGroup,
    items: List<ECommerceSearchHistoryEntity>?,
    viewModel: ECommerceDeliverySearchViewModel,
) {
    chipGroup.removeAllViews()
    // Only each entity's keyword is shown on the chip and passed to the tracker and view model.
    items?.forEach { item ->
        val chip = Chip(chipGroup.context).apply {
            setTextAppearance(R.style.ECommerce_chipTextAppearance)
            setChipBackgroundColorResource(R.color.color_grey_F7F7F7)
            text = item.keyword
            setOnClickListener {
                ECommerceTracker.trackSearchClick(item.keyword, "历史词")
                viewModel.onSearchItemClick(item.keyword, "历史词")
            }
        }
        chipGroup.addView(chip)
    }
}

@BindingAdapter("search_pickup_product_items", "search_pickup_product_view_model", requireAll = false)
fun bindPickupProducts(
    recyclerView: RecyclerView,
    productItems: List<ECommerceSearchRecommendNames>?,
    viewModel: ECommercePickupSearchViewModel,
) {
    // A null list is ignored here too, and the adapter is created only once per view.
    productItems ?: return
    val adapter = if (recyclerView.adapter == null) {
        ECommerceSearchProductAdapter().also {
            recyclerView.adapter = it
        }
    } else {
        recyclerView.adapter as ECommerceSearchProductAdapter
    }
    adapter.submitList(productItems)
}

@BindingAdapter("search_pickup_hot_words", "search_pickup_hot_words_view_model", requireAll = false)
fun bindPickupHotWords(
    chipGroup: ChipGroup,
    items: List<String>?,
    viewModel: ECommercePickupSearchViewModel,
) {
    chipGroup.removeAllViews()
    items?.forEach { item ->
        val chip = Chip(chipGroup.context).apply {
            setTextAppearance(R.style.ECommerce_chipTextAppearance)
            setChipBackgroundColorResource(R.color.color_grey_F7F7F7)
            text = item
            setOnClickListener {
                ECommerceTracker.trackSearchClick(item, "热门词")
                // Pickup chips go to onKeywordClick, where the delivery chips call
                // onSearchItemClick.
                viewModel.onKeywordClick(item, "热门词")
            }
        }
        chipGroup.addView(chip)
    }
}

@BindingAdapter("search_pickup_history_items", "search_pickup_history_view_model", requireAll = false)
fun bindPickupHistory(
    chipGroup: ChipGroup,
    items: List<ECommercePickupSearchHistoryEntity>?,
    viewModel: ECommercePickupSearchViewModel,
) {
    chipGroup.removeAllViews()
    items?.forEach { item ->
        val chip = Chip(chipGroup.context).apply {
            setTextAppearance(R.style.ECommerce_chipTextAppearance)
            setChipBackgroundColorResource(R.color.color_grey_F7F7F7)
            text = item.keyword
            setOnClickListener {
                ECommerceTracker.trackSearchClick(item.keyword, "历史词")
                viewModel.onKeywordClick(item.keyword, "历史词")
            }
        }
        chipGroup.addView(chip)
    }
}
