/*
 * Base ViewModel whose size LiveData follows input through LengthMapper.
 */
package app.order.pending.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.util2.intOrZero

abstract class StringTransformViewModel : ViewModel() {
    // Inputs of 12 or more characters map to 14, shorter ones to 16
    class LengthMapper : Function<String?, Int> {
        override fun apply(input: String?): Int {
            return if (input?.length.intOrZero() >= 12) 14 else 16
        }
    }

    val input = MutableLiveData<String>()

    /**
     * An 11-character input yields 16. size has no value until input is set and size is observed.
     */
    val size = Transformations.map(input, LengthMapper())
}
