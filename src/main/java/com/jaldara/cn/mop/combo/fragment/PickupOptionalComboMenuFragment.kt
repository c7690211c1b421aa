/*
 * Shows the products of one optional group of a pickup combo and lets the user add or remove them
 * from the combo cart shared across the activity, with `position` used as the group index. Cart
 * changes come back through the activity view model's cart LiveData, which updates this group's
 * requirement state and the adapter's selection. Adding first fetches the product. Off-shelf or
 * out-of-stock results show a dialog, customizable ones go through a customization screen, and the
 * rest go straight into the cart. Clicks, submits and product exposures are reported as analytics
 * events.
 */
package com.jaldara.cn.mop.combo.fragment

import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.util2.toArrayList
import app.media.label.MediaTypeLabels
import app.common.request.sendRequest
import app.cart.combo.mapper.sumQtyById
import app.cart.combo.model.ComboCartItem
import cart.customization.model.CustomizationArguments
import app.mop.combo.CustomizationEventData
import app.mop.tracking.MopEventTracker
import app.util2.intOrZero
import app.util2.observeNonNull
import app.util2.toBooleanOrFalse

import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.drarovan.combo.model.OptionalComboProductModel
import com.jaldara.cn.mop.combo.activity.PickupComboActivity
import com.jaldara.cn.mop.combo.vm.PickupComboViewModel
import com.jaldara.cn.mop.combo.vm.PickupOptionalComboViewModel
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.PickupComboGroup
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.mop.product.view.PickupComboProductCustomizationActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
open class PickupOptionalComboMenuFragment : Hilt_PickupOptionalComboMenuFragment() {

    /**
     * Fragment-scoped state for this group: the loading flag, requirement state, header text and
     * the proceed flag.
     */
    override val viewModel: PickupOptionalComboViewModel by viewModels()

    /**
     * Activity-scoped so every group fragment of the combo activity shares one cart and one set of
     * exposed product ids.
     */
    open val comboViewModel: PickupComboViewModel by activityViewModels()

    /**
     * Built anew on each read, so later changes to preScreenProperties are included. With
     * Map.plus, any BUSINESS key in preScreenProperties replaces "MOP".
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty("mop_combo", otherProperties = mapOf(
            "BUSINESS" to "MOP").plus(preScreenProperties))

    override fun initObserver() {
        comboViewModel.shoppingCartMapLiveData.observeNonNull(viewLifecycleOwner) {
            // The summed quantities for this group feed both the requirement check and the
            // adapter's selected counts, so the two stay in step with each cart change.
            val result = it?.sumQtyById(position)
            viewModel.updateRequirementState(result)
            adapter.selectedItems = result
        }
        viewModel.requirementMet.observe(viewLifecycleOwner) {
            // The adapter's full-pool flag follows requirementMet, and a null value is passed
            // through toBooleanOrFalse.
            adapter.poolFull = it.toBooleanOrFalse()
        }
        comboViewModel.discountEligible.observeNonNull(viewLifecycleOwner) {
            // The proceed flag mirrors the combo-wide discount eligibility, not this group's own
            // requirement.
            viewModel.canProceed.value = it
        }
    }

    /**
     * The local products list and the tracking are updated before the cart lookup, so they change
     * even when the product is not in this group's cart.
     */
    override fun onClickRemove(productPosition: Int, productModel: OptionalComboProductModel) {
        products.remove(productModel)
        trackPopupClick(productModel, "minus")

        val cartItem = comboViewModel.findItemById(position, productModel.id.orEmpty())
        if (cartItem == null) return

        // A direct removal happens only when one copy or fewer is counted, or the entry is not
        // editable. For example, two editable copies open the cart instead, so the user picks
        // which entry to remove, and this group closes.
        if (adapter.getCountInCart(productModel.id.orEmpty()) <= 1 || cartItem.editable == false) {
            comboViewModel.removeProductFromGroup(position, cartItem.productInCartId)
        } else {
            (activity as? PickupComboActivity)?.showCart()
            dismiss()
        }
    }

