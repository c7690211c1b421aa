/*
 * Backs the pickup order-time screen. It reads the current reserve time from the
 * ReserveTimeSelector, and the store list's pre-order config and the selected store from
 * PickupStoreManager. From these it derives the screen's texts, icon, error colour and pre-order
 * flags as LiveData. fetchPreOrderTimeList sends the time-list request and toggles the loading
 * flag around it. A failure stores its message, which turns textColor red, and the next success
 * clears it. validateTimeSelected emits timePickerEvent when a reserve-only store has no time
 * chosen.
 */
package com.jaldara.cn.mop.confirm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.request.sendRequest
import app.common.request.showErrorMessage
import app.ordertime.picker.OrderTimePickerDialog
import app.pickup.hint.TimeListApi
import app.pickup.reserve.ReserveTimeSelector
import app.store.pickup.PickupStoreManager
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.map2
import app.util2.toBooleanOrFalse
import app.util3.combine2
import com.jaldara.cn.drarovan.model.TimeList
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupPreOrderConfig
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import kotlinx.coroutines.launch

/**
 * Time lookups and the reserve state come from orderTimeRepository; reserveRepository only fetches
 * time lists.
 */
class PickupOrderTimeViewModel(
  private val orderTimeRepository: ReserveTimeSelector,
  private val reserveRepository: TimeListApi
) :
  ViewModel() {
  private val isLoading = MutableLiveData<Boolean>()
  val isLoadingData: LiveData<Boolean> = isLoading

  private val timeListError = MutableLiveData<String?>()

  /** Why the time list could not be fetched; cleared by the next successful fetch. */
  val errorText: LiveData<String?> = timeListError

  /**
   * Black while there is no error text, red otherwise; for example, a failed fetch with message
   * "timeout" gives red until a later success sets the error back to null.
   */
  val textColor: LiveData<Int> = timeListError.map2 {
    getColorValue(if (it.isNullOrEmpty()) R.color.black_87 else R.color.appres_error_red)
  }

  /**
   * A null value means no reserve time is chosen; the icon and the select-time text treat that as
   * ordering now.
   */
  val reserveState = orderTimeRepository.getReserveState()

  private val preOrderConfig: LiveData<PickupPreOrderConfig?> =
    PickupStoreManager.storeListSource.map2 { it?.preOrderConfig }

  val pickupNowTitle: LiveData<String?> =
    preOrderConfig.map2 { it?.pickupNowTitle }

  val pickupTimeTitle: LiveData<String?> =
    preOrderConfig.map2 { it?.pickupTimeTitle }

  val orderIcon: LiveData<Int> =
    reserveState.map2 {
      if (it == null)
        R.drawable.ic_drarovan_order_now else R.drawable.ic_drarovan_order_reserve
    }
  /**
   * Falls back to the bundled tip string when there is no config or the config has no hint.
   */
  val preOrderHint: LiveData<String> =
    preOrderConfig.map2 {
      it?.preorderHint
        ?: getLocalizedString(R.string.drarovan_order_first_tips)
    }

  /** The reserve tips show once a time is reserved, until they are closed. */
  val reserveTipsVisible = MediatorLiveData<Boolean>().apply { addSource(reserveState) { value = it != null } }

  /**
   * A value set here holds only until reserveState changes again, when the mediator recomputes it
   * from whether a time is reserved.
   */
  fun setReserveTipsVisible(visible: Boolean) {
    reserveTipsVisible.value = visible
  }

  /** Whether this is the member's first order on this install (the screen reads it once). */
  val firstEnterOrder = MutableLiveData(false)

  fun setFirstEnterOrder(first: Boolean) {
    firstEnterOrder.value = first
  }

  /**
   * Has no initial value; each successful time-list fetch sets it to false.
   */
  val doneEnabled = MutableLiveData<Boolean>()

  val primaryText = MutableLiveData<String>()
  val secondaryText = MutableLiveData<String>()

  /**
   * With no time chosen it uses this store list's config text. With a time chosen it prefers the
   * minute's description, then PickupStoreManager.preOrderConfig, a different source, and then the
   * bundled string.
   */
  val selectTimeText: MediatorLiveData<String> =
    reserveState.combine2(
      preOrderConfig
    ) { selectedTime: OrderTimePickerDialog.PreOrderTime?, config: PickupPreOrderConfig? ->
      if (selectedTime == null) {
        config?.selectTime ?: getLocalizedString(R.string.pickup_select_time)
      } else
        selectedTime.minute?.timeDesc
          ?: PickupStoreManager.preOrderConfig.value?.selectTime
          ?: getLocalizedString(R.string.pickup_select_time)
    }

  /**
   * True for an open store that can reserve, or for a closed store whose canFutureReserve is true;
   * false when no store is selected.
   */
  val canPreOrder: LiveData<Boolean> =
    PickupStoreManager.selectedStore.map2 { storeModel: PickupStoreModel? ->
      storeModel != null && ((storeModel.inBusiness() && storeModel.canReserve()) || (storeModel.inBusiness()
        .not() && storeModel.canFutureReserve.toBooleanOrFalse()))
    }

  private val timePickerRequest = MutableLiveData<Unit>()
  val timePickerEvent: LiveData<Unit> = timePickerRequest

  // A reserve-only store needs a selected time; otherwise ask for the time picker.
  fun validateTimeSelected(): Boolean {
    val storeModel = PickupStoreManager.selectedStore.value
    val onlyReserve = storeModel?.onlyReserve().toBooleanOrFalse()
    // Stores that are not reserve-only, including the case of no selected store, pass without a
    // time.
    if (onlyReserve.not()) return true

    if (reserveState.value != null) return true
    // The screen observes timePickerEvent to open the picker; the caller gets false and should
    // stop.
    timePickerRequest.value = Unit
    return false
  }

  fun fetchPreOrderTimeList(
    fromStoreChanged: Boolean = false,
    onSuccess: (TimeListResponse) -> Unit
  ) {
    viewModelScope.launch {
      isLoading.value = true
      // Read once, so the request uses the store that was selected at launch.
      val storeModel = PickupStoreManager.selectedStore.value
      // On success the error is cleared before onSuccess runs and Done is disabled. On failure the
      // error is always stored, but no toast is shown for store-change fetches.
      sendRequest(onSuccess = { _, data ->
        timeListError.value = null
        onSuccess(data)
        setDoneEnabled(false)
      }, onError = { e, _, _, _ ->
        timeListError.value = e.message
        if (fromStoreChanged)
          return@sendRequest
        showErrorMessage(e.message ?: "")
      }) {
        val selectedReserveState = reserveState.value
        val isFuture = selectedReserveState?.isFuture.toBooleanOrFalse()
        val reserveStateExist = reserveState.value != null

        // A chosen time forces its own category into the request. For example, a store with
        // canReserve false and a same-day time chosen still sends true here.
        val isCanReserve: Boolean = storeModel?.canReserve.toBooleanOrFalse() || (reserveStateExist && !isFuture)
        val isCanFutureReserve: Boolean = storeModel?.canFutureReserve.toBooleanOrFalse() || (reserveStateExist && isFuture)
        reserveRepository.fetchTimeList(storeModel?.id
          ?: "", isCanReserve, isCanFutureReserve)
      }

      // Reset only after sendRequest returns, in the same coroutine that set it true.
      isLoading.value = false
    }
  }

  /**
   * Delegates to the selector, which owns the rule for finding a time in the list.
   */
  fun hasTime(list: List<TimeList>?) = orderTimeRepository.findTime(list)

  fun setDoneEnabled(value: Boolean) {
    doneEnabled.value = value
  }

  // A time is selectable once one is chosen or while the store is closed.
  fun isTimeSelectable(
    timeValue: OrderTimePickerDialog.PreOrderTime? = reserveState.value,
    isInBusiness: Boolean = PickupStoreManager.selectedStore.value?.inBusiness().toBooleanOrFalse()
  ) = timeValue != null || isInBusiness.not()
}
