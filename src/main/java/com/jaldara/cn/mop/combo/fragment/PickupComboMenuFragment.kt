/*
 * Shows one group of a pickup combo as a product list and moves the user's choices into a cart map
 * held by the activity-scoped PickupComboViewModel, keyed by group position. Add and open taps
 * fetch the full product through the fragment's own PickupComboMenuViewModel, with the shared
 * loading flag raised around each request. Plain products go straight into the group; customizable
 * ones go through PickupComboProductCustomizationActivity and come back as intent extras. Cart map
 * changes flow back through initObserver into the adapter and the quantity counter. Scroll and
 * click handlers send analytics events, and product exposure is de-duplicated through an ID set
 * shared across the activity.
 */
package com.jaldara.cn.mop.combo.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.tracking.AnalyticsContext
import app.logging.Logger
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util2.toArrayList
import app.media.label.MediaTypeLabels
import app.common.request.sendRequest
import app.cart.combo.mapper.sumQtyById
import app.cart.combo.model.ComboCartItem
import cart.customization.model.CustomizationArguments
import app.mop.combo.CustomizationEventData
import app.store.pickup.PickupStoreManager
import app.mop.tracking.MopEventTracker
import app.mop.common.format.PriceFormatter
import app.product.decoration.SpacingItemDecoration
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.drarovan.combo.activity.BaseComboActivity
import com.jaldara.cn.drarovan.combo.model.ComboProductModel
import com.jaldara.cn.mop.combo.activity.PickupComboActivity
import com.jaldara.cn.mop.combo.vm.PickupComboMenuViewModel
import com.jaldara.cn.mop.combo.vm.PickupComboViewModel
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.PickupComboGroup
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.mop.product.view.PickupComboProductCustomizationActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class PickupComboMenuFragment : Hilt_PickupComboMenuFragment(), AnalyticsContext {

    /**
     * Page name "mop_combo" with the BUSINESS entry merged with preScreenProperties; with map
     * plus, a BUSINESS key in preScreenProperties would replace "MOP".
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty(
            "mop_combo", "", mapOf("BUSINESS" to  "MOP") + preScreenProperties
        )

    /**
     * menuViewModel is scoped to this fragment, while pickupComboViewModel is shared by every
     * fragment of the hosting activity, so the cart map and exposure set are common to all groups.
     */
    private val menuViewModel: PickupComboMenuViewModel by viewModels()

    open val pickupComboViewModel: PickupComboViewModel by activityViewModels()

    override fun getComboViewModel() = menuViewModel

    /**
     * Reports "too many" once every group of the combo is filled, not just this one.
     */
    override fun hasTooManyItems(): Boolean {
        return pickupComboViewModel.isAllGroupsFilled()
    }

    override fun addItem(index: Int, model: ComboProductModel) {

        trackProductClick(index, "plus", model)

        // The loading flag is set before the request and cleared after it, whether or not a
        // product came back.
        lifecycleScope.launch {
            pickupComboViewModel.loading.value = true

            val product
                    = sendRequest(api = {
                getComboViewModel().loadComboProducts(storeId, comboId, model.id ?: "")
            })

            product?.let {
                // The count sent is the cart count plus one, capped at the combo's total limit;
                // with 3 items and a limit of 4 it sends 4, and with 4 items it also sends 4.
                MopEventTracker.trackComboItemAddClick(comboId, getComboViewModel().titleText.value ?: "",
                    it.id ?: "", it.sku ?: "", (pickupComboViewModel.getCartItemCount() + 1).coerceAtMost(pickupComboViewModel.getTotalLimitQty()))

                // Checks run in a fixed order: off shelf, then out of stock, then customizable;
                // only a product that passes all three is added directly with qty 1.
                if (it.outOfShelf()) {
                    showOutOfShelfDialog()
                } else {
                    if (it.outOfStock()) {
                        showOutOfStockDialog()
                    } else {
                        if (it.hasCustomize.toBooleanOrFalse()) {
                            startCustomization(it)
                        } else {
                            val cartItem = ComboCartItem(
                                id = it.id ?: "",
                                name = it.name,
                                imageUrl = it.defaultImage,
                                price = it.price.intOrZero(),
                                qty = 1,
                                groupIndex = position,
                                editable = it.hasCustomize.toBooleanOrFalse(),
                                isFreeGift = it.isFreeGift,
                                addProductRequest = PickupAddProductRequest(
                                    storeId = storeId,
                                    products = listOf(it.toPickupAddProduct())))
                            // The item goes into this fragment's group, keyed by position rather
                            // than the tapped index.
                            pickupComboViewModel.addProductToGroup(position, cartItem)
                            // A delay of 0 still launches a coroutine, but no 400 ms wait is
                            // applied before the full-group check.
                            considerScrolling(delayMills = 0)
                        }
                    }
                }
            }

            pickupComboViewModel.loading.value = false
        }
    }

    override fun onClickOpen(index: Int, model: ComboProductModel) {

        // Opening a product also sends a page-enter event before the click event.
        trackPageEnter("mop_combo")

        trackProductClick(index, "picture", model)

        lifecycleScope.launch {
            pickupComboViewModel.loading.value = true

            val product = sendRequest(api = {
                getComboViewModel().loadComboProducts(storeId, comboId, model.id ?: "")
            })
            product?.let {
                val customizationArguments = CustomizationArguments()
                customizationArguments.productName = it.name ?: ""
                customizationArguments.productId = it.id ?: ""
                customizationArguments.favorite = it.isFavorite.intOrZero()
                customizationArguments.comboId = comboId
                customizationArguments.comboName = comboName

                PickupComboProductCustomizationActivity.launch(this@PickupComboMenuFragment,
                    comboId, comboName,
                    it.id ?: "", customizationArguments,
                    isGroupCartFull = isMaxReached(), groupIndex = position) { isResultOk, intent ->

                    Log.i("PickupComboMenuFragment", "onClickOpen## isResultOk:" + isResultOk)

                    if (isResultOk) {
                        var hasComboData = false
                        intent?.let {
                            // The customized item comes back as a ComboCartItem under
                            // "key_customization_data"; startCustomization reads a different key
                            // and type.
                            val product = intent.getParcelableExtra<ComboCartItem>("key_customization_data")

                            product?.let {
                                hasComboData = true
                                Log.i(
                                    "PickupComboMenuFragment",
                                    "onClickOpen## product.groupIndex:" + product.groupIndex
                                )

                                // A groupIndex of -10 is treated as invalid and only logged; the
                                // item is not added.
                                if (product.groupIndex == -10) {
                                    Logger.error("PickupCombo class:PickupComboMenuFragment onActivityResult() groupIndex is invalid")
                                } else {
                                    // Added under this fragment's position, not the groupIndex
                                    // carried by the returned item.
                                    pickupComboViewModel.addProductToGroup(position, product)
                                    considerScrolling()
                                }

                            }
                        }

                        if (!hasComboData) {
                            Log.i("PickupComboMenuFragment", "onClickOpen## no bundle product")
                        }
                    }
                }
            }

            pickupComboViewModel.loading.value = false
        }
    }

    override fun onClickRemove(position: Int, model: ComboProductModel) {
        // Inside this method the parameter shadows the fragment's position, so this.position is
        // used for the group; nothing happens when no cart entry matches the ID.
        val cartItem = pickupComboViewModel.findItemById(this.position, model.id ?: "") ?: return
        // With more than one of this product in the cart and an editable entry, the activity's
        // cart is shown instead of removing anything; otherwise the single entry found is removed
        // by its productInCartId.
        if (adapter.getQuantityInCart(model.id ?: "") > 1 && cartItem.editable) {
            (activity as? PickupComboActivity)?.showCart()
        } else {
            pickupComboViewModel.removeProductFromGroup(this.position, cartItem.productInCartId)
        }
    }

    override fun onScrollEnd() {

        // Only the page currently shown reports exposure, so hidden pages do not send events.
        if (pickupComboViewModel.currentPageIndex != this.position)
            return

        var startPos = (binding.comboList.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition().intOrZero()
        var endPos = (binding.comboList.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition().intOrZero()

        // when the last item is fully visible, extend the range by one more position
        endPos = if (endPos == (binding.comboList.adapter?.itemCount.intOrZero() - 1))
            // Example: first=2, last=5, itemCount=10 gives endPos=6, so indices 2..5 are visited;
            // if last=9 it becomes 11, adding index 10, which getOrNull skips when there are only
            // 10 models.
            endPos + 2
        else endPos + 1

        while (startPos < endPos) {
            // curPos is the one-based sequence of the index read below, because startPos is
            // incremented before viewModels is indexed with startPos - 1.
            val curPos = startPos + 1
            startPos++

            val curModel = viewModels?.getOrNull(startPos - 1)
            val prodId = curModel?.id

            if (curModel != null && prodId != null) {
                // The ID set lives on the shared view model, so a product is reported once for the
                // activity, not once per scroll.
                if (prodId !in pickupComboViewModel.exposedProductIds) {
                    pickupComboViewModel.exposedProductIds.add(prodId)
                    trackEvent("Prod_Expo", mapOf(
                        "display_type" to MediaTypeLabels.getMediaTypeLabel(curModel.imageUrl),
                        "sequence" to curPos,
                        "store_id" to storeId,
                        "store_name" to storeName,
                        "prod_id" to (curModel.id ?: ""),
                        "prod_name" to (curModel.name),
                        "combo_id" to comboId, //专属组合id
                        "combo_name" to comboName, //专属组合名称
                        "menu_level1" to "", //菜单一级分类
                        "menu_level2" to "" //菜单二级分类
                    ))
                }
            }
        }

    }

    /**
     * Passing null skips the wait entirely; the default waits 400 ms before signalling.
     */
    fun considerScrolling(delayMills: Long? = 400L) {
        // The cast yields null if the value is not a map, and then nothing happens.
        val map = pickupComboViewModel.shoppingCartMapLiveData.value as? Map<Int, List<ComboCartItem>>

        map?.let {
            // Compares the number of entries in this group with maxCount, not the summed quantity,
            // and fires only on exact equality.
            if (it[position]?.size == maxCount) {
                lifecycleScope.launch {
                    if (delayMills != null)
                        delay(delayMills)

                    // Tells iPoolFull that this group's quantity rose, after the optional delay.
                    iPoolFull.onQuantityIncreased(position)
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        pickupComboViewModel.shoppingCartMapLiveData.observeNonNull { map ->

                val list = map.sumQtyById(position)
                adapter.cartItems = list

                val size = adapter.getCartItemCount()
                binding.comboQuantity.currentCount = size
            }

        pickupComboViewModel.notPurchasedVisible.observe {
            if (it == true) {
                (activity as? BaseComboActivity)?.let {
                    // Posting waits for the list's next layout pass before the bottom spacing,
                    // sized from the activity's panel height, is added.
                    binding.comboList.post {
                        binding.comboList.addItemDecoration(SpacingItemDecoration(bottom = it.notPurchasedViewHeight))

                    }
                }
            }
        }

        pickupComboViewModel.purchasedVisible.observe {
            if (it == true) {
                (activity as? BaseComboActivity)?.let {
                    binding.comboList.post {
                        binding.comboList.addItemDecoration(SpacingItemDecoration(
                            bottom = it.purchasedViewHeight))
                    }
                }
            }
        }

    }

    fun buildCustomizationModel(product: PickupProduct): CustomizationArguments {
        val customizationArguments = CustomizationArguments()
        customizationArguments.productId = product.id ?: ""
        customizationArguments.productName = product.name ?: ""
        // Favorite is fixed at 1 here, while onClickOpen takes it from the product's isFavorite.
        customizationArguments.favorite = 1
        customizationArguments.comboId = comboId
        customizationArguments.comboName = comboName
        customizationArguments.productInCart = null
        customizationArguments.customJson = null
        return customizationArguments
    }

    /**
     * Price, customJson and the add request come from the customization result; ID, name, image
     * and gift flag come from the fetched product.
     */
    fun onCustomizationEvent(
        product: PickupProduct,
        it: CustomizationEventData) {

        val cartItem = ComboCartItem(
            id = product.id ?: "",
            name = product.name,
            imageUrl = product.defaultImage,
            price = it.price.intOrZero(),
            qty = 1,
            groupIndex = position,
            editable = product.hasCustomize.toBooleanOrFalse(),
            customJson = it.customJson,
            isFreeGift = product.isFreeGift,
            addProductRequest = it.addProductRequest)

        pickupComboViewModel
            .addProductToGroup(position, cartItem)

        considerScrolling()

    }

    /**
     * Launched without the group-full flag or group index that onClickOpen passes.
     */
    open fun startCustomization(product: PickupProduct) {
        PickupComboProductCustomizationActivity.launch(this@PickupComboMenuFragment,
            comboId, comboName,
            product.id, buildCustomizationModel(product)) { isResultOk, intent ->

            Log.i("PickupComboMenuFragment", "onClickAdd## isResultOk:" + isResultOk)

            if (isResultOk) {

                var hasCustomizationEventData = false

                intent?.let {

                    // Only a CustomizationEventData under this key leads to an add; a missing
                    // extra just logs.
                    val eventData = intent.getParcelableExtra<CustomizationEventData>("key_customization_event_data")

                    eventData?.let {
                        hasCustomizationEventData = true
                        Log.i(
                            "PickupComboMenuFragment",
                            "onClickAdd## has CustomizationEventData"
                        )
                        onCustomizationEvent(product, eventData)

                    }
                }

                if (!hasCustomizationEventData) {
                    Log.i("PickupComboMenuFragment", "onClickAdd## no bundle product")
                }

            }

        }
    }

    fun trackProductClick(pos : Int, buttonType : String, product : ComboProductModel) {
        // The display type depends only on whether the image URL ends in ".gif".
        val imgType = if (product.imageUrl.endsWith(".gif")) "动图" else "静态图"

        // Store ID and name come from the currently selected pickup store, not the store arguments
        // this fragment was created with.
        val curStore = PickupStoreManager.selectedStore.value
        trackEvent("Prod_Click", mapOf(
            "display_type" to imgType,
            "sequence" to pos + 1, //第几个
            "button_type" to buttonType, // plus, picture
            "prod_id" to (product.id ?: ""),
            "prod_name" to (product.name),
            "combo_id" to comboId, //专属组合id
            "combo_name" to comboName, //专属组合名称
            "menu_level1" to "", //菜单一级分类
            "menu_level2" to "", //菜单二级分类
            "store_id" to (curStore?.id ?: ""),
            "store_name" to (curStore?.name ?: "")
        ))
    }

    companion object Factory {

        /**
         * Everything the fragment needs is packed into its arguments bundle under fixed keys, so
         * the fragment can be recreated from the bundle alone.
         */
        fun newInstance(storeId: String, storeName : String, position: Int, comboId: String?,
            comboName: String?, comboGroup: PickupComboGroup) : PickupComboMenuFragment {
            return PickupComboMenuFragment().apply {
                arguments = Bundle().apply {
                    putString("key_store_id", storeId)
                    putString("key_store_name", storeName)
                    putInt("key_position", position)
                    putString("key_combo_id", comboId)
                    putString("key_combo_name", comboName)
                    putString("key_combo_title", comboGroup.categoryName)
                    putString("key_combo_subtitle", comboGroup.title)
                    // A null limitQty becomes a max count of 0.
                    putInt("key_max_count", comboGroup.limitQty.intOrZero())
                    putParcelableArrayList(
                        "key_view_models", comboGroup.products?.map {
                            // Prices are formatted for display here, and availability is taken
                            // from stockAvailable; if the group has no products, the list is
                            // stored as null.
                            ComboProductModel(
                                id = it.id,
                                imageUrl = it.defaultImage.orEmpty(),
                                name = it.name.orEmpty(),
                                customization = it.defaultAttr.orEmpty(),
                                price = PriceFormatter.formatYuanInteger(
                                    it.price.intOrZero()
                                ).orEmpty(),
                                available = it.stockAvailable()
                            )
                        }?.toArrayList()
                    )
                }
            }
        }
    }

}
