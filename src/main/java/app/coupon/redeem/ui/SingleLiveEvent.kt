package app.coupon.redeem.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * To overcome Android livedata is not suitable for event like singleton behavior
 * Each non-null value is passed to the observer and then reset to null,
 * so only the new triggered event by livedata will be observed
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private fun <T> notifyObserver(
            observer: Observer<in T>,
            event: SingleLiveEvent<T>,
            value: T?
        ) {
            if (value == null)
                return
            observer.onChanged(value)
            // Clearing the value starts another dispatch with null, which the check above drops.
            // Observers not yet reached receive only that null.
            event.value = null
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Wraps the observer so it never receives null.
        super.observe(owner, {
            notifyObserver(observer, this, it)
        })
    }


}
