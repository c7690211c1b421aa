/*
 * Base view model for a pending order whose subclasses supply title, time and status. Each keyword
 * posted to keywordLiveData re-emits a text size of 14 for pre-orders and 16 otherwise.
 */
package home.ordercard.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

abstract class PendingOrderViewModel : ViewModel() {
    abstract val title: String?
    abstract val orderTime: Long?
    abstract val orderStatus: OrderStatus2
    val keywordLiveData = MutableLiveData<String>()

    val textSizeLiveData = keywordLiveData.map { keyword ->
        if (orderStatus == OrderStatus2.PRE_ORDER) 14 else 16
    }


}
