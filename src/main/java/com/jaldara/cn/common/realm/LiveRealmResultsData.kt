package com.jaldara.cn.common.realm

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class LiveRealmResultsData<T: RealmModel>(val realmResults: RealmResults<T>) : LiveData<RealmResults<T>>() {
    private val listener: RealmChangeListener<RealmResults<T>>

    init {
        // Seeded through setValue, so construction must happen on the main thread; first observers
        // receive these results immediately.
        value = realmResults

        // Held in a field because removal needs the same listener instance.
        listener = RealmChangeListener<RealmResults<T>> { results -> value = results }
    }

    /**
     * start listening to changes when this [androidx.lifecycle.LiveData] has observers.
     */
    public override fun onActive() {
        // Exceptions are only printed; observers then see no further updates.
        try {
            realmResults.addChangeListener (listener)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Stop listening to changes when this [androidx.lifecycle.LiveData] doesn't have any observers.
     */
    public override fun onInactive() {
        try {
            realmResults.removeChangeListener(listener)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
