/*
 * Loads all cities from the data manager off the main thread when the view model is built,
 * flattens each keyed group into SortModel rows sorted by letter, and publishes them to both
 * allCities and cities. search then filters allCities into cities, and the navigator, set from
 * outside, handles closing and refocusing.
 */
package com.jaldara.cn.ui.delivery

import androidx.databinding.ObservableField

import com.jaldara.cn.common.model.delivery.SortModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class DeliveryAddressChooseCityViewModel @Inject constructor(private val mDataManager: DataManager): BaseViewModel(), GaProvider {

    /**
     * cities is the list shown and may be filtered; allCities keeps the full load for search.
     */
    val cities = ObservableField<List<SortModel>>(emptyList())
    val allCities = ObservableField<List<SortModel>>(emptyList())
    val isLoading = BehaviorSubject.create<Boolean>()
    val error = PublishSubject.create<String>()

    private var mNavigator: DeliveryAddressChooseCityNavigator? = null
    var mCity:String? = null

    interface DeliveryAddressChooseCityNavigator {
        fun clearAndFocus()
        fun close()
    }

    /**
     * isLoading stays true until the sorted list, or the load's error, reaches the main thread.
     */
    init {
        isLoading.set(true)
        // Added to onClearedDisposables so it is disposed with the view model; on error the
        // message, or the throwable's text if it has none, goes to error.
        onClearedDisposables.add(getAllCities().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    allCities.set(it)
                    cities.set(it)
                    isLoading.set(false)
                }, {
                    isLoading.set(false)
                    error.onNext(it.message ?: it.toString())
                }))
    }

    private fun getAllCities(): Observable<List<SortModel>> {
        return Observable.create {
            val data = mutableListOf<SortModel>()
            for (entry in mDataManager.getCities().entries) {
                // Each key is paired with every value in its list, so a key with two values yields
                // two SortModel rows.
                for (value in entry.value) {
                    data.add(SortModel(entry.key, value))
                }
            }
            // Sort by index letter
            if (data.size > 1) {
                data.sortWith(SortByLetterComparator())
            }
            it.onNext(data)
        }
    }

    fun setNavigator(navigator: DeliveryAddressChooseCityNavigator?) {
        this.mNavigator = navigator
    }

    fun cancelSearch() {
        mNavigator?.close()
    }

    fun clearAndFocus() {
        mNavigator?.clearAndFocus()
    }

    /**
     * An empty keyword restores all cities. Matching ignores case.
     */
    fun search(keyword: String) {
        if (keyword.isEmpty()) {
            cities.set(allCities.get())
            return
        }
        // Filters allCities, not the current list, so both narrowing and widening a keyword work;
        // a null allCities sets null.
        val data = allCities.get()?.filter {
            it.name.contains(keyword, true)
        }
        cities.set(data)
    }
}
