/*
 * Backs a screen where a user enters a physical gift card id and PIN and adds the card through the
 * card API. Layout callbacks write text, focus and close events into LiveData fields that the
 * screen observes. onFrapClick sends both inputs on an IO thread, then publishes the response or
 * error, resets the busy flag and, on any failure, empties both inputs. A lazily opened Realm is
 * used only by saveCard and is closed together with pending subscriptions in onCleared.
 */
package com.jaldara.cn.ui.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import android.view.View

import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.model.AmsAddCardResponseBody
import com.jaldara.cn.common.model.AmsVerifyCardResponseBody
import com.jaldara.cn.common.model.Datum
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.saveGiftCardFromDatumWithLocalData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import javax.inject.Inject

import okhttp3.RequestBody

import retrofit2.Response

class AddPhysicalGiftCardViewModel @Inject constructor(private val mAmsApi: AmsApiService) : BaseViewModel() {

    private val mDisposables: CompositeDisposable by lazy { CompositeDisposable() }
    private val mRealm: Realm by lazy { RealmInstanceFactory.create() }

    /**
     * Carries whichever input changed last, not a pair. For example, typing "12" as the id and
     * then "9" as the PIN emits "12" and then "9". The sources are only followed while this
     * LiveData has an active observer.
     */
    val inputs: LiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            addSource(cardIdInput) { value = it }
            addSource(cardPinInput) { value = it }
        }
    }
    var cardIdInput: MutableLiveData<String> = MutableLiveData()
    var cardPinInput: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds the most recent focus event from either field. Leaving one field therefore emits false
     * even if the other field has just gained focus, depending on which event arrives second.
     */
    val focused: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(mCardIdFocused) { value = it }
            addSource(mCardPinFocused) { value = it }
        }
    }
    private var mCardIdFocused: MutableLiveData<Boolean> = MutableLiveData()
    private var mCardPinFocused: MutableLiveData<Boolean> = MutableLiveData()

    private var mCloseClick: MutableLiveData<Boolean> = MutableLiveData()
    private var mRequesting: MutableLiveData<Boolean> = MutableLiveData()
    private var mHttpResponse: MutableLiveData<Response<AmsAddCardResponseBody>> = MutableLiveData()
    private var mHttpResponseVerify: MutableLiveData<Response<AmsVerifyCardResponseBody>> = MutableLiveData()
    private var mHttpError: MutableLiveData<Throwable> = MutableLiveData()
    private var mHttpErrorVerity: MutableLiveData<Throwable> = MutableLiveData()

    /**
     * Exposes the same objects as the input fields as read-only LiveData, so the clears posted
     * after a failed request also reach observers of these.
     */
    val cardId: LiveData<String> by lazy { cardIdInput }
    val cardPin: LiveData<String> by lazy { cardPinInput }
    val closeClick: LiveData<Boolean> by lazy { mCloseClick }
    val requesting: LiveData<Boolean> by lazy { mRequesting }
    val httpRes: LiveData<Response<AmsAddCardResponseBody>> by lazy { mHttpResponse }
    val httpErr: LiveData<Throwable> by lazy { mHttpError }

    fun onCardIdFocusChanged(v: View, hasFocus: Boolean) {
        mCardIdFocused.value = hasFocus
    }

    fun onCardPinFocusChanged(v: View, hasFocus: Boolean) {
        mCardPinFocused.value = hasFocus
    }


    fun onCardPinChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        cardPinInput.value = s.toString()
    }

    fun onCardIdChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        cardIdInput.value = s.toString()
    }

    fun onCloseClick(view: View) {
        mCloseClick.value = true
    }

    private fun validateCard() {
        val body: RequestBody = ApiUtil.getAmsAddOrVerifyCardRequestBody(cardIdInput.toString(), cardPinInput.toString())
        mDisposables.add(mAmsApi.verifyCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { res ->
                    mHttpResponseVerify.postValue(res)
                    mRequesting.postValue(false)
                    if (!res.isSuccessful) {
                        cardPinInput.postValue("")
                        cardIdInput.postValue("")
                    }
                }, Consumer { err ->
                    mHttpErrorVerity.postValue(err)
                    mRequesting.postValue(false)
                    cardPinInput.postValue("")
                    cardIdInput.postValue("")
                })
        )
    }

    fun onFrapClick(view: View) {
        // The busy flag is raised before the request starts and is lowered in both the success and
        // the error branch.
        mRequesting.postValue(true)
        val id = cardIdInput.value.toString()
        val pin = cardPinInput.value.toString()

        d("Card Id $id")
        val body: RequestBody = ApiUtil.getAmsAddOrVerifyCardRequestBody(id, pin)
        mDisposables.add(mAmsApi.addCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { res ->
                    mHttpResponse.postValue(res)
                    // An HTTP error status still arrives through the success consumer, so it is
                    // checked here and both fields are emptied as they are for a network error.
                    if (!res.isSuccessful) {
                        cardPinInput.postValue("")
                        cardIdInput.postValue("")
                    }
                    mRequesting.postValue(false)
                }, Consumer { err ->
                    mHttpError.postValue(err)
                    cardPinInput.postValue("")
                    cardIdInput.postValue("")
                    mRequesting.postValue(false)
                })
        )
    }

    fun onClearCardIdClick(viwe: View) {
        cardIdInput.value = ""
    }

    fun onClearCardPinClick(viwe: View) {
        cardPinInput.value = ""
    }

    fun saveCard(datum: Datum) {
        mRealm.saveGiftCardFromDatumWithLocalData(datum)
    }

    /**
     * Clearing the disposables stops pending requests from posting to this model after it is
     * discarded. Because mRealm is lazy, calling close here opens a Realm instance if saveCard was
     * never called.
     */
    public override fun onCleared() {
        mRealm.close()
        mDisposables.clear()
        super.onCleared()
    }
}
