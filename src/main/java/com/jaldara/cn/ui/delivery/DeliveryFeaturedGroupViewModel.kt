/*
 * View model for a group of featured delivery products. Taps to view a product go straight to the
 * navigator. Add and customize first check the cart limit, then load the product detail from the
 * data manager. Adding sends that detail to the cart and passes the returned cart and the product
 * on. Customizing hands the detail to the navigator. Both flows report through isLoading and
 * error, and their subscriptions stay in disposables until onCleared.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.ViewModel

import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ShoppingCart
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.toAddProductRequest

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class DeliveryFeaturedGroupViewModel @Inject constructor(
        private val mDataManager: DataManager) : ViewModel(), GaProvider {
    interface Navigator {
        fun goToProduct(product: DeliveryMenuProductModel, position: Int)
        fun customize(product: Product, menuProduct: DeliveryMenuProductModel, position: Int)
    }

    /**
     * The host must assign this before any action runs, since reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    val productAdded: PublishSubject<Product> = PublishSubject.create()
    val error: PublishSubject<String> = PublishSubject.create()
    /**
     * A BehaviorSubject replays the latest loading flag to a subscriber that arrives mid-request.
     */
    val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    var disposables = CompositeDisposable()

    fun viewProduct(product: DeliveryMenuProductModel, position: Int) {
        navigator.goToProduct(product, position)
    }

    /**
     * When the cart manager reports the limit, this emits "cart-full" and returns before any
     * request is made.
     */
    fun addProduct(product: DeliveryMenuProductModel) {
        if (ShoppingCartManager.reachLimit()) {
            error.set("cart-full")
            return
        }
        /**
         * Steps:
         * 1. Get product detail
         * 2. Add to cart
         */
        disposables.add(mDataManager.getProductDetail(product.id, true)
                .doOnSubscribe { isLoading.set(true) }
                .doFinally { isLoading.set(false) }
                .flatMap {
                    // Single.just(it) carries the already-loaded detail alongside the add-to-cart
                    // call, so the success handler receives both as one Pair.
                    Single.zip(
                            mDataManager.addProductToCart(it.toAddProductRequest(mDataManager)),
                            Single.just(it),
                            BiFunction<ShoppingCart, Product, Pair<ShoppingCart, Product>> { shoppingCart,
                                                                                             product ->
                                Pair(shoppingCart, product)
                            })
                }
                .subscribe({
                    // The returned cart is stored first, then the added product is emitted.
                    ShoppingCartManager.updateCart(it.first)
                    productAdded.set(it.second)
                }) {
                    // A DataException yields an encoded error and also goes to item-unavailable
                    // handling with the product's name; any other failure becomes "add-fail".
                    if (it is DataException) {
                        error.set(DeliveryCodeUtil.encode(it))
                        DeliveryCodeUtil.handleItemUnavailable(it, product.name, this)
                    } else {
                        error.set("add-fail")
                    }
                })
    }

    fun customizeProduct(product: DeliveryMenuProductModel, position: Int) {
        if (ShoppingCartManager.reachLimit()) {
            error.set("cart-full")
            return
        }
        disposables.add(mDataManager.getProductDetail(product.id, true)
                .doOnSubscribe { isLoading.set(true) }
                .doFinally { isLoading.set(false) }
                .subscribe({
                    // The original menu model and position go along with the loaded detail.
                    navigator.customize(it, product, position)
                }) {
                    // Unlike addProduct, no item-unavailable handling runs here.
                    if (it is DataException) {
                        error.set(DeliveryCodeUtil.encode(it))
                    } else {
                        error.set("add-fail")
                    }
                })
    }

    public override fun onCleared() {
        super.onCleared()
        // Clearing disposes in-flight requests so their callbacks stop, and it leaves the
        // container usable, unlike dispose.
        disposables.clear()
    }
}
