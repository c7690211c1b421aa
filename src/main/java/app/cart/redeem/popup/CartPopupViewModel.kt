/*
 * Holds a cart promotion popup's state in three LiveData: the main products, the popup definition
 * and the popup products the user has added. Derived LiveData turn these into the threshold,
 * counts, cart amount and promotion texts that the base class's overridden properties expose.
 * Callers fill the state with updateAll or setPopup, edit the added list with updateCustomization,
 * removeProduct and removeProductsNotIn, and build add-to-cart requests with
 * buildCartPromotionRequests. Texts and titles recompute only when the cart amount emits, reading
 * the popup's value at that moment.
 */
package app.cart.redeem.popup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.util2.intOrZero
import app.cart.viewmodel.CartPromotionViewModel
import app.checkout.review.data.OrderReviewRepository
import app.mop.common.format.PriceFormatter
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestSubProduct
import com.jaldara.cn.drarovan.cart.model.response.CartPopupPromotion
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.Customization
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

abstract class CartPopupViewModel(orderReviewRepository: OrderReviewRepository) : CartPromotionViewModel() {
    private val mainProductsData = MutableLiveData<List<CartPromotionAddToCartRequestMainProduct>>()
    val mainProductsLiveData: LiveData<List<CartPromotionAddToCartRequestMainProduct>> = mainProductsData

    val popupData = MutableLiveData<CartPopup>()
    val popup: LiveData<CartPopup> = popupData

    /**
     * Added popup products, one entry per unit; a product can appear several times, and
     * buildCartPromotionRequests turns repeats into quantities.
     */
    private val popupProductsData = MutableLiveData<List<PopupProduct>>()
    val popupProducts: LiveData<List<PopupProduct>> = popupProductsData

    init {
        // Shares the order flow within the view model scope; the resulting state flow is not kept
        orderReviewRepository
            .order
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    }

    /**
     * Sums main product quantities, counting a missing qty as 0, so quantities 2 and 3 give a
     * threshold of 5.
     */
    private val thresholdData: LiveData<Int> = Transformations.map(mainProductsData) {
        it?.sumOf { product -> product.qty.intOrZero() } ?: 0
    }

    /**
     * Number of added entries, which equals added units since each entry is one unit.
     */
    private val promotionAmountData: LiveData<Int> = Transformations.map(popupProductsData) {
        it?.size.intOrZero()
    }

    /**
     * True while the popup offers more activity products than popup products; null lists count as
     * 0, so 3 against 2 gives true and an absent popup gives false.
     */
    private val promotionVisibleData: LiveData<Boolean> = Transformations.map(popupData) {
        (it?.activityProductList?.size.intOrZero() > it?.popupProducts?.size.intOrZero())
    }

    private val popupPromotionData: LiveData<CartPopupPromotion?> = Transformations.map(popupData) { it?.promotion }

    /**
     * Sums the discount prices of the added entries (0 when there are none) and passes the total
     * through changeQuantity.
     */
    private val cartAmountData: LiveData<Int> = Transformations.map(popupProductsData) {
        return@map changeQuantity(it?.sumOf { p -> p.discountPrice.intOrZero() }.intOrZero())
    }

    /**
     * Uses the completed title only when the condition is reached and the promotion is set to
     * display, otherwise the normal title, and an empty string when the config is missing.
     */
    private val promotionTextData: LiveData<String> = Transformations.map(cartAmountData) {
        val completed = reachPromotionCondition()
        if (completed && popup.value?.promotion?.display == true) popup.value?.productListConfig?.completedTitle ?: ""
        else popup.value?.productListConfig?.title ?: ""
    }

    /**
     * When not completed, the content serves as a format string filled with the difference amount
     * divided by 100, so 1250 is formatted from 12.5.
     */
    private val promotionTitleData: LiveData<String> = Transformations.map(cartAmountData) {
        val completed = reachPromotionCondition()
        if (completed) popupPromotion.value?.completedContent.orEmpty()
        else
            String.format(
                popupPromotion.value?.content.orEmpty(),
                PriceFormatter.formatDecimalFloat(getDifferenceAmount() / 100f),
            )
    }

    /**
     * Picks the completed or the normal icon by the same condition as the title.
     */
    private val promotionSubtitleData: LiveData<String> = Transformations.map(cartAmountData) {
        val completed = reachPromotionCondition()
        if (completed) popupPromotion.value?.completedIcon.orEmpty()
        else popupPromotion.value?.icon.orEmpty()
    }

    override val threshold: LiveData<Int>
        get() = thresholdData

    override val promotionAmount: LiveData<Int>
        get() = promotionAmountData

