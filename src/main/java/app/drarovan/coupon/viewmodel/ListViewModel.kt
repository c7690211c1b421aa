package app.drarovan.coupon.viewmodel

import androidx.lifecycle.LiveData
import app.util2.map2
import androidx.lifecycle.MutableLiveData as LiveData2
import androidx.lifecycle.ViewModel

/**
 * Base for list screens; the title is derived from items unless a subclass overrides it.
 */
abstract class ListViewModel<T : Any> : ViewModel() {
    private val mutableItems = LiveData2<List<T>>()
    val items: LiveData<List<T>> = mutableItems

    val loading: LiveData2<Boolean> = LiveData2()

    open val title: LiveData<String> = items.map2(CountTitleMapper)

    /**
     * Null is accepted and stored unchanged, so observers of items must handle it.
     */
    fun setItems(list: List<T>?) {
        mutableItems.value = list
    }

    /**
     * The item a coupon id names; null where the list screen looks nothing up by id.
     */
    open fun findCouponById(couponId: String?): T? = null

    /**
     * The item a coupon code names; null where the list screen looks nothing up by code.
     */
    open fun findCouponByCode(code: String?): T? = null
}
