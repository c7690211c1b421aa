/*
 * Merges two LiveData sources into one that emits a Pair of both current values whenever either
 * source changes. A source that has not emitted yet contributes null to the pair.
 */
package app.common.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * 类型A或类型B任一更新时，组合为[Pair]并更新
 */
class CombinedLiveData<A, B>(a: LiveData<A>, b: LiveData<B>) : MediatorLiveData<Pair<A?, B?>>() {
    init {
        addSource(a) { onFirstSourceChanged(a, b) }
        addSource(b) { onSecondSourceChanged(a, b) }
    }

    private fun onFirstSourceChanged(a: LiveData<A>, b: LiveData<B>) {
        this.value = a.value to b.value
    }

    private fun onSecondSourceChanged(a: LiveData<A>, b: LiveData<B>) {
        this.value = a.value to b.value
    }
}
