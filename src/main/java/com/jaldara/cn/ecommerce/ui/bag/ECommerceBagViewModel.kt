/*
 * Backs the shopping bag screen. Each public method starts a coroutine in viewModelScope, calls
 * the API and publishes the result through LiveData, usually turning the loading flag on before
 * the request and off after it. Alongside the screen state it keeps the shared CartManager
 * selection in step with what the server returns: pay requests keyed by item number, the combo
 * map, and the selected and static item id sets. getCartData, selectGoodsCart and updateCart read
 * that selection, and the other calls change it, so the server and the local selection stay
 * aligned. getComboSerialIds and getAvailableItemNos derive their lists from the last cart detail
 * held in cartDetailData.
 */
package com.jaldara.cn.ecommerce.ui.bag

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.MainApplication
import app.logging.Logger
import app.ecommerce.util.coroutineResourceOf
import app.util2.intOrZero
import app.ecommerce.bag.adapter.BagAdapter
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.data.ECommerceApi
import app.ecommerce.util2.getMemberLevelCode
import ecommerce.viewmodel.BaseViewModel2
import com.jaldara.cn.ecommerce.network.data.ECommerceState
import com.jaldara.cn.ecommerce.common.model.CheckVenueBody
import com.jaldara.cn.ecommerce.common.model.CheckVenueItem
import com.jaldara.cn.ecommerce.common.model.CheckVenueItemBody
import com.jaldara.cn.ecommerce.common.model.ComboItems
import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.common.model.ECommerceDisplayCouponBody
import com.jaldara.cn.ecommerce.common.model.ECommerceGoodBody
import com.jaldara.cn.ecommerce.common.model.ECommercePayProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePayRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceQueryOfferingCouponBody
import com.jaldara.cn.ecommerce.common.model.ECommerceUpdateCartDataBody
import com.jaldara.cn.ecommerce.common.model.ProductInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ECommerceBagViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {
    /**
     * Unlike the private holders below, this one and the two venue holders are public and mutable.
     * The two list getters at the end of the class read this holder's current value.
     */
    val cartDetailData = MutableLiveData<ECommerceCartDetailResponse>()
    val venueItemData = MutableLiveData<CheckVenueItem>()
    val headerVenueData = MutableLiveData<CheckVenueItem>()
    private val couponOfferingData = MutableLiveData<ECommerceCouponProductOfferingData>()
    private val productData = MutableLiveData<ECommerceProduct>()
    private val couponAvailableData = MutableLiveData<Boolean>()
    /**
     * Set to true before a request and back to false after it in every cart and product call.
     * checkVenue and displayCoupon never touch it.
     */
    private val loadingData = MutableLiveData<Boolean>()
    private val totalCheckedData = MutableLiveData<Boolean>()
    private val toastMessageData = MutableLiveData<String>()

    val cartDetail: LiveData<ECommerceCartDetailResponse> = cartDetailData
    val venueItem: LiveData<CheckVenueItem> = venueItemData
    val headerVenue: LiveData<CheckVenueItem> = headerVenueData
    val couponOffering: LiveData<ECommerceCouponProductOfferingData> = couponOfferingData
    val product: LiveData<ECommerceProduct> = productData
    val couponAvailable: LiveData<Boolean> = couponAvailableData
    val loading2: LiveData<Boolean> = loadingData
    val totalChecked: LiveData<Boolean> = totalCheckedData
    val toastMessage: LiveData<String> = toastMessageData

    var productInfo: ProductInfo? = null
    /**
     * Only refreshDetail writes this, and it does so before the request starts, so it keeps the
     * new item number even when that request fails.
     */
    var currentItemNo: String? = null
        private set

    /**
     * Changes the caller's body before sending it: it adds the member level and the combo ids
     * currently selected in CartManager, so the server prices the cart for the present selection.
     * On failure the error message is forwarded, and a missing message becomes an empty one.
     */
    fun getCartData(body: ECommerceCartDetailBody) {
        body.userLevel = getMemberLevelCode().toString()
        body.checkComboSerialId = CartManager.getComboIds()
        viewModelScope.launch {
            loadingData.postValue(true)
            val response = requestResource(false) {
                dataManager.getCartDetail(body)
            }
            if (response.isSuccessfully) {
                cartDetailData.postValue(response.data)
            } else {
                setErrorMessage(response.failureMessage.orEmpty())
            }
            loadingData.postValue(false)
        }
    }

    /**
     * Handles removal. Only ECommerceState.SUCCESS updates CartManager and the cart detail, ERROR
     * is only logged, and any other status changes nothing except the loading flag.
     */
    fun delCartData(data: ECommerceGoodBody) {
        viewModelScope.launch {
            loadingData.postValue(true)
            val response = coroutineResourceOf(Dispatchers.IO) {
                dataManager.removeCart(data)
            }
            when (response.status) {
                ECommerceState.SUCCESS -> {
                    val comboIds = data.checkComboSerialId
                    if (comboIds?.size.intOrZero() > 0) {
                        // Deleted combos must leave both the combo map and the selected id set, or
                        // they would still count as selected.
                        data.checkComboSerialId?.forEach { id ->
                            CartManager.comboMap.remove(id)
                            CartManager.selectedIds.remove(id)
                        }
                    }
                    // A non-empty SKU id means one item was removed, so only its pay request and
                    // static id go. An empty or null id, for example "" with length 0, is taken as
                    // the whole cart, and every entry is cleared.
                    if ((data.menuSkuId?.menuSkuId?.length ?: 0) > 0) {
                        CartManager.removePayRequest(data.menuSkuId?.menuSkuId.orEmpty())
                        CartManager.staticItemIds.remove(data.menuSkuId?.menuSkuId.orEmpty())
                    } else {
                        CartManager.clearCart()
                        CartManager.staticItemIds.clear()
                    }
                    cartDetailData.postValue(response.data)
                }

                ECommerceState.ERROR -> Logger.error(response.throwable?.message.orEmpty())

                else -> Unit
            }
            loadingData.postValue(false)
        }
    }

    /**
     * Sends a quantity or option change. On success the returned detail is posted whatever
     * updateCode is. Only a code other than 200 that comes with non-empty updateInfo also flags
     * the fragment's update tip and posts the text as a toast.
     */
    fun updateCartData(data: ECommerceUpdateCartDataBody) {
        viewModelScope.launch {
            loadingData.postValue(true)
            val response = requestResource(false) {
                dataManager.updateCartData(data)
            }
            if (response.isSuccessfully) {
                if (response.data?.updateCode == 200) {
                    cartDetailData.postValue(response.data)
                } else {
                    cartDetailData.postValue(response.data)
                    response.data?.updateInfo?.let { toastInfo ->
                        if (toastInfo.isNotEmpty()) {
                            ECommerceDeliveryBagFragment.setShowUpdateTip(true)
                            toastMessageData.postValue(toastInfo)
                        }
                    }
                }
            }
            loadingData.postValue(false)
        }
    }

    /**
     * Loads a product so its options can be edited for the cart line identified by itemNo and
     * menuSkuId.
     */
    fun refreshDetail(id: String, itemNo: String?, menuSkuId: String?, activityId: String?) {
        currentItemNo = itemNo
        viewModelScope.launch {
            loadingData.postValue(true)
            val response = requestResource(false) {
                dataManager.getProduct(id, activityId)
            }
            if (response.isSuccessfully) {
                val product = response.data
                // Null products and single-SKU products are never posted, so observers of product
                // get nothing in those cases, but loading is still cleared. The force-refresh flag
                // raised here is lowered again at the end of selectGoodsCart.
                if (product != null && !product.isSingleSku) {
                    CartManager.isForceRefresh = true
                    // Mark the spec values of the currently chosen SKU as selected
                    product.skuList?.forEach { sku ->
                        if (sku.sku == menuSkuId) {
                            // Example: if the matching SKU has spec codes [A, B], every spec value
                            // in any spec whose specCode is A or B is marked selected. Values that
                            // match nothing are left as they are.
                            sku.specValueCodeList?.forEach { code ->
                                product.specList?.forEach { spec ->
                                    spec.specValueList?.forEach { specValue ->
                                        if (code == specValue.specCode) {
                                            specValue.selected = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The activity id passed in is stored on the product, so whoever observes
                    // product receives it with the product.
                    product.activityId = activityId
                    productData.postValue(product)
                }
            }
            loadingData.postValue(false)
        }
    }

    /**
     * Asks for the status of one venue and uses only the first returned item. header chooses which
     * LiveData receives it. A failure or an empty list posts nothing.
     */
    fun checkVenue(id: String, header: Boolean = false) {
        viewModelScope.launch {
            val response = requestResource(false) {
                dataManager.checkVenueStatus(CheckVenueBody(listOf(CheckVenueItemBody(id, "EC_APP"))))
            }
            if (response.isSuccessfully) {
                response.data?.items?.getOrNull(0)?.let { venueItem ->
                    if (header) {
                        headerVenueData.postValue(venueItem)
                    } else {
                        venueItemData.postValue(venueItem)
                    }
                }
            }
        }
    }

    /**
     * Works in two steps. The first call says whether coupons should be shown. Only if they should
     * is the campaign's offering queried.
     */
    fun displayCoupon(data: ECommerceDisplayCouponBody) {
        viewModelScope.launch {
            val response = requestResource(false) {
                dataManager.getDisplayCoupons(data)
            }
            if (!response.isSuccessfully) {
                couponAvailableData.postValue(false)
                return@launch
            }
            // A false or null display flag still posts an offering that carries only the campaign
            // id, so observers learn the campaign even though no coupons are shown.
            if (response.data?.display != true) {
                couponOfferingData.postValue(ECommerceCouponProductOfferingData(null, null, response.data?.cmsCampaignId))
                couponAvailableData.postValue(false)
                return@launch
            }
            val campaignId = response.data!!.cmsCampaignId
            val offeringRes = requestResource {
                dataManager.queryOfferingCoupons(
                    ECommerceQueryOfferingCouponBody(response.data!!.cmsCampaignId, null, null, null)
                )
            }
            if (offeringRes.isSuccessfully) {
                // The campaign id from the first response is written onto the offering, so
                // observers receive it with the offering.
                offeringRes.data?.cmsCampaignId = campaignId
                couponOfferingData.postValue(offeringRes.data)
            }
            // This runs whether or not the offering request succeeded. Missing data or an empty
            // coupon list gives false.
            couponAvailableData.postValue(!offeringRes.data?.allCoupons.isNullOrEmpty())
        }
    }

    /**
     * Handles a checkbox toggle for a single item, a combo or the select-all box (total). The
     * box's isChecked is read after the request, and on failure the box is flipped back.
     */
    fun selectGoodsCart(
        data: ECommerceGoodBody,
        cb: AppCompatCheckBox,
        total: Boolean = false,
        del: Boolean = false,
        itemNo: String? = "",
        comboId: ComboItems? = null,
    ) {
        val inCartIds = mutableListOf<String>()
        val notInCartIds = mutableListOf<String>()
        // Only item numbers not already in CartManager.cartItemIds are sent. Example: checked [a,
        // b] where a is already in the cart sends [b].
        data.checkedItemNo?.forEach { id ->
            if (CartManager.cartItemIds.contains(id)) {
                inCartIds.add(id)
            } else {
                notInCartIds.add(id)
            }
        }
        // For a combo, a copy of the selected combo ids has the combo's serial id added or removed
        // according to the box, and is sent as the new selection. An empty serial id leaves the
        // copy unchanged, but it is still sent.
        comboId?.let { combo ->
            val serialId = combo.comboSerialId
            if (serialId != null) {
                val comboIds = mutableListOf<String>().apply {
                    addAll(CartManager.getComboIds())
                }
                if (serialId.isNotEmpty()) {
                    if (cb.isChecked) {
                        comboIds.add(serialId)
                    } else {
                        comboIds.remove(serialId)
                    }
                }
                data.checkComboSerialId = comboIds
                data.comboSerialIdList = listOf(combo.comboSerialId.orEmpty())
            }
        }
        data.checkedItemNo = notInCartIds
        viewModelScope.launch {
            loadingData.postValue(true)
            val response = requestResource {
                dataManager.getCartDetailByGood(data)
            }
            if (response.isSuccessfully) {
                // When select-all is checked, each available product that passes the filters below
                // is registered in CartManager, according to its groupType.
                if (total) {
                    if (cb.isChecked) {
                        response.data?.availableProducts?.forEach { product ->
                            // Unless deleting, preheating items and items above the member's grade are skipped
                            if (del || product.preheatActivityStatus != 1 && (getMemberLevelCode() >= (product.memberGrade
                                    ?: 100) || product.preheatActivityStatus != 3)
                            ) {
                                // Unless deleting, combos with partially disabled children are
                                // skipped.
                                if (del || product.groupType != 1 || product.comboInfo?.isPartialChildDisabled != 1) {
                                    // groupType 1 combos go into the combo map under their serial
                                    // id. groupType 2 groups register one pay request per
                                    // sub-item. Every other product registers one pay request
                                    // under its own item number.
                                    if (product.groupType == 1) {
                                        product.comboInfo?.let { combo ->
                                            CartManager.comboMap[combo.comboSerialId.orEmpty()] = ComboItems(
                                                combo.comboSerialId,
                                                combo.comboQty,
                                                combo.isPartialChildDisabled == 1
                                            )
                                        }
                                        CartManager.refreshCartTotal()
                                    } else if (product.groupType == 2) {
                                        product.products?.forEach { sub ->
                                            val status = sub.preheatActivityStatus == 1 || getMemberLevelCode() < (sub.memberGrade
                                                ?: 100) && sub.preheatActivityStatus == 3
                                            CartManager.putPayRequest(
                                                sub.itemNo.orEmpty(), ECommercePayRequest(
                                                    ECommercePayProduct(
                                                        menuSkuId = sub.menuSkuId.orEmpty(),
                                                        qty = sub.qty,
                                                        preheat = status
                                                    ), sub.itemNo
                                                )
                                            )
                                        }
                                    } else {
                                        val quantity = product.qty?.toInt()
                                        val status = product.preheatActivityStatus == 1 || getMemberLevelCode() < (product.memberGrade
                                            ?: 100) && product.preheatActivityStatus == 3
                                        CartManager.putPayRequest(
                                            product.itemNo.orEmpty(), ECommercePayRequest(
                                                ECommercePayProduct(
                                                    menuSkuId = product.menuSkuId.orEmpty(),
                                                    qty = quantity,
                                                    preheat = status
                                                ), product.itemNo
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // When deleting, products the server reports as failed are still marked.
                        // Combos go to the selected ids and other products to the static ids.
                        if (del) {
                            response.data?.failureProducts?.forEach { product ->
                                if (product.groupType == 1) {
                                    CartManager.selectedIds.add(product.comboInfo?.comboSerialId.orEmpty())
                                } else {
                                    CartManager.staticItemIds.add(product.itemNo.orEmpty())
                                }
                            }
                        }
                    } else {
                        // Unchecking select-all removes the pay requests of the available products
                        // and then empties every CartManager collection.
                        response.data?.availableProducts?.forEach { product ->
                            CartManager.removePayRequest(product.itemNo.orEmpty())
                        }
                        CartManager.clearCart()
                        CartManager.staticItemIds.clear()
                        CartManager.comboMap.clear()
                        CartManager.selectedIds.clear()
                    }
                } else {
                    // Single toggle: the combo is added to or removed from the combo map, and then
                    // the cart total is refreshed.
                    if (comboId != null) {
                        if (cb.isChecked) {
                            comboId.comboSerialId?.let {
                                CartManager.comboMap[it] = comboId
                            }
                        } else {
                            CartManager.comboMap.remove(comboId.comboSerialId)
                        }
                        CartManager.refreshCartTotal()
                    }
                    // The let always yields Unit, so the menuSkuIds list is used only when
                    // menuSkuId is null. A single SKU is added only when itemNo is non-empty, and
                    // removal uses itemNo or an empty string.
                    data.menuSkuId?.let { menuSkuId ->
                        if (cb.isChecked) {
                            if (!itemNo.isNullOrEmpty()) {
                                CartManager.putPayRequest(itemNo, ECommercePayRequest(menuSkuId, itemNo))
                            }
                        } else {
                            CartManager.removePayRequest(itemNo.orEmpty())
                        }
                    } ?: data.menuSkuIds?.apply {
                        if (cb.isChecked) {
                            forEach { menuSkuId ->
                                CartManager.putPayRequest(menuSkuId.itemNo.orEmpty(), ECommercePayRequest(menuSkuId, menuSkuId.itemNo))
                            }
                        } else {
                            forEach { menuSkuId ->
                                CartManager.removePayRequest(menuSkuId.itemNo.orEmpty())
                            }
                        }
                    }
                }
                // Same update-code handling as updateCartData, except the toast also requires
                // BagAdapter.shouldShowUpdateInfo().
                if (response.data?.updateCode == 200) {
                    cartDetailData.postValue(response.data)
                } else {
                    cartDetailData.postValue(response.data)
                    response.data?.updateInfo?.let { toastInfo ->
                        if (toastInfo.isNotEmpty() && BagAdapter.shouldShowUpdateInfo()) {
                            ECommerceDeliveryBagFragment.setShowUpdateTip(true)
                            toastMessageData.postValue(toastInfo)
                        }
                    }
                }
                // totalChecked is posted only for select-all requests that succeed.
                if (total) {
                    totalCheckedData.postValue(true)
                }
            } else {
                cb.isChecked = !cb.isChecked
            }
            loadingData.postValue(false)
            // Cleared whatever the outcome, which ends the forced refresh that refreshDetail may
            // have started.
            CartManager.isForceRefresh = false
        }
    }

    /**
     * Replaces a cart line's SKU or combo through the server, then updates the matching local pay
     * request and combo entry.
     */
    fun updateCart(body: ECommerceUpdateCartDataBody) {
        viewModelScope.launch {
            loadingData.postValue(true)
            val response = requestResource {
                dataManager.updateCart(body)
            }
            var isPreheat = false
            var isComboInCart = false
            // Scans the returned available products. isPreheat follows the product with the new
            // SKU. When body.comboSerialId is null, any product without a combo serial id counts
            // as a match, because two nulls are equal.
            response.data?.availableProducts?.forEach { product ->
                if (body.menuSkuId == product.menuSkuId) {
                    isPreheat = product.preheatActivityStatus == 1
                }
                if (product.comboInfo?.comboSerialId.equals(body.comboSerialId)) {
                    isComboInCart = true
                }
            }
            // The combo is no longer available, so it is dropped from the selected combos
            if (!isComboInCart) {
                CartManager.comboMap.remove(body.comboSerialId.orEmpty())
            }
            if (response.isSuccessfully) {
                // The pay request with the body's item number is replaced by one with the new SKU
                // and the old quantity. If the new SKU is preheating, the request is dropped
                // instead.
                CartManager.payRequests.forEach { (_, product) ->
                    if (body.itemNo == product.itemNo) {
                        CartManager.removePayRequest(body.itemNo.orEmpty())
                        if (!isPreheat) {
                            CartManager.putPayRequest(
                                body.itemNo.orEmpty(), ECommercePayRequest(
                                    ECommercePayProduct(
                                        menuSkuId = body.menuSkuId,
                                        qty = product.product?.qty,
                                        preheat = isPreheat
                                    ), body.itemNo
                                )
                            )
                        }
                    }
                }
                if (response.data?.updateCode == 200) {
                    cartDetailData.postValue(response.data)
                } else {
                    cartDetailData.postValue(response.data)
                    response.data?.updateInfo?.let { toastInfo ->
                        if (toastInfo.isNotEmpty()) {
                            ECommerceDeliveryBagFragment.setShowUpdateTip(true)
                            toastMessageData.postValue(toastInfo)
                        }
                    }
                }
            }
            loadingData.postValue(false)
        }
    }

    /**
     * Returns an empty list until a cart detail has been set. Only groupType 1 combos without
     * partially disabled children are included, and a null serial id becomes an empty string.
     */
    fun getComboSerialIds(): List<String> {
        val availableProducts = cartDetailData.value?.availableProducts ?: return emptyList()
        return availableProducts.filter { it.groupType == 1 && it.comboInfo?.isPartialChildDisabled != 1 }
            .map { it.comboInfo?.comboSerialId.orEmpty() }
    }

    /**
     * Flattens groups. Example: a single item a plus a groupType 2 group of b and c gives [a, b,
     * c]. Null sub-item numbers become empty strings, and null top-level numbers are skipped.
     */
    fun getAvailableItemNos(): List<String> {
        val itemNoList = mutableListOf<String>()
        cartDetailData.value?.availableProducts?.forEach { product ->
            if (product.groupType == 2) {
                product.products?.forEach { sub ->
                    itemNoList.add(sub.itemNo.orEmpty())
                }
                // Acts as continue, so the group's own item number is not added.
                return@forEach
            }
            product.itemNo?.let { itemNoList.add(it) }
        }
        return itemNoList
    }
}
