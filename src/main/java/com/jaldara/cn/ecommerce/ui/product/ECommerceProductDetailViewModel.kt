/*
 * Backs a product detail screen. It holds the loaded product, its coupon offering and related
 * recommendations in private MutableLiveData fields and exposes them as read-only LiveData. Login
 * state, gold-tier eligibility and the points text are read from the application session when the
 * object is built and again on each refresh(). The two check methods ask the backend whether SKUs
 * can be bought, run the caller's callback when the check passes, and otherwise set an error.
 * refreshRecommend reads the current product's id, so its request depends on loadProductDetail or
 * updateProduct having set a product first.
 */
package com.jaldara.cn.ecommerce.ui.product

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.MainApplication
import app.util3.NumberUtils
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2
import app.service.config.MemberTierConfig.MemberTier
import com.jaldara.cn.ecommerce.common.model.CheckStatus
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendResponse
import com.jaldara.cn.ecommerce.common.model.ProductCategory
import com.jaldara.cn.ecommerce.common.model.Sku
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagFragment
import kotlinx.coroutines.launch
import java.math.RoundingMode

class ECommerceProductDetailViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {
    private val userManager = MainApplication.getInstance()

    private val productDetailLiveData = MutableLiveData<ECommerceProduct>()
    private val couponLiveData = MutableLiveData<ECommerceCouponProductOfferingData>()
    private val recommendLiveData = MutableLiveData<ECommerceProductRecommendResponse>()
    /**
     * Set to true when the recommend request fails or returns an empty product list, and to false
     * when it succeeds with products.
     */
    private val recommendEmptyLiveData = MutableLiveData<Boolean>()

    val productData: LiveData<ECommerceProduct> = productDetailLiveData
    val couponData: LiveData<ECommerceCouponProductOfferingData> = couponLiveData
    val recommendData: LiveData<ECommerceProductRecommendResponse> = recommendLiveData

    /**
     * These three observables are filled only by refresh(), so they keep old values until it runs
     * again.
     */
    val loginStatus = ObservableBoolean()
    val memberLevelQualified = ObservableBoolean()
    var userStars = ObservableField<String>()
    /** The shown product's categories and labels. */
    var categoryAndLabels: Pair<List<ProductCategory>?, List<ProductCategory>?>? = null

    /**
     * Runs refresh() at construction so the session-backed observables hold values before any
     * binding reads them.
     */
    init {
        refresh()
    }

    /**
     * pair.first picks the SKUs to check: true sends every pending-payment cart request, false
     * sends the current product's first SKU with quantity 1. pair.second is the fallback message
     * when the result carries none. A failed request neither runs the callback nor sets an error
     * here.
     */
    fun checkCartProduct(pair: Pair<Boolean, String>, method: () -> Unit) {
        viewModelScope.launch {
            val skuList = ArrayList<Sku>()
            if (pair.first) { // 购物车中待支付的商品
                for (request in CartManager.filterPayRequests()) {
                    skuList.add(Sku(request.product?.menuSkuId, request.product?.qty))
                }
                CartManager.cartItemIds
            } else { // 当前商品的第一个 SKU
                // Expects a loaded product with at least one SKU, because first() throws on an
                // empty list.
                val sku = productDetailLiveData.value?.skuList?.first()?.sku
                skuList.add(Sku(sku, 1))
            }
            val result = requestData {
                dataManager.checkProductInCart(skuList, 1, CartManager.getComboItems())
            }
            if (result.isSuccessfully) {
                if (result.data?.checkFlag == true) {
                    method()
                } else {
                    ECommerceBagFragment.setSnackPending(true)
                    setErrorMessage(result.data?.checkMessage ?: pair.second)
                }
            }
        }
    }

