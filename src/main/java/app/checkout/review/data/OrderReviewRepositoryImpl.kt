/*
 * Keeps order-review state in memory in StateFlows that hold the latest value. updateOrderReview
 * is the single entry point that feeds three of them at once: it records the action, publishes the
 * order, emits the response's promotion tips on a background coroutine and replaces the cache with
 * the response's cache map.
 */
package app.checkout.review.data

import com.jaldara.cn.drarovan.cart.model.Action
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OrderReviewRepositoryImpl : OrderReviewRepository, CoroutineScope {
    private val orderState = MutableStateFlow<OrderReviewResponse?>(null)
    override val order: Flow<OrderReviewResponse?> = orderState
    private val updatingState = MutableStateFlow(false)
    private val updatingFlow: Flow<Boolean> = updatingState

    private val cacheState = MutableStateFlow<Map<String, Any>?>(null)
    override val cache = cacheState.asStateFlow()

    /**
     * This flow has no replay. A subscriber only sees tips emitted while it is collecting, unlike
     * the StateFlows above, which hand new collectors their current value.
     */
    private val promotionTipsChannel = MutableSharedFlow<List<String?>?>()
    private val promotionTips = promotionTipsChannel.asSharedFlow()

    private val bonusState = MutableStateFlow<StarsBonus?>(null)
    private var action: Action = Action.NORMAL

    override fun setBonus(bonus: StarsBonus?) {
        // getBonusFlow is overridden with the narrower MutableStateFlow return type, so this
        // setter can write through it.
        getBonusFlow().value = bonus
    }

    override fun getBonusFlow(): MutableStateFlow<StarsBonus?> {
        return bonusState
    }

    override fun updateCache(map: Map<String, Any>?) {
        cacheState.value = map
    }

    override fun getPromotionTips(): SharedFlow<List<String?>?> {
        return promotionTips
    }

    override fun getUpdatingFlow(): Flow<Boolean> {
        return updatingFlow
    }

    override fun updateOrderReview(response: OrderReviewResponse?, action: Action) {

        // The action is stored before the order is published, so a collector reacting to the new
        // order already sees the matching getAction value.
        this.action = action
        orderState.value = response

        // Emitting on a launched coroutine keeps this method from suspending. As a result, the
        // tips may reach collectors after the order and cache values have already changed.
        launch {
            promotionTipsChannel.emit(response?.promotionTips)
        }

        // A null response clears the cache to null. Otherwise the response's cache is cast to
        // Map<String, Any>? without a type check.
        updateCache(response?.cache as Map<String, Any>?)
    }

    override fun getAction(): Action {
        return action
    }

    override fun setUpdating(value: Boolean) {
        updatingState.value = value
    }


    /**
     * Each access returns Dispatchers.IO, so launched coroutines run on the IO pool.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
