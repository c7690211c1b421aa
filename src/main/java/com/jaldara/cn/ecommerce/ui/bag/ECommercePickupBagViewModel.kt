/*
 * Backs the pickup bag screen. Each public action launches a coroutine in viewModelScope, runs a
 * request helper that receives this view model through execute, and publishes a successful result
 * to a LiveData that the fragment observes. Cart responses go through handleCartResult, which
 * flattens every product group with collectProducts before the response is posted to
 * mopCartDetailMutable. The selection actions also keep CartManager.pickUpPreBodies, a map of
 * PickUpProductPreBody keyed by cartProductId, in step with what is checked. Most actions set
 * submitLoading to true first and back to false at the end, whether or not the request succeeded.
 */
package com.jaldara.cn.ecommerce.ui.bag

import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.common.model.ECommerceDisplayCouponBody
import com.jaldara.cn.ecommerce.common.model.ECommerceDisplayCouponResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceMopCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProductPriceInfo
import com.jaldara.cn.ecommerce.common.model.ECommercePickupCartDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePreOrderRes
import com.jaldara.cn.ecommerce.common.model.ECommerceProductActivityInfo
import com.jaldara.cn.ecommerce.common.model.ECommerceReceiveInfo
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.PickUpProductInfo
import com.jaldara.cn.ecommerce.common.model.PickUpProductListInfo
import com.jaldara.cn.ecommerce.common.model.PickUpProductPreBody
import com.jaldara.cn.ecommerce.common.model.VenueRes
import com.jaldara.cn.ecommerce.network.data.ECommerceResource

import ecommerce.viewmodel.BaseViewModel2

import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.data.ECommerceApi

import kotlinx.coroutines.launch

/**
 * Holds the ECommerceApi only to hand it to request helpers through dataManagerOf; none of its own
 * methods use it directly.
 */
class ECommercePickupBagViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {

    companion object {
        /** The view model's data manager, for the request helpers of this package. */
        fun dataManagerOf(model: ECommercePickupBagViewModel): ECommerceApi = model.dataManager
    }

    /**
     * Exposed both as mutable and as read-only. Every cart-changing action here that succeeds
     * posts the full response to it, after handleCartResult has edited that response in place.
     */
    val mopCartDetailMutable = MutableLiveData<ECommerceMopCartDetailResponse>()
    val mopCartDetailData: LiveData<ECommerceMopCartDetailResponse> = mopCartDetailMutable
    val loadingState = MutableLiveData<Boolean>()
    val loadingStateLive: LiveData<Boolean> = loadingState

    /**
     * Pairs the first venue item returned by checkVenue with the store that was passed in.
     */
    val venueResult = MutableLiveData<VenueRes>()
    val venueResultLive: LiveData<VenueRes> = venueResult

    val priceInfoList = MutableLiveData<List<ECommerceOrderProductPriceInfo>>()
    val priceInfoListLive: LiveData<List<ECommerceOrderProductPriceInfo>> = priceInfoList


    /**
     * Offering data from the last displayCoupon call, carrying the campaign id copied from the
     * display response.
     */
    private val couponOffering = MutableLiveData<ECommerceCouponProductOfferingData>()

    /**
     * Product detail from refreshDetail, with the matching spec values preselected and the store
     * and quantity attached.
     */
    private val pickupProduct = MutableLiveData<ECommercePickupProduct>()
    val pickupProductLive: LiveData<ECommercePickupProduct> = pickupProduct

    private val preOrderResult = MutableLiveData<ECommercePreOrderRes>()
    val preOrderResultLive: LiveData<ECommercePreOrderRes> = preOrderResult

    /**
     * True only when the last coupon offering returned at least one coupon; set to false on either
     * early exit of displayCoupon.
     */
    private val couponLoading = MutableLiveData<Boolean>()
    /**
     * Busy flag raised around most requests. Setting value directly is allowed because
     * viewModelScope runs its coroutines on the main dispatcher.
     */
    private val submitLoading = MutableLiveData<Boolean>()
    val submitLoadingLive: LiveData<Boolean> = submitLoading

    private val toggleState = MutableLiveData<Boolean>()
    val toggleStateLive: LiveData<Boolean> = toggleState

    private val reminderMessage = MutableLiveData<String>()
    val reminderMessageLive: LiveData<String> = reminderMessage
    val userVisibleLive = MutableLiveData<Boolean>()

