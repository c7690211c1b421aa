/*
 * Backs a store list screen: it loads filter options and paged store lists from the repository and
 * exposes them as LiveData for binding. A location fix or a city change first fetches the filter
 * options and then the stores, while refresh and load-more only re-query stores with a different
 * page number. Every load runs in the single loadDataJob, and requestInfo holds the user's filter
 * selections. Each store request is rebuilt from requestInfo plus the current city, search key,
 * page and device location.
 */
package com.jaldara.cn.home.room.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.R
import com.jaldara.cn.home.base.BaseViewModel
import com.jaldara.cn.home.room.store.filter.TicketInfo
import com.jaldara.cn.home.room.theme.ThemeType
import app.room.repository.RoomHomeRepository
import app.moment.analytics.UiEvent
import app.ui.emptystate.EmptyUiState
import app.common.livedata.SingleEventLiveData
import app.util2.map2
import app.util2.toBooleanOrFalse
import app.base.module.common.extension.toResourceString
import app.util3.combine2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.databinding.ObservableField

class RoomStoreViewModel(private val roomRepository: RoomHomeRepository) : BaseViewModel() {

    /**
     * Mirrors cityName into currentCityName so showCityName follows it; a null requestInfo or city
     * falls back to the default city label.
     */
    var requestInfo: StoreRequestInfo? = null
        set(value) {
            field = value
            currentCityName.value = field?.cityName
        }
    /**
     * Last successful filter response, kept so resetFilterSelectedData can rebuild unselected
     * chips without another request.
     */
    private var filterCondition: StoreFilterCondition? = null

    var lastedLocationAvailable = false

    private var loadDataJob: Job? = null
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()
    var pageNumber: Int = 1
    val stores = MutableLiveData<List<RoomStore>>()
    var isEmpty: MutableLiveData<Boolean> = MutableLiveData(false)
    val isRequestException = ObservableField<Boolean>()
    /**
     * Null until a load finishes, true after the first one and false after any later one, so
     * observers can tell the first load from the rest.
     */
    private val _isFirstLoadData = MutableLiveData<Boolean>(null)
    val isFirstLoadData: LiveData<Boolean> = _isFirstLoadData
    var hasMoreData = false
    private val currentCityName: MutableLiveData<String> = MutableLiveData()
    val showCityName: LiveData<String> = currentCityName.map2 {
        if (it.isNullOrEmpty()) {
            R.string.home_room_default_city_name.toResourceString()
        } else {
            it
        }
    }

    val searchKey = MutableLiveData("")
    /**
     * The lambda reads only the search key, so isEmpty just forces a re-evaluation; a blank key
     * shows the empty-store image and anything else shows the search-empty image.
     */
    val emptyErrorImage: MediatorLiveData<Int> = searchKey.combine2(isEmpty) { searchKey, _ ->
        if (searchKey.isNullOrEmpty()) R.drawable.home_room_empty_store else R.drawable.icon_search_empty_state
    }

    val emptyDescription: MediatorLiveData<String> = searchKey.combine2(isEmpty) { searchKey, _ ->
        if (searchKey.isNullOrEmpty()) app.getString(R.string.room_journey_no_store)
        else app.getString(R.string.room_store_search_empty)
    }

    val loadDataErrorUIState by lazy {
        EmptyUiState(
            R.drawable.home_network_exception,
            app.getString(R.string.home_room_general_error),
            showingButton = true
        )
    }

    //门店列表需要的数据
    val actionLiveData = SingleEventLiveData<UiEvent>()
    val locationAvailable = MutableLiveData(false)
    val availableDate = MutableLiveData<List<String>>()
    val areas = MutableLiveData<List<FilterCondition>>()
    val tags = MutableLiveData<List<FilterCondition?>>()
    val packages = MutableLiveData<List<TicketInfo>>()
    var selectedPeople: String = ""
    var selectedTags = listOf<String>()
    var selectedTicket: String = ""
    var defaultTicket: TicketInfo? = null
    var currentPackageInfo: PackageInfo? = null
    var defaultPackageCode: String? = null
    var defaultPackageName: String? = null
    var currentThemeType: Int? = ThemeType.ROOM_RESERVATION.type

    private fun cancelLoadJob() {
        loadDataJob?.cancel()
    }

