/*
 * Handles combo ordering inside a group order by overriding the shared combo view model's submit,
 * menu loading and discount hooks. The selected items in shoppingCartMapLive are flattened,
 * converted to add-combo products and posted with groupOrderId. A successful response replaces
 * DeliveryCartManager.cart and feeds timeOutState. The discount request body carries the same
 * store and group ids, with kit and coupon data filtered by menuSrKit's status. Two LiveData
 * values derived from srKitInfo override the base visibility flags.
 */
package com.jaldara.cn.delivery.combo.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import app.util2.toBooleanOrFalse
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.session.DeliveryCartManager
import delivery.cart.combo.toAddComboProducts
import delivery.cart.combo.toAddComboProductsWithUpdates
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.coupon2.CouponApi
import app.common.request.executeRequest
import app.drarovan.ext.toJsonRequestBody
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import com.jaldara.cn.delivery.combo.model.DeliveryComboCartProduct
import com.jaldara.cn.delivery.common.model.DeliveryAddComboProduct
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.DeliveryGroupComboCartBody
import com.jaldara.cn.delivery.common.model.DeliveryGroupComboDiscountRequest
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class DeliveryGroupComboViewModel(
    dataManager: DeliveryGroupApi,
    srKitRepository: CouponApi,
    shoppingCartRepository: ShoppingCartSync,
    orderTimeRepository: ReserveSelector,
    cartRepository: CartRepository,
    stateHandle: SavedStateHandle,
    srKitCheckedStateDao: SrKitCheckedStateDao
) : DeliveryComboViewModel(
    dataManager,
    srKitRepository,
    shoppingCartRepository,
    orderTimeRepository,
    cartRepository,
    stateHandle,
    srKitCheckedStateDao
) {
    /**
     * Must be set before submitCombo or buildDiscountRequestBody runs; when it is null, both send
     * an empty string.
     */
    var groupOrderId: String? = null

    /**
     * Posted after each successful submit; it holds null when the response has no groupOrderInfo.
     */
    val timeOutState = MutableLiveData<Boolean>()
    /**
     * Maps every srKitInfo emission to false, so notPurchasedVisible is false whenever srKitInfo
     * has a value.
     */
    private val emptySrKitOptions = srKitInfo.map { false }
    override val notPurchasedVisible: LiveData<Boolean>
        get() = emptySrKitOptions

    /**
     * True only when the kit status equals the UNUSED code.
     */
    private val unusedSrKitOptions = srKitInfo.map {
        it.status == SrKitInfoModel.SrKitStatus.UNUSED.code
    }
    override val notPurchasedOrUnused: LiveData<Boolean>
        get() = unusedSrKitOptions

    override fun submitCombo(onSuccess: ((List<CartProduct>?) -> Unit)?) {
        // Both branches flatten all map values into one list; they differ only in which converter
        // builds the request products.
        val addComboProducts = if (enableFlag.value.toBooleanOrFalse()) {
            shoppingCartMapLive.value?.let {
                val carProducts = mutableListOf<DeliveryComboCartProduct>()
                it.forEach { entry ->
                    carProducts.addAll(entry.value)
                }
                carProducts.toAddComboProductsWithUpdates(comboData)
            }
        } else {
            shoppingCartMapLive.value?.let {
                val carProducts = mutableListOf<DeliveryComboCartProduct>()
                it.forEach { entry ->
                    carProducts.addAll(entry.value)
                }
                carProducts.toAddComboProducts(comboData)
            }
        }
        // A null cart map or an empty conversion ends the call with no request, loading change or
        // onSuccess callback.
        if (addComboProducts.isNullOrEmpty()) return

        val body = DeliveryGroupComboCartBody(
            storeModel?.id.orEmpty(),
            groupOrderId.orEmpty(),
            addComboProducts,
            storeModel?.isPlus.toBooleanOrFalse(),
            DeliveryCartManager.getDeliveryProvider()
        )
        // Launched in viewModelScope, so clearing the view model cancels it; loading is reset only
        // after executeRequest returns.
        viewModelScope.launch {
            loading.value = true
            val cartResponse = executeRequest(
                onSuccess = { _, content ->
                    DeliveryCartManager.cart = content
                    timeOutState.postValue(content.groupOrderInfo?.isTimeOut())
                    onSuccess?.invoke(null)
                },
                onError = { _, message, code, _ ->
                    dialogState.value = (code == 91014) to message
                }
            ) { dataManager.addGroupComboToCart(body) }
            loading.value = false
        }
    }

    /**
     * Requests the menu by store and combo id, with null as the third argument.
     */
    override suspend fun loadComboData(): DeliveryComboData? {
        return executeRequest {
            dataManager.getComboMenu(
                ComboMenuRequest(
                    storeModel?.id.orEmpty(),
                    comboData?.comboId.orEmpty(),
                    null
                )
            )
        }
    }

    /**
     * Passes null where DeliveryOptionalComboMenuViewModel passes the reserve badge.
     */
    override suspend fun loadProductDetail(productId: String?): DeliveryProduct? {
        return executeRequest {
            dataManager.getProductDetailAsync(
                productId.orEmpty(),
                comboData?.comboId.orEmpty(),
                storeModel?.id.orEmpty(),
                null
            )
        }
    }

    override fun buildDiscountRequestBody(products: List<DeliveryAddComboProduct>): RequestBody {
        return DeliveryGroupComboDiscountRequest(
            storeModel?.id.orEmpty(),
            groupOrderId.orEmpty(),
            products,
            storeModel?.isPlus.toBooleanOrFalse(),
            menuSrKit?.toSrKitOnMenuInfoRequest(srKitChecked.value).let {
                // The on-menu kit request is sent only when the kit is NOT_PURCHASED; any other
                // status, or no menuSrKit, sends null.
                if (menuSrKit?.status == SrKitInfoModel.SrKitStatus.NOT_PURCHASED.code) {
                    it
                } else {
                    null
                }
            },
            menuSrKit?.srKitCoupons?.filter { it.couponCode in availableCouponCodes },
            comboData?.isSrKitCombo
        ).toJsonRequestBody()
    }

    /**
     * A null isDefault counts as false, so the kit must be both marked default and UNUSED to be
     * selectable.
     */
    override fun isSelectable(info: SrKitInfoModel) = info.isDefault.toBooleanOrFalse() &&
            info.status == SrKitInfoModel.SrKitStatus.UNUSED.code


}
