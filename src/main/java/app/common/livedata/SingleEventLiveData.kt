/*
 * Hands each non-null value to the wrapped observer once, then resets the value to null. An
 * observer that subscribes later therefore does not receive the same event again.
 */
package app.common.livedata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 仅会执行一次结果，用于保证Observer不会对同一事件做出多次响应
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {
    public override fun observe(
        owner: androidx.lifecycle.LifecycleOwner,
        observer: Observer<in T>
    ) {
        super.observe(owner, Observer {
            dispatchToObserver(observer, it)
        })
    }

    private fun dispatchToObserver(observer: Observer<in T>, value: T?) {
        // Null values are skipped, including the reset made below.
        if (value == null) return
        observer.onChanged(value)
        this.value = null
    }

    fun setEventValue(value: T) {
        postValue(value)
    }
}