    /**
     * singleSku decides how an off-shelf or sold-out result is shown: as a change to the product
     * itself, or as an error message.
     */
    fun checkSku(type: Int, menuSkuId: String, singleSku: Boolean, method: () -> Unit) {
        viewModelScope.launch {
            val skuList = ArrayList<Sku>()
            val sku = menuSkuId
            skuList.add(Sku(sku, 1))
            val result = requestData {
                dataManager.checkProductInCart(skuList, type)
            }
            if (result.isSuccessfully) {
                if (result.data?.checkFlag == true) {
                    method()
                } else {
                    ECommerceBagFragment.setSnackPending(true)
                    // Finds the result item for this SKU. If there is no match, checkStatus is
                    // null and the else branch shows the generic message.
                    val checkItem = result.data?.items?.firstOrNull {
                        it.menuSkuId == menuSkuId
                    }
                    val errorMessage = result.data?.checkMessage ?:""
                    when(checkItem?.checkStatus) {
                        CheckStatus.OFF_SHELF.value -> {
                           if (singleSku) {
                               // apply returns the same object after setting status to 0.
                               // Assigning it back to value makes observers receive the change.
                               productDetailLiveData.value = productDetailLiveData.value.apply {
                                   this?.status = 0
                               }
                           } else {
                               setErrorMessage(errorMessage)
                           }
                        }
                        CheckStatus.SELL_OUT.value -> {
                            if (singleSku) {
                                productDetailLiveData.value = productDetailLiveData.value.apply {
                                    this?.stockQty = 0
                                }
                            } else {
                                setErrorMessage(errorMessage)
                            }
                        }
                        else -> {
                            setErrorMessage(errorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a successful response replaces the coupon data; a failure keeps the earlier value.
     */
    fun loadCouponOffering(spu: String) {
        viewModelScope.launch {
            val result = requestData(background = false) {
                dataManager.getCouponProductOfferingDetail(spu)
            }
            if (result.isSuccessfully) {
                couponLiveData.value = result.data
            }
        }
    }

    /**
     * A null id is sent as an empty string. Loading is switched on before the request and off
     * after it, whatever the result.
     */
    fun loadProductDetail(id: String?, activityId: String?) {
        viewModelScope.launch {
            setLoading(true)
            val result = requestData(showError = true) {
                dataManager.getProduct(id ?: "", activityId)
            }
            if (result.isSuccessfully) {
                // Copies the caller's activityId onto the returned product so later readers of
                // productData can see it.
                result.data?.activityId = activityId
                productDetailLiveData.value = result.data
            }
            setLoading(false)
        }
    }

    fun refreshRecommend(categoryList: List<ProductCategory>?, labelList: List<ProductCategory>?) {
        viewModelScope.launch {
            val result = requestData(background=false) {
                // If no product is loaded yet, the exclusion list holds a single empty string.
                val currentProductId = productDetailLiveData.value?.id ?: ""
                dataManager.productRecommend(categoryList, labelList, arrayListOf(currentProductId))
            }
            if (result.isSuccessfully) {
                recommendLiveData.value = result.data
                recommendEmptyLiveData.value = false
            } else {
                recommendEmptyLiveData.value = true
            }
            // A successful response with an empty list still publishes its data, then turns the
            // empty flag back to true.
            if (result.data?.recommendProducts?.isEmpty() == true) {
                recommendEmptyLiveData.value = true
            }
        }
    }

    /**
     * Replaces the product directly, without a request, and notifies observers.
     */
    fun updateProduct(productDetail: ECommerceProduct) {
        productDetailLiveData.value = productDetail
    }

    fun refresh() {
        loginStatus.set(userManager.hasSessionToken())
        val memberLevel = userManager.session.loyaltyTier
        // Qualifies only when the uppercased tier equals the gold tier's upperLevelName.
        memberLevelQualified.set(memberLevel.uppercase() == MemberTier.GOLD.upperLevelName)
        // Points are formatted with RoundingMode.FLOOR, so fractions are rounded down.
        userStars.set(NumberUtils.formatFloat(userManager.session.points(), RoundingMode.FLOOR))
    }
}