    /**
     * Rebuilds info.products as the products of every non-empty group, joined in group order, and
     * replaces any earlier list. Null or empty groups add nothing.
     */
    fun collectProducts(info: PickUpProductListInfo) {
        val products = arrayListOf<PickUpProductInfo>()
        info.productsGroups?.forEachIndexed { _, g ->
            if (g.products?.isNotEmpty() == true) {
                // Activity decoration applies only when the copywriting asks for it and the group
                // has a non-empty activity id.
                if (g.bffCopywriting?.isShowActivity == 1) {
                    if (g.activity?.activityId?.isNotEmpty() == true) {
                        // Only the first product of the group gets the header flag and a fresh
                        // activity info built from the group's activity and copywriting.
                        g.products!!.first().let {
                            it.show = true
                            it.activityInfo = ECommerceProductActivityInfo(g.activity, g.bffCopywriting)
                        }
                        // Every product in the group gets the line flag, and those that already
                        // hold an activity info are pointed at the group's activity. The result of
                        // map is not used; it runs only for these side effects.
                        g.products!!.map {
                            it.showLine = true
                            it.activityInfo?.activity = g.activity
                        }
                    }
                }
                g.products?.map {
                    // A product whose selectInvertItem is 1 is dropped from the selection map; a
                    // null cartProductId falls back to an empty key.
                    if (it.selectInvertItem == 1) {
                        CartManager.removePickUpPreBody(it.cartProductId ?: "")
                    }
                }
                // g.products was checked as non-empty above, so the non-null assertion holds here.
                products.addAll(g.products!!)
            }
        }
        info.products = products
    }

    /**
     * Publishes only the first returned item. A failed request or an empty item list leaves
     * venueResult unchanged and reports no error from here.
     */
    fun checkVenue(id: String, store: ECommerceStore) {
        viewModelScope.launch {
            execute(false) { checkVenueResult(this@ECommercePickupBagViewModel, id) }.run {
                if (isSuccessfully) {
                    data?.items?.let {
                        it.getOrNull(0)?.let { payLoad ->
                            venueResult.value = VenueRes(payLoad, store)
                        }
                    }
                }
            }
        }
    }

    /**
     * On failure preOrderResult keeps its previous value; submitLoading is cleared either way.
     */
    fun createPreOrder(products: List<PickUpProductPreBody>) {
        viewModelScope.launch {
            submitLoading.value = true
            val result = execute(true) {
                preOrderResult(this@ECommercePickupBagViewModel, products)
            }
            if (result.isSuccessfully) {
                preOrderResult.value = result.data
            }
            submitLoading.value = false
        }
    }

    /**
     * On success each deleted cart id is removed from both the pre-body map and
     * CartManager.pickupItemIds before the refreshed cart is posted, so observers never see a
     * selection that still holds deleted lines.
     */
    fun delCartData(data: List<String>, sku: List<String>) {
        viewModelScope.launch {
            submitLoading.value = true
            val result = execute {
                delCartDataResult(this@ECommercePickupBagViewModel, data)
            }
            if (result.isSuccessfully) {
                handleCartResult(result)
                data.forEach {
                    CartManager.removePickUpPreBody(it)
                }
                data.forEach { CartManager.pickupItemIds.remove(it) }
                mopCartDetailMutable.value = result.data
            }
            submitLoading.value = false
        }
    }

    /**
     * Makes two requests in sequence. The display check decides whether coupons are shown, and
     * only when display is true is the offering request made with the whole first result.
     */
    fun displayCoupon(data: ECommerceDisplayCouponBody) {
        viewModelScope.launch {
            val result = execute(false) {
                displayCouponResult(this@ECommercePickupBagViewModel, data)
            }
            if (!result.isSuccessfully) {
                couponLoading.value = false
                return@launch
            }
            // Null data, or a display value other than true, ends the flow with couponLoading set
            // to false.
            if (result.data?.display != true) {
                ECommerceCouponProductOfferingData(null, null, result.data?.cmsCampaignId)
                couponLoading.value = false
                return@launch
            }
            // Reaching this line requires display == true, which means data is non-null, so the
            // cast holds.
            val id = (result.data as ECommerceDisplayCouponResponse).cmsCampaignId

            val offering = execute { offeringCouponResult(this@ECommercePickupBagViewModel, result) }
            if (offering.isSuccessfully) {
                // The campaign id from the display response is copied onto the offering before it
                // is published.
                offering.data?.cmsCampaignId = id
                couponOffering.value = offering.data
            }
            // False when the offering data or its coupon list is null or empty.
            couponLoading.value = offering.data?.allCoupons?.isNotEmpty() ?: false
        }
    }

