/*
 * Loads pickup-store cities through ECommerceApi and publishes them as LiveData, putting the city
 * given to setCurrentCity at the head of the list. setCurrentCity has to be called before
 * requestCities for that city to be included.
 */
package com.jaldara.cn.ecommerce.ui.address

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ecommerce.data.ECommerceApi
import com.jaldara.cn.ecommerce.common.model.ECommercePickupStoreCity
import ecommerce.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class ECommerceAddressListViewModel @ViewModelInject constructor(private val dataManager: ECommerceApi) :
  BaseViewModel2() {

  private var currentCity:ECommercePickupStoreCity? = null
  private val citiesLiveData = MutableLiveData<List<ECommercePickupStoreCity>>()
  val cities : LiveData<List<ECommercePickupStoreCity>> = citiesLiveData

  fun requestCities() {
    viewModelScope.launch {
      setLoading(true)
      // Only a successful response updates cities, so after a failure the previous list stays, and
      // loading is cleared once executeRequest returns.
      executeRequest { dataManager.getPickupStoreCities() }.apply {
        if(isSuccessfully) {
          val cityList = data?.cities
          val withCurrentCity = mutableListOf<ECommercePickupStoreCity>()
          // A current city whose city field is null is left out.
          if(currentCity != null && currentCity?.city != null) {
            withCurrentCity.add(currentCity!!)
          }
          if(cityList != null) {
            withCurrentCity.addAll(cityList)
          }
          citiesLiveData.setValue(withCurrentCity)
        }
      }
      setLoading(false)
    }
  }

  fun setCurrentCity(city:ECommercePickupStoreCity?) {
    currentCity = city
    // This changes the passed object itself, clearing its letter and marking it as the current
    // city.
    currentCity?.firstLetter = null
    currentCity?.currentCity = true
  }
}
