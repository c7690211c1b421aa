/*
 * Generic base ViewModel for a confirmation step. It holds a caller-supplied value of type T in
 * LiveData, and subclasses provide customizations, totals, texts, status and submit state.
 */
package app.cart.viewmodel

import androidx.lifecycle.LiveData
import com.jaldara.cn.drarovan.confirm.entry.response.Customization
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class ConfirmViewModel<T> : ViewModel() {

    val value = MutableLiveData<T>()

    abstract val customizations: LiveData<List<Customization>?>
    abstract val quantityTotal: LiveData<Int?>
    abstract val title: LiveData<String?>
    abstract val subtitle: LiveData<String?>

    val quantity = MutableLiveData<Int>()

    abstract val status: LiveData<Int?>

    abstract val isSubmitEnabled: LiveData<Boolean?>

    /**
     * This assigns MutableLiveData.value, which must run on the main thread.
     */
    fun setValue(value: T) {
        this.value.value = value
    }
}
