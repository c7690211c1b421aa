/*
 * Fetches a promotion entry for an order channel, optionally sending the ids of orders created
 * today, and keeps the latest successful result. Callers set entryCallback, then call a load
 * method; on success the entry is stored and passed to the callback.
 */
package com.jaldara.cn.account.order.viewmodel.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.data.repository.AccountRepository
import app.order.type.isTodayString
import com.jaldara.cn.account.order.entry.OrderType
import com.jaldara.cn.account.order.entry.history.PromotionQueryBody
import com.jaldara.cn.account.order.entry.history.response.PromotionEntry
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.model.OrderingHistoryOrderData
import kotlinx.coroutines.launch

class PromotionViewModel(private val accountRepository: AccountRepository) : ViewModel() {

    var promotionEntry: PromotionEntry? = null
    /**
     * Defaults to a no-op, so a result that arrives before a caller assigns it is only kept in
     * promotionEntry.
     */
    var entryCallback: ((PromotionEntry?) -> Unit) = {}

    fun getTodayOrderIds(orderList: List<OrderingHistoryOrderData>): List<String> {
        val todayOrderList = orderList.filter { it.status?.createTime.isTodayString() }
        // A null id becomes an empty string, so the result has one element per order created
        // today.
        return todayOrderList.map { it.id ?: "" }
    }

    fun fetchPromotionEntry(orderType: OrderType?, todayOrderIdList: List<String>) {
        viewModelScope.launch {
            val resource = accountRepository.queryPromotions(
                PromotionQueryBody(
                    orders = todayOrderIdList,
                    channel = orderType?.name ?: ""
                )
            )
            // Other statuses change nothing: the previous entry stays and the callback is not
            // called. On success the callback may still receive null when the response has no
            // entry.
            if (resource.status == State.SUCCESS) {
                promotionEntry = resource.data?.entry
                entryCallback(resource.data?.entry)
            }
        }
    }

    fun loadPromotionEntryForToday(orderType: OrderType) {
        fetchPromotionEntry(orderType, listOf())
    }

    fun loadPromotionEntryForHistory(orderType: OrderType, historyOrderList: List<OrderingHistoryOrderData>) {
        val todayOrderIds = getTodayOrderIds(historyOrderList)
        fetchPromotionEntry(orderType, todayOrderIds)
    }

}
