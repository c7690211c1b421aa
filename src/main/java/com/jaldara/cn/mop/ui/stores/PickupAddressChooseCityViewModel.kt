/*
 * Loads the pickup city map once when the view model is built and flattens it into a list of
 * PickupSortModel sorted by letter, plus a list of index letters. Both are exposed through
 * LiveData and an ObservableField. filterByKeyword narrows filteredCities from the full sortModels
 * list, so it only gives results after onCitiesLoaded has run. loadingSubject reports whether the
 * load is in progress.
 */
package com.jaldara.cn.mop.ui.stores

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util2.toBooleanOrFalse
import app.mop.confirm.errors.MopDataManager
import app.mop.delivery.ui.subjectOnNext
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.common.entry.PickupCity
import com.jaldara.cn.mop.common.entry.PickupSortModel
import io.reactivex.subjects.BehaviorSubject

class PickupAddressChooseCityViewModel(
    mopDataManager: MopDataManager
) : BaseViewModel() {

    val sortModels = MutableLiveData<List<PickupSortModel>>()

    val cityNames = MutableLiveData<List<String>?>()

    val filteredCities = ObservableField<List<PickupSortModel>?>(emptyList())

    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        // Emits true before the subscription's doOnSubscribe fires, so observers see loading at
        // once; doFinally emits false after both success and error.
        loadingSubject.subjectOnNext(true)
        onClearedDisposables.add(mopDataManager.getCityList().doOnSubscribe { showLoading() }.doFinally { hideLoading() }
            .subscribe(::onCitiesLoaded, ::onCitiesError))
    }

    private fun showLoading() {
        loadingSubject.subjectOnNext(true)
    }

    private fun hideLoading() {
        loadingSubject.subjectOnNext(false)
    }

    private fun onCitiesLoaded(map: HashMap<String, ArrayList<PickupCity>>) {
        val citySortedModels = mutableListOf<PickupSortModel>()
        // Starts with "#" and gains the map key once per city, so a key with three cities appears
        // three times; after reverse() the "#" ends up last.
        val cityNames = mutableListOf("#")
        map.entries.forEach { entry ->
            entry.value.forEach {
                citySortedModels.add(PickupSortModel(entry.key, it.cityZh, it.cityEn))
                cityNames.add(entry.key)
            }
        }
        if (citySortedModels.size > 1) {
            citySortedModels.sortBy {
                it.letter
            }
        }
        cityNames.reverse()
        sortModels.value = citySortedModels
        this.cityNames.value = cityNames.toList()
        filteredCities.set(citySortedModels)
        loadingSubject.subjectOnNext(false)
    }

    private fun onCitiesError(e: Throwable) {
        cityNames.value = null
    }

    fun onKeywordChanged(keyword: String) {

    }

    fun filterByKeyword(keyword: String) {
        // An empty keyword shows every city again.
        if (keyword.isEmpty()) {
            filteredCities.set(sortModels.value)
            return
        }
        // Matches case-insensitively on either name; a null name gives null from the safe call,
        // which goes through toBooleanOrFalse; if sortModels is still unset, filteredCities
        // becomes null.
        filteredCities.set(sortModels.value?.filter {
            it.nameZh?.contains(keyword, ignoreCase = true).toBooleanOrFalse()
                    || it.nameEn?.contains(keyword, ignoreCase = true).toBooleanOrFalse()
        })
    }
}
