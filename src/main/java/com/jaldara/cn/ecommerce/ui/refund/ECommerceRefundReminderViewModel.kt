/*
 * Spreads a reminder object over separate LiveData fields and hands them to the view through
 * getters. Assigning information posts all ten values in one pass. Observers receive them later on
 * the main thread, because postValue is asynchronous. Several getter names differ from the field
 * they return, so check the mapping before binding a view to one.
 */
package com.jaldara.cn.ecommerce.ui.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderSecondBoundInformation
import ecommerce.viewmodel.BaseViewModel2

class ECommerceRefundReminderViewModel() : BaseViewModel2() {

    private val titleData: MutableLiveData<String> = MutableLiveData()
    private val cancelButtonData: MutableLiveData<String> = MutableLiveData()
    private val thinkButtonData: MutableLiveData<String> = MutableLiveData()
    private val confirmButtonData: MutableLiveData<String> = MutableLiveData()
    private val totalRefundInfoData: MutableLiveData<String> = MutableLiveData()
    private val totalRefundData: MutableLiveData<String> = MutableLiveData()
    private val showBoxIconData: MutableLiveData<Boolean> = MutableLiveData()
    private val showStarIconData: MutableLiveData<Boolean> = MutableLiveData()
    private val boxInformationData: MutableLiveData<String> = MutableLiveData()
    private val outInformationData: MutableLiveData<String> = MutableLiveData()

    private val titleLiveData: LiveData<String> = titleData
    private val cancelButtonLiveData: LiveData<String> = cancelButtonData
    private val thinkButtonLiveData: LiveData<String> = thinkButtonData
    private val confirmButtonLiveData: LiveData<String> = confirmButtonData
    private val totalRefundInfoLiveData: LiveData<String> = totalRefundInfoData
    private val totalRefundLiveData: LiveData<String> = totalRefundData
    private val showBoxIconLiveData: MutableLiveData<Boolean> = showBoxIconData
    private val showStarIconLiveData: MutableLiveData<Boolean> = showStarIconData
    private val boxInformationLiveData: MutableLiveData<String> = boxInformationData

    /**
     * Assigning null stores null but posts nothing, so observers keep the last values they
     * received.
     */
    var information: ECommerceRefundOrderSecondBoundInformation? = null
        set(reminder) {
        field = reminder
        reminder?.let {
            titleData.postValue(it.title)
            cancelButtonData.postValue(it.cancelButton)
            thinkButtonData.postValue(it.thinkButton)
            confirmButtonData.postValue(it.confirmButton)
            totalRefundInfoData.postValue(it.totalRefundInfo)
            totalRefundData.postValue(it.totalRefund)
            showBoxIconData.postValue(it.showBoxIcon)
            showStarIconData.postValue(it.showStarIcon)
            boxInformationData.postValue(it.boxInformation)
            outInformationData.postValue(it.outInformation)
        }
    }

    /**
     * Returns the title stream.
     */
    fun getResultLiveData(): LiveData<String> {
        return titleLiveData
    }

    /**
     * Returns the cancel button text.
     */
    fun getHintLiveData(): LiveData<String> {
        return cancelButtonLiveData
    }

    /**
     * Returns the think button text.
     */
    fun getThinkLiveData(): LiveData<String> {
        return thinkButtonLiveData
    }

    /**
     * Returns the confirm button text.
     */
    fun getStatusLiveData(): LiveData<String> {
        return confirmButtonLiveData
    }

    /**
     * Returns the totalRefundInfo text.
     */
    fun getNoticeLiveData(): LiveData<String> {
        return totalRefundInfoLiveData
    }

    /**
     * Returns the totalRefund text.
     */
    fun getSubtitleLiveData(): LiveData<String> {
        return totalRefundLiveData
    }

    /**
     * Java callers reach this through getVisibleLiveData() because of the JvmName, and the value
     * is the box icon flag.
     */
    val showBoxIcon: MutableLiveData<Boolean>
        @JvmName("getVisibleLiveData") get() = showBoxIconLiveData

    /**
     * Returned as MutableLiveData, so callers can also write the star icon flag.
     */
    fun getShowStarIcon(): MutableLiveData<Boolean> {
        return showStarIconLiveData
    }

    /**
     * Exposes the box information, also as a writable MutableLiveData.
     */
    val boxInformation: MutableLiveData<String>
        get() = boxInformationLiveData
}
