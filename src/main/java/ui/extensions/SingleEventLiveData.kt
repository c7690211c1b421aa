package ui.extensions

import j.q.LifecycleOwner
import j.q.Observer
import j.q.g0_2

/**
 *  Une sorte de liveData utilisé pour les évènements devant être executés une seule fois
 *
 *  De part sa conception, seul le premier observateur pourra recevoir l'évènement
 */
class SingleEventLiveData<T> : g0_2<T>() {

    private companion object {
        /**
         * A null value never reaches the observer. Each non-null value is passed to onChanged, and
         * then n(null) is called.
         */
        @JvmStatic
        private fun <T> Observer<in T>.dispatchOnce(liveData: SingleEventLiveData<T>, value: T?) {
            value?.run {
                onChanged(this)
                liveData.n(null)
            }
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Every observer is wrapped, so no registered observer ever receives a null value.
        super.observe(owner, Observer { data -> observer.dispatchOnce(this, data) })
    }

    fun updateValue(value: T) = l(value)
}
