/*
 * Drives the delivery screen where a multiple-product-pool coupon is redeemed. loadCouponProducts
 * runs first: it clears the cart, fetches the coupon's pools and publishes them in pools. The
 * inherited shoppingCartLiveData is keyed by each pool's position in that list. From pools and the
 * cart, the view model derives the prompt text, the loading state and the progress state. Once
 * every pool reaches its limit, it requests a discount calculation. onAddProductToCart then
 * flattens all pools into one add-to-cart request.
 */
package com.jaldara.cn.delivery.ui.redeem.multiple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.appservice.AccountService
import com.jaldara.cn.common.model.CouponType
import app.cart.api.CartRepository
import app.cart.api.OrderTimeRepository
import app.cart.api.ShoppingCartRepository
import app.common.request.fetchResponse
import app.common.request.sendRequest
import app.coupon.redeem.getModRedeemCouponProducts
import app.delivery.cart.product.withUnitPrice
import app.delivery.coupon2.CouponApi
import app.delivery.product.repository.ProductRepository
import app.logging.Logger
import app.drarovan.ext.joinNonEmpty
import app.drarovan.ext.optNumberOrNull
import app.mop.common.format.toPriceStr
import app.ordering.singleproduct.toCouponModels
import app.pickup.menu.viewmodel.ProductPoolViewModel
import app.shared.service.locator.ServiceLocator
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotBlank
import app.util2.map2
import app.util2.toBooleanOrFalse
import com.google.gson.Gson
import app.drarovan.ext.JsonObject
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.common.entry.request.CustomizationRequestBody
import com.jaldara.cn.delivery.common.model.DeliveryMultipleProductPool
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.delivery.ui.redeem.multiple.model.DeliveryMultiplePoolCartModel
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.model.CalculateDiscountResponse
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.services.ordering.coupon.multiple.model.CartCalculateRequest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Specialises ProductPoolViewModel for delivery redemption, with one cart group per
 * DeliveryMultipleProductPool.
 */
