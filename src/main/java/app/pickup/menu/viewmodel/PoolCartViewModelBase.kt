/*
 * Abstract ViewModel whose subclasses must supply subtotal and total price text as read-only
 * LiveData.
 */
package app.pickup.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class PoolCartViewModelBase<T> : ViewModel() {
    abstract fun getSubtotalText(): LiveData<String>
    abstract fun getTotalText(): LiveData<String>
}
