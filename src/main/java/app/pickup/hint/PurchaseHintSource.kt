/*
 * Contract for a hint publisher: suppress limited hints, push updates, expose the event stream,
 * and release resources when done.
 */
package app.pickup.hint

import androidx.lifecycle.LiveData
import app.common.livedata.Event2
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper

interface PurchaseHintSource {
    fun suppressHint()
    fun updateLimitPurchaseHint(limited: Boolean = false, limitTime: Long = 0L, hintList: List<String>?)
    fun getHintData(): LiveData<Event2<PurchaseHintWrapper>>
    fun destroy()
}
