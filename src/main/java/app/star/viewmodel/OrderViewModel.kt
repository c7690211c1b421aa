/*
 * Shared base for order screens that exposes loading, action buttons, error text and load status
 * as LiveData, with status starting at LOADING. Subclasses supply refreshOrder, whose delayTime
 * defaults to zero.
 */
package app.star.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cart.hint.ActionButton2

abstract class OrderViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val orders = MutableLiveData<List<ActionButton2>>()
    val errorMessage = MutableLiveData<String>()
    var orderId: Long? = null
    val status = MutableLiveData(LoadState.LOADING)

    abstract fun refreshOrder(orderNo: String, delayTime: Long = 0)
}
