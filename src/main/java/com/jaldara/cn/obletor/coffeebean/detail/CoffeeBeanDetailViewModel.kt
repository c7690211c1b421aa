/*
 * Loads a coffee bean's detail and taste record, fetches nearby store lists for the device
 * location, requests poster share data and records collect actions, and exposes the results as
 * LiveData for a screen to observe. Each loader starts a coroutine in viewModelScope, raises
 * isLoading, and wraps the remote call in resourceOfRevamp. A SUCCESS status becomes a Loaded
 * state and other statuses become a failure state. The cached detail in mutableCoffeeBeanDetail is
 * shared state. loadCoffeeBeanDetail or showCoffeeBeanDetail fill it. The taste-based store
 * requests read its category codes, and loadTasteRecord writes into it. Load the detail first, or
 * those calls run against an empty cache.
 */
package com.jaldara.cn.obletor.coffeebean.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import app.common.livedata.Event2 as Event
import app.common.livedata.SingleEventLiveData
import app.coffeebean.data.CoffeeBeanApi
import app.coffeebean.data.CoffeeBeanRepository
import app.mvvm.extension.resourceOfRevamp
import app.util2.toDoubleOrZero
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.obletor.base.BaseViewModel
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail
import com.jaldara.cn.obletor.coffeebean.data.model.CollectCoffeeBeanResponse
import com.jaldara.cn.obletor.coffeebean.data.model.GetModStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.GetMopStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.GetTasteModStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.GetTasteMopStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.ModStoreList
import com.jaldara.cn.obletor.coffeebean.data.model.MopStoreList
import com.jaldara.cn.obletor.coffeebean.data.model.TasteRecord
import kotlinx.coroutines.launch

/**
 * The CoffeeBeanApi dependency serves the detail, taste record, collect and share calls. The
 * CoffeeBeanRepository dependency serves only the four store-list requests.
 */
