/*
 * Loads the cities for a theme group and theme code taken from the saved state, and keeps two
 * lists: the full result and the part of it shown for the current search key. fetchCityList asks
 * the repository for the cities and stores them. It then runs searchCityByKey again with the last
 * key, so a search typed before the data arrived still filters the new list. Every change to the
 * screen flags goes through copy on the single RoomCityUIState, so a flag that one step does not
 * touch keeps its value.
 */
package com.jaldara.cn.home.room.store.citylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.room.repository.RoomStoreRepository
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.base.BaseViewModel
import com.jaldara.cn.home.room.data.models.RoomCity
import kotlinx.coroutines.launch

class RoomCityListViewModel(
    val stateHandle: SavedStateHandle,
    private val roomStoreRepository: RoomStoreRepository
) : BaseViewModel() {

    /**
     * Read from the saved state on first use only; if the key is absent, an empty code is sent to
     * the repository.
     */
    private val themeGroupCode by lazy {
        stateHandle.get<String>("extra_theme_group_code") ?: ""
    }

    private val themeCode by lazy {
        stateHandle.get<String>("extra_theme_code") ?: ""
    }

    /**
     * The unfiltered result, written only on success; the search always filters this list, never
     * the shown one.
     */
    private val _cityList = MutableLiveData<List<RoomCity>>(listOf())
    /**
     * Holds the key from the last searchCityByKey call so fetchCityList can apply it again after a
     * reload.
     */
    private var currentSearchKey = ""
    private val _showingCityList = MutableLiveData<List<RoomCity>>(listOf())
    val showingCityList: LiveData<List<RoomCity>> = _showingCityList
    private val _cityUIState = MutableLiveData(RoomCityUIState())
    val cityUIState: LiveData<RoomCityUIState> = _cityUIState

    fun fetchCityList() {
        viewModelScope.launch {
            _cityUIState.value = _cityUIState.value?.copy(
                loading = true
            )
            val resource = roomStoreRepository.getCityListByThemeCode(
                themeGroupCode,
                themeCode
            )
            when (resource.status) {
                State.SUCCESS -> {
                    // A null payload leaves this list null, and the isNullOrEmpty check below then
                    // reports loadEmpty as true.
                    _cityList.value = resource.data?.data
                    searchCityByKey(currentSearchKey)
                    _cityUIState.value = _cityUIState.value?.copy(
                        loading = false,
                        loadError = false,
                        loadEmpty = _cityList.value.isNullOrEmpty()
                    )

                }
                State.ERROR -> {
                    // Only the shown list is cleared here; _cityList keeps any earlier result, so
                    // a later search can show it again.
                    _showingCityList.value = listOf()
                    _cityUIState.value = _cityUIState.value?.copy(
                        loading = false,
                        loadError = true
                    )
                }
                State.LOADING -> {
                    _cityUIState.value = _cityUIState.value?.copy(
                        loading = true
                    )
                }
            }
        }
    }

    /**
     * Gives the index of the first shown city whose initials equal the letter, ignoring case; with
     * initials A, B, B and the letter "b" the result is 1. It returns -1 when nothing matches or
     * the list is null.
     */
    fun findPositionByLetter(s: String): Int {
        return _showingCityList.value?.indexOfFirst {
            it.initials.equals(s, true)
        } ?: -1
    }

    fun searchCityByKey(searchKey: String) {
        currentSearchKey = searchKey
        // An empty key shows the whole list. Any other key keeps cities whose name contains it,
        // ignoring case, so "JING" keeps "Beijing"; a city with a null name never matches.
        _showingCityList.value = if (searchKey.isEmpty()) {
            _cityList.value
        } else {
            _cityList.value?.filter {
                it.cityName?.contains(searchKey, true) ?: false
            }
        }
        // True when the filter leaves nothing, and also when no list has loaded yet.
        _cityUIState.value = _cityUIState.value?.copy(
            searchCityEmpty = _showingCityList.value.isNullOrEmpty()
        )
    }
}