@Suppress("MemberVisibilityCanBePrivate")
class DeliveryMultipleProductViewModel(
        private val srKitRepository: CouponApi,
        private val productRepository: ProductRepository,
        private val cartRepository: CartRepository,
        private val orderTimeRepository: OrderTimeRepository,
        private val shoppingCartRepository: ShoppingCartRepository
) : ProductPoolViewModel<DeliveryMultiplePoolCartModel>() {

    internal var checked = false
    /**
     * Null while a load is in flight or after a failed load. A pool's index here is the key of its
     * group in shoppingCartLiveData.
     */
    val pools = MutableLiveData<List<DeliveryMultipleProductPool>?>()

    /**
     * Null when there are no pools or the joined category descriptions are blank. Otherwise it is
     * the localized "please" string followed directly by the joined descriptions.
     */
    override val couponTextLiveData = pools.map2 { list ->
        list?.map {
            it.categoryDescription
        }?.joinNonEmpty()?.takeIf {
            it.isNotBlank()
        }?.let {
            "${R.string.please.getLocalizedString()}${it}"
        }
    }

    /**
     * True while pools is null or empty, so it stays true if a load never produces pools.
     */
    override val loadingLiveData = pools.map2 {
        (it?.size ?: 0) <= 0
    }

    // True once every pool has reached its limit quantity
    override val progressLiveData = shoppingCartLiveData.map2 { shoppingCart ->
        val poolLists = pools.value?.filterIndexed { index, cate ->
            val curCount = shoppingCartLiveData.value?.get(index)?.sumOf { carModel ->
                carModel.qty
            }
            // Keeps only pools still below their limit. A pool with no cart entry counts as 0. A
            // pool with a null limit counts as limit 0, so it is never kept. Example: limit 2 with
            // a cart quantity of 1 is kept; a quantity of 2 is dropped.
            curCount.intOrZero() < cate.limitQuantity.intOrZero()
        }
        // An empty filter result means every pool is filled, so a discount request goes out on
        // every cart emission while full. If pools is null the result is null, and the
        // undiscounted total is shown instead.
        if (poolLists?.isEmpty() == true) {
            calculateDiscountPrice()
            return@map2 true
        }
        // Shows the undiscounted total across all pools. Example: 2 × 15 plus 1 × 20 gives 50
        // before formatting.
        couponText.value = shoppingCart.values.flatten().map { cartModel ->
            cartModel.qty * cartModel.price
        }.sum().toPriceStr()
        discountText.value = ""
        return@map2 false
    }

    /**
     * Only replaces an entry whose productInCartId already exists in the group; it never inserts.
     * The quantity syncing below still mutates newShoppingCart even when nothing is replaced.
     */
    override fun updateProductInShoppingCart(addGroupIndex: Int, newShoppingCart: DeliveryMultiplePoolCartModel) {
        val map = shoppingCartLiveData.value ?: mutableMapOf()
        val cartModels = map[addGroupIndex] ?: mutableListOf()
        val existIndex = cartModels.indexOfFirst {
            it.productInCartId == newShoppingCart.productInCartId
        }
        // Keeps the request body's first product quantity equal to the model quantity that
        // onAddProductToCart sends.
        newShoppingCart.addProductBody?.products?.firstOrNull()?.qty = newShoppingCart.qty
        newShoppingCart.customJson?.let { json ->
            try {
                val customObj = JSONObject(json)
                val customQty = customObj.optNumberOrNull("qty")
                // The qty key is rewritten only when it is present and differs. If the JSON cannot
                // be parsed, the error is logged and customJson is left as it was.
                if (customQty != null && customQty.toInt() != newShoppingCart.qty) {
                    customObj.put("qty", newShoppingCart.qty)
                    newShoppingCart.customJson = customObj.toString()
                }
            } catch (e: Exception) {
                Logger.error("DeliveryComboViewModel.updateProductInShoppingCart ${e.message}")
            }
        }
        if (existIndex != -1) {
            cartModels[existIndex] = newShoppingCart
            map[addGroupIndex] = cartModels
            updateShoppingCart(map)
        }
    }

    // Index of the first pool other than qrGroupIndex that is not yet filled up
    override fun getGroupMaxQty(qrGroupIndex: Int): Int? {
        // If the cart map is null, every index is skipped and null is returned. A pool with no
        // cart entry compares as null, which is not 0, so it counts as not filled. A null limit is
        // treated as 1. Over-filled pools also count as not filled. Example: limits [2, 1], cart
        // {0: qty 2}, qrGroupIndex 0 gives 1.
        pools.value?.forEachIndexed { index, deliveryMultipleProductPool ->
            val cart = shoppingCartLiveData.value ?: return@forEachIndexed
            if (cart[index]?.sumOf { it.qty }?.compareTo(deliveryMultipleProductPool.limitQuantity ?: 1) != 0) {
                if (index != qrGroupIndex) return index
            }
        }
        return null
    }

    /**
     * Needs exact equality with the limit. An index outside the pools returns false. A null limit
     * counts as 0, so such a group is full only when it is empty.
     */
    override fun isGroupFull(groupIndex: Int): Boolean {
        val pool = pools.value?.getOrNull(groupIndex) ?: return false
        val curTotal = getGroupTotalQty(groupIndex)
        return curTotal == pool.limitQuantity.intOrZero()
    }

    /**
     * On success, coupons are refreshed and the repository cart is replaced before onSuccess runs.
     * The loading flag is cleared after sendRequest returns, whatever the outcome.
     */
    override fun onAddProductToCart(onSuccess: () -> Unit) {
        viewModelScope.launch {
            isLoading().value = true
            sendRequest<ShoppingCart>(data = { _, cart ->
                ServiceLocator.getService(AccountService::class.java, "key_account_service")?.couponService?.refreshCoupons()
                shoppingCartRepository.updateShoppingCart(cart)
                onSuccess()
            }) {
                val storeId = ModStoreManagement.selectedStore.value?.id ?: ""
                // Uses only the first product of each cart model's request body, converted with
                // the model's type. Models without a body are dropped.
                val shoppingCart = shoppingCartLiveData.value?.values?.flatten()?.mapNotNull {
                    it.addProductBody?.products?.firstOrNull()?.convertToCartAddProduct(it.type)
                } ?: listOf()
                val isPlus = ModStoreManagement.selectedStore.value?.isPlus.toBooleanOrFalse()
                val deliveryProvider = ModStoreManagement.getDeliveryProvider(orderTimeRepository.reserveType)
                val srKitInfoRequest : SrKitInfoRequest? = shoppingCartRepository.srKitRequest
                val orderTime =  orderTimeRepository.reserveType
                val orderDate = orderTimeRepository.expectDate
                // An empty string is sent for latitude and longitude when no address is selected.
                val destinationLatitude = AddressManagement.selectedAddress.value?.latitude ?: ""
                val destinationLongitude = AddressManagement.selectedAddress.value?.longitude ?: ""
                val ngeData = shoppingCartRepository.cache.value
                val coupons = ServiceLocator.getService(AccountService::class.java, "key_account_service")
                        ?.couponService?.selectedCouponCodes() ?: listOf()
                cartRepository.addToCart(
                    ShoppingCartRequestBody(
                        storeId,
                        orderTime,
                        orderDate,
                        srKitInfoRequest,
                        cartProduct = shoppingCart,
                        coupons = coupons,
                        isPlus = isPlus,
                        deliveryProvider = deliveryProvider,
                        lat = destinationLatitude,
                        lng = destinationLongitude,
                        ngeData = ngeData
                    )
                )
            }
            isLoading().value = false
        }
    }

    /**
     * The loading flag is set before the coroutine starts rather than inside it. The response's
     * before- and after-discount amounts go to updateCouponState.
     */
    fun calculateDiscountPrice() {
        isLoading().value = true
        viewModelScope.launch {
            sendRequest<CalculateDiscountResponse>(data = { _, response ->
                updateCouponState(response.amountBeforeDiscount, response.amountAfterDiscount)
            }) {
                // The selected store id is sent as the brand code, the same way
                // fetchProductCustomization does.
                val brandCode = ModStoreManagement.selectedStore.value?.id
                val coupons = couponEntityLiveData.value?.toCouponModels()
                // Unlike onAddProductToCart, this sends every product in each request body, each
                // with its unit price applied.
                val cart = shoppingCartLiveData.value?.values?.flatten()?.mapNotNull {
                    it.addProductBody?.products
                }?.flatten()?.map {
                    it.withUnitPrice()
                }
                srKitRepository.calculateDiscount(
                    CartCalculateRequest(
                            brandCode,
                            coupons,
                            cart
                    )
                )
            }
            isLoading().value = false
        }
    }

    fun getChecked(): Boolean {
        return checked
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    /**
     * Pools and cart are reset before fetching, so a previous selection never survives a reload.
     * Without a coupon entity, progress is hidden and the method returns without calling either
     * callback.
     */
    fun loadCouponProducts(storeId: String, onSuccess: (List<DeliveryMultipleProductPool>) -> Unit, onUnavailable: () -> Unit) {
        progressVisibleLiveData.value = true
        pools.value = null
        clearCart()
        ServiceLocator.getService(AccountService::class.java, "key_account_service")?.couponService?.getModRedeemCouponProducts(
            couponEntityLiveData.value ?: run { progressVisibleLiveData.value = false; return },
            storeId
        ) {
            setOnCouponNotAvailable {
                progressVisibleLiveData.value = false
                onUnavailable.invoke()
            }
            // A network error only hides progress; neither callback is called.
            setOnNetworkError {
                progressVisibleLiveData.value = false
            }
            setOnProductsFetched { couponType, _, jsonBody, _ ->
                progressVisibleLiveData.value = false
                // For any other coupon type, progress is hidden and pools stays null, so
                // loadingLiveData remains true. A null parse result also skips onSuccess.
                if (CouponType.fromValue(couponType) == CouponType.COUPON_TYPE_MULTIPLE_PRODUCT_POOL) {
                    Gson().fromJson<List<DeliveryMultipleProductPool>>(
                        jsonBody,
                        object : TypeToken<List<DeliveryMultipleProductPool>>() {}.type
                    )?.let {
                        pools.value = it
                        onSuccess.invoke(it)
                    }
                }
            }
        }
    }

    fun fetchProductCustomization(productId: String, skuList: List<String>?, onSuccess: (JsonObject, DeliveryCustomizationModel) -> Unit, onError: () -> Unit = {}) {
        viewModelScope.launch {
            isLoading().value = true
            // fetchResponse yields null on failure, in which case neither callback runs.
            val response = fetchResponse {
                val brandCode = ModStoreManagement.selectedStore.value?.id
                val cityName = ModStoreManagement.selectedStore.value?.city
                productRepository.fetchCustomizationDetail(
                    CustomizationRequestBody(
                            bra = brandCode,
                            id = productId,
                            badge = orderTimeRepository.reserveBadge,
                            cityName = cityName,
                            expectDate = orderTimeRepository.expectDate,
                            orderType = orderTimeRepository.reserveType,
                            selectList = skuList
                    )
                )
            }
            response?.let {
                try {
                    // The parsed model comes from the response's data field, and onSuccess also
                    // receives the whole response object. An exception thrown inside onSuccess is
                    // caught too and reported through onError.
                    val customizationModel = Gson().fromJson(it.get("data").toString(), DeliveryCustomizationModel::class.java)
                    onSuccess(it, customizationModel)
                } catch (e: Exception) {
                    onError()
                }
            }
            isLoading().value = false
        }
    }
}
