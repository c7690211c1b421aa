/*
 * Loads the room home page's aggregate data and runs a user qualification check, exposing the
 * results through LiveData for data-bound views. fetchRoomAggregateData first resolves a city from
 * the tracked location, then requests the aggregate with that city and splits it into order cards,
 * store recommendations and top banners. refresh raises the loading flag and reruns the fetch with
 * the refresh groups, and the fetch clears that flag once the aggregate call returns.
 * aggregateLoading reports false on an error and true once data is applied, while a success
 * without data leaves it unchanged.
 */
package com.jaldara.cn.home.room.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.State
import app.di.BR
import com.jaldara.cn.home.R
import com.jaldara.cn.home.base.BaseViewModel
import com.jaldara.cn.home.room.data.models.OrderCard
import com.jaldara.cn.home.room.data.models.RoomAggregateModel
import com.jaldara.cn.home.room.data.models.RoomGroup
import com.jaldara.cn.home.room.data.models.StoreRecommend
import com.jaldara.cn.home.room.data.models.TopBanner
import app.room.repository.RoomHomeRepository
import com.jaldara.cn.home.room.theme.UserQualificationRequest
import com.jaldara.cn.provision.model.RoomTopContentConfig
import com.jaldara.cn.provision.model.RoomTopEntranceConfig
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding

class RoomMainViewModel(
    private val roomRepository: RoomHomeRepository
) : BaseViewModel() {

    private val orderCards = MutableLiveData<List<OrderCard>>()
    val orderCardsLiveData: LiveData<List<OrderCard>> = orderCards

    private val topBanners = MutableLiveData<List<TopBanner>>()
    val topBannersLiveData: LiveData<List<TopBanner>> = topBanners

    private val storeRecommends = MutableLiveData<List<StoreRecommend>>()
    /**
     * cityName is overwritten on every fetch and becomes null when the city lookup returns no
     * data.
     */
    var selectedStore: StoreRecommend? = null

    var cityName: String? = null

    /**
     * Both config lists are read from the repository on each access and are not cached here.
     */
    val topContentConfigs: List<RoomTopContentConfig>
        get() = roomRepository.getTopContentConfigs()

    val topEntranceConfigs: List<RoomTopEntranceConfig>
        get() = roomRepository.getTopEntranceConfigs()


    fun getStoreRecommends(): MutableLiveData<List<StoreRecommend>> = storeRecommends

    private val backgroundIds = listOf(
        R.drawable.room_background_one,
        R.drawable.room_background_two,
        R.drawable.room_background_three,
        R.drawable.room_background_four
    )

    /**
     * Binds Int items to the image variable of the introduce-image item layout.
     */
    private val imageBinding = ItemBinding.of<Int>(
        BR.image,
        R.layout.item_room_introduce_image
    )

    private val loading = MutableLiveData(false)

    private val qualificationChecking = MutableLiveData(false)


    /**
     * Has no initial value, so observers see nothing until the first fetch either fails or applies
     * data.
     */
    private var aggregateLoading = MutableLiveData<Boolean>()

    /**
     * Stays empty until the first qualification check completes.
     */
    private val userHasQualifications = MutableLiveData<Boolean>()

    fun getImageBinding() = imageBinding

    fun getBackgroundIds() = backgroundIds

    fun fetchRoomAggregateData(group: String = RoomGroup.allGroups()) {
        viewModelScope.launch {
            // With no known location, the city lookup receives empty strings through orEmpty,
            // while the aggregate call receives nulls.
            val location = app.locationTracker.location
            val cityModelResource = roomRepository.getCityModel(
                location?.longitude?.toString().orEmpty(),
                location?.latitude?.toString().orEmpty()
            )
            val cityModel = cityModelResource.data?.data
            // Assigned before the aggregate request because that request takes the city name.
            cityName = cityModel?.city

            val resource = roomRepository.getRoomAggregate(
                location?.adCode, location?.latitude, location?.longitude, group, cityName
            )
            // Cleared on both error and success, so a refresh indicator stops either way.
            isLoading().postValue(false)
            // For example, ERROR sets aggregateLoading to false and stops, while any other status
            // with null data exits through the elvis without touching aggregateLoading.
            val aggregate = when (resource.status) {
                State.ERROR -> {
                    aggregateLoading.setValue(false)
                    return@launch
                }
                else -> resource.data?.data
            } ?: return@launch

            aggregateLoading.setValue(true)
            applyAggregateModel(aggregate)
        }
    }

    fun getAggregateLoading() = aggregateLoading

    private fun applyAggregateModel(aggregate: RoomAggregateModel) {
        // Null order cards keep the previous list, but null store recommendations post an empty
        // list. Order cards use setValue on the main dispatcher, so they reach observers before
        // the posted values.
        aggregate.orderCards?.let {
            orderCards.setValue(it)
        }

        getStoreRecommends().postValue(aggregate.storeRecommend ?: emptyList())
        topBanners.postValue(aggregate.topBanner)
    }

    fun refresh() {
        loading.postValue(true)
        // Reuses the normal fetch with the refresh groups; loading is cleared inside it.
        fetchRoomAggregateData(RoomGroup.refreshGroups())
    }

    fun getQualificationChecking() = qualificationChecking

    fun checkUserHasQualifications(userQualificationRequest: UserQualificationRequest) {
        // Posted before the coroutine starts so the checking flag rises at once; it is cleared
        // when the repository returns.
        qualificationChecking.postValue(true)
        viewModelScope.launch {
            val resource = roomRepository.checkUserQualification(userQualificationRequest)
            getQualificationChecking().postValue(false)
            // Any missing level of the response gives a null qualified, which goes through
            // toBooleanOrFalse before being set.
            val qualified = resource.data?.data?.qualified
            getUserHasQualifications().setValue(qualified.toBooleanOrFalse())
        }
    }

    fun getUserHasQualifications() = userHasQualifications

    fun isLoading() = loading
}