    override fun onClickAdd(productPosition: Int, productModel: OptionalComboProductModel) {
        products.add(productModel)
        trackPopupClick(productModel, "plus")
        trackProductClick(productPosition, "plus", productModel.imageUrl, productModel.id.orEmpty(),
            productModel.name, comboId, comboName)

        lifecycleScope.launch {
            // The loading flag is set before the product request and cleared after it, whether or
            // not a product came back.
            viewModel.isLoading.value = true
            val product = sendRequest(api = {
                viewModel.fetchProduct(storeId, comboId, productModel.id.orEmpty())
            })
            if (product != null) {
                // The reported quantity is the cart count plus one, capped at the total limit. For
                // example, a count of 3 with a limit of 3 reports 3, and a count of 1 with a limit
                // of 3 reports 2.
                MopEventTracker.trackComboItemAddClick(comboId, viewModel.headerText.value.orEmpty(),
                    product.id.orEmpty(), product.sku.orEmpty(),
                    comboViewModel.getCartItemCount().inc().coerceAtMost(comboViewModel.getTotalLimitQty())
                )
                // The branches are checked in order and only the first match runs. An off-shelf
                // product shows the off-shelf dialog even if it is also out of stock.
                when {
                    product.outOfShelf() -> showOutOfShelfDialog()
                    product.outOfStock() -> showOutOfStockDialog()
                    product.hasCustomize.toBooleanOrFalse() -> startCustomization(product)
                    else -> {
                        // A product without customization goes in as one editable unit priced from
                        // the fetched product, with an add request built for this store.
                        val cartItem = ComboCartItem(
                            id = product.id.orEmpty(),
                            name = product.name,
                            imageUrl = product.defaultImage,
                            price = product.price.intOrZero(),
                            qty = 1,
                            groupIndex = position,
                            editable = true,
                            isFreeGift = product.isFreeGift,
                            addProductRequest = PickupAddProductRequest(
                                storeId = storeId,
                                products = listOf(product.toPickupAddProduct())
                            )
                        )
                        comboViewModel.addProductToGroup(position, cartItem)
                    }
                }
            }
            viewModel.isLoading.value = false
        } // end lifecycleScope.launch
    }

    /**
     * The launch arguments describe a new item with no prior customization. The result is added
     * only when the screen reports success, returns data and that data carries the customization
     * extra.
     */
    open fun startCustomization(product: PickupProduct) {
        PickupComboProductCustomizationActivity.Launcher.launch(this, comboId, comboName,
            product.id, createCartItem(product)) { isSuccess, data ->
            if (isSuccess && data != null) {
                val eventData = data.getParcelableExtra<CustomizationEventData>(
                    "key_customization_event_data")
                if (eventData != null) addCustomizedProduct(product, eventData)
            }
        }
    }

    /**
     * The price, customJson and add request come from the customization result rather than the
     * product, so chosen options reach the cart.
     */
    fun addCustomizedProduct(product: PickupProduct, eventData: CustomizationEventData) {
        val cartItem = ComboCartItem(
            id = product.id.orEmpty(),
            name = product.name,
            imageUrl = product.defaultImage,
            price = eventData.price.intOrZero(),
            qty = 1,
            groupIndex = position,
            customJson = eventData.customJson,
            editable = true,
            isFreeGift = product.isFreeGift,
            addProductRequest = eventData.addProductRequest
        )
        comboViewModel.addProductToGroup(position, cartItem)
    }

    /**
     * An empty cart only records the submit event. Otherwise this group is removed if it has no
     * items. In both cases the activity then adds the combo to the cart and the sheet closes.
     */
    override fun submitCombo(isCartEmpty: Boolean) {
        if (isCartEmpty) {
            trackSubmitClick()
        } else {
            comboViewModel.removeGroupIfEmpty(position)
        }
        (activity as? PickupComboActivity)?.addComboToCart()
        dismiss()
    }

    override fun loadMore() {
        // If the layout manager is not a LinearLayoutManager, or a position is null, intOrZero
        // turns the position into 0.
        val first = (binding.recyclerView.layoutManager as? LinearLayoutManager)
            ?.findFirstCompletelyVisibleItemPosition().intOrZero()
        val last = (binding.recyclerView.layoutManager as? LinearLayoutManager)
            ?.findLastCompletelyVisibleItemPosition().intOrZero()
        val itemCount = binding.recyclerView.adapter?.itemCount.intOrZero()
        // sensor tracking: report each visible product once; the range reaches one further at the end of the list
        val end = if (last == itemCount.dec()) last + 2 else last + 1
        for (i in first until end) {
            val product = viewModels?.getOrNull(i)
            // The exposed id set lives in the activity view model, so a product reported from any
            // group fragment in this activity is not reported again.
            if (product?.id != null && !comboViewModel.exposedProductIds.contains(product?.id)) {
                product?.id?.let { comboViewModel.exposedProductIds.add(it) }
                // The sequence is 1-based, so the row at index 0 reports 1. Menu levels are sent
                // empty because this sheet has no menu hierarchy.
                trackEvent("Prod_Expo", mapOf(
                    "display_type" to MediaTypeLabels.getMediaTypeLabel(product?.imageUrl),
                    "sequence" to i.inc(),
                    "store_id" to storeId,
                    "store_name" to storeName,
                    "prod_id" to product?.id.orEmpty(),
                    "prod_name" to product?.name,
                    "combo_id" to comboId,
                    "combo_name" to comboName,
                    "menu_level1" to "",
                    "menu_level2" to ""
                ))
            }
        }
    }

