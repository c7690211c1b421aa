/*
 * Drives a screen where the user picks redeemable activity products for one cart product, tracks
 * how many are chosen and their total, and sends the choice to order review. bindMenuState must
 * run first: it stores the cart product, derives the parent sub product and the maximum count,
 * turns the menu response into wrapper items and fills the display LiveData from the menu config.
 * getProductDetail fetches one activity product and hands a ready add request to the caller when
 * the product can be ordered. submitProduct then builds cart add items and the main product from
 * the state bindMenuState stored, and sends either an add or an update request, each in
 * viewModelScope with loading toggled around it.
 */
package com.jaldara.cn.mop.inexpensive.redeem

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.common.base.network.request.fetchResource
import app.core.common.base.util.getLocalizedString
import app.core.common.base.util.intOrZero
import app.core.common.base.util.toBooleanOrFalse
import app.core.common.order.cart.mapper.toCartAddProduct
import o.x.a.p0.c.promotion.PromotionViewModel2
import app.core.common.order.network.handleResponse
import app.core.common.pickup.data.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import order.pickup.usecase.PickupOrderUseCase
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.confirm.entry.request.MainProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewAddRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewUpdateRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.sort
import com.jaldara.cn.mop.inexpensive.redeem.entry.response.convertToWrapper
import kotlinx.coroutines.launch
import java.util.UUID

