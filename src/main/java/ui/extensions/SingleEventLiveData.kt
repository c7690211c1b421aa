package ui.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 *  Une sorte de liveData utilisé pour les évènements devant être executés une seule fois
 *
 *  De part sa conception, seul le premier observateur pourra recevoir l'évènement
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    private companion object {
        /**
         * A null value never reaches the observer. Each non-null value is passed to onChanged, and
         * then n(null) is called.
         */
        @JvmStatic
        private fun <T> Observer<in T>.dispatchOnce(liveData: SingleEventLiveData<T>, value: T?) {
            value?.run {
                onChanged(this)
                liveData.value = null
            }
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Every observer is wrapped, so no registered observer ever receives a null value.
        super.observe(owner, Observer { data -> observer.dispatchOnce(this, data) })
    }

    fun updateValue(value: T) = postValue(value)
}
