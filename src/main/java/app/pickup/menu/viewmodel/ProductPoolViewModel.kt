/*
 * Holds a cart of product-pool entries split into groups and derives display data from it. The
 * cart is a map from group index to a mutable list of entries. Mutations edit that map or an entry
 * in place, then pass it on through setValue or the abstract updateGroupItem. The flat product
 * list, the total count and the per-group counts per id are all mapped from shoppingCart. Coupon
 * and discount text are set separately by updateCouponState. Subclasses supply fetching, adding to
 * the cart, loading state and group limits.
 */
package app.pickup.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mop.common.format.PriceFormatter
import app.util2.intOrZero
import app.util2.map2
import com.jaldara.cn.common.model.CouponsEntity
import com.jaldara.cn.services.ordering.coupon.multiple.model.MultipleProductPoolCartModel

abstract class ProductPoolViewModel<T : MultipleProductPoolCartModel> : ViewModel() {
    /**
     * Keyed by group index. The same map and list instances are mutated and set again, so
     * observers receive the identical object after each change.
     */
    private val shoppingCartMutable = MutableLiveData<MutableMap<Int, MutableList<T>>>()
    val shoppingCart: LiveData<MutableMap<Int, MutableList<T>>> = shoppingCartMutable

    private val couponText = MutableLiveData(
        PriceFormatter.formatYuanInteger(0)
    )
    fun getCouponTextLiveData() = couponText

    val discountText = MutableLiveData<String>()
    private val couponEntity = MutableLiveData<CouponsEntity>()
    fun getCouponEntityLiveData() = couponEntity
    /**
     * If either argument is null, neither text changes. For example, total 3000 with discount 3000
     * hides the original price, while discount 1000 shows it.
     */
    fun updateCouponState(totalPrice: Int?, discountValue: Int?) {
        if (totalPrice == null || discountValue == null) {
            return
        }
        couponText.setValue(PriceFormatter.formatYuanInteger(discountValue))
        // The original total is only shown while the discount stays below it.
        discountText.setValue(
            PriceFormatter.formatYuanInteger(
                if (discountValue >= totalPrice) null else totalPrice
            )
        )
    }

    val priceText = MutableLiveData<String>()
    val quantityText = MutableLiveData<String>()

    abstract fun fetchProducts(onError: () -> Unit)

    abstract fun addToCart(onSuccess: () -> Unit)

    val productsLiveData: LiveData<List<T>> = shoppingCart.map2 { map ->
        map.values.flatten()
    }

    val totalCountLiveData = shoppingCart.map2 { map ->
        map.values.flatten().sumOf {
            it.qty
        }
    }
    /**
     * Maps group index to product id to summed qty. For example, two group-0 entries with id A at
     * qty 1 and 2 give {0: {A: 3}}.
     */
    val productCountsLiveData = shoppingCart.map2 { carts ->
        carts.mapValues {
            it.value.groupBy { it.id }.mapValues {
                it.value.sumOf {
                    it.qty
                }
            }
        }
    }

    fun isLoading(): MutableLiveData<Boolean> {
        return loadingMutable
    }

    private val loadingMutable = MutableLiveData<Boolean>()
    abstract fun getLoadingLiveData(): LiveData<Boolean>
    private val progressVisibleMutable = MutableLiveData<Boolean>()
    fun getProgressVisibleLiveData(): MutableLiveData<Boolean> = progressVisibleMutable

    abstract fun getProgressLiveData(): LiveData<Boolean>

    abstract fun getTitleText(): LiveData<String>

    fun setShoppingCart(shoppingCart: MutableMap<Int, MutableList<T>>) {
        shoppingCartMutable.setValue(shoppingCart)
    }

    /**
     * Searches every group and returns the first entry with that cart id, or null when the cart is
     * unset or nothing matches.
     */
    fun findProductInCart(productInCartId: String): T? {
        return shoppingCart.value?.values?.flatten()?.find {
            it.productInCartId == productInCartId
        }
    }

    fun addToGroup(
        groupIndex: Int,
        product: T?
    ) {
        if (product == null) {
            return
        }
        // Creates the map and the group's list on first use. The product is appended even if an
        // entry with the same id exists, so duplicates become separate lines.
        val carts = shoppingCart.value ?: mutableMapOf()
        val cart = carts[groupIndex] ?: mutableListOf()
        cart.add(product)
        carts[groupIndex] = cart
        shoppingCartMutable.setValue(carts)
    }

    abstract fun updateGroupItem(groupIndex: Int, product: T)

    fun decreaseQty(product: MultipleProductPoolCartModel) {
        // Returns silently when the group or the entry is missing. The lookup uses the passed
        // product's groupIndex and productInCartId.
        val products = shoppingCart.value?.get(product.groupIndex) ?: return
        val cartProduct = products.find {
            it.productInCartId == product.productInCartId
        } ?: return
        // An entry at qty 1 is removed from its group instead of dropping to 0.
        if (cartProduct.qty == 1) {
            removeFromGroup(product.groupIndex, cartProduct.productInCartId)
        } else {
            cartProduct.qty--
            updateGroupItem(
                groupIndex = product.groupIndex,
                product = cartProduct
            )
        }
    }

    fun increaseQty(product: MultipleProductPoolCartModel) {
        val products = shoppingCart.value?.get(product.groupIndex) ?: return
        val cartProduct = products.find {
            it.productInCartId == product.productInCartId
        } ?: return
        // The stored entry is incremented in place, and isGroupFull or getGroupMaxQty is not
        // consulted here.
        cartProduct.qty++
        updateGroupItem(
            groupIndex = product.groupIndex,
            product = cartProduct
        )
    }

    fun removeFromGroup(
        groupIndex: Int,
        productInCartId: String
    ) {
        val carts = shoppingCart.value ?: mutableMapOf()
        val cart = carts[groupIndex] ?: mutableListOf()
        // Removes every entry with this id. An unknown group ends up stored as an empty list.
        cart.removeIf {
            it.productInCartId == productInCartId
        }
        carts[groupIndex] = cart
        shoppingCartMutable.setValue(carts)
    }

    fun getGroupTotalQty(groupIndex: Int): Int {
        // Sums qty over the group's entries. A missing cart or group gives null before intOrZero
        // is applied.
        return shoppingCart.value?.run {
            get(groupIndex)?.sumOf { it.qty }
        }.intOrZero()
    }

    abstract fun isGroupFull(groupIndex: Int): Boolean

    abstract fun getGroupMaxQty(groupIndex: Int): Int?

    fun clearCart() {
        // Sets a new empty map rather than clearing the existing one.
        shoppingCartMutable.setValue(mutableMapOf())
    }
}
