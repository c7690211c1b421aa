/*
 * Builds a letter-sorted city list from the config map returned by DeliveryGroupApi. It keeps that
 * list together with a filtered copy for data binding, and passes open and close requests to an
 * optional callback. The list is built on the io scheduler and applied on the main thread.
 * filterCities always starts from allCities, so a new keyword never narrows an already narrowed
 * list.
 */
package com.jaldara.cn.delivery.ui.address

import androidx.databinding.ObservableField
import app.mvvm.extension.emitToSubject
import app.delivery.api.group.DeliveryGroupApi
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.model.SortModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * The city list loads once, when the view model is created. searchSubject is true until
 * onCitiesLoaded runs or the load fails.
 */
class DeliveryAddressChooseCityViewModel(private val modDataManager: DeliveryGroupApi) : BaseViewModel() {

  val searchSubject = BehaviorSubject.create<Boolean>()
  val allCities = ObservableField<List<SortModel>>(listOf())
  val filteredCities = ObservableField<List<SortModel>>(listOf())
  var selectedCity: String? = null
  var callback: CityChooserCallback? = null

  init {
    searchSubject.emitToSubject(true)
    onClearedDisposables.add(createCitiesObservable()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ onCitiesLoaded(it) }, { searchSubject.emitToSubject(false) }))
  }

  private fun onCitiesLoaded(list: List<SortModel>) {
    allCities.set(list)
    filteredCities.set(list)
    searchSubject.emitToSubject(false)
  }

  fun onCloseRequested() {
    callback?.close()
  }

  fun onOpenRequested() {
    callback?.display()
  }

 /**
  * Each name under a key becomes one SortModel that carries the key as its letter; for example, a
  * key with three names adds three entries.
  */
 fun createCitiesObservable(): Observable<List<SortModel>> = Observable.create<List<SortModel>> {
     val cities = mutableListOf<SortModel>()
     for ((letter, names) in modDataManager.loadConfigMap()) {
       for (name in names) {
         cities.add(SortModel(letter, name))
       }
     }
     val sortedList = if (cities.size > 1) {
       // sortBy is stable, so cities that share a letter keep the order they had in the config
       // map.
       cities.sortBy { it.letter }
       cities
     } else {
       cities
     }

     it.onNext(sortedList)
 }

  fun filterCities(keyword: String) {
    // An empty keyword shows every city again.
    if (keyword.isEmpty()) {
      filteredCities.set(allCities.get())
      return
    }
    // Matching is a case-insensitive substring test, so the keyword "AN" matches any name
    // containing "an". If allCities holds null, filteredCities becomes null.
    val cities = allCities.get()?.filter { it.name.contains(keyword, ignoreCase = true) }
    filteredCities.set(cities)
  }


  interface CityChooserCallback {
    fun close()

    fun display()
  }
}
