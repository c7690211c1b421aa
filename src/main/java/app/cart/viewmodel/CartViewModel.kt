/*
 * Base ViewModel for the cart screen. It derives hint text and hint colour from the cart that
 * subclasses provide and leaves loading, syncing and product reduction to them.
 */
package app.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.util2.parseColorOrNull
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class CartViewModel : ViewModel() {

    abstract val cart: LiveData<ShoppingCart>

    val isLoading = MutableLiveData<Boolean>()

    val hintTextSource = MutableLiveData<String>()

    /**
     * Lazy because cart is abstract. A subclass's backing field is not yet set while this
     * constructor runs, so mapping it eagerly would read an uninitialised value.
     */
    val hintText: LiveData<String?> by lazy {
        cart.map { it?.promotionHint?.hintText }
    }

    val hintColor: LiveData<Int?> by lazy {
        // The result is null when the cart has no hint or colour, or when parseColorOrNull returns
        // null.
        cart.map { it?.promotionHint?.backgroundColor?.parseColorOrNull() }
    }

    /**
     * The summary's subtitle: the cart's promotion hint (HTML), hidden when empty.
     */
    val subtitle: LiveData<String?> get() = hintText

    abstract fun withCart(action: () -> Unit)

    abstract fun refresh()

    abstract fun syncCart(onSuccess: ((ShoppingCart) -> Unit)? = null)

    abstract fun reduceProducts(product: CartAddProduct? = null, products: List<CartAddProduct>? = null, onSuccess: ((ShoppingCart) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null)

    abstract fun clearSrKit()

}
