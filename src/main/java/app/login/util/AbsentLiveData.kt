package app.login.util

import androidx.lifecycle.LiveData

/** A LiveData that holds null: what a switchMap hands out while there is nothing to load. */
class AbsentLiveData<T> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> = AbsentLiveData()
    }
}