    //门店列表页重置SelectedData
    fun resetFilterSelectedData() {
        // Clears the filter fields but restores the default package rather than nulling it; the
        // store list is not reloaded here.
        requestInfo?.run {
            minPerson = null
            maxPerson = null
            tagId = listOf()
            sortMode = SortMode.COMPREHENSIVE_SORT.mode
            dateInfo = ""
            areaName = ""
            packageCode = defaultPackageCode
            packageName = defaultPackageName
        }
        // Re-posts the chip lists built from the cached response, which puts every chip back in
        // the unselected state.
        filterCondition?.let {
            handleFilterData(it)
        }
    }

    //门店列表页根据关键字搜索
    fun searchStoresByKey(searchKey: String, finishCallBack: () -> Unit = {}) {
        this.searchKey.value = searchKey
        refreshData(finishCallBack)
    }

    private suspend fun fetchStoreFilterCondition() {
        //调用获取筛选项数据接口
        val cityName = currentCityName.value ?: R.string.home_room_default_city_name.toResourceString()
        val resource = roomRepository.getStoreFilterCondition(
            cityName,
            requestInfo?.themeCode.orEmpty(),
            requestInfo?.themeGroupCode.orEmpty()
        )
        // On failure the cached filterCondition and the posted lists keep their previous values.
        if (resource.status == State.SUCCESS) {
            resource.data?.data?.let {
                filterCondition = it
                handleFilterData(it)
            }
        }
    }

    /**
     * Uses postValue, so observers receive the new lists asynchronously on the main thread rather
     * than at once.
     */
    private fun handleFilterData(it: StoreFilterCondition) {
        availableDate.postValue(it.availableDate)
        if (!it.areas.isNullOrEmpty()) {
            val areaFilterCondition = FilterCondition(
                chipType = FilterChipType.AREA,
                isMultipleOption = false,
                filterChips = it.areas.map { filterChip ->
                    FilterChip(
                        filterChip,
                        false
                    )
                }
            )
            areas.postValue(listOf(areaFilterCondition))
        } else {
            areas.postValue(emptyList())
        }
        // When tags are present the list always has three entries, one per group, and a group with
        // no tags is a null entry.
        it.tags?.run {
            tags.postValue(
                listOf(
                    mapToFilterCondition(
                        storeFeature,
                        FilterChipType.STORE_FEATURE
                    ),
                    mapToFilterCondition(
                        drinkAndFood,
                        FilterChipType.DRINK_AND_FOOD
                    ),
                    mapToFilterCondition(
                        infrastructure,
                        FilterChipType.INFRASTRUCTURE
                    )
                )
            )
        } ?: run {
            tags.postValue(emptyList())
        }
        packages.postValue(
            it.packages ?: emptyList()
        )
    }

    //搜索门店/定位成功后/切换城市后获取门店列表并刷新页面数据
    private suspend fun loadData(
        finishCallBack: () -> Unit = {}
    ) {
        isLoading.value = true
        val cityName = currentCityName.value ?: R.string.home_room_default_city_name.toResourceString()

        // Built fresh on each load; the search key is trimmed (for example "  tea " becomes
        // "tea"), and the coordinates are null when the tracker has no location.
        val request = StoreRequestInfo(
            minPerson = requestInfo?.minPerson,
            maxPerson = requestInfo?.maxPerson,
            dateInfo = requestInfo?.dateInfo,
            packageCode = requestInfo?.packageCode,
            themeCode = requestInfo?.themeCode,
            themeGroupCode = requestInfo?.themeGroupCode,
            cityName = cityName,
            areaName = requestInfo?.areaName,
            searchKey = searchKey.value.orEmpty().trim(),
            sortMode = requestInfo?.sortMode,
            tagId = requestInfo?.tagId,
            pageNum = pageNumber,
            packageName = requestInfo?.packageName,
            longitude = app.locationTracker.location?.longitude?.toString(),
            latitude = app.locationTracker.location?.latitude?.toString()
        )
        val resource = roomRepository.getRoomStores(request)
        // Set before the status check, so any status other than ERROR clears the flag.
        isRequestException.set(resource.status == State.ERROR)
        isLoading.value = false
        if (resource.status == State.SUCCESS) {
            isRequestException.set(false)
            val storeList = resource.data?.data
            // A null or empty list marks the page empty, but stores only changes when the data is
            // non-null.
            isEmpty.value = storeList.isNullOrEmpty()
            storeList?.let {
                //返回满一页（20条）时认为还有更多数据
                hasMoreData = it.size >= 20
                stores.postValue(it)
            }
            // Called only on success; loadMoreData relies on this to know whether the new page
            // actually loaded.
            finishCallBack()
        }
        //首次加载完成时为true，之后的加载置为false
        if (_isFirstLoadData.value == null) {
            // Runs whatever the result was, so a failed first load still counts as the first load.
            _isFirstLoadData.value = true
        } else if (_isFirstLoadData.value == true) {
            _isFirstLoadData.value = false
        }
    }

