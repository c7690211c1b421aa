/*
 * Keeps the state of a redeem popup: the popup's product list is turned into wrapper items, and
 * those items feed the totals, counts and activity lookups. applyPopup must run before the readers
 * of the current popup, because it stores the popup and rebuilds the inherited items from it.
 * Wrappers either hold several customized entries under one product or a single optional entry.
 * Products added from the popup can be merged by id and customization before use.
 */
package app.cart.redeem.popup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import o.x.a.p0.c.promotion.PromotionViewModel2 as PromotionViewModel
import app.checkout.review.data.OrderReviewRepository
import app.util2.intOrZero
import com.jaldara.cn.drarovan.cart.model.extension.convertToMainProduct
import com.jaldara.cn.drarovan.cart.model.extension.convertToRedeemProductWrapper
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.confirm.entry.request.MainProduct
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

abstract class RedeemPopupViewModel(
    orderReviewRepository: OrderReviewRepository
) : PromotionViewModel<RedeemProductWrapper>() {
    /**
     * Read only by toMainProducts, which returns null until a value is set.
     */
    val mainProducts = MutableLiveData<List<CartPromotionAddToCartRequestMainProduct>>()

    /**
     * Written by applyPopup and exposed read-only through popupLiveData.
     */
    val mutablePopup = MutableLiveData<CartPopup?>()

    val popupLiveData: LiveData<CartPopup?> = mutablePopup

    fun toMainProducts(): List<MainProduct>? {
        return mainProducts.value?.map { it.convertToMainProduct() }
    }

    /**
     * Each entry costs the wrapper product's discountPrice times its groupQty, and the inherited
     * balance is added on top. For example, price 5 with customized entries of qty 2 and 3 plus a
     * balance of 10 gives 35. Null items set the total to null, not to the balance.
     */
    open fun updateTotalDiscount(items: List<RedeemProductWrapper>?) {
        totalAmount.value = items?.sumBy { wrapper ->
            when (wrapper) {
                is RedeemProductWrapper.WithCustomizeWrapper -> {
                    wrapper.products.sumBy {
                        wrapper.product.discountPrice.intOrZero() * it.groupQty.intOrZero()
                    }
                }
                is RedeemProductWrapper.WithoutCustomizeWrapper -> {
                    wrapper.product.discountPrice.intOrZero() * wrapper.inexpensiveRedeemAddProduct?.groupQty.intOrZero()
                }
            }
        }?.plus(balanceAmount.value.intOrZero())
    }

    /**
     * Adds up groupQty over every entry, with missing quantities counted as 0, and returns 0 for
     * null items.
     */
    override fun countEligible(items: List<RedeemProductWrapper>?): Int {
        return items?.sumBy {
            when (it) {
                is RedeemProductWrapper.WithCustomizeWrapper -> {
                    it.products.sumBy { it.groupQty.intOrZero() }
                }
                is RedeemProductWrapper.WithoutCustomizeWrapper -> {
                    (it.inexpensiveRedeemAddProduct)?.groupQty.intOrZero()
                }
            }
        } ?: 0
    }

    // Keeps the already selected item for each product that is still in the popup.
    fun applyPopup(popup: CartPopup?) {
        mutablePopup.value = popup
        // Products are taken in the new popup's order. Any previously held product whose id is
        // absent is dropped, and a null popup empties the items.
        val popupProducts = popup?.activityProductList?.convertToRedeemProductWrapper()
        items.value = popupProducts.orEmpty().mapNotNull { popupItem ->
            items.value?.find { item ->
                item.product.productId == popupItem.product.productId
            } ?: popupItem
        }
    }

    /**
     * Customized entries are always kept. A single entry is kept only while the wrapper's qty() is
     * above zero, so unselected products stay out of activity lookups.
     */
    fun flattenProducts(items: List<RedeemProductWrapper>?): List<InexpensiveRedeemAddProduct> {
        return mutableListOf<InexpensiveRedeemAddProduct>().also { list ->
            items?.forEach {
                when (it) {
                    is RedeemProductWrapper.WithCustomizeWrapper -> {
                        it.products.forEach {
                            list.add(it)
                        }
                    }
                    is RedeemProductWrapper.WithoutCustomizeWrapper -> {
                        it.inexpensiveRedeemAddProduct?.let { product ->
                            if (it.qty() > 0) {
                                list.add(product)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike flattenProducts, this reads the current items and keeps single entries even at zero
     * quantity.
     */
    fun flattenCurrentProducts(): List<InexpensiveRedeemAddProduct> {
        return mutableListOf<InexpensiveRedeemAddProduct>().also { list ->
            items.value?.forEach {
                when (it) {
                    is RedeemProductWrapper.WithCustomizeWrapper -> {
                        it.products.forEach {
                            list.add(it)
                        }
                    }
                    is RedeemProductWrapper.WithoutCustomizeWrapper -> {
                        it.inexpensiveRedeemAddProduct?.let { product ->
                            list.add(product)
                        }
                    }
                }
            }
        }
    }

    fun collectActivityIds(items: List<RedeemProductWrapper>?): List<String> {
        // Null ids are skipped, and distinct keeps the first occurrence order.
        return flattenProducts(items).mapNotNull { it.activityId }.distinct()
    }

    fun collectActivityNames(items: List<RedeemProductWrapper>?): List<String> {
        return flattenProducts(items).mapNotNull { it.activityName }.distinct()
    }

    fun currentPopupActivityIds(): List<String> {
        // Reads the stored popup rather than the items, and yields an empty list when there is no
        // popup or list.
        return mutablePopup.value?.activityProductList?.mapNotNull { it.activityId }?.distinct().orEmpty()
    }

    fun currentPopupActivityNames(): List<String> {
        return mutablePopup.value?.activityProductList?.mapNotNull { it.activityName }?.distinct().orEmpty()
    }

    // Merges products by product id and customization code; the first of each group gets the group size as qty.
    fun groupPopupProducts(addedPopupProducts: List<PopupProduct>): List<PopupProduct> {
        // The first product object of each group is changed in place. For example, three entries
        // with one id, two with code A and one with no customization, return two objects with qty
        // 2 and 1, since a null code forms its own group.
        return addedPopupProducts
            .groupBy { it.productId }
            .flatMap { (_, products) ->
                products
                    .groupBy { it.selectedCustomization?.code }
                    .mapNotNull { (_, differentCustomizationProducts) ->
                        differentCustomizationProducts.firstOrNull()?.apply {
                            qty = differentCustomizationProducts.size
                        }
                    }
            }
    }

    init {
        // Turns the repository's order flow into a state flow in viewModelScope that starts as
        // null and keeps its upstream alive for 5000 ms after the last subscriber leaves.
        orderReviewRepository.order.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    }
}
