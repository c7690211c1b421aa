/*
 * Keeps the state of a redeem-product promotion popup and turns its wrapped products into counts,
 * activity id and name lists, and a total amount. updatePopup stores the popup and rebuilds the
 * inherited items list from it. The count, flatten and total methods then read that list. Totals
 * and items are set with postValue, so readers of value may briefly see the earlier list.
 */
package app.cart.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import o.x.a.p0.c.promotion.PromotionViewModel2 as PromotionViewModel
import app.checkout.review.data.OrderReviewRepository
import app.util2.intOrZero

import com.jaldara.cn.drarovan.cart.model.extension.convertToRedeemProductWrapper
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.confirm.entry.request.MainProduct
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

abstract class RedeemProductViewModel(orderReviewRepository: OrderReviewRepository) :
        PromotionViewModel<RedeemProductWrapper>() {
    val addToCartProducts: MutableLiveData<List<CartPromotionAddToCartRequestMainProduct>?> = MutableLiveData()
    val mutablePopup = MutableLiveData<CartPopup?>()

    val popup: LiveData<CartPopup?>
        get() = mutablePopup

    init {
        orderReviewRepository.order
                .stateIn(viewModelScope,
                        SharingStarted.WhileSubscribed(5000),
                        initialValue = null)
    }

    /**
     * Customized wrappers count the groupQty of every child product, and other wrappers count
     * their single product's groupQty, with a missing one counting as 0. For example, children
     * with groupQty 2 and 1 plus a plain wrapper with 3 give 6. A null list gives 0.
     */
    override fun countEligible(items: List<RedeemProductWrapper>?): Int {
        return items?.map {
            when (it) {
                is RedeemProductWrapper.WithCustomizeWrapper -> {
                    it.products.sumBy { item ->
                        item.groupQty.intOrZero()
                    }
                }
                is RedeemProductWrapper.WithoutCustomizeWrapper -> {
                    it.inexpensiveRedeemAddProduct?.groupQty.intOrZero()
                }
            }
        }?.sum() ?: 0
    }

    fun getActivityIds(items: List<RedeemProductWrapper>?): List<String> {
        // distinct keeps the first time each id appears, so ids follow wrapper order.
        return items.flattenProducts().mapNotNull { it.activityId }.distinct()
    }

    fun getActivityNames(items: List<RedeemProductWrapper>?): List<String> {
        return items.flattenProducts().mapNotNull { it.activityName }.distinct()
    }

    fun getPopupActivityIds(): List<String> {
        return popup.value?.activityProductList?.mapNotNull { it.activityId }?.distinct()
                ?: emptyList()
    }

    fun getPopupActivityNames(): List<String> {
        return popup.value?.activityProductList?.mapNotNull { it.activityName }?.distinct()
                ?: emptyList()
    }

    /**
     * Customized wrappers add every child product. Plain wrappers add their product only when it
     * is present and qty() is above 0. A null list gives an empty list.
     */
    fun List<RedeemProductWrapper>?.flattenProducts(): List<InexpensiveRedeemAddProduct> {
        return this?.fold(mutableListOf<InexpensiveRedeemAddProduct>()) { acc, item ->
            when (item) {
                is RedeemProductWrapper.WithCustomizeWrapper -> {
                    acc.apply { acc.addAll(item.products) }
                }

                is RedeemProductWrapper.WithoutCustomizeWrapper -> {
                    if (item.inexpensiveRedeemAddProduct != null && item.qty() > 0) {
                        acc.apply { acc.add(item.inexpensiveRedeemAddProduct!!) }
                    } else acc
                }
            }
        } ?: emptyList()
    }

    // Merges products sharing id and customization into one entry carrying their count.
    fun dedupeProducts(addedPopupProducts: List<PopupProduct>): List<PopupProduct> {
        val dedupeProducts = mutableListOf<PopupProduct>()
        addedPopupProducts.groupBy {
            it.productId
        }.forEach { (_, items) ->
            items.groupBy {
                it.selectedCustomization?.code
            }.forEach { (_, dedupedItems) ->
                dedupedItems.firstOrNull()?.apply {
                    // qty becomes the number of merged entries, not the sum of their qty values.
                    // The first entry is changed in place, so the caller's object changes too. For
                    // example, three A entries, two with code x and one with no customization,
                    // give two entries with qty 2 and 1.
                    this.qty = dedupedItems.count()

                    dedupeProducts.add(this)
                }
            }
        }
        return dedupeProducts
    }

    /**
     * Unlike flattenProducts, this keeps plain wrappers' products whatever their qty, and it skips
     * null wrappers.
     */
    fun getCurrentProducts(): List<InexpensiveRedeemAddProduct> {
        return items.value?.fold(mutableListOf()) { acc: MutableList<InexpensiveRedeemAddProduct>, redeemProductViewModelWrapper: RedeemProductWrapper? ->
            when (redeemProductViewModelWrapper) {
                is RedeemProductWrapper.WithCustomizeWrapper -> {
                    return@fold acc.apply { acc.addAll(redeemProductViewModelWrapper.products) }
                }

                is RedeemProductWrapper.WithoutCustomizeWrapper -> {
                    return@fold redeemProductViewModelWrapper.inexpensiveRedeemAddProduct?.let {
                        acc.apply { acc.add(it) }
                    } ?: acc
                }

                else -> acc
            }
        } ?: emptyList()
    }

    /**
     * Each wrapper adds its own product's discountPrice times each groupQty, and customized
     * wrappers use the parent price for every child. Prices 5 with groupQty 2 and 1 give 15, and a
     * balanceAmount of 3 makes 18. A null list posts null.
     */
    open fun updateTotalDiscount(items: List<RedeemProductWrapper>?) {
        totalAmount.postValue(items?.fold(mutableListOf<Int>(), { acc, t ->
            acc.apply {
                acc.add(when (t) {
                    is RedeemProductWrapper.WithCustomizeWrapper -> {
                        t.products.sumBy {
                            t.product.discountPrice?.times(it.groupQty.intOrZero()).intOrZero()
                        }
                    }
                    is RedeemProductWrapper.WithoutCustomizeWrapper -> {
                        t.product.discountPrice?.times(t.inexpensiveRedeemAddProduct?.groupQty.intOrZero()).intOrZero()
                    }
                })
            }
        })?.sum()?.plus(balanceAmount.value.intOrZero()))
    }

    // Reuses the already selected wrapper for each product that is still in the popup.
    fun updatePopup(popup: CartPopup?) {
        mutablePopup.postValue(popup)
        // A null popup or product list leaves products null, so items becomes an empty list.
        val products = popup?.activityProductList?.convertToRedeemProductWrapper()
        items.postValue(products?.fold(mutableListOf<RedeemProductWrapper>()) { acc, item ->
            items.value?.find { redeemProductWrapper ->
                item.product.productId == redeemProductWrapper.product.productId
            }.let {
                // The match uses productId only, so a reused wrapper keeps its earlier
                // customization. Products no longer in the popup are dropped, and the popup's
                // order is kept.
                acc.apply {
                    if (it != null) acc.add(it) else acc.add(item)
                }
            }
        } ?: mutableListOf())
    }

    /**
     * The base class gives null, and subclasses that send main products override it.
     */
    open fun getMainProducts(): List<MainProduct>? = null
}
