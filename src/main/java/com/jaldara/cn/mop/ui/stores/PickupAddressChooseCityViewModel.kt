package com.jaldara.cn.mop.ui.stores

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.core.shared.common.util.toBooleanOrFalse
import app.core.shared.mop.data.MopDataManager
import app.core.shared.mop.data.rx.subjectOnNext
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
        // Loading is raised before subscribing, so a late observer of the BehaviorSubject already
        // sees true; doFinally clears it on success, error or dispose.
        subjectOnNext(loadingSubject, true)
        onClearedDisposables.add(mopDataManager.cityList.doOnSubscribe { showLoading() }.doFinally { hideLoading() }
            .subscribe(::onCitiesLoaded, ::onCitiesError))
    }

    private fun showLoading() {
        subjectOnNext(loadingSubject, true)
    }

    private fun hideLoading() {
        subjectOnNext(loadingSubject, false)
    }

    private fun onCitiesLoaded(map: HashMap<String, MutableList<PickupCity>>) {
        val citySortedModels = mutableListOf<PickupSortModel>()
        // The index starts with "#" and gets one key per city, so duplicate keys stay. For
        // {A:[x,y], B:[z]} it becomes ["#","A","A","B"], then reversed to ["B","A","A","#"].
        val cityNames = mutableListOf("#")
        map.entries.forEach { entry ->
            entry.value.forEach {
                citySortedModels.add(PickupSortModel(entry.key, it.cityZh, it.cityEn))
                cityNames.add(entry.key)
            }
        }
        if (citySortedModels.size > 1) {
            // sortBy is stable, so cities sharing a letter keep their map order.
            citySortedModels.sortBy {
                it.letter
            }
        }
        cityNames.reverse()
        sortModels.value = citySortedModels
        this.cityNames.value = cityNames.toList()
        filteredCities.set(citySortedModels)
        subjectOnNext(loadingSubject, false)
    }

    private fun onCitiesError(e: Throwable) {
        cityNames.value = null
    }

    fun onKeywordChanged(keyword: String) {

    }

    fun filterByKeyword(keyword: String) {
        // An empty keyword leaves the previous filter result showing.
        if (keyword.isEmpty()) {
            return
        }
        filteredCities.set(sortModels.value?.filter {
            // A null name counts as no match.
            it.nameZh?.contains(keyword, ignoreCase = true).toBooleanOrFalse()
                    || it.nameEn?.contains(keyword, ignoreCase = true).toBooleanOrFalse()
        })
    }
}
