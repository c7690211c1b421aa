/*
 * Shows one group of a combo meal as a product list and turns taps into cart changes and analytics
 * events. Each instance is built by newInstance, which puts its group index, limit and product
 * rows in the arguments. The group index is the key into the cart map of the shared combo view
 * model, which the activity owns and every group fragment uses. A plus tap loads product detail
 * through the fragment-scoped menu view model, then shows a dialog, opens customization, or adds
 * the product straight to the cart; customized products come back through the customization
 * screen's callback and go through addCustomizedProduct. After each add, considerScrolling checks
 * whether the group is at its limit, and initObserver feeds cart changes back into per-product
 * quantities and the group counter.
 */
package com.jaldara.cn.delivery.combo.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.tracking.AnalyticsContext
import app.media.label.MediaTypeLabels
import app.drarovan.ext.toArrayList
import app.mop.common.format.PriceFormatter
import app.product.decoration.SpacingItemDecoration
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.combo.activity.DeliveryComboActivity
import com.jaldara.cn.delivery.combo.model.DeliveryComboCartProduct
import com.jaldara.cn.delivery.combo.vm.DeliveryComboMenuViewModel
import com.jaldara.cn.delivery.combo.vm.DeliveryComboViewModel
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup
import com.jaldara.cn.delivery.product.activity.DeliveryComboProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.combo.activity.BaseComboActivity
import com.jaldara.cn.drarovan.combo.model.ComboProductModel
import dagger.hilt.android.AndroidEntryPoint
import delivery.cart.combo.groupQuantitiesById
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class DeliveryComboMenuFragment : Hilt_DeliveryComboMenuFragment(), AnalyticsContext {

    /**
     * Scoped to the host activity, so every group fragment reads and writes one cart map keyed by
     * group position, and one exposure set.
     */
    open val comboViewModel by activityViewModels<DeliveryComboViewModel>()

    /**
     * Scoped to this fragment; it loads product detail and has its own loading flag, which
     * initObserver copies into the shared view model.
     */
    private val menuViewModel: DeliveryComboMenuViewModel by viewModels()

    /**
     * The base class gets the fragment-scoped menu view model here, not the shared combo view
     * model.
     */
    override fun getComboViewModel() = menuViewModel

    override fun addItem(position: Int, item: ComboProductModel) {
        trackProductClick(position, "plus", item)
        // The callback gets the loaded detail, and the checks run in order: an off-shelf product
        // shows only the off-shelf dialog even if it is also out of stock. Only sellable products
        // that can't be customized reach the cart directly. A null item id is sent as an empty
        // string.
        menuViewModel.getComboProductDetail(storeId, item.id ?: "", comboId, {
            when {
                it.outOfShelf() -> {
                    showOutOfShelfDialog()
                }
                it.outOfStock() -> {
                    showOutOfStockDialog()
                }
                it.customizable() -> {
                    openCustomization(item)
                }
                else -> {
                    // Added with qty 1 under this fragment's group position, which is both the
                    // cart map key and the entry's groupIndex; the price goes through intOrZero.
                    comboViewModel.addComboProduct(
                        this@DeliveryComboMenuFragment.position,
                        DeliveryComboCartProduct(
                            id = it.id ?: "",
                            name = it.name,
                            imageUrl = it.defaultImage,
                            price = it.price.intOrZero(),
                            qty = 1,
                            groupIndex = this@DeliveryComboMenuFragment.position,
                            editable = it.customizable(),
                            addProductBody = DeliveryAddProductBody(storeId, listOf(it.toDeliveryAddProduct())),
                            isFreeGift = it.isFreeGift
                        )
                    )
                    // A zero delay moves on to the next group at once, without the 400 ms pause
                    // used after customization.
                    considerScrolling(0L)
                }
            }
        })
    }

    override fun onClickOpen(position: Int, item: ComboProductModel) {
        trackPageEnter("mod_combo")
        trackProductClick(position, "picture", item)
        // Unlike openCustomization, the config carries no fromPosition; isGroupFull tells the
        // screen whether this group is already at its limit.
        DeliveryComboProductCustomizationActivity.start(this, item.id ?: "",
                comboId = comboId,
                comboName = comboName,
                config = CustomizationConfig(),
                isGroupFull = isMaxReached()
        ) { _, intent ->
            val productAdded = intent?.getBooleanExtra("key_has_customization", false)
            // The product is added only when the result carries it. The key_has_customization
            // flag, read as false when the intent is null, becomes the cart entry's editable
            // value.
            intent?.getParcelableExtra<CustomizationAddProduct>("key_customization_add_product")
                    ?.let {
                        addCustomizedProduct(it, productAdded.toBooleanOrFalse())
                        Log.i("DeliveryComboMenuFragment", "onClickOpen## has CustomizationAddProduct")
                    } ?: Log.i("DeliveryComboMenuFragment", "onClickOpen## no bundle CustomizationAddProduct")
        }
    }

    override fun onClickRemove(position: Int, item: ComboProductModel) {
        // Looks up this product's entry in this group; nothing happens if it is not in the cart.
        comboViewModel.findProductInGroup(this@DeliveryComboMenuFragment.position, item.id ?: "")
                ?.let {
                    // The entry is removed directly when there is at most one unit or it is not
                    // editable. With more than one unit of an editable product, the cart is opened
                    // instead.
                    if (!(adapter.getQuantityInCart(item.id ?: "") > 1 && it.editable)) {
                        comboViewModel.removeCartProduct(this@DeliveryComboMenuFragment.position, it.productInCartId)
                        return
                    }
                    (activity as? DeliveryComboActivity)?.showCart()
                }
    }

    override fun onScrollEnd() {
        // Only the page currently shown reports exposures, so group pages off screen send no
        // exposure events.
        if (comboViewModel.currentPageIndex != this@DeliveryComboMenuFragment.position)
            return
        var first = (binding.comboList.layoutManager as? LinearLayoutManager)
                ?.findFirstCompletelyVisibleItemPosition()
                .intOrZero()
        val last = (binding.comboList.layoutManager as? LinearLayoutManager)
                ?.findLastCompletelyVisibleItemPosition()
                .intOrZero()
        // Exclusive end of the range to report. Example: first 2 and last 5 of 10 items give last2
        // 6, so indices 2 to 5. If last is 9, the final item, last2 is 11 and indices 2 to 10 are
        // tried; getOrNull yields null past the list, so those indices are skipped.
        val last2 = if (last == binding.comboList.adapter?.itemCount.intOrZero() - 1) last + 2 else last + 1
        // The loop below runs its body before its own check, so this guard is what keeps an empty
        // range from reporting index first.
        if (first >= last2)
            return
        while (true) {
            viewModels?.getOrNull(first)?.let {
                // exposedProductIds is a seen-set: each product id is reported once per
                // combo view model, however often the list is scrolled.
                if (it.id != null && !comboViewModel.exposedProductIds.contains(it.id)) {
                    it.id?.let { id -> comboViewModel.exposedProductIds.add(id) }
                    // sequence is one-based, the list index plus one.
                    trackEvent("Prod_Expo",
                            mapOf(
                                    "display_type" to MediaTypeLabels.getMediaTypeLabel(it.imageUrl),
                                    "sequence" to (first + 1),
                                    "store_id" to storeId,
                                    "store_name" to storeName,
                                    "prod_id" to (it.id ?: ""),
                                    "prod_name" to it.name,
                                    "combo_id" to comboId,
                                    "combo_name" to comboName,
                                    "menu_level1" to "",
                                    "menu_level2" to ""
                            ))
                }
            }
            if (++first >= last2)
                break
        }
    }

    /**
     * Sends a Prod_Click event. position is the adapter index, and sequence reports it one-based,
     * e.g. position 0 sends 1. buttonType is "plus" from addItem or "picture" from onClickOpen.
     */
    fun trackProductClick(position: Int, buttonType: String, item: ComboProductModel) {
        val imageUrl = item.imageUrl
        // The display label depends only on whether the image URL ends in .gif.
        val displayType = if (imageUrl.endsWith(".gif")) "\u52a8\u56fe"
        else "\u9759\u6001\u56fe"
        val product_id = item.id ?: ""
        // Store id and name come from the globally selected store, not this fragment's storeId;
        // with no selection both are sent as empty strings.
        val selectedStore = ModStoreManagement.selectedStore.value as DeliveryStoreModel?
        trackEvent("Prod_Click",
            mapOf(
                "display_type" to displayType,
                "sequence" to (position + 1),
                "button_type" to buttonType,
                "prod_id" to product_id,
                "prod_name" to item.name,
                "combo_id" to comboId,
                "combo_name" to comboName,
                "menu_level1" to "",
                "menu_level2" to "",
                "store_id" to (selectedStore?.id ?: ""),
                "store_name" to (selectedStore?.name ?: "")
            )
        )
    }

    /**
     * Opened for customizable products after a plus tap; fromPosition carries this group's index
     * into the customization screen. The returned product is added with the default isCustomize of
     * true, so it is always editable.
     */
    open fun openCustomization(item: ComboProductModel) {
        DeliveryComboProductCustomizationActivity.start(this, item.id ?: "",
                comboId = comboId,
                comboName = comboName,
                config = CustomizationConfig(fromPosition = this@DeliveryComboMenuFragment.position),
                isGroupFull = isMaxReached()
        ) { _, intent ->
            intent?.getParcelableExtra<CustomizationAddProduct>("key_customization_add_product")
                    ?.let {
                        addCustomizedProduct(it)
                        Log.i("DeliveryComboMenuFragment", "onClickAdd## has addProduct")
                    } ?: Log.i("DeliveryComboMenuFragment", "onClickAdd## no addProduct")
        }
    }

    /**
     * Builds the cart entry from the customization result, passing its customJson and request body
     * through, then uses the 400 ms default delay to check whether the group is now full.
     */
    fun addCustomizedProduct(customizationAddProduct: CustomizationAddProduct, isCustomize: Boolean = true) {
        comboViewModel.addComboProduct(this@DeliveryComboMenuFragment.position,
            DeliveryComboCartProduct(
                id = customizationAddProduct.productId,
                name = customizationAddProduct.name,
                imageUrl = customizationAddProduct.defaultImage,
                qty = 1,
                price = customizationAddProduct.price,
                groupIndex = this@DeliveryComboMenuFragment.position,
                editable = isCustomize,
                customJson = customizationAddProduct.customJson,
                addProductBody = customizationAddProduct.body)
        )
        considerScrolling()
    }

    // Moves on once this group holds as many products as it allows
    fun considerScrolling(delayMills: Long? = 400) {
        // Fires only when the size equals maxCount exactly. Example: with maxCount 2, adding the
        // second product gives size 2 and triggers. A group with no cart entry gives null and
        // never triggers. A null delay skips the wait.
        if (comboViewModel.shoppingCartMapLive.value?.get(this@DeliveryComboMenuFragment.position)?.size == maxCount) {
            // Tied to the fragment's lifecycleScope, so the notification is dropped if the
            // fragment is destroyed during the delay.
            lifecycleScope.launch {
                if (delayMills != null) {
                    delay(delayMills)
                }
                iPoolFull.onQuantityIncreased(this@DeliveryComboMenuFragment.position)
            }
        }
    }

    /**
     * Screen name mod_combo, with BUSINESS set to MOD and merged with preScreenProperties; on a
     * key clash the right-hand map wins.
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty(screenName = "mod_combo", otherProperties = mapOf("BUSINESS" to "MOD") + preScreenProperties)

    override fun hasTooManyItems(): Boolean {
        // Returns the shared view model's check on all groups, not anything about this group
        // alone.
        return comboViewModel.isAllGroupsSatisfied()
    }

    override fun initObserver() {
        menuViewModel.isLoading.observe(viewLifecycleOwner) {
            // A null loading value is forwarded as false.
            comboViewModel.loading.setValue(it.toBooleanOrFalse())
        }
        comboViewModel.shoppingCartMapLive.observeNonNull {
            // Reduces the whole cart map to quantities by product id for this group only; the
            // counter shows the adapter's total.
            adapter.cartItems = it.groupQuantitiesById(this@DeliveryComboMenuFragment.position)
            binding.comboQuantity.currentCount = adapter.getCartItemCount()
        }

        comboViewModel.notPurchasedVisible.observe {
            if (it) {
                (activity as? BaseComboActivity)?.let { comboActivity ->
                    binding.comboList.post {
                        // Posted, so the bottom spacing uses the activity's not-purchased bar
                        // height as read when the block runs.
                        binding.comboList.addItemDecoration(
                                SpacingItemDecoration(bottom = comboActivity.notPurchasedViewHeight)
                        )
                    }
                }
            }
        }
        comboViewModel.purchasedVisible.observe {
            if (it) {
                (activity as? BaseComboActivity)?.let { comboActivity ->
                    binding.comboList.post {
                        // Same as above, but with the purchased bar's height.
                        binding.comboList.addItemDecoration(
                                SpacingItemDecoration(bottom = comboActivity.purchasedViewHeight)
                        )
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Packs everything the base class reads into the arguments; a null limitQty becomes a max
         * count of 0.
         */
        fun newInstance(storeId: String, storeName: String, position: Int, comboId: String, comboName: String, comboGroup: DeliveryComboGroup): DeliveryComboMenuFragment {
            val fragment = DeliveryComboMenuFragment()
            val args = Bundle()
            args.putString("key_store_id", storeId)
            args.putString("key_store_name", storeName)
            args.putInt("key_position", position)
            args.putString("key_combo_id", comboId)
            args.putString("key_combo_name", comboName)
            args.putString("key_combo_title", comboGroup.categoryName)
            args.putString("key_combo_subtitle", comboGroup.title)
            args.putInt("key_max_count", comboGroup.limitQty.intOrZero())
            // Each product becomes a list row, with empty strings for a missing image, name,
            // attribute or formatted price, plus its stockAvailable result. If products is null, a
            // null list is stored.
            args.putParcelableArrayList("key_view_models", comboGroup.products?.map { ComboProductModel(it.id, it.defaultImage ?: "", it.name ?: "", it.defaultAttr ?: "", PriceFormatter.formatYuanInteger(it.price.intOrZero()) ?: "", it.stockAvailable()) }?.toArrayList())
            fragment.arguments = args
            return fragment
        }
    }
}
