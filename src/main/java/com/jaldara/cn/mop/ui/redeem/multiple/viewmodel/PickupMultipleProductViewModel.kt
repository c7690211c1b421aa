/*
 * Drives redemption of one coupon that covers several product pools for store pickup.
 * loadCouponProducts fills poolLiveData from the coupon service, and the inherited cart maps each
 * pool's list index to the items picked for it. Every cart change re-derives cartValid: while any
 * pool is short it shows the plain item total, and once all pools are filled it asks the discount
 * service for prices. addToCart then submits every cart item, clears the coupon service's coupons
 * and stores the returned cart. The coupon entity must be set before loading, or loading stops at
 * once.
 */
package com.jaldara.cn.mop.ui.redeem.multiple.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.drarovan.ext.JsonObject
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.model.CalculateDiscountResponse
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.CustomizationParameter
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import com.jaldara.cn.mop.common.entry.PickupMultipleProductPool
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.services.ordering.coupon.multiple.model.CartCalculateRequest
import o.x.a.appservice.AppServiceApi
import app.appservice.CouponType
import app.common.request.executeJsonRequest
import app.common.request.executeRequest
import app.coupon.redeem.getMopRedeemCouponProducts
import app.di.ServiceLocator
import app.logging.Logger
import app.drarovan.ext.getNumberOrNull
import app.drarovan.ext.toJoinedString
import mop.cart.api.ShoppingCartService
import app.mop.common.format.PriceFormatter
import o.x.a.q0.f1.x0.w.cart.PoolProductCartItem
import app.mop.pickup.product.toCalculateProduct
import app.mop.remote.DiscountRemoteSource
import app.pickup.customization.repo.PickupProductDataSource
import app.pickup.menu.viewmodel.ProductPoolViewModel
import app.pickup.reserve.ReserveTimeSelector
import app.pickup.toCouponModels
import app.store.cart.ShoppingCartRepository
import app.store.pickup.PickupStoreManager
import app.util2.getLocalizedString
import app.util2.hasText
import app.util2.intOrZero
import app.util2.transform
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 自取一券多品兑换 ViewModel
 */
