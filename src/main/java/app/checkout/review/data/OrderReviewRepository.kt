/*
 * Declares the shared holder for the order-review screen: the latest response, a string-keyed
 * cache, an updating flag, a bonus value and a stream of promotion tips. Callers push state in
 * through the update and set methods and observe it through the flows.
 */
package app.checkout.review.data

import com.jaldara.cn.drarovan.cart.model.Action
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface OrderReviewRepository {
    val order: Flow<OrderReviewResponse?>
    val cache: StateFlow<Map<String, Any>?>

    fun getUpdatingFlow(): Flow<Boolean>
    fun setUpdating(value: Boolean)

    fun getBonusFlow(): Flow<StarsBonus?>
    fun setBonus(bonus: StarsBonus?)
    /**
     * The action passed here is what getAction returns afterwards. Callers that omit it record
     * Action.NORMAL.
     */
    fun updateOrderReview(response: OrderReviewResponse?, action: Action = Action.NORMAL)
    fun updateCache(map: Map<String, Any>?)
    fun getPromotionTips(): SharedFlow<List<String?>?>
    fun getAction(): Action
}