    override val promotionText: LiveData<String>
        get() = promotionTextData

    override val isPromotionVisible: LiveData<Boolean>
        get() = promotionVisibleData

    override val popupPromotion: LiveData<CartPopupPromotion?>
        get() = popupPromotionData

    final override val cartAmount: LiveData<Int>
        get() = cartAmountData

    override val promotionTitle: LiveData<String>
        get() = promotionTitleData

    override val promotionSubtitle: LiveData<String>
        get() = promotionSubtitleData

    /**
     * Stores the customization on the product and appends it as a new entry instead of replacing
     * one, so each call adds one unit.
     */
    fun updateCustomization(product: PopupProduct, customization: Customization?) {
        product.selectedCustomization = customization
        val temp = popupProductsData.value ?: listOf()
        popupProductsData.value = temp + product
    }

    /**
     * Distinct activity ids of the added entries in first-seen order; a missing id becomes an
     * empty string and counts as one id.
     */
    fun getActivityIds(): List<String> {
        return popupProductsData.value?.map { it.activityId.orEmpty() }?.toSet()?.toList() ?: emptyList<String>()
    }

    fun getActivityNames(): List<String> {
        return popupProductsData.value?.map { it.activityName.orEmpty() }?.toSet()?.toList() ?: emptyList<String>()
    }


    /**
     * Same as getActivityIds but over the popup's activityProductList, so it lists what is offered
     * rather than what was added.
     */
    fun getPopupActivityIds(): List<String> {
        return popupData.value?.activityProductList?.map { it.activityId.orEmpty() }?.toSet()?.toList() ?: emptyList<String>()
    }

    fun getPopupActivityNames(): List<String> {
        return popupData.value?.activityProductList?.map { it.activityName.orEmpty() }?.toSet()?.toList() ?: emptyList<String>()
    }


    /**
     * Changes the list in place, then sets it again so observers of the derived values re-run.
     */
    fun removeProductsNotIn(products: List<String>) {
        val items = popupProductsData.value as? MutableList<PopupProduct>
        items?.removeAll { !products.contains(it.productId) }
        popupProductsData.value = items
    }

    /**
     * Groups entries by productId, then by customization code, making one request per group from
     * its first entry with the group size as quantity; three entries of one product, two with code
     * A and one with none, give quantities 2 and 1.
     */
    fun buildCartPromotionRequests(): List<CartPromotionAddToCartRequestSubProduct> {
        val requestList = mutableListOf<CartPromotionAddToCartRequestSubProduct>()
        // 按照productId分组
        val productsListByProductId = popupProducts.value?.groupBy { it.productId }?.values
        productsListByProductId?.forEach { productList ->
            // 每组商品按照customization code分组
            val productsListByCustomization = productList?.groupBy { it.selectedCustomization?.code }?.values
            productsListByCustomization?.forEach { subProductList ->
                subProductList.firstOrNull()?.let {
                    val product = it.convertToCartPromotionProductRequest(subProductList.size)
                    requestList.add(product)
                }
            }
        }
        return requestList
    }

    /**
     * The popup is set before the added products, so texts recomputed from the new cart amount
     * read the new popup.
     */
    fun updateAll(
            quantity: Int,
            mainProducts: List<CartPromotionAddToCartRequestMainProduct>,
            popup: CartPopup?,
            addedProducts: List<PopupProduct>,
            srKitInfoRequest: SrKitInfoRequest?
    ) {
        this.quantity.value = quantity
        mainProductsData.value = mainProducts
        popupData.value = popup
        popupProductsData.value = addedProducts
        srKitRequest.value = srKitInfoRequest
    }

    /**
     * Removes one entry: the last matching both productId and customization code, else the last
     * with that productId; with no such entry the list stays as it was.
     */
    fun removeProduct(productId: String, customization: Customization?) {
        val items = (popupProductsData.value as? MutableList<PopupProduct>)
        val removedItem = items?.filter { it.productId == productId }?.findLast {
            it.selectedCustomization?.code == customization?.code
        }
        when (removedItem) {
            null -> items?.filter { it.productId == productId }?.lastOrNull()?.let {
                items?.remove(it)
            }
            else -> items?.remove(removedItem)
        }
        popupProductsData.value = items
    }

    /**
     * Drops added entries whose product the new popup no longer offers; a null popup gives an
     * empty id list, so every entry is dropped.
     */
    fun setPopup(popup: CartPopup?) {
        this.popupData.value = popup
        this.removeProductsNotIn(popup?.popupProducts?.map { it.productId.orEmpty() } ?: emptyList())
    }

}