    /**
     * Unlike the cart-changing calls, a failure here passes the failure message to
     * setErrorMessage, or an empty string when there is none.
     */
    fun getCartData() {
        viewModelScope.launch {
            submitLoading.value = true
            val result = execute(false) {
                getCartDataResult(this@ECommercePickupBagViewModel)
            }
            if (result.isSuccessfully) {
                handleCartResult(result)
                mopCartDetailMutable.value = result.data
            } else {
                setErrorMessage(result.failureMessage ?: "")
            }
            submitLoading.value = false
        }
    }

    /**
     * Mutates the response in place, handling suspended-store groups first, then invalid groups,
     * then normal groups. Because collectProducts also prunes CartManager, the selection map is
     * already updated when callers post the response.
     */
    fun handleCartResult(result: ECommerceResource<ECommerceMopCartDetailResponse>) {
        result.data?.suspensionStoreProductList?.forEach {
            collectProducts(it)
        }
        result.data?.invalidProductList?.forEach {
            collectProducts(it)
        }
        result.data?.productList?.forEach {
            collectProducts(it)
        }
    }

    /**
     * On success this sets CartManager.isForceRefresh, marks the spec values of the sku already in
     * the cart as selected, and attaches the store, cart id and quantity to the detail.
     */
    fun refreshDetail(id: String, store: ECommerceStore, skuId: String?, cartId: String?, qty: Int?, activityId: String?) {
        viewModelScope.launch {
            submitLoading.value = true
            val result = execute(false) {
                refreshDetailResult(this@ECommercePickupBagViewModel, id, store, activityId)
            }
            if (result.isSuccessfully) {
                CartManager.isForceRefresh = true
                val data = result.data
                // Pre-select the spec values of the sku already in the cart
                data?.skuList?.forEach { sku ->
                    if (sku.sku == skuId) {
                        sku.specValueCodeList?.forEach { code ->
                            data.specList?.forEach { spec ->
                                spec.specValueList?.forEach { value ->
                                    if (code == value.specCode) {
                                        value.selected = true
                                    }
                                }
                            }
                        }
                    }
                }
                // Latitude and longitude are stored as strings through toString, and the cart id
                // and activity id are carried along with the store.
                data?.store = ECommerceReceiveInfo(store.id, store.storeName,
                        cartId, store.city, store.cityEn, store.latitude.toString(),
                        store.longitude.toString(), activityId)
                data?.qty = qty
                pickupProduct.value = data
            }
            submitLoading.value = false
        }
    }

    /**
     * On success the tip icon is made unclickable and switched to the reminder drawable, the popup
     * is dismissed if it is still showing, and the fragment shows a confirmation snackbar. On
     * failure only the error message is set.
     */
    fun remindOpenStore(fragment: ECommercePickupBagFragment, ivTip: AppCompatImageView, userName: String, storeId: String, storeName: String, window: PopupWindow) {
        viewModelScope.launch {
            submitLoading.value = true
            val result = execute(false) { remindOpenStoreResult(this@ECommercePickupBagViewModel, userName, storeId, storeName) }
            if (result.isSuccessfully) {
                ivTip.run {
                    isClickable = false
                    setBackgroundResource(R.drawable.icon_tip_reminder)
                    if (window.isShowing) window.dismiss()
                    fragment.run {
                        showSnackBar(binding.coordinatorLayout, resources.getString(R.string.e_commerce_pickup_store_reminder_success))
                    }
                }
            } else {
                setErrorMessage(result.failureMessage ?: "")
            }
            submitLoading.value = false
        }
    }

