/*
 * Shows one optional group of a combo as a pickable product list and keeps it in step with the
 * combo cart held by the activity-scoped DeliveryComboViewModel. Cart changes come in through
 * initObserver. They are cut down to per-product quantities for this group's index and fed to both
 * the adapter and this fragment's view model, while the pool and eligibility states flow back into
 * the adapter and canProceed. An add click fetches the product first and then either shows a
 * warning, opens customization or adds the product straight to the cart. A remove click either
 * deletes one cart entry or sends the user to the cart. Exposure, click and submit events are
 * tracked along the way, and exposure is counted once per product through the exposedProductIds
 * set shared across the activity.
 */
package com.jaldara.cn.delivery.combo.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.delivery.combo.activity.DeliveryComboActivity
import com.jaldara.cn.delivery.combo.model.DeliveryComboCartProduct
import com.jaldara.cn.delivery.combo.vm.DeliveryComboViewModel
import com.jaldara.cn.delivery.combo.vm.DeliveryOptionalComboMenuViewModel
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup
import com.jaldara.cn.delivery.product.activity.DeliveryComboProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.combo.model.OptionalComboProductModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.common.request.sendRequest
import app.media.label.MediaTypeLabels.getMediaTypeLabel
import app.util2.toArrayList
import ui.extensions.orZero
import ui.extensions.orFalse
import delivery.cart.combo.groupQuantitiesById

@AndroidEntryPoint
open class DeliveryOptionalComboMenuFragment : Hilt_DeliveryOptionalComboMenuFragment() {

    override val viewModel: DeliveryOptionalComboMenuViewModel by viewModels()
    /**
     * Scoped to the activity, so the cart, the exposure set and the eligibility state are shared
     * with the activity and any other fragment that takes it the same way.
     */
    open val comboViewModel: DeliveryComboViewModel by activityViewModels()
    /**
     * Lazy, so position is read on first use; for group 3 the tag would read
     * DeliveryOptionalComboMenuFragment3.
     */
    private val logTag by lazy { javaClass.simpleName + position }

    override fun initObserver() {
        // Each cart change is cut down to quantities keyed by product id for this group only; a
        // null cart gives a null map, which is passed on as is.
        observeNonNull(comboViewModel.shoppingCartMapLive) { cart ->
            val map = cart?.groupQuantitiesById(position)
            viewModel.updateRequirementState(map)
            adapter.selectedItems = map
        }
        // A null value is treated as not full.
        viewModel.requirementMet.observe(viewLifecycleOwner) { adapter.poolFull = it.orFalse() }
        // Forwards the activity-wide pool state into this fragment's view model.
        observeNonNull(comboViewModel.discountEligible) { viewModel.canProceed.setValue(it) }
    }

    override val commonProperty: CommonProperty
        // Keys from preScreenProperties replace "BUSINESS" if they repeat it, because the
        // right-hand map wins in Kotlin's map plus.
        get() = CommonProperty("mod_combo", otherProperties = mapOf("BUSINESS" to "MOD") + preScreenProperties)

