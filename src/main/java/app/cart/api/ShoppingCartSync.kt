package app.cart.api

import androidx.lifecycle.LiveData
import app.common.livedata.Event2
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.cart.model.Action
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import kotlinx.coroutines.flow.StateFlow

/** Contract for cart state and cart-API synchronisation. */
interface ShoppingCartSync {

    /** Reactive flow of the current [ShoppingCart]. */
    val cartFlow: StateFlow<ShoppingCart?>

    /** Updates the current cart. */
    fun updateShoppingCart(cart: ShoppingCart, action: Action = Action.NORMAL, forceUpdate: Boolean = false)

    /**
     * Synchronise the cart with the backend via the underlying cart API.
     *
     * [onError] / [onSuccess] are optional callbacks.
     */
    suspend fun syncCart(
        action: Action = Action.NORMAL,
        srKitInfoRequest: SrKitInfoRequest? = null,
        reserveType: Int,
        expectDate: String?,
        operationType: Int? = null,
        onError: ((Throwable, ShoppingCart?) -> Unit)? = null,
        onSuccess: ((ShoppingCart?) -> Unit)? = null,
    )

    /** Current [Action]. */
    val action: Action

    /** Current MenuSRKit. */
    var menuSrKit: MenuSRKit?

    /** Mutable sr-kit request. */
    var srKitRequest: SrKitInfoRequest?

    /** Sr-kit info request. */
    val srKitInfo: SrKitInfoRequest?

    /** Set of cart-item keys. */
    val cartItemIds: Set<String>

    /** Remove a single cart item by key. */
    fun removeCartItem(key: String?)

    /** Resets the sync state. */
    fun resetSyncState()

    /** Cache map reactive flow. */
    val cache: StateFlow<Map<String, Any?>>

    /** Write entries into the cache map. */
    fun updateCache(entries: Map<String, Any?>)

    /** LiveData of key lists after each sync. */
    val syncResult: LiveData<Event2<List<String>>>
}
