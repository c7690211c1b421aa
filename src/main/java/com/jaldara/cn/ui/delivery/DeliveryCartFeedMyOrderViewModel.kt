/*
 * Backs the cart order list. It mirrors the shared ShoppingCartManager cart into productList and
 * turns user actions (duplicate, decrement or remove, edit, clear) into DataManager requests. Each
 * request raises isLoading while subscribed and lowers it when it finishes. Failures are reported
 * as string codes on error. On success the returned cart is handed to ShoppingCartManager, and
 * this view model's own listener then refreshes productList. A Navigator must be set before view
 * and edit actions do anything, and onCleared releases the realm, the subscriptions and the
 * listener.
 */
package com.jaldara.cn.ui.delivery

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.jaldara.cn.common.model.delivery.AddExtra
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ProductInCart
import com.jaldara.cn.common.model.delivery.ShoppingCart
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.toDeleteProductRequest
import com.jaldara.cn.core.extension.toUpdateProductRequest

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.realm.Realm

import javax.inject.Inject

class DeliveryCartFeedMyOrderViewModel @Inject constructor(
        private val mRealm: Realm,
        private val mDataManager: DataManager) : BaseViewModel(), GaProvider {
    val productList: ObservableField<List<ProductInCart>> = ObservableField()
    var editable: ObservableBoolean = ObservableBoolean(true)
    val error = PublishSubject.create<String>()
    val isLoading = BehaviorSubject.create<Boolean>()
    private var mNavigator: Navigator? = null
    /**
     * Keeps productList in step with the shared cart. A null cart clears the list instead of
     * leaving stale items on screen.
     */
    private val mCartListener = object:ShoppingCartManager.OnCartChangedListener {
        override fun onCartChanged(cart: ShoppingCart?) {
            if (cart != null) {
                productList.set(cart.products)
            } else {
                productList.set(null)
            }
        }
    }
    /**
     * Holds every request subscription started here so onCleared can cancel them all at once.
     */
    val disposables = CompositeDisposable()

    /**
     * Implemented by the screen. Calls are dropped silently while no navigator is set.
     */
    interface Navigator {
        fun goProduct(productInCart: ProductInCart)
        fun updateProduct(product: Product, productInCart: ProductInCart)
    }

    /**
     * Registers for future changes and then seeds the list from the current cart, so existing
     * items appear before any change event. If there is no cart yet, productList stays unset.
     */
    init {
        ShoppingCartManager.addListener(mCartListener)
        ShoppingCartManager.getCart()?.products?.let {
            productList.set(it)
        }
    }
    fun setNavigator(navigator: Navigator) {
        mNavigator = navigator
    }

    fun viewProduct(productInCart: ProductInCart) {
        mNavigator?.goProduct(productInCart)
    }

    fun duplicateProduct(productInCart: ProductInCart) {
        // The limit is checked before any request, so a full cart only sets "cart-full" and no
        // network call is made.
        val hasReachedCartLimit = ShoppingCartManager.reachLimit()
        if (hasReachedCartLimit) {
            error.set("cart-full")
        } else {
            // Existing add-ons are copied as id and qty pairs so the update keeps them. Only the
            // quantity changes, for example from 2 to 3.
            val extra = productInCart.addExtra?.map {
                AddExtra(it.id,it.qty)
            }
            val updateRequestBody = productInCart.toUpdateProductRequest(mDataManager, productInCart.qty + 1, productInCart.specId, extra)
            val disposable = mDataManager.updateProductInCart(updateRequestBody)
                    .doOnSubscribe { isLoading.set(true) }
                    .doFinally { isLoading.set(false) }
                    .subscribe(
                            {t ->
                                ShoppingCartManager.updateCart(t)
                            }
                            ,{t ->
                                if (t is DataException) {
                                    // A DataException is turned into a code by DeliveryCodeUtil,
                                    // and any other failure falls back to "add-fail".
                                    error.set(DeliveryCodeUtil.encode(t))
                                } else {
                                    error.set("add-fail")
                                }
                            }
                    )
            disposables.add(disposable)
        }
    }

    fun removeProduct(productInCart: ProductInCart) {
        // A line with quantity 1 is deleted rather than updated to 0. Any other quantity goes down
        // by one, for example from 3 to 2, and keeps its add-ons.
        if (productInCart.qty == 1) {
            val disposable = mDataManager.deleteProductInCart(productInCart.toDeleteProductRequest(mDataManager))
                    .doOnSubscribe { isLoading.set(true) }
                    .doFinally { isLoading.set(false) }
                    .subscribe(
                            {
                                ShoppingCartManager.updateCart(it)
                            },
                            {
                                error.set("remove-fail")
                            }
                    )
            disposables.add(disposable)
        } else {
            val extra = productInCart.addExtra?.map {
                AddExtra(it.id,it.qty)
            }
            val updateRequestBody = productInCart.toUpdateProductRequest(mDataManager, productInCart.qty - 1, productInCart.specId, extra)
            val disposable = mDataManager.updateProductInCart(updateRequestBody)
                    .doOnSubscribe { isLoading.set(true) }
                    .doFinally { isLoading.set(false) }
                    .subscribe(
                            {t ->
                                ShoppingCartManager.updateCart(t)
                            }
                            ,{t ->
                                if (t is DataException) {
                                    error.set(DeliveryCodeUtil.encode(t))
                                } else {
                                    error.set("remove-fail")
                                }
                            }
                    )
            disposables.add(disposable)
        }
    }

    fun updateProduct(productInCart: ProductInCart) {
        // Fetches the full product detail before editing, so the navigator receives both the
        // product and the cart line.
        val disposable = mDataManager.getProductDetail(productInCart.id, true)
                .doOnSubscribe { isLoading.set(true) }
                .doFinally { isLoading.set(false) }
                .subscribe(
                        {
                            // Navigation happens only for type values 6 and 5. Any other type
                            // finishes loading with no navigation and no error.
                            if (it.type == 6 || it.type == 5) {
                                mNavigator?.updateProduct(it, productInCart)
                            }
                        },
                        {
                            error.set("fetch-product-fail")
                        }
                )
        disposables.add(disposable)
    }

    fun clearCart() {
        sendGaEvent(GaEnum.review_order_tap_to_clear_order)
        // The clear response is not used. Instead syncCart reloads the cart, and the listener then
        // updates productList.
        val disposable = mDataManager.clearCart()
                .doOnSubscribe { isLoading.set(true) }
                .doFinally { isLoading.set(false) }
                .subscribe(
                        {
                            ShoppingCartManager.syncCart()
                        },
                        {}
                )

        disposables.add(disposable)
    }

    /**
     * Clearing the disposables stops late responses from touching this view model. Removing the
     * listener stops the shared manager from holding a reference to it.
     */
    override fun onCleared() {
        super.onCleared()
        mRealm.close()
        disposables.clear()
        ShoppingCartManager.removeListener(mCartListener)
    }
}