    /**
     * Select-all or deselect-all. The checkbox state when the request completes decides how the
     * pre-body map is rebuilt.
     */
    fun selectAllGoodsCart(response: ECommerceMopCartDetailResponse?, body: ECommercePickupCartDetailBody, cb: AppCompatCheckBox) {
        viewModelScope.launch {
            submitLoading.value = true
            val result = execute { selectAllGoodsCartResult(this@ECommercePickupBagViewModel, body) }
            if (result.isSuccessfully) {
                handleCartResult(result)
                if (cb.isChecked) {
                    // Example: updateCode 100 gives no toast, so every product of every
                    // productList group is added again. updateCode 4003 with a non-empty
                    // updateInfo gives a toast, and the map is left empty.
                    val hasToast = result.data?.updateCode != 100 && (result.data?.updateInfo?.isNotEmpty() == true)
                    if (!hasToast) {
                        // The map is cleared before rebuilding so that lines missing from the new
                        // response do not stay in it.
                        CartManager.pickUpPreBodies.clear()
                        result.data?.productList?.forEach { info ->
                            info.products?.forEach { p ->
                                CartManager.putPickUpPreBody(p.cartProductId
                                        ?: "", PickUpProductPreBody(p.cartProductId, info.storeId, p.menuSkuId,
                                        p.qty, p.menuSpuId, p.disableProduct()))
                            }
                        }
                    } else {
                        CartManager.pickUpPreBodies.clear()
                    }
                } else {
                    CartManager.pickUpPreBodies.clear()
                }
                mopCartDetailMutable.value = result.data
            } else {
                // On failure the checkbox is toggled back, so it does not show a selection that
                // the server did not accept.
                cb.isChecked = !cb.isChecked
            }
            // Loading is reset when the request completes
            submitLoading.value = false
        }
    }

    /**
     * Applies the checkbox state to each product passed in. When checked, its pre-body is added or
     * replaced under storeId; when unchecked, it is removed.
     */
    fun selectGoodsCart(storeId: String, data: List<PickUpProductInfo>, body: ECommercePickupCartDetailBody, cb: AppCompatCheckBox) {
        viewModelScope.launch {
            submitLoading.value = true
            val result = execute { SelectGoodsCartResultFetcher(body) }
            if (result.isSuccessfully) {
                handleCartResult(result)
                data.forEach {
                    if (cb.isChecked) {
                        CartManager.putPickUpPreBody(it.cartProductId
                                ?: "", PickUpProductPreBody(it.cartProductId, storeId, it.menuSkuId,
                                it.qty, it.menuSpuId, it.disableProduct()))
                        // With updateCode 4003 and a non-empty updateInfo, the whole map, other
                        // stores included, is cleared right after each put. So once the loop
                        // finishes the map is empty.
                        val hasToast = result.data?.updateCode == 4003 && (result.data?.updateInfo?.isNotEmpty() == true)
                        if (hasToast) CartManager.pickUpPreBodies.clear()
                    } else {
                        CartManager.removePickUpPreBody(it.cartProductId
                                ?: "")
                    }
                }
                mopCartDetailMutable.value = result.data
            } else {
                cb.isChecked = !cb.isChecked
            }
            // Loading is reset when the request completes
            submitLoading.value = false
        }
    }

    /**
     * Only the first product of the request body is read.
     */
    fun updateCartData(refresh: Boolean, data: ECommercePickupCartDetailBody) {
        viewModelScope.launch {
            submitLoading.value = true
            val result = execute(true) { UpdateCartDataResultFetcher(data) }
            if (result.isSuccessfully) {
                handleCartResult(result)
                // With refresh, the entry is replaced only when that cart line is already in the
                // map, so a change here never adds an unselected line to the selection.
                if (refresh) {
                    data.products?.get(0)?.let {
                        if (CartManager.pickUpPreBodies.containsKey(it.cartProductId)) {
                            CartManager.putPickUpPreBody(it.cartProductId
                                    ?: "", PickUpProductPreBody(it.cartProductId, it.storeId, it.menuSkuId,
                                    it.qty, it.menuSpuId))
                        }
                    }
                } else {
                    // Without refresh, only the quantity of an existing entry changes; a line that
                    // is not in the map stays absent.
                    data.products?.get(0)?.let {
                        CartManager.pickUpPreBodies.get(it.cartProductId)?.qty = it.qty
                    }
                }
                mopCartDetailMutable.value = result.data
            }
            submitLoading.value = false
        }
    }

    /**
     * Keeps the same quantity records as the non-refresh branch of updateCartData, but through a
     * different request.
     */
    fun updateQty(data: ECommercePickupCartDetailBody) {
        viewModelScope.launch {
            submitLoading.value = true
            val result = execute(true) { UpdateQtyResultFetcher(data) }
            if (result.isSuccessfully) {
                handleCartResult(result)
                data.products?.get(0)?.let {
                    CartManager.pickUpPreBodies.get(it.cartProductId)?.qty = it.qty
                }
                mopCartDetailMutable.value = result.data
            }
            submitLoading.value = false
        }
    }
}
