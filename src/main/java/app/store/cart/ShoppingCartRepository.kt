/*
 * Defines the shopping cart store: the current cart and its server cache as state flows, promotion
 * tips as one-time LiveData events, and a suspend sync that fetches the cart and reports through
 * optional callbacks. The kit info getters and setter supply the request that callers pass into
 * syncCart.
 */
package app.store.cart

import androidx.lifecycle.LiveData
import app.common.livedata.Event2
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.cart.model.Action
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import kotlinx.coroutines.flow.StateFlow

interface ShoppingCartRepository {

    val cartFlow: StateFlow<ShoppingCart?>

    val cache: StateFlow<Map<String, Any?>?>

    var menuSRKit: MenuSRKit?

    val promotionTips: LiveData<Event2<List<String>>>

    fun updateCache(cache: Map<String, Any?>?)

    suspend fun syncCart(
        action: Action = Action.NORMAL,
        srKitInfo: SrKitInfoRequest? = null,
        reserveOrder: Int,
        expectDate: String,
        operationType: Int? = null,
        onError: ((Throwable, shoppingCart: ShoppingCart?) -> Unit)? = null,
        onSuccess: ((data: ShoppingCart) -> Unit)? = null
    )

    /**
     * 更新购物车服务端返回的数据
     * @param shouldShowDialog 是否需要弹窗提示限制购买数量
     */
    fun updateShoppingCart(cart: ShoppingCart?, action: Action = Action.NORMAL, shouldShowDialog: Boolean = false)

    /**
     * Returns the kit info to send with a cart request, or null when none applies.
     */
    fun getSrKitInfoRequest(): SrKitInfoRequest?

    fun getDefaultSrKitInfo(): SrKitInfoRequest?

    fun setSrKitInfo(srKitInfo: SrKitInfoRequest?)
}