class PickupInexpensiveViewModel(
    private val mopDataManager: MopDataManager,
    private val orderTimeRepository: ReserveTimeSelector,
    private val orderUseCase: PickupOrderUseCase
) : PromotionViewModel2<RedeemProductWrapper>() {
    /**
     * Set by bindMenuState to the first sub product not flagged as the main product.
     */
    private var mainProduct: CartProduct? = null
    private val cartProduct = MutableLiveData<CartProduct?>()
    /**
     * In read-only mode this is the flagged main sub product, otherwise the whole cart product;
     * its cartProductId becomes the parent id in buildCartAddProducts.
     */
    private val mainSubProduct = MutableLiveData<CartProduct?>()
    /**
     * Kept so getActivityProductIds, getActivityProductNames and the promotion fields can read the
     * last bound menu.
     */
    private val menuResponse = MutableLiveData<InexpensiveRedeemMenuResponse?>()

    /**
     * Sums groupQty over every chosen entry, so a customizable wrapper with entries of 1 and 2
     * plus a plain wrapper with 1 gives 4; a null list gives 0.
     */
    override fun countEligible(items: List<RedeemProductWrapper>?): Int {
        return items?.fold(0) { acc, item ->
            when (item) {
                is RedeemProductWrapper.WithCustomizeWrapper -> acc + item.products.fold(0) { acc, item ->
                    acc + item.groupQty.intOrZero()
                }
                is RedeemProductWrapper.WithoutCustomizeWrapper -> acc + (item.inexpensiveRedeemAddProduct?.groupQty.intOrZero())
                else -> acc
            }
        } ?: 0
    }

    /**
     * Each entry costs the wrapper product's discountPrice times its groupQty, and the balance is
     * added at the end: price 300 with groupQty 2 plus balance 100 gives 700. A null list sets the
     * total to null.
     */
    override fun updateTotalPrice(items: List<RedeemProductWrapper>?) {
        totalAmount.value = items?.fold(0) { acc, item ->
            acc + when (item) {
                is RedeemProductWrapper.WithCustomizeWrapper -> item.products.fold(0) { acc, product ->
                    acc + item.product.discountPrice?.times(product.groupQty.intOrZero()).intOrZero()
                }
                is RedeemProductWrapper.WithoutCustomizeWrapper -> item.product.discountPrice?.times(item.inexpensiveRedeemAddProduct?.groupQty.intOrZero())
            }.intOrZero()
        }?.plus(balanceAmount.value.intOrZero())
    }

    fun getCartProductLiveData(): MutableLiveData<CartProduct?> = cartProduct

    fun getMainSubProductLiveData(): MutableLiveData<CartProduct?> = mainSubProduct

    fun getActivityMenuResponseLiveData(): MutableLiveData<InexpensiveRedeemMenuResponse?> = menuResponse

    /**
     * Only wrappers with a selection count: a customizable one needs at least one entry, a plain
     * one needs qty above zero.
     */
    fun getActivityIds(items: List<RedeemProductWrapper>?): List<String> {
        return items?.mapNotNull { item ->
            when (item) {
                is RedeemProductWrapper.WithCustomizeWrapper -> if (item.products.isNotEmpty()) item.product.activityId else null
                is RedeemProductWrapper.WithoutCustomizeWrapper -> if (item.qty() > 0) item.product.activityId else null
            }
        }?.toList() ?: emptyList()
    }

    fun getActivityNames(items: List<RedeemProductWrapper>?): List<String> {
        return items?.mapNotNull { item ->
            when (item) {
                is RedeemProductWrapper.WithCustomizeWrapper -> if (item.products.isNotEmpty()) item.product.activityName else null
                is RedeemProductWrapper.WithoutCustomizeWrapper -> if (item.qty() > 0) item.product.activityName else null
            }
        }?.toList() ?: emptyList()
    }

    /**
     * Unlike getActivityIds, this lists every product in the bound menu, selected or not, dropping
     * null ids.
     */
    fun getActivityProductIds(): List<String> {
        return getActivityMenuResponseLiveData().value?.activityProductList?.mapNotNull { it.activityId }?.toList()
            ?: emptyList()
    }

    fun getActivityProductNames(): List<String> {
        return getActivityMenuResponseLiveData().value?.activityProductList?.mapNotNull { it.activityName }?.toList()
            ?: emptyList()
    }

    fun getProductDetail(
        id: String,
        activityId: String,
        activityName: String,
        activity: Activity?,
        orgCartProductId: String?,
        onNext: ((product: InexpensiveRedeemAddProduct) -> Unit)?
    ) {
        // Without an activity nothing is fetched and loading is never set.
        if (activity == null) return
        viewModelScope.launch {
            isLoading().value = true
            fetchResource {
                mopDataManager.getActivityProductDetail(
                    id,
                    activityId,
                    reserveType = orderTimeRepository.getReserveType()
                )
            }.also { resource ->
                if (resource.status == State.SUCCESS && resource.data?.code == 100) {
                    // Empty data clears loading and leaves the coroutine early, so no error
                    // message is shown.
                    val product = resource.data?.data ?: run { isLoading().value = false; return@launch }
                    product.sort()
                    // Only continue while a pickup store is selected
                    PickupStoreManager.getStoreLiveData().value?.let {
                        // Out of shelf is checked before out of stock, so a product that is both
                        // reports the shelf error; with no store selected nothing is reported at
                        // all.
                        when {
                            product.outOfShelf() -> getErrorMessage().value =
                                getLocalizedString(R.string.drarovan_out_of_shelf_error)
                            product.outOfStock() -> getErrorMessage().value =
                                getLocalizedString(R.string.drarovan_out_of_stock_error)
                            else -> {
                                // Missing product id or code become empty strings; onNext is
                                // optional, so a null callback simply drops the built request.
                                onNext?.invoke(
                                    InexpensiveRedeemAddProduct(
                                        product.id ?: "",
                                        1,
                                        product.code ?: "",
                                        orgCartProductId,
                                        product.code ?: "",
                                        product.id ?: "",
                                        2,
                                        null,
                                        activityId = activityId,
                                        activityName = activityName,
                                        name = product.name
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // The server message wins; the generic error text is used only when the body
                    // has none.
                    getErrorMessage().value = resource.data?.message ?: getLocalizedString(R.string.err_general)
                }
                // Runs on every path except the empty-data exit above, which clears loading
                // itself.
                isLoading().value = false
            }
        }
    }

    fun bindMenuState(
        cartProductResource: CartProduct?,
        menuResponse: InexpensiveRedeemMenuResponse?,
        layoutReadOnly: Boolean,
        skuKitRequest: SrKitInfoRequest?,
    ) {
        cartProduct.value = cartProductResource
        mainSubProduct.value = if (layoutReadOnly) cartProductResource?.subProducts?.find { it.isMainProduct() }
        else cartProductResource
        mainProduct = cartProductResource?.subProducts?.find { !it.isMainProduct() }
        cartProductResource?.cartProductId
        // Maximum selectable count is the non-main sub product's qty times the cart product's qty,
        // for example 2 × 3 = 6; any missing value gives 0.
        val mainProductMaxQty = cartProductResource?.subProducts?.find { !it.isMainProduct() }?.qty?.times(cartProductResource?.qty.intOrZero())
        maxCount.value = mainProductMaxQty.intOrZero()

        actionEnabled.value = layoutReadOnly
        selectedCount.value = cartProductResource?.qty
        this@PickupInexpensiveViewModel.menuResponse.value = menuResponse
        // Must be set before the footer is built, because countEligible reads items.value.
        items.value =
            menuResponse?.activityProductList?.convertToWrapper(cartProductResource, layoutReadOnly)
        // Details show only when the menu has no products; with no menu response this becomes
        // null.
        showDetails.value = menuResponse?.activityProductList?.isEmpty()
        menuResponse?.productListConfig?.let { productListConfig ->
            iconLiveData.value = productListConfig.icon
            successMessage.value = productListConfig.title
            hintText.value = productListConfig.subTitle
            sessionId = productListConfig.editButtonTitle
            promoCode = productListConfig.addButtonTitle
            // Read-only mode uses the edit title, otherwise the add title, with the counts
            // appended: title "Add", 2 chosen and selectedCount 3 give "Add(2/3)".
            val footerText = (if (layoutReadOnly) productListConfig.editButtonTitle
            else productListConfig.addButtonTitle).let {
                String.format("$it(%d/%d)", countEligible(items.value), selectedCount.value)
            }
            this@PickupInexpensiveViewModel.footerText.value = footerText
            buttonSubtext.value = productListConfig.emptyTitle
            buttonText.value = productListConfig.emptyImage
        }
        srKitRequest.value = skuKitRequest
        getPromotion().value = this@PickupInexpensiveViewModel.menuResponse.value?.promotion
        // Checkout shows only when the promotion display flag is true and the screen is editable.
        getShowCheckout().value = this@PickupInexpensiveViewModel.menuResponse.value?.promotion?.display.toBooleanOrFalse() && layoutReadOnly.not()
    }

    /**
     * Flattens every wrapper's chosen products into cart add items, each with a fresh random id,
     * the parent id from mainSubProduct and the bound cart product id; an empty list gives an
     * empty result.
     */
    fun buildCartAddProducts(items: List<RedeemProductWrapper>): List<CartAddProduct> {
        return items.fold(mutableListOf()) { acc, item ->
            acc += item.products().map {
                it.toCartAddProduct(
                    CartProduct.ProductType.COMBO2_5,
                    getMainSubProductLiveData().value?.cartProductId,
                    UUID.randomUUID().toString(),
                    getCartProductLiveData().value?.cartProductId
                )
            }
            acc
        }
    }

    /**
     * Always returns exactly one entry; with no bound cart product it carries an empty id and
     * quantity 0.
     */
    fun buildMainProduct(): List<MainProduct> {
        return listOf(
            MainProduct(
                cartProduct.value?.cartProductId.orEmpty(),
                cartProduct.value?.activityId,
                cartProduct.value?.name,
                cartProduct.value?.qty.intOrZero(),
                cartProduct.value?.subProducts
            )
        )
    }

    fun submitProduct(
        pickupRedeemProductWrappers: List<RedeemProductWrapper>,
        getAddBreakfastRequestBody: (cartAddItems: List<CartAddProduct>, mainProduct: List<MainProduct>) -> OrderReviewAddRequestBody,
        getUpdateBreakfastRequestBody: (cartAddItems: List<CartAddProduct>, mainProduct: List<MainProduct>) -> OrderReviewUpdateRequestBody,
        onSuccess: () -> Unit
    ) {
        val cartAddProducts = buildCartAddProducts(pickupRedeemProductWrappers)
        val mainProduct = buildMainProduct()
        // Nothing is sent when bindMenuState has not stored a cart product.
        if (mainProduct.isNotEmpty() && cartProduct.value != null) {
            // A cart product not confirmed as a normal product is updated in place; a normal one
            // gets a new add request. The caller supplies the builder for each body.
            if (cartProduct.value?.isNormalProduct().toBooleanOrFalse().not()) {
                updateInexpensiveProduct(
                    getUpdateBreakfastRequestBody(
                        cartAddProducts,
                        mainProduct
                    ),
                    onSuccess
                )
            } else {
                submitAddBreakfastRedeem(
                    getAddBreakfastRequestBody(
                        cartAddProducts,
                        mainProduct
                    ),
                    onSuccess
                )
            }
        }
    }

    fun submitAddBreakfastRedeem(
        addRequest: OrderReviewAddRequestBody,
        onSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            // postValue is used, so the loading flag reaches observers asynchronously.
            isLoading().postValue(true)
            handleResponse(
                onSuccess = { _, _ -> onSuccess() },
                request = { orderUseCase.add(addRequest) }
            )
            // Cleared once handleResponse returns, whether or not the request succeeded; onSuccess
            // runs only through the success callback.
            isLoading().postValue(false)
        }
    }

    fun updateInexpensiveProduct(
        requestBody: OrderReviewUpdateRequestBody,
        onSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            isLoading().postValue(true)
            handleResponse(
                onSuccess = { _, _ -> onSuccess() },
                request = { orderUseCase.update(requestBody) }
            )
            // Same flow as the add path, but the body goes to the use case's update call.
            isLoading().postValue(false)
        }
    }
}
