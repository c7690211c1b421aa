/*
 * Turns limit-purchase updates into Event2-wrapped PurchaseHintWrapper values on a LiveData, which
 * getPurchaseHints exposes read-only. A flag set by suppressHint blocks open-state hints. An
 * observer registered forever in init clears that flag each time ModStoreManagement.selectedStore
 * emits, so destroy must be called to unregister it.
 */
package app.delivery.menu.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.common.livedata.Event2

import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper

open class PurchaseHintManagerImpl() : PurchaseHintManager {

    private var hintSuppressed: Boolean = false
    private val hintLiveData: MutableLiveData<Event2<PurchaseHintWrapper?>> = MutableLiveData()
    /**
     * The same object as hintLiveData, typed read-only for observers.
     */
    private val purchaseHints: LiveData<Event2<PurchaseHintWrapper?>> = hintLiveData
    override fun getPurchaseHints(): LiveData<Event2<PurchaseHintWrapper?>> {
        return purchaseHints
    }

    // 门店变化时重新允许提示
    private val storeChangeObserver: Observer<Any?> = Observer { onStoreChanged(it) }

    init {
        ModStoreManagement.selectedStore.observeForever(storeChangeObserver)
    }

    override fun suppressHint() {
        hintSuppressed = true
    }

    private fun onStoreChanged(ownerStoreModel: Any?) {
        hintSuppressed  = false
    }

    override fun updateLimitPurchaseHint(isOpen: Boolean, openMillis: Long, ranges: List<String>?) {
        if (isOpen) {
            if (!hintSuppressed) {
                val purchaseHintEntry = PurchaseHintWrapper(ranges, openMillis, true)
                // This is a LiveData setValue, so it must be called on the main thread.
                hintLiveData.value = Event2(purchaseHintEntry)
            }
        } else {
            // Closed-state hints ignore the suppression flag and are always published.
            val hintWrapper = PurchaseHintWrapper(ranges, openMillis, false)
            hintLiveData.value = Event2(hintWrapper)
        }
    }

    override fun destroy() {
        // Without this call, the forever observer keeps this instance referenced by selectedStore.
        ModStoreManagement.selectedStore.removeObserver(storeChangeObserver)
    }
}