    override fun loadMore() {
        // Only completely visible rows count. Without a LinearLayoutManager both bounds fall back
        // to 0, and when no row is fully visible the manager returns -1, which getOrNull turns
        // into a skipped index.
        val firstVisible = (binding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition().orZero()
        val lastVisible = (binding.recyclerView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition().orZero()
        // last is an exclusive bound. With first 2, last visible 3 and 6 items it is 4, so indexes
        // 2 and 3 are checked. With last visible 5, the final item, it is 7, and index 6 past the
        // end resolves to null and is skipped.
        val last = if (lastVisible == binding.recyclerView.adapter?.itemCount.orZero() - 1) lastVisible + 2 else lastVisible + 1

        if (firstVisible < last) {
            for (i in firstVisible until last) {
                val sequence = i + 1
                val vm = viewModels?.getOrNull(i)
                val prodId = vm?.id
                // Each product id is reported at most once, because the shared set is filled
                // before the event is sent; sequence is the 1-based index.
                if (vm != null && prodId != null && !comboViewModel.exposedProductIds.contains(prodId)) {
                    comboViewModel.exposedProductIds.add(prodId)
                    trackEvent(
                        "Prod_Expo",
                        mapOf(
                            "display_type" to getMediaTypeLabel(vm.imageUrl),
                            "sequence" to sequence,
                            "store_id" to this@DeliveryOptionalComboMenuFragment.storeId,
                            "store_name" to this@DeliveryOptionalComboMenuFragment.storeName,
                            "prod_id" to prodId,
                            "prod_name" to vm.name,
                            "combo_id" to this@DeliveryOptionalComboMenuFragment.comboId,
                            "combo_name" to this@DeliveryOptionalComboMenuFragment.comboName,
                            "menu_level1" to "",
                            "menu_level2" to ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Here position is the clicked item's index, while this.position is the group index used for
     * every cart call.
     */
    override fun onClickRemove(position: Int, model: OptionalComboProductModel) {
        // The products list feeds submit tracking and is changed before the cart lookup, so it
        // shrinks even when the early return below is taken.
        products.remove(model)
        trackComboPopupClick(model, "minus")
        val comboProduct = comboViewModel.findProductInGroup(this.position, model.id.orEmpty())
            ?: return
        // With more than one of this id in the cart and an editable entry, the user is sent to the
        // cart instead of one entry being removed here; a count of 1, or a non-editable entry,
        // removes the found entry by its productInCartId.
        if (adapter.getCountInCart(model.id.orEmpty()) > 1 && comboProduct.editable) {
            (activity as? DeliveryComboActivity)?.showCart()
            dismiss()
        } else {
            comboViewModel.removeCartProduct(this.position, comboProduct.productInCartId)
        }
    }

    override fun onClickAdd(position: Int, model: OptionalComboProductModel) {
        // Recorded before the request, so it counts even when the product turns out to be
        // unavailable.
        products.add(model)
        trackComboPopupClick(model, "plus")
        // The item index is passed on and becomes the 1-based sequence.
        trackProductClick(position, "plus", model.imageUrl, model.id.orEmpty(), model.name, comboId, comboName)
        lifecycleScope.launch {
            // The loading flag is cleared after the when below, whichever branch runs, including a
            // null product that adds nothing.
            viewModel.isLoading.setValue(true)
            val product = sendRequest(api = {
                viewModel.fetchProduct(model.id.orEmpty(), comboId, storeId)
            })
            if (product != null) {
                // Branch order matters: a product that is both off shelf and customizable shows
                // the off-shelf dialog. The else branch is reached only when customizable()
                // returned false, so the editable flag it stores follows that result.
                when {
                    product.outOfShelf() -> showOutOfShelfDialog()
                    product.outOfStock() -> showOutOfStockDialog()
                    product.customizable() -> openCustomization(model)
                    else -> comboViewModel.addComboProduct(
                        this@DeliveryOptionalComboMenuFragment.position,
                        DeliveryComboCartProduct(
                            id = product.id.orEmpty(),
                            name = product.name,
                            imageUrl = product.defaultImage,
                            price = product.price.orZero(),
                            qty = 1,
                            groupIndex = this@DeliveryOptionalComboMenuFragment.position,
                            editable = product.customizable(),
                            isFreeGift = product.isFreeGift,
                            addProductBody = DeliveryAddProductBody(storeId, listOf(product.toDeliveryAddProduct()))
                        )
                    )
                }
            }
            viewModel.isLoading.setValue(false)
        }
    }

    override fun submitCombo(submit: Boolean) {
        if (!submit) {
            // Declining clears this group's products, yet both paths still call addComboToCart and
            // dismiss; only confirming sends the submit event.
            comboViewModel.removeGroupProducts(position)
        } else {
            trackComboSubmitClick()
        }
        (activity as? DeliveryComboActivity)?.addComboToCart()
        dismiss()
    }

    open fun openCustomization(vm: OptionalComboProductModel) {
        // The callback adds the product only when the returned intent carries a
        // CustomizationAddProduct under that key, so a missing intent or extra adds nothing;
        // fromPosition carries the group index.
        DeliveryComboProductCustomizationActivity.start(
            fragment = this,
            productId = vm.id.orEmpty(),
            comboId = comboId,
            comboName = comboName,
            config = CustomizationConfig(fromPosition = position)
        ) { _, data ->
            data?.getParcelableExtra<CustomizationAddProduct>("key_customization_add_product")?.let { addProduct ->
                addCustomizedProduct(addProduct)
            }
        }
    }

    /**
     * Customized entries keep their customJson and are always editable.
     */
    fun addCustomizedProduct(dp: CustomizationAddProduct) {
        // Unlike the plain add path, isFreeGift is not set, and the price and request body come
        // straight from the customization result.
        comboViewModel.addComboProduct(
            position,
            DeliveryComboCartProduct(
                id = dp.productId,
                name = dp.name,
                imageUrl = dp.defaultImage,
                price = dp.price,
                qty = 1,
                groupIndex = position,
                customJson = dp.customJson,
                editable = true,
                addProductBody = dp.body
            )
        )
    }

    /**
     * The comboId and comboName parameters shadow the fragment's own, while store id and name
     * always come from the fragment.
     */
    fun trackProductClick(position: Int, buttonType: String?, imageUrl: String?, prodId: String?, prodName: String?, comboId: String?, comboName: String?) {
        trackEvent(
            "Prod_Click",
            mapOf(
                "display_type" to getMediaTypeLabel(imageUrl),
                "sequence" to position + 1,
                "button_type" to buttonType,
                "prod_id" to prodId,
                "prod_name" to prodName,
                "combo_id" to comboId,
                "combo_name" to comboName,
                "menu_level1" to "",
                "menu_level2" to "",
                "store_id" to this@DeliveryOptionalComboMenuFragment.storeId,
                "store_name" to this@DeliveryOptionalComboMenuFragment.storeName
            )
        )
    }

    fun trackComboPopupClick(model: OptionalComboProductModel, buttonType: String) {
        trackEvent(
            "Combo_Popup_Click",
            mapOf(
                "is_free_gift" to model.isFreeGift.orFalse(),
                "button_type" to buttonType,
                "prod_id" to model.id.orEmpty(),
                "prod_name" to model.name,
                "combo_type" to "combo2.0"
            )
        )
    }

    fun trackComboSubmitClick() {
        // True when any entry still in products is a free gift, with null flags counting as false.
        val hasFreeGift = products.any { it.isFreeGift.orFalse() }
        trackEvent(
            "Combo_Popup_Submit_Click",
            mapOf(
                "is_free_gift" to hasFreeGift,
                "combo_id" to comboId,
                "combo_name" to comboName,
                "combo_type" to "combo2.0"
            )
        )
    }

    companion object {

        fun newInstance(
            position: Int,
            storeId: String,
            storeName: String,
            comboId: String,
            comboName: String,
            comboGroup: DeliveryComboGroup
        ): DeliveryOptionalComboMenuFragment {
            return DeliveryOptionalComboMenuFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_position", position)
                    putString("key_store_id", storeId)
                    putString("key_store_name", storeName)
                    putString("key_combo_id", comboId)
                    putString("key_combo_name", comboName)
                    putString("key_combo_title", comboGroup.categoryName)
                    putString("key_combo_subtitle", comboGroup.title)
                    // A missing limitQty is stored as 0.
                    putInt("key_max_count", comboGroup.limitQty.orZero())
                    putString("key_background_image", comboGroup.backgroundImage)
                    // When the group has no products, null is stored under key_view_models.
                    putParcelableArrayList(
                        "key_view_models",
                        comboGroup.products?.map {
                            // A missing image, name or default attribute becomes an empty string,
                            // price and discountPrice pass through unchanged, and availability
                            // comes from stockAvailable().
                            OptionalComboProductModel(
                                id = it.id,
                                imageUrl = it.defaultImage.orEmpty(),
                                name = it.name.orEmpty(),
                                customization = it.defaultAttr.orEmpty(),
                                price = it.price,
                                available = it.stockAvailable(),
                                discountPrice = it.discountPrice,
                                isFreeGift = it.isFreeGift
                            )
                        }?.toArrayList()
                    )
                }
            }
        }
    }
}
