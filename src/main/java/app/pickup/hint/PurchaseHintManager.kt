/*
 * Publishes limited-purchase hints, each wrapped in Event2, through a LiveData, and lets callers
 * silence limited hints until the selected pickup store next emits. The constructor attaches a
 * forever observer to the selected store, so destroy must run to detach it. Every emission from
 * that store clears the suppression flag.
 */
package app.pickup.hint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.common.livedata.Event2
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper

open class PurchaseHintManager : PurchaseHintSource {

    private val hintLiveData = MutableLiveData<Event2<PurchaseHintWrapper>>()
    val hint: LiveData<Event2<PurchaseHintWrapper>> = hintLiveData
    var hintSuppressed = false

    private val hintObserver = Observer<Any> {
        onHintEvent(it)
    }

    init {
        PickupStoreManager.getSelectedStore().observeForever(hintObserver)
    }

    private fun onHintEvent(@Suppress("UNUSED_PARAMETER") unused: Any?) {
        hintSuppressed = false
    }

    override fun suppressHint() {
        hintSuppressed = true
    }

    /**
     * Limited hints are dropped while suppressed. A non-limited update is always published, even
     * when suppressed, and leaves the flag unchanged.
     */
    override fun updateLimitPurchaseHint(limited: Boolean, limitTime: Long, hintList: List<String>?) {
        if(limited) {
            if (!hintSuppressed) {
                hintLiveData.value =
                    Event2(
                        PurchaseHintWrapper(hintList, limitTime, true)
                    )
            }
        } else {
            hintLiveData.value =
                Event2(
                    PurchaseHintWrapper(hintList, limitTime, false)
                )
        }
    }

    override fun getHintData(): LiveData<Event2<PurchaseHintWrapper>> {
        return this.hint
    }

    override fun destroy() {
        PickupStoreManager.getSelectedStore().removeObserver(hintObserver)
    }
}
