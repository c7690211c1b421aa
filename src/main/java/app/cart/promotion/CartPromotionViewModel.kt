/*
 * Holds the cart promotion popup state as LiveData and derives the counts, texts and icon shown
 * for the promotion. Callers set state through updateCartState or setPopup, then change the chosen
 * popup products with selectCustomization, removeProduct and removeProductsByIds. Every derived
 * value is a LiveData map over one of three sources: the main products, the current popup, or the
 * chosen popup products. buildSubProductRequests turns the chosen products into grouped
 * sub-product requests.
 */
package app.cart.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.checkout.review.data.OrderReviewRepository
import app.mop.common.format.PriceFormatter
import app.util2.intOrZero
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestSubProduct
import com.jaldara.cn.drarovan.cart.model.response.CartPopupPromotion
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.Customization
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * Extends a superclass with the same simple name from another package, so that superclass has to
 * be written fully qualified.
 */
abstract class CartPromotionViewModel(orderReviewRepository: OrderReviewRepository) :
    app.cart.viewmodel.CartPromotionViewModel() {

    private val mutableMainProducts = MutableLiveData<List<CartPromotionAddToCartRequestMainProduct>>()
    val mainProductsLiveData: LiveData<List<CartPromotionAddToCartRequestMainProduct>> = mutableMainProducts

    // 当前购物车弹窗
    val mutablePopup = MutableLiveData<CartPopup?>()
    val popupLiveData: LiveData<CartPopup?> = mutablePopup

    // 弹窗活动里已选商品
    private val mutablePopupProducts = MutableLiveData<List<PopupProduct>?>()
    val popupProductsLiveData: LiveData<List<PopupProduct>?> = mutablePopupProducts

    init {
        // 将订单流转为 viewModelScope 内的 StateFlow
        orderReviewRepository.order.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    }

    // 主商品数量
    private val totalQtyLiveData: LiveData<Int> = mutableMainProducts.map { products ->
        products?.map { it.qty.intOrZero() }?.sumOf { it }?.intOrZero() ?: 0
    }

    // 已选商品数量
    private val productCountLiveData: LiveData<Int> = mutablePopupProducts.map { products ->
        products?.size?.intOrZero() ?: 0
    }

    // 是否溢出活动
    private val hasExceedingActivitiesLiveData: LiveData<Boolean> = mutablePopup.map { popup ->
        val activityCount: Int = popup?.activityProductList?.size?.intOrZero() ?: 0
        val productCount: Int = popup?.popupProducts?.size?.intOrZero() ?: 0
        // Worked example: 3 activity products against 2 popup products gives true. A null popup
        // compares 0 with 0, which gives false.
        activityCount > productCount
    }

    // 当前弹窗的促销
    private val promotionLiveData: LiveData<CartPopupPromotion?> = mutablePopup.map { popup ->
        popup?.promotion
    }

    // 已选商品折扣金额
    private val discountTotalLiveData: LiveData<Int> = mutablePopupProducts.map { products ->
        changeQuantity(products?.map { it.discountPrice.intOrZero() }?.sumBy { it }.intOrZero())
    }

    /**
     * Mapped from the discount total, so it recomputes when the chosen products change and reads
     * whatever popup is current at that moment. The completed title needs the promotion's display
     * flag to be exactly true.
     */
    private val titleLiveData : LiveData<String> = discountTotalLiveData.map {
        if(reachPromotionCondition() && popupLiveData.value?.promotion?.display == true) {
            popupLiveData.value?.productListConfig?.completedTitle ?: ""
        } else {
            popupLiveData.value?.productListConfig?.title ?: ""
        }
    }

    /**
     * Worked example: a getDifferenceAmount() of 1250 reaches the formatter as 12.5f. A missing
     * template falls back to an empty string.
     */
    private val contentLiveData: LiveData<String> = discountTotalLiveData.map {
        if(reachPromotionCondition()) { // 满减完成
            (popupPromotion.value?.completedContent) ?: ""
        } else {
            // price 单位是分，要在format 前转化
            String.format(popupPromotion.value?.content ?: "", PriceFormatter.formatDecimalFloat(getDifferenceAmount() / 100.0f))
        }
    }

    private val iconLiveData: LiveData<String> = discountTotalLiveData.map {
        if(reachPromotionCondition()) {
            popupPromotion.value?.completedIcon ?: ""
        } else {
            popupPromotion.value?.icon ?: ""
        }
    }

    /**
     * The overrides map onto the derived values as follows: cartAmount is the discount total,
     * promotionAmount the chosen count, promotionSubtitle the icon, promotionText the title,
     * promotionTitle the content, threshold the main-product quantity, and isPromotionVisible the
     * activity overflow flag.
     */
    final override val cartAmount: LiveData<Int>
        get() = discountTotalLiveData

    override val promotionAmount: LiveData<Int>
        get() = productCountLiveData

    override val promotionSubtitle: LiveData<String>
        get() = iconLiveData

    override val promotionText: LiveData<String>
        get() = titleLiveData

    override val popupPromotion: LiveData<CartPopupPromotion?>
        get() = promotionLiveData

    final override val promotionTitle: LiveData<String>
        get() = contentLiveData

    override val threshold: LiveData<Int>
        get() = totalQtyLiveData

    override val isPromotionVisible: LiveData<Boolean>
        get() = hasExceedingActivitiesLiveData

    /**
     * Stores the choice on the product object and appends that object. Choosing the same product
     * twice therefore adds two entries.
     */
    fun selectCustomization(product: PopupProduct, customization: Customization?) {
        product.selectedCustomization = customization
        mutablePopupProducts.value = (mutablePopupProducts.value ?: emptyList()).plus(product)
    }

    /**
     * Returns distinct ids in first-seen order, and null ids collapse into one empty entry. The
     * next three getters do the same for names and for the popup's activity products.
     */
    fun getActivityIds(): List<String> {
        return mutablePopupProducts.value?.map { it.activityId.orEmpty() }?.toSet()?.toMutableList() ?: emptyList()
    }

    fun getActivityNames(): List<String> {
        return mutablePopupProducts.value?.map { it.activityName.orEmpty() }?.toSet()?.toMutableList() ?: emptyList()
    }

    fun getActivityProductIds(): List<String> {
        return mutablePopup.value?.activityProductList?.map { it.activityId.orEmpty() }?.toSet()?.toMutableList() ?: emptyList()
    }

    fun getActivityProductNames(): List<String> {
        return mutablePopup.value?.activityProductList?.map { it.activityName.orEmpty() }?.toSet()?.toMutableList() ?: emptyList()
    }

    /**
     * Keeps only the chosen products whose id is in productIds. For example, [A] applied to [A, B,
     * A] leaves [A, A]. If the value is not a MutableList, the cast yields null and the list is
     * set to null.
     */
    fun removeProductsByIds(productIds: List<String>) {
        val productList = mutablePopupProducts.value as? MutableList<PopupProduct>
        productList?.removeAll { !productIds.contains(it.productId) }
        mutablePopupProducts.value = productList
    }

    /**
     * Each assignment notifies observers on its own, so observers can briefly see the new main
     * products together with the old popup. Setting value must happen on the main thread.
     */
    fun updateCartState(quantity: Int, mainProducts: List<CartPromotionAddToCartRequestMainProduct>,
                        popup: CartPopup?, addedProducts: List<PopupProduct>,
                        srKitRequest: SrKitInfoRequest?
    ) {
        this.quantity.value = quantity

        this.mutableMainProducts.value = mainProducts
        this.mutablePopup.value = popup
        this.mutablePopupProducts.value = addedProducts
        this.srKitRequest.value = srKitRequest
    }

    fun removeProduct(productId: String, customization: Customization?) {
        val list = mutablePopupProducts.value as? MutableList<PopupProduct>
        val products = list?.filter { it.productId == productId }
        // Picks the last entry with the same customization code; a null customization matches
        // entries that have no code. If none matches, the last entry with the id is removed. For
        // example, removing y from [A/x, A/y, A/x] drops A/y.
        val product = products?.lastOrNull {  it.selectedCustomization?.code == customization?.code }
        if(product == null) {
            products?.lastOrNull()?.let { list?.remove(it)} // 找最后1个删除
        } else {
            list?.remove(product)
        }
        mutablePopupProducts.value = list
    }

    /**
     * Removes any chosen product the new popup no longer offers. A null popup gives an empty id
     * list, which clears them all.
     */
    fun setPopup(popup: CartPopup?) {
        mutablePopup.value = popup
        removeProductsByIds(popup?.popupProducts?.map { it.productId.orEmpty() }.orEmpty())
    }

    /**
     * Groups by product id and then by customization code, with the group size as the count. For
     * example, A/x, A/x, A/null gives counts 2 and 1. A group whose conversion returns null is
     * skipped.
     */
    fun buildSubProductRequests(): MutableList<CartPromotionAddToCartRequestSubProduct> {
        val productList = mutableListOf<CartPromotionAddToCartRequestSubProduct>()
        // 按商品进行归类，再按规格进行归类，生成子商品请求列表
        mutablePopupProducts.value?.groupBy { it.productId }?.values?.forEach { list1 ->
            list1.groupBy { it.selectedCustomization?.code }?.values?.forEach { list2 ->
                val subProduct = list2.firstOrNull()?.convertToCartPromotionProductRequest(list2.size) ?: return@forEach
                productList.add(subProduct)
            }
        }
        return productList
    }
}