class CoffeeBeanDetailViewModel(
    private val coffeeBeanRepository: CoffeeBeanApi,
    private val buyCoffeeBeanRepository: CoffeeBeanRepository
) : BaseViewModel() {

    /**
     * Starts as IMAGE, and nothing in this class writes it afterwards.
     */
    val mediaType = MutableLiveData<MediaType>(MediaType.IMAGE)
    /**
     * Fed only by postDetailAction and postTasteRecordAction.
     */
    val actionLiveData = SingleEventLiveData<ViewAction>()

    /**
     * Starts as null, so observers see null until the first load finishes with Loaded or Failure.
     */
    private val mutableDetailState = MutableLiveData<DetailState>(null)
    var detailState: LiveData<DetailState> = mutableDetailState
        private set

    /**
     * Every publish wraps a new Event, so MOD results, MOP results and errors all arrive through
     * this one stream.
     */
    private val mutableStoreListState = MutableLiveData<Event<StoreListState>>()
    val storeListState: LiveData<Event<StoreListState>> = mutableStoreListState

    /**
     * Reuses DetailState; its Loaded payload here is the taste record response data.
     */
    private val mutableTasteRecordState = MutableLiveData<DetailState>(null)
    var tasteRecordState: LiveData<DetailState> = mutableTasteRecordState
        private set

    /**
     * Unlike the two states above, this one has no initial value until the first share request
     * completes.
     */
    private val mutableShareState = MutableLiveData<DetailState>()
    val shareState: LiveData<DetailState> = mutableShareState

    /**
     * The cached detail is read when building the taste store-list requests and updated in place
     * by loadTasteRecord.
     */
    private val mutableCoffeeBeanDetail = MutableLiveData<CoffeeBeanDetail>()

    val coffeeBeanDetail: LiveData<CoffeeBeanDetail> = mutableCoffeeBeanDetail

    /**
     * Has no public view; its contents leave only through ModStoreListLoaded.
     */
    private val mutableModStoreList = MutableLiveData<List<ModStoreList>>()
    private val mutableMopStoreList = MutableLiveData<List<MopStoreList>>()
    /**
     * Read-only view of the MOP list cache, which is filled on each successful MOP fetch.
     */
    val mopStoreList: LiveData<List<MopStoreList>> = mutableMopStoreList

    /**
     * Every loader shares this flag. If two requests overlap, the first one to finish clears it
     * while the other is still running.
     */
    val isLoading = MutableLiveData<Boolean>(false)

    /**
     * Covers both a missing location fix and an ERROR status, so observers cannot tell the two
     * apart.
     */
    private fun publishStoreListError() {
        mutableStoreListState.value = Event(StoreListState.StoreListError)
        isLoading.value = false
    }

    /**
     * Gets the current location, requests MOD stores for spu, then publishes the list or an error
     * through storeListState.
     */
    fun fetchModStoreList(
        spu: String,
        isFromTaste: Boolean
    ) {
        viewModelScope.launch {
            isLoading.value = true
            // With no location fix the coroutine stops here and publishes a store-list error
            // for this call.
            val currentLocation = app.locationTracker.startAndGetLocation() ?: run {
                publishStoreListError()
                return@launch
            }
            val modStoreListRevampResource = requestModStoreList(currentLocation, spu, isFromTaste)
            // A LOADING result leaves isLoading true and publishes no state for this call.
            when (modStoreListRevampResource.status) {
                State.LOADING -> {
                    isLoading.value = true
                }

                State.SUCCESS -> {
                    // If the response carries no inner data, the cache becomes null and observers
                    // receive an empty list.
                    mutableModStoreList.value = modStoreListRevampResource.data?.data
                    mutableStoreListState.value =
                        Event(
                            StoreListState.ModStoreListLoaded(
                                modStoreItems = mutableModStoreList.value ?: listOf()
                            )
                        )
                    isLoading.value = false
                }

                State.ERROR -> publishStoreListError()
            }
        }
    }

    /**
     * The taste variant adds the cached detail's categoryCodes, or an empty list when no detail is
     * cached. Both variants send the coordinates as strings, with longitude first.
     */
    private suspend fun requestModStoreList(
        currentLocation: AMapLocation,
        spu: String,
        isFromTaste: Boolean
    ): RevampResource<List<ModStoreList>> {
        return if (isFromTaste) {
            val coffeeBeanDetail = mutableCoffeeBeanDetail.value
            buyCoffeeBeanRepository.getTasteModStoreList(
                GetTasteModStoreListRequestBody(
                    currentLocation.longitude.toDoubleOrZero().toString(),
                    currentLocation.latitude.toDoubleOrZero().toString(),
                    spu,
                    coffeeBeanDetail?.categoryCodes ?: listOf()
                )
            )
        } else {
            buyCoffeeBeanRepository.getModStoreList(
                GetModStoreListRequestBody(
                    currentLocation.longitude.toDoubleOrZero().toString(),
                    currentLocation.latitude.toDoubleOrZero().toString(),
                    spu
                )
            )
        }
    }


    /**
     * Mirrors fetchModStoreList, except that the successful list is also kept in the public
     * mopStoreList.
     */
    fun fetchMopStoreList(
        spu: String,
        isFromTaste: Boolean
    ) {
        viewModelScope.launch {
            isLoading.value = true
            val currentLocation = app.locationTracker.startAndGetLocation() ?: run {
                publishStoreListError()
                return@launch
            }
            val modStoreListRevampResource = requestMopStoreList(currentLocation, spu, isFromTaste)
            when (modStoreListRevampResource.status) {
                State.LOADING -> {
                    isLoading.value = true
                }

                State.SUCCESS -> {
                    // A null inner payload clears mopStoreList to null, while the emitted event
                    // carries an empty list.
                    mutableMopStoreList.value = modStoreListRevampResource.data?.data
                    mutableStoreListState.value =
                        Event(
                            StoreListState.MopStoreListLoaded(
                                mopStoreItems = mutableMopStoreList.value ?: listOf()
                            )
                        )
                    isLoading.value = false
                }

                State.ERROR -> publishStoreListError()
            }
        }
    }

    /**
     * Both branches pass the same two fixed trailing arguments. Only the taste branch adds
     * category codes from the cached detail.
     */
    private suspend fun requestMopStoreList(
        currentLocation: AMapLocation,
        spu: String,
        isFromTaste: Boolean
    ): RevampResource<List<MopStoreList>> {
        return if (isFromTaste) {
            val coffeeBeanDetail = mutableCoffeeBeanDetail.value
            buyCoffeeBeanRepository.getTasteMopStoreList(
                GetTasteMopStoreListRequestBody(
                    currentLocation.longitude.toDoubleOrZero().toString(),
                    currentLocation.latitude.toDoubleOrZero().toString(),
                    spu,
                    coffeeBeanDetail?.categoryCodes ?: listOf(),
                    "1",
                    "100"
                )
            )
        } else {
            buyCoffeeBeanRepository.getMopStoreList(
                GetMopStoreListRequestBody(
                    currentLocation.longitude.toDoubleOrZero().toString(),
                    currentLocation.latitude.toDoubleOrZero().toString(),
                    spu,
                    "1",
                    "100"
                )
            )
        }
    }

    /**
     * Null ids are sent as empty strings. isLoading is cleared before the status is checked, so it
     * drops on both success and failure.
     */
    fun loadCoffeeBeanDetail(
        productId: String?,
        beanCode: String?
    ) {
        viewModelScope.launch {
            isLoading.value = true
            val coffeeBeanDetailRevampResource = resourceOfRevamp {
                coffeeBeanRepository.getCoffeeBeanDetail(productId.orEmpty(), beanCode.orEmpty())
            }
            isLoading.value = false
            if (coffeeBeanDetailRevampResource.status == State.SUCCESS) {
                // This cached copy is what later taste store-list requests and loadTasteRecord
                // depend on.
                mutableCoffeeBeanDetail.value = coffeeBeanDetailRevampResource.data?.data

                mutableDetailState.value =
                    DetailState.Loaded(coffeeBeanDetailRevampResource.data?.data)
            } else {
                // Failure leaves any previously cached detail untouched.
                mutableDetailState.value = DetailState.Failure
            }
        }
    }

    /**
     * Publishes the taste record on its own state and also attaches it to the cached detail.
     */
    fun loadTasteRecord(productId: String?) {
        viewModelScope.launch {
            isLoading.value = true
            val tasteRecordRevampResource = resourceOfRevamp {
                coffeeBeanRepository.getTasteRecord(productId.orEmpty())
            }
            isLoading.value = false
            if (tasteRecordRevampResource.status == State.SUCCESS) {
                mutableTasteRecordState.value =
                    DetailState.Loaded(tasteRecordRevampResource.data?.data)
                // Re-publish the cached detail with the fetched taste record attached
                mutableCoffeeBeanDetail.value = mutableCoffeeBeanDetail.value?.apply {
                    this.tasteRecord = tasteRecordRevampResource.data?.data
                }
            } else {
                mutableTasteRecordState.value = DetailState.Failure
            }
        }
    }

    /**
     * Unlike the other loaders, this one posts no LiveData and does not touch isLoading. The
     * caller runs it in its own coroutine and reads the returned resource. A null type is passed
     * through, while a null beanSku becomes an empty string.
     */
    suspend fun collectCoffeeBean(
        type: Int?,
        beanSku: String?
    ): RevampResource<CollectCoffeeBeanResponse> {
        return resourceOfRevamp {
            coffeeBeanRepository.collectCoffeeBean(type, beanSku.orEmpty())
        }
    }

    /**
     * Builds the request from the detail passed in, not from the cached one. The result or Failure
     * goes to shareState.
     */
    fun shareCoffeeBean(coffeeBeanDetail: CoffeeBeanDetail) {
        viewModelScope.launch {
            isLoading.value = true
            val posterShareRevampResource = resourceOfRevamp {
                coffeeBeanRepository.getPosterShareInfo(
                    productId = coffeeBeanDetail.productId,
                    beanSquareImage = coffeeBeanDetail.material.beanSquareImageUrl,
                    productName = coffeeBeanDetail.name,
                    introduction = coffeeBeanDetail.introduction
                )
            }
            isLoading.value = false
            if (posterShareRevampResource.status == State.SUCCESS) {
                mutableShareState.value = DetailState.Loaded(posterShareRevampResource.data?.data)
            } else {
                mutableShareState.value = DetailState.Failure
            }
        }
    }

    /**
     * Sets the same cache and state that a successful loadCoffeeBeanDetail sets, with no network
     * call. Because it assigns LiveData values directly, it must be called on the main thread.
     */
    fun showCoffeeBeanDetail(coffeeBeanDetail: CoffeeBeanDetail) {
        isLoading.value = false
        mutableCoffeeBeanDetail.value = coffeeBeanDetail
        mutableDetailState.value =
            DetailState.Loaded(coffeeBeanDetail)
    }

    /**
     * Fires a one-time DetailAction through actionLiveData. A null detail is passed along as is.
     */
    fun postDetailAction(coffeeBeanDetail: CoffeeBeanDetail?) {
        actionLiveData.setEventValue(ViewAction.DetailAction(coffeeBeanDetail))
    }

    fun postTasteRecordAction(tasteRecord: TasteRecord?) {
        actionLiveData.setEventValue(ViewAction.TasteRecordAction(tasteRecord))
    }

    /**
     * Loaded is generic, so detail, taste record and share results share this type. Observers must
     * know which payload type each LiveData carries.
     */
    sealed class DetailState {
        class Loaded<T>(val value: T) : DetailState()
        object Failure : DetailState()
    }

    enum class MediaType {
        IMAGE, VIDEO
    }

    /**
     * ModStoreListLoaded and MopStoreListLoaded both arrive on the same storeListState stream, so
     * the subclass tells observers which request finished.
     */
    sealed class StoreListState {
        class ModStoreListLoaded(val modStoreItems: List<ModStoreList>) : StoreListState()
        class MopStoreListLoaded(val mopStoreItems: List<MopStoreList>) : StoreListState()
        object StoreListError : StoreListState()
    }

    /**
     * Both actions carry nullable payloads straight from the post methods.
     */
    sealed class ViewAction {
        class DetailAction(val coffeeBeanDetail: CoffeeBeanDetail?) : ViewAction()
        class TasteRecordAction(val tasteRecord: TasteRecord?) : ViewAction()
    }
}
