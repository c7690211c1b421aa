package com.jaldara.cn.common.realm

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmObject

class LiveRealmObjectData<T: RealmObject>(val obj: T) : LiveData<T>() {
    private val listener: RealmChangeListener<T>

    init {
        // LiveData.setValue must run on the main thread, so construct this there; observers get
        // the object at once.
        value = obj

        // Keep this exact instance so onInactive can remove it.
        listener = RealmChangeListener<T> { result -> value = result }
    }

    /**
     * start listening to changes when this [androidx.lifecycle.LiveData] has observers.
     */
    public override fun onActive() {
        // Failures are only printed, so observers keep the last value but get no updates.
        try {
            obj.addChangeListener (listener)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Stop listening to changes when this [androidx.lifecycle.LiveData] doesn't have any observers.
     */
    public override fun onInactive() {
        try {
            obj.removeChangeListener(listener)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
