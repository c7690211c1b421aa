/*
 * Holds the state of a screen that binds a physical gift card. The card number and PIN arrive from
 * text bindings into live data. loadBindInfo fetches page info, and bindCard sends both values
 * with device details to one of two binding endpoints. Each network call runs as an Rx
 * subscription held in one composite, which is disposed when the view model is cleared. Results
 * reach the view through postValue into the loading, response, error or bind-info live data.
 */
package com.jaldara.cn.giftcard.ui.pay

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.domain.model.share.SourceCode
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.base.BaseViewModel
import com.jaldara.cn.giftcard.common.model.PhysicalGiftCardBindInfo
import com.jaldara.cn.giftcard.common.model.cards.BindCardsRequestBody
import com.jaldara.cn.giftcard.common.model.cards.SvcTerm
import com.jaldara.cn.services.giftcard.model.Datum
import app.core.MainApplication
import app.logging.LogSink
import app.giftcard.cache.GiftCardRepository
import app.giftcard.entrance.GiftCardEntry
import app.giftcard.recharge.api.SrkitApi
import app.util3.DeviceInfo2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Add Physical Gift Card
 */
class AddPhysicalGiftCardViewModel(
    private val giftCardUnifiedBffApiService: SrkitApi
) : BaseViewModel() {

    private val disposablesLazy by lazy { CompositeDisposable() }

    private val cardNumber = MutableLiveData<String>()
    private val cardPin = MutableLiveData<String>()
    private val bindInfo = MutableLiveData<PhysicalGiftCardBindInfo>()

    private val cardNumberFocused = MutableLiveData<Boolean>()
    private val cardPinFocused = MutableLiveData<Boolean>()

    // loading
    private val loading = MutableLiveData<Boolean>()
    // Response
    private val bindResponse = MutableLiveData<Response<BffResponseWrapper<Datum>>>()
    // error
    private val error = MutableLiveData<Throwable>()

    /**
     * Emits whichever field changed last, not both, so an observer gets only the newest string and
     * must read the other input itself; for example, typing a PIN after the number emits the PIN.
     */
    private val canSubmit by lazy {
        MediatorLiveData<String>().apply {
            addSource(getCardNumberInput()) {
                value = it
            }
            addSource(getCardPinInput()) {
                value = it
            }
        }
    }

    /**
     * Returns the same object that the input getter exposes, typed only as read-only LiveData.
     */
    fun getCardNumber(): LiveData<String> = cardNumberLive

    fun getCardNumberInput(): MutableLiveData<String> = cardNumber

    fun getCardPin(): LiveData<String> = cardPinLive

    fun getCardPinInput(): MutableLiveData<String> = cardPin

    /**
     * Resolved once at construction from the gift card entry's context.
     */
    private val title: ObservableField<String> = ObservableField(GiftCardEntry.getInstance().localContext.getString(R.string.giftcard_physical_title))

    fun getTitle() = title

    private val bindResponseLive by lazy { bindResponse }

    private val cardNumberLive by lazy { getCardNumberInput() }

    private val cardPinLive by lazy { getCardPinInput() }

    private val loadingLive by lazy { loading }

    private val errorLive by lazy { error }

    fun fetchSRKit() {
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            GiftCardEntry.getInstance().srKitService.fetchSRKitAmountAndRemind()
        }
    }

    fun getError(): LiveData<Throwable> = errorLive

    fun getBindResponse(): LiveData<Response<BffResponseWrapper<Datum>>> = bindResponseLive

    fun getCanSubmit(): LiveData<String> = canSubmit

    fun getDisposables() = disposablesLazy

    /**
     * There is no observeOn here, so the callbacks run on an io thread, which is why they use
     * postValue.
     */
    fun loadBindInfo(pageType: String) {
        getDisposables().add(
            giftCardUnifiedBffApiService.getPhysicalGiftCardBindInfo(pageType)
                .subscribeOn(Schedulers.io())
                .subscribe(this::onBindInfoLoaded, this::onBindInfoError)
        )
    }

    private fun onBindInfoLoaded(res: Response<BffResponseWrapper<PhysicalGiftCardBindInfo>>) {
        // A failed response and a thrown error both post null, so observers read null as no bind
        // info.
        if (res.isSuccess()) {
            bindInfo.postValue(res.body()?.data)
        } else {
            bindInfo.postValue(null)
        }
    }

    private fun onBindInfoError(e: Throwable) {
        bindInfo.postValue(null)
    }

    fun getBindInfo(): MutableLiveData<PhysicalGiftCardBindInfo> = bindInfo

    fun getLoading(): LiveData<Boolean> = loadingLive

    /**
     * The terms argument picks the endpoint: the default empty list calls verifyBinding, while
     * null or a non-empty list calls agreeTermsBinding, so bindCard(null) takes the terms path.
     */
    fun bindCard(terms: List<SvcTerm>? = emptyList()) {
        loading.postValue(true)
        // If nothing was typed, the value is null and toString gives the text "null", which is
        // then sent.
        val cardNumber = cardNumber.value.toString()
        val pin = cardPin.value.toString()
        val deviceInfo = buildDeviceInfo(MainApplication.getInstance())
        LogSink.d("Card Id $cardNumber")
        LogSink.d("Device $deviceInfo")
        val req = BindCardsRequestBody(
                cardNumber,
                pin,
                SourceCode.APP.value,
                deviceInfo,
                terms
        )
        val loadObservable =
            if (terms != null && terms.isEmpty()) {
                giftCardUnifiedBffApiService.verifyBinding(req)
            } else {
                giftCardUnifiedBffApiService.agreeTermsBinding(req)
            }

        getDisposables().add(
            loadObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBindResult, this::onBindFailure)
        )
    }

    private fun onBindResult(result: Response<BffResponseWrapper<Datum?>?>) {
        // The endpoint's type allows null data, and this cast narrows it to the type that
        // bindResponse holds.
        @Suppress("UNCHECKED_CAST")
        bindResponse.postValue(result as Response<BffResponseWrapper<Datum>>)
        loading.postValue(false)
    }

    private fun onBindFailure(t: Throwable) {

        // The error is posted before both inputs are cleared, so after any failure the user
        // retypes the number and PIN; the clearing also pushes empty strings through canSubmit.
        error.postValue(t)
        getCardPinInput().postValue("")
        getCardNumberInput().postValue("")
        loading.postValue(false)
    }

    fun buildDeviceInfo(app: MainApplication): DeviceInfoData {
        // Latitude and longitude become strings, or empty strings when there is no location fix.
        val location = if (app.locationTracker.location != null) {
            (app.locationTracker.location?.latitude?.toString() ?: "") to (app.locationTracker.location?.longitude?.toString() ?: "")
        } else {
            "" to ""
        }
        val appVersion = app.packageInfo.versionName
        val fuid = DeviceInfo2.getFingerprintCode() ?: ""
        val deviceProperties = DeviceInfo2.buildDeviceProperties(app)
        // Builds a string of the form Android package/version (model; osVersion) from the device
        // properties map.
        val userAgent = "Android ${app.packageName}/${app.packageInfo.versionName} (${deviceProperties["model"]}; ${deviceProperties["osVersion"]})"

        // The arguments are positional, so their order must match the DeviceInfoData constructor,
        // including longitude before latitude and the fingerprint passed twice.
        return DeviceInfoData(
            appVersion,
            DeviceInfo2.getLanguage(),
            userAgent,
            location.second,
            "Android",
            DeviceInfo2.getManufacturer(),
            location.first,
            DeviceInfo2.getOsVersion(),
            DeviceInfo2.getModel(),
            DeviceInfo2.getTimezone(),
            fuid,
            fuid,
            DeviceInfo2.getDeviceUuid(app)
        )
    }

    fun onCardNumberTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Uses setValue, so this handler must run on the main thread; start, before and count are
        // ignored.
        cardNumber.value = s.toString()
    }

    fun onCardNumberFocusChanged(v: View, hasFocus: Boolean) {
        cardNumberFocused.value = hasFocus
    }

    fun onCardPinTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        cardPin.value = s.toString()
    }

    fun onCardPinFocusChanged(v: View, hasFocus: Boolean) {
        cardPinFocused.value = hasFocus
    }

    fun clearCardNumber(viwe: View) {
        // Setting an empty string reaches canSubmit like any typed change.
        cardNumber.value = ""
    }

    fun clearCardPin(viwe: View) {
        cardPin.value = ""
    }

    fun trackDatum(datum: Datum){
        GiftCardRepository.updateWithDatum(datum)
    }

    override fun onCleared() {
        // Disposing stops pending requests, so their callbacks no longer post into this view
        // model's live data.
        getDisposables().dispose()
        super.onCleared()
    }

}