class PickupMultipleProductViewModel(
    private val srKitRepository: DiscountRemoteSource,
    private val productRepository: PickupProductDataSource,
    private val cartRepository: ShoppingCartService,
    private val orderTimeRepository: ReserveTimeSelector,
    private val shoppingCartRepository: ShoppingCartRepository
) : ProductPoolViewModel<PoolProductCartItem>() {

    /**
     * Pool order matters, because each pool's index in this list is the key of its items in the
     * cart map.
     */
    val poolLiveData = MutableLiveData<List<PickupMultipleProductPool>>()

    /**
     * Joins every pool's categoryDescription and puts the localized R.string.please text in front;
     * gives null when there are no pools or the joined text has no content.
     */
    override val errorMessage: LiveData<String?> = poolLiveData.transform { pools ->
        val categories = pools?.map { it.categoryDescription }?.toJoinedString()
        categories.takeIf { it.hasText() }?.let { getLocalizedString(R.string.please) + it }
    }

    /**
     * A null list counts as size zero, so it reports empty just like an empty list.
     */
    override val poolsEmpty: LiveData<Boolean> = poolLiveData.transform { (it?.size).intOrZero() <= 0 }

    // True once every pool has reached its limit quantity
    override val cartValid: LiveData<Boolean> = getShoppingCartLiveData().transform { shoppingCart ->
        val allGroupsFull = poolLiveData.value?.filterIndexed { index, pool ->
            val qty = getShoppingCartLiveData().value?.get(index)?.sumOf { it.qty }
            // Keeps only pools whose summed cart quantity is below their limit, so an empty result
            // means all are filled. A pool above its limit also counts as filled here, and a null
            // pool list yields false. Example: limits 2 and 1 with cart {0: qty 2, 1: qty 1}
            // leaves nothing, so the result is true.
            qty.intOrZero() < pool.limitQuantity.intOrZero()
        }?.isEmpty() ?: false
        // Before all pools are filled no discount request is sent; the coupon text shows the raw
        // sum of qty × price over every item, for example 2 × 15 + 1 × 20 = 50, formatted as whole
        // yuan.
        if (!allGroupsFull) {
            val couponText = getCouponText()
            couponText.value = PriceFormatter.formatYuanInteger(
                shoppingCart.flatMap { it.value }.sumOf { it.qty * it.price }
            )
            getDiscountText().value = ""
        } else {
            // Runs asynchronously, and its result reaches the UI through updateAmounts rather than
            // through this transform.
            calculateDiscountPrice()
        }
        allGroupsFull
    }

    fun loadCouponProducts(
        pickupStoreModel: PickupStoreModel,
        onSuccess: (List<PickupMultipleProductPool>) -> Unit,
        onUnavailable: () -> Unit
    ) {
        // Old pools and the old cart are cleared before the request, so stale selections never mix
        // with a new store's pools.
        getProgressVisibleLiveData().value = true
        poolLiveData.value = null
        clearCart()
        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.let { couponService ->
            val entity = getCouponEntityLiveData().value ?: run { getProgressVisibleLiveData().value = false; return }
            val id = pickupStoreModel.id
            // A store without an id is sent as an empty string.
            couponService.getMopRedeemCouponProducts(entity, id ?: "") {
                whenUnavailable {
                    getProgressVisibleLiveData().value = false
                    onUnavailable()
                }
                whenFailed {
                    getProgressVisibleLiveData().value = false
                }
                // Only a multiple-product-pool coupon type is parsed; any other type or a null
                // parse leaves poolLiveData null and never calls onSuccess.
                whenLoaded { type, _, jsonBody, _ ->
                    getProgressVisibleLiveData().value = false
                    val poolListType = object : TypeToken<List<PickupMultipleProductPool>>() {}.type
                    if (type == CouponType.COUPON_TYPE_MULTIPLE_PRODUCT_POOL.value) {
                        val pools: List<PickupMultipleProductPool>? = Gson().fromJson(jsonBody, poolListType)
                        if (pools != null) {
                            poolLiveData.value = pools
                            onSuccess(pools)
                        }
                    }
                }
            }
        }
    }

    override fun addToCart(onSuccess: () -> Unit) {
        viewModelScope.launch {
            isLoading().value = true
            // The request takes the first product of each cart item, converted with that item's
            // type, and drops items with no product. The body also carries every available coupon
            // code as the discount and the repository cache value as the cart id. On success the
            // coupon service's coupons are cleared before the repository cart is updated and the
            // caller is notified.
            executeRequest(
                onSuccess = { _: String, data: ShoppingCart ->
                    ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                        ?.couponService
                        ?.clearCoupons()
                    shoppingCartRepository.updateShoppingCart(data)
                    onSuccess.invoke()
                },
                block = {
                    val storeId = PickupStoreManager.getSelectedStore().value?.id ?: ""
                    val products = getShoppingCartLiveData().value?.flatMap { it.value }?.mapNotNull { item ->
                        item.addProductRequest.products.firstOrNull()?.convertToCartAddProduct(item.type)
                    } ?: emptyList()

                    val srKitInfoRequest = shoppingCartRepository.getSrKitInfoRequest()
                    val orderType = orderTimeRepository.getReserveState()
                    val orderTime = orderTimeRepository.expectDate
                    val couponCodes = shoppingCartRepository.cache.value
                    val allCoupons = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                        ?.couponService
                        ?.getAvailableCouponCodes()
                    val body = ShoppingCartRequestBody(
                        storeId,
                        orderType,
                        orderTime,
                        srKitInfoRequest,
                        products = products,
                        discount = allCoupons,
                        cartId = couponCodes
                    )
                    cartRepository.addToCart(body)
                }
            )
            // Runs after executeRequest finishes, so the loading flag is reset on both success and
            // failure.
            isLoading().value = false
        }
    }

    /**
     * Unlike addToCart, this sends every product of each cart item, together with the coupon
     * models from the current coupon entity and the selected store id.
     */
    fun calculateDiscountPrice() {
        viewModelScope.launch {
            isLoading().value = true
            executeRequest(
                onSuccess = { _: String, data: CalculateDiscountResponse ->
                    updateAmounts(data.amountBeforeDiscount, data.amountAfterDiscount)
                },
                block = {
                    val storeId = PickupStoreManager.getSelectedStore().value?.id
                    val couponList = getCouponEntityLiveData().value?.toCouponModels()
                    val products = getShoppingCartLiveData().value
                        ?.flatMap { it.value }
                        ?.flatMap { it.addProductRequest.products }
                        ?.map { it.toCalculateProduct() }
                    val request = CartCalculateRequest(storeId, couponList, products)
                    srKitRepository.calculateDiscount(request)
                }
            )
            isLoading().value = false
        }
    }

    fun fetchProductCustomization(
        productId: String,
        customization: List<String>?,
        onSuccess: (JsonObject, PickupCustomizationModel) -> Unit,
        onError: () -> Unit = {}
    ) {
        // Store id and city come from the selected store, reserveType from the time selector, and
        // a default CustomizationParameter is sent alongside the customization list.
        val requestBody = CustomizationRequestBody(
            PickupStoreManager.getSelectedStore().value?.id,
            productId,
            PickupStoreManager.getSelectedStore().value?.city,
            orderTimeRepository.reserveType,
            CustomizationParameter(),
            customization
        )
        viewModelScope.launch {
            isLoading().value = true
            executeJsonRequest(
                onSuccess = { resp: JsonObject, data: JsonObject ->
                    try {
                        // A failure while mapping the response calls onError instead of onSuccess.
                        val product = Gson().fromJson(data.toString(), PickupCustomizationModel::class.java)
                        onSuccess.invoke(resp, product)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onError.invoke()
                    }
                },
                onError = { onError.invoke() },
                block = { productRepository.fetchCustomizationFromService(requestBody) }
            )
            isLoading().value = false
        }
    }

    // Index of the first pool other than [position] that has not reached its limit quantity
    override fun findNextUnfilledGroup(position: Int): Int? {
        poolLiveData.value?.forEachIndexed { index, pool ->
            val cart = getShoppingCartLiveData().value
            // When the cart is null no pool is examined, and the method returns null.
            if (cart != null) {
                val items = cart[index]
                // A null limit defaults to 1 here, and only an exact match counts as full, so a
                // pool with no cart entry or with more than its limit is unfilled. Example: limits
                // [1, 2], cart {0: qty 1}, position 0 gives index 1.
                val isFull = items != null && items.sumOf { it.qty } == (pool.limitQuantity ?: 1)
                if (!isFull && index != position) {
                    return index
                }
            }
        }
        return null
    }

    /**
     * An index outside the pool list gives false; otherwise the group total must equal the limit
     * exactly, with a null limit read as zero.
     */
    override fun isGroupFull(group: Int): Boolean {
        return poolLiveData.value?.getOrNull(group)?.let {
            getGroupTotalQty(group) == it.limitQuantity.intOrZero()
        } ?: false
    }

    /**
     * Only replaces an existing item; it never inserts one.
     */
    override fun updateItemInCart(position: Int, newShoppingCart: PoolProductCartItem) {
        val cartContent: MutableMap<Int, MutableList<PoolProductCartItem>> =
            getShoppingCartLiveData().value ?: LinkedHashMap()
        val currentItemList = cartContent[position] ?: ArrayList()
        // Items are matched by productInCartId within the given pool's list only.
        val indexOf = currentItemList.indexOfFirst { it.productInCartId == newShoppingCart.productInCartId }
        // The product request's quantity is synced on the passed item even when no matching item
        // is found.
        newShoppingCart.addProductRequest.products.firstOrNull()?.qty = newShoppingCart.qty
        // Keep the quantity stored in the customization JSON in sync
        newShoppingCart.customJson?.let { customJson ->
            try {
                // The stored JSON is rewritten only when it has a qty field that differs; JSON
                // that cannot be parsed is logged and left unchanged.
                val json = JSONObject(customJson)
                json.getNumberOrNull("qty")?.let { qty ->
                    if (qty.toInt() != newShoppingCart.qty) {
                        json.put("qty", newShoppingCart.qty)
                        newShoppingCart.customJson = json.toString()
                    }
                }
            } catch (e: Exception) {
                Logger.error("PickupComboViewModel.updateProductInShoppingCart " + e.message)
            }
        }
        // Setting the cart only on a match means observers such as cartValid re-run only after a
        // real replacement.
        if (indexOf != -1) {
            currentItemList[indexOf] = newShoppingCart
            cartContent[position] = currentItemList
            setShoppingCart(cartContent)
        }
    }
}