    /**
     * Callers pass "plus" or "minus" as the action.
     */
    fun trackPopupClick(item: OptionalComboProductModel, action: String) {
        trackEvent("Combo_Popup_Click", mapOf(
            "is_free_gift" to item.isFreeGift.toBooleanOrFalse(),
            "button_type" to action,
            "prod_id" to item.id.orEmpty(),
            "prod_name" to item.name,
            "combo_type" to "combo2.0"
        ))
    }

    fun trackSubmitClick() {
        trackEvent("Combo_Popup_Submit_Click", mapOf(
            "is_free_gift" to products.filter {
                it.isFreeGift == true
            }.isNotEmpty(),
            "combo_id" to comboId,
            "combo_name" to comboName,
            "combo_type" to "combo2.0",
        ))
    }

    /**
     * The customJson and productInCart fields are cleared, so the customization screen treats this
     * as a new item rather than an edit.
     */
    fun createCartItem(product: PickupProduct): CustomizationArguments {
        return CustomizationArguments().apply {
            this.productId = product.id.orEmpty()
            this.productName = product.name.orEmpty()
            this.comboId = this@PickupOptionalComboMenuFragment.comboId
            this.comboName = this@PickupOptionalComboMenuFragment.comboName
            this.customJson = null
            this.productInCart = null
        }
    }

    /**
     * The position parameter here is the tapped row and shadows the fragment's group position. The
     * sequence is that row plus one.
     */
    fun trackProductClick(position: Int, action: String?, url: String?,
        id: String?, name: String?, comboId: String?, comboTitle: String?) {
        trackEvent("Prod_Click", mapOf(
            "display_type" to MediaTypeLabels.getMediaTypeLabel(url),
            "sequence" to position.inc(),
            "button_type" to action,
            "prod_id" to id,
            "prod_name" to name,
            "combo_id" to comboId,
            "combo_name" to comboTitle,
            "menu_level1" to "",
            "menu_level2" to "",
            "store_id" to storeId,
            "store_name" to storeName
        ))
    }

    companion object {
        private const val KEY_POSITION = "key_position"
        private const val KEY_STORE_ID = "key_store_id"
        private const val KEY_STORE_NAME = "key_store_name"
        private const val KEY_COMBO_ID = "key_combo_id"
        private const val KEY_COMBO_TITLE = "key_combo_title"
        private const val KEY_COMBO_SUBTITLE = "key_combo_subtitle"
        private const val KEY_COMBO_NAME = "key_combo_name"
        private const val KEY_MAX_COUNT = "key_max_count"
        private const val KEY_BACKGROUND_IMAGE = "key_background_image"
        private const val KEY_VIEW_MODELS = "key_view_models"

        /**
         * This packs the group details into the arguments bundle. A null limitQty is stored as 0,
         * and a null product list stores a null list. Each product is mapped to a parcelable model
         * that carries its stock availability and discount price.
         */
        fun newInstance(position: Int, storeId: String, storeName: String, comboId: String,
            comboName: String, group: PickupComboGroup): PickupOptionalComboMenuFragment {
            return PickupOptionalComboMenuFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_POSITION, position)
                    putString(KEY_STORE_ID, storeId)
                    putString(KEY_STORE_NAME, storeName)
                    putString(KEY_COMBO_ID, comboId)
                    putString(KEY_COMBO_TITLE, group.categoryName)
                    putString(KEY_COMBO_SUBTITLE, group.title)
                    putString(KEY_COMBO_NAME, comboName)
                    putInt(KEY_MAX_COUNT, group.limitQty.intOrZero())
                    putString(KEY_BACKGROUND_IMAGE, group.backgroundImage)
                    putParcelableArrayList(KEY_VIEW_MODELS, group.products?.map { product ->
                        OptionalComboProductModel(product.id, product.defaultImage.orEmpty(), product.name.orEmpty(),
                            product.defaultAttr.orEmpty(), product.price, product.stockAvailable(),
                            product.discountPrice, product.isFreeGift)
                    }?.toArrayList())
                }
            }
        }
    }
}
