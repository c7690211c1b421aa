/*
 * Loads a room theme group from the repository using codes read from saved state and exposes it as
 * LiveData, with flags derived from the first theme or theme group. It also runs a user
 * qualification check and a share poster request. Loading starts in init. On success the model is
 * posted and a missing theme code is filled from the first theme; on error loadDataError is set.
 * isLoading is set true before each request and false once the repository call returns.
 */
package com.jaldara.cn.home.room.theme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.room.repository.RoomHomeRepository
import app.ui.emptystate.EmptyUiState
import app.util2.map2
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.R
import com.jaldara.cn.home.base.BaseViewModel
import com.jaldara.cn.home.room.data.models.ActivityType
import com.jaldara.cn.home.room.data.models.PosterRequest
import com.jaldara.cn.home.room.data.models.ShareType
import com.jaldara.cn.services.share.PosterShareInfo
import kotlinx.coroutines.launch

class RoomThemeDetailViewModel(
  private val roomRepository: RoomHomeRepository,
  savedStateHandle: SavedStateHandle
) : BaseViewModel() {
  private val _themeData = MutableLiveData<RoomThemeModel>()
  val themeData: LiveData<RoomThemeModel> = _themeData
  val loadDataError = MutableLiveData<Boolean?>()
  var cityName: String? = null
  var isLoading = MutableLiveData(false)
  var clickedPackage: RoomPackage? = null
  val userHasQualifications = MutableLiveData<Boolean?>()
  private val _shareInfo = MutableLiveData<PosterShareInfo?>()
  val shareInfo = _shareInfo
  val isSeatReservation = themeData.map2 {model ->
    model.themeGroups?.firstOrNull()?.isSeatReservation.toBooleanOrFalse()
  }
  val isReservationType = themeData.map2 { model ->
    model.themes?.firstOrNull()?.activityType == ActivityType.RESERVATION.value
  }
  /**
   * Computed once on first read from whatever themeData holds then, so a read before loading
   * finishes keeps that early result.
   */
  val isCipActivity by lazy {
    themeData.value?.themes?.firstOrNull()?.activityType == ActivityType.CIP.value
  }
  /**
   * Like isCipActivity, fixed at the first read.
   */
  val storeNumber by lazy {
    themeData.value?.themes?.firstOrNull()?.storeNo
  }
  val noPackages = themeData.map2 {  model ->
    model.packages.isNullOrEmpty()
  }
  val noPackageUIState by lazy {
    EmptyUiState(
      imageRes = R.drawable.room_no_data,
      title = app.getString(R.string.room_no_available_theme)
    )
  }
  val loadDataErrorUIState by lazy {
    EmptyUiState(
      imageRes = R.drawable.home_network_exception,
      title = app.getString(R.string.home_room_general_error),
      showingButton = true,
    )
  }

  /**
   * Null when the key is absent from saved state.
   */
  var themeGroupCode = savedStateHandle.get<String>("theme_group_code")
  var themeCode = savedStateHandle.get<String>("theme_code")

  init {
    // cityName is still null at this point, so the first request sends an empty city name.
    fetchRoomThemeGroup(themeGroupCode, themeCode)
  }

  private fun updateThemeCodeIfNeeded(model: RoomThemeModel) {
    // 首屏打开是不带 themeCode 的参数，选中的是第一个theme，要更新一下
    if (themeCode.isNullOrEmpty())
      // Runs after the model is posted, so observers of themeData can see the old themeCode.
      themeCode = model.themes?.firstOrNull()?.themeCode
  }

  fun checkUserHasQualifications(userQualificationRequest: UserQualificationRequest) {
    isLoading.value = true
    viewModelScope.launch {
      val response = roomRepository.checkUserQualification(userQualificationRequest)
      isLoading.value = false
       // A missing response body or missing qualified field posts false.
       userHasQualifications.postValue(response.data?.data?.qualified.toBooleanOrFalse())
    }
  }

  /**
   * The parameters shadow the fields of the same name, and calling this does not update those
   * fields.
   */
  fun fetchRoomThemeGroup(themeGroupCode: String?, themeCode: String?) {
    isLoading.value = true
    viewModelScope.launch {
      val response = roomRepository.getRoomTheme(
        cityName.orEmpty(),
        themeGroupCode.orEmpty(),
        themeCode.orEmpty(),
      )
      isLoading.value = false
      // Any status other than ERROR or SUCCESS posts nothing, and loading still ends.
      when (response.status) {
        State.ERROR -> {
          loadDataError.postValue(true)
        }
        State.SUCCESS -> {
          loadDataError.postValue(false)
          // A successful response with no body clears the error flag but leaves themeData
          // unchanged.
          response.data?.data?.let {
            _themeData.postValue(it)
            updateThemeCodeIfNeeded(it)
          }
        }
        else -> {}
      }
    }
  }

  fun shareTheme() {
    viewModelScope.launch {
      isLoading.postValue(true)
      // If no theme has loaded yet, every request field below is null.
      val theme = themeData.value?.themes?.firstOrNull()
      val request = PosterRequest(
        type = ShareType.NO_STORE_SHARE.value,
        posterImg = theme?.posterBackgroundPicture,
        themeName = theme?.themeName,
        themeDesc = theme?.themeDesc,
        themeCode = theme?.themeCode,
        sharedType = theme?.sharedType,
        shareLink = theme?.shareLink
      )
      val response = roomRepository.getPosterShareInfo(request)
      isLoading.postValue(false)
      when(response.status) {
        State.SUCCESS -> {
          _shareInfo.postValue(response.data?.data)
        }
        else -> {
          // Any non-success status posts null, so observers get an empty share result rather than
          // the previous one.
          _shareInfo.postValue(null)
        }
      }
    }
  }
}
