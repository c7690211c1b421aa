/*
 * Base ViewModel for a product list. It holds loading, message, text, paging and selection state
 * for the UI, and subclasses decide how items are counted against totalCount.
 */
package app.cart.viewmodel

import app.delivery.confirm.state.CartEvent
import app.util2.intOrZero
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class ProductListViewModel<T> : ViewModel() {

    val loading = MutableLiveData<Boolean>()

    val errorMessage = MutableLiveData<String>()
    val successMessage = MutableLiveData<String>()

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
    val hint = MutableLiveData<String>()
    val items = MutableLiveData<List<T>>()

    val selected = ObservableBoolean(false)

    val emptyState = MutableLiveData<Boolean>(false)

    val position = MutableLiveData<Int>()

    val hasMore = MutableLiveData<Boolean>()

    val totalCount = MutableLiveData<Int>(0)

    abstract fun countItems(items: List<T>?): Int

    /**
     * totalCount starts at 0, so this is true until a total is set. For example, a count of 20
     * against a total of 20 is true.
     */
    fun hasReachedTotal(items: List<T>?): Boolean {
        return countItems(items) >= intOrZero(totalCount.value)
    }

    /**
     * Starts as null until a CartEvent is emitted.
     */
    val state: MutableStateFlow<CartEvent?> = MutableStateFlow<CartEvent?>(null)

}
