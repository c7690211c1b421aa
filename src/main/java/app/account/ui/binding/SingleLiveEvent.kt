/*
 * One-shot LiveData: emit posts a value from any thread, and each wrapped observer delivers a
 * non-null value once and then resets it to null so it is not replayed.
 */
package app.account.ui.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveEvent<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> {
            if (it != null) {
                observer.onChanged(it)
                // Resetting to null dispatches again to the observers, and the null check above
                // ignores that dispatch.
                value = null
            }
        })
    }

    fun emit(data: T) {
        postValue(data)
    }
}
