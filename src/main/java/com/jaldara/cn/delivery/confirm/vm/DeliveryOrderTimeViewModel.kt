package com.jaldara.cn.delivery.confirm.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.common.request.sendRequest
import app.common.request.showErrorMessage
import app.cart.api.ReserveSelector
import app.delivery.menu.repository.TimeListSource
import o.x.a.h0.storeconfig.StoreMenuConfig
import app.ordertime.picker.OrderTimePickerDialog.PreOrderTime
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import app.util3.combine2
import app.util3.combine3
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.address.entry.PreOrderConfig
import com.jaldara.cn.delivery.address.entry.PreOrderConfigContent
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.model.TimeList
import com.jaldara.cn.drarovan.model.TimeListResponse
import kotlinx.coroutines.launch

class DeliveryOrderTimeViewModel(
  private val orderTimeRepository: ReserveSelector,
  private val reserveRepository: TimeListSource
) : ViewModel() {

  class PreOrderConfigSelector : Function<PreOrderConfig?, PreOrderConfigContent?> {
    override fun apply(input: PreOrderConfig?): PreOrderConfigContent? {
      // Plus stores read the modPlus section. A missing store falls back to mod.
      if (ModStoreManagement.selectedStore.value?.isPlus.toBooleanOrFalse()) {
        return input?.modPlus
      }
      return input?.mod
    }
  }

  class ReserveAvailabilityMapper : Function<DeliveryStoreModel?, Boolean> {
    override fun apply(input: DeliveryStoreModel?): Boolean {
      // A null store is never reservable. An open store needs canReserve, and a closed store needs
      // canFutureReserve.
      return input != null && ((input.inBusiness() && input.canReserve()) ||
          (!input.inBusiness() && input.canFutureReserve.toBooleanOrFalse()))
    }
  }

  // FIXME terrible implementation by mixing UI icon assets with business logic here.
  object OrderNowIconMapper {
    /**
     * Provider 2 or a plus store gives the four-wheel icon. A null provider with a non-plus store
     * gives the normal icon.
     */
    fun resolveIcon(deliveryProvider: Int?, model: DeliveryStoreModel?): Int {
      // 4 wheel delivery provider type is 2
      if (deliveryProvider != 2 && !model?.isPlus.toBooleanOrFalse()) {
        return R.drawable.icon_mod_order_now_normal
      }

      return R.drawable.icon_mod_order_now_four_wheel
    }
  }

  // FIXME terrible implementation by mixing UI icon assets with business logic here.
  object ReserveIconMapper {
    fun resolveIcon(
      deliveryProvider: Int?,
      model: DeliveryStoreModel?,
      reserveTime: PreOrderTime?
    ): Int {
      // A chosen reserve time takes precedence over the provider and the plus store.
      if (reserveTime != null) {
        return R.drawable.ic_drarovan_order_reserve
      }

      // 4 wheel delivery provider type is 2
      if (deliveryProvider != 2 && !model?.isPlus.toBooleanOrFalse()) {
        return R.drawable.icon_mod_order_now_normal
      }

      return R.drawable.icon_mod_order_now_four_wheel
    }
  }

  /**
   * Whether select time from Order / Reserve now
   */
  val selectedTime = orderTimeRepository.reserveState

  /** A store that takes reserve orders only needs a picked time before the order can be submitted. */
  fun isTimeSelected(): Boolean = ModStoreManagement.selectedStore.value?.onlyReserve() != true || selectedTime.value != null

  /**
   * Pre-order config content for the selected store type (Mod or Mod plus)
   */
  private val preOrderConfigContent: LiveData<PreOrderConfigContent?> =
    Transformations.map(StoreMenuConfig.preOrderConfigLiveData, PreOrderConfigSelector())
  /**
   * These start with localized defaults. Once config content maps, they take its values, which
   * become null if that content is null.
   */
  val deliverNowText = MutableLiveData(getLocalizedString(R.string.deliver_now))
  val deliveryNowDisplay: MutableLiveData<String> = MutableLiveData(getLocalizedString(R.string.deliver_now))
  val deliveryTimeText: MutableLiveData<String> = MutableLiveData(getLocalizedString(R.string.delivery_time))
  val selectTimeText: MutableLiveData<String> = MutableLiveData()

  /**
   * Runs only while this LiveData has an active observer, and its side effects fill the text
   * fields and deliveryNowHasTerms. The lambda reads deliveryNowHasTerms, which is declared below,
   * but it runs only after construction.
   */
  val deliveryNowDescription: LiveData<String> = preOrderConfigContent.map {
    deliverNowText.value = it?.deliveryNow
    deliveryNowDisplay.value = it?.deliveryNow
    deliveryTimeText.value = it?.deliveryTime
    // The config's select-time label is written only while no time is chosen, so it never replaces
    // the label of a picked time.
    if (selectedTime.value == null) {
      selectTimeText.value = it?.selectTime
    }
    deliveryNowHasTerms.value = it?.deliveryNowTerms != null

    return@map it?.deliveryNowDesc.orEmpty()
  }
  /**
   * Whether there are deliver now terms
   */
  internal val deliveryNowHasTerms: MutableLiveData<Boolean> = MutableLiveData()
  /**
   * Whether the selected store can take reservations
   */
  val storeReservable: LiveData<Boolean> =
    Transformations.map(ModStoreManagement.selectedStore, ReserveAvailabilityMapper())
  /**
   * Delivery provider type used to pick the order icons
   */
  val deliveryProvider: MutableLiveData<Int> = MutableLiveData()
  val orderNowIcon: MediatorLiveData<Int> =
      deliveryProvider.combine2(ModStoreManagement.selectedStore, OrderNowIconMapper::resolveIcon)
  val reserveIcon: MediatorLiveData<Int> = deliveryProvider.combine3(
    ModStoreManagement.selectedStore, selectedTime, ReserveIconMapper::resolveIcon)
  /**
   * Only when `only_reserve` is check, but not selected reserve delivered time
   */
  private val onlyReserveSignal = MutableLiveData<Unit?>()
  val onlyReserveEvent: LiveData<Unit?> = onlyReserveSignal

  /**
   * Returns false, and emits the event, only when the store is only-reserve and no time is chosen.
   * The value stays set, so later observers also receive it.
   */
  fun handleOnlyReserve(): Boolean {
    return if (ModStoreManagement.selectedStore.value?.onlyReserve().toBooleanOrFalse() &&
      selectedTime.value == null) {
      onlyReserveSignal.value = Unit
      false
    } else {
      true
    }
  }

  fun fetchPreOrderTimeList(
    isFromStoreChanged: Boolean = false,
    success: ((response: TimeListResponse) -> Unit)
  ) {
    viewModelScope.launch {
      // The store is read once at launch, so a store change during the request does not alter its
      // parameters.
      val store = ModStoreManagement.selectedStore.value

      sendRequest<TimeListResponse?>(onSuccess = { _, data -> data?.let(success) }, onError = { e, _, _, _ ->
        // Errors are only shown when the fetch was not caused by a store change
        if (!isFromStoreChanged) {
          showErrorMessage(e.message.orEmpty())
        }
      }) {
        val isSelectedOrder = selectedTime.value != null
        val isSelectedFutureOrder = selectedTime.value?.isFuture.toBooleanOrFalse()

        // A selected reserve time also enables the matching reservation type
        // (store id, only-config-delivery, only-reserve, plus, distance, delivery type)
        reserveRepository.fetchTimeList(
          (store?.id).orEmpty(),
          store?.canReserve.toBooleanOrFalse() ||
              (isSelectedOrder && !isSelectedFutureOrder),
          store?.canFutureReserve.toBooleanOrFalse() ||
              (isSelectedOrder && isSelectedFutureOrder),
          store?.isPlus.toBooleanOrFalse(),
          store?.distance,
          store?.reserveDeliveryProvider)
      }
    }
  }

  fun validateTimeList(list: List<TimeList>) = orderTimeRepository.findTime(list)

  /**
   * Example: an open store with no chosen time gives false, while a closed store gives true.
   */
  fun isTimeSelectable(
    time: PreOrderTime? = selectedTime.value,
    inBusiness: Boolean = ModStoreManagement.selectedStore.value?.inBusiness().toBooleanOrFalse()
  ): Boolean = time != null || !inBusiness
}