    private fun mapToFilterCondition(
        list: List<Tag>?,
        type: FilterChipType
    ): FilterCondition? {
        // Empty or missing groups give null instead of a condition with no chips.
        if (list.isNullOrEmpty()) {
            return null
        }
        return FilterCondition(chipType = type, isMultipleOption = true, filterChips = list.map {
            FilterChip(
                text = it.tagName ?: "",
                isSelected = false,
                id = it.tagId
            )
        })
    }

    //开启定位，定位成功后按所在城市获取门店列表页数据
    fun fetchLocationAndLoadData() {
        cancelLoadJob()
        // Cancels any running load, clears the saved city and resolves the city from the new fix;
        // the city changes only when the lookup returns one.
        loadDataJob = viewModelScope.launch {
            app.locationTracker.run {
                startAndGetLocation()?.run {
                    roomRepository.saveCityName(null)
                    val cityResource = roomRepository.getCityModel(
                        longitude.toString(),
                        latitude.toString()
                    )
                    cityResource.data?.data?.city?.let {
                        // If the city differs, this cancels the current job and starts a new
                        // filter-and-store load for the new city.
                        updateCurrentCityName(it)
                    }
                }
            }
            fetchStoreFilterCondition()
            loadData()
        }
    }

    //用于重新定位后获取门店列表页数据
    fun fetchCurrentLocationData() {
        cancelLoadJob()
        loadDataJob = viewModelScope.launch {
            fetchStoreFilterCondition()
            loadData()
        }
    }

    fun refreshData(finishCallBack: () -> Unit = {}) {
        // Ignores the request while any load is active, including a load-more, and in that case
        // finishCallBack is never called.
        if (loadDataJob?.isActive.toBooleanOrFalse()) {
            return
        }
        loadDataJob = viewModelScope.launch {
            // The reset to page 1 happens inside the job, so an ignored refresh leaves pageNumber
            // unchanged.
            pageNumber = 1
            loadData(finishCallBack)
        }
    }

    /**
     * Cancels any running load and then asks for the next page; if the success callback never runs
     * (error or cancellation), the finally block undoes the increment. For example, page 2 becomes
     * 3, the request fails, and the page goes back to 2.
     */
    fun loadMoreData() {
        cancelLoadJob()
        loadDataJob = viewModelScope.launch {
            pageNumber += 1
            var loaded = false
            try {
                loadData { loaded = true }
            } finally {
                if (!loaded) {
                    pageNumber -= 1
                }
            }
        }
    }

    /**
     * Each filter entry sends its own one-shot UiEvent, and the screen reads which filter was
     * tapped from the event value.
     */
    fun onTagClick() {
        actionLiveData.setEventValue(UiEvent.Done)
    }

    fun onPersonNumberClick() {
        actionLiveData.setEventValue(UiEvent.Retry)
    }

    fun onAvailableDateFilterClick() {
        actionLiveData.setEventValue(UiEvent.Cancel)
    }

    fun onAreaFilterClick() {
        actionLiveData.setEventValue(UiEvent.Back)
    }

    fun onSortModeFilterClick() {
        actionLiveData.setEventValue(UiEvent.Refresh)
    }

    fun onTicketClick() {
        actionLiveData.setEventValue(UiEvent.Skip)
    }

    fun updateCurrentCityName(cityName: String) {
        // Setting the same city again does nothing; a new city clears the search key and reloads
        // filters and stores.
        if (currentCityName.value != cityName) {
            currentCityName.value = cityName
            searchKey.value = ""
            fetchCurrentLocationData()
        }
    }
}
