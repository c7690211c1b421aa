/*
 * Extension functions merge two to five LiveData sources into one MediatorLiveData. Each source is
 * registered with addSource, and when any one emits, transform reruns with that new value plus the
 * current values of the others. Sources that have not yet emitted are passed as null, so every
 * transform parameter is nullable. The mediator observes its sources only while it is itself
 * active.
 */
package app.util3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T, W, X, Y, Z, R> LiveData<T>.combine5(
    source1: LiveData<W>,
    source2: LiveData<X>,
    source3: LiveData<Y>,
    source4: LiveData<Z>,
    transform: (T?, W?, X?, Y?, Z?) -> R
): MediatorLiveData<R> {
    // Every emission produces a new result, so two sources changing in turn yield two values, the
    // first computed with the second's old value.
    val combinedLiveData = MediatorLiveData<R>()
    combinedLiveData.addSource(this) {
        combinedLiveData.value = transform(it, source1.value, source2.value, source3.value, source4.value)
    }

    combinedLiveData.addSource(source1) {
        combinedLiveData.value = transform(this.value, it, source2.value, source3.value, source4.value)
    }

    combinedLiveData.addSource(source2) {
        combinedLiveData.value = transform(this.value, source1.value, it, source3.value, source4.value)
    }

    combinedLiveData.addSource(source3) {
        combinedLiveData.value = transform(this.value, source1.value, source2.value, it, source4.value)
    }

    combinedLiveData.addSource(source4) {
        combinedLiveData.value = transform(this.value, source1.value, source2.value, source3.value, it)
    }

    return combinedLiveData
}

fun <T, X, Y, Z, R> LiveData<T>.combine4(
    source1: LiveData<X>,
    source2: LiveData<Y>,
    source3: LiveData<Z>,
    transform: (T?, X?, Y?, Z?) -> R
): MediatorLiveData<R> {
    val combinedLiveData = MediatorLiveData<R>()
    combinedLiveData.addSource(this) {
        combinedLiveData.value = transform(it, source1.value, source2.value, source3.value)
    }

    combinedLiveData.addSource(source1) {
        // Here value resolves to the receiver LiveData's current value, since the observer lambda
        // has no receiver of its own.
        combinedLiveData.value = transform(value, it, source2.value, source3.value)
    }

    combinedLiveData.addSource(source2) {
        combinedLiveData.value = transform(value, source1.value, it, source3.value)
    }

    combinedLiveData.addSource(source3) {
        combinedLiveData.value = transform(value, source1.value, source2.value, it)
    }

    return combinedLiveData
}

fun <W, X, Y, Z> LiveData<W>.combine3(
    source1: LiveData<X>,
    source2: LiveData<Y>,
    transform: (W?, X?, Y?) -> Z
): MediatorLiveData<Z> {
    val combinedLiveData = MediatorLiveData<Z>()
    combinedLiveData.addSource(this) {
        // Reading value and source1.value instead of it gives the same result, because a source's
        // value already holds the emitted item when its observers run.
        combinedLiveData.value = transform(value, source1.value, source2.value)
    }

    combinedLiveData.addSource(source1) {
        combinedLiveData.value = transform(value, source1.value, source2.value)
    }

    combinedLiveData.addSource(source2) {
        combinedLiveData.value = transform(value, source1.value, source2.value)
    }

    return combinedLiveData
}

fun <X, Y, Z> LiveData<X>.combine2(
    liveData: LiveData<Y>,
    transform: (X?, Y?) -> Z
): MediatorLiveData<Z> {
    // Example: if this holds 3 and liveData has not emitted, transform receives (3, null).
    val combinedLiveData = MediatorLiveData<Z>()

    combinedLiveData.addSource(this) {
        combinedLiveData.value = transform(value, liveData.value)
    }

    combinedLiveData.addSource(liveData) {
        combinedLiveData.value = transform(value, liveData.value)
    }

    return combinedLiveData
}
