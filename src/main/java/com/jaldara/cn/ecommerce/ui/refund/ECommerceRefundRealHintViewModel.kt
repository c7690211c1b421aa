/*
 * Holds a title and a subtitle as read-only LiveData. setHints posts both together and turns null
 * into an empty string, so observers never receive null from it.
 */
package com.jaldara.cn.ecommerce.ui.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ecommerce.viewmodel.BaseViewModel2

class ECommerceRefundRealHintViewModel : BaseViewModel2() {

    private val titleData: MutableLiveData<String> = MutableLiveData()
    private val subtitleData: MutableLiveData<String> = MutableLiveData()

    val titleLiveData: LiveData<String> = titleData
    val subtitleLiveData: LiveData<String> = subtitleData

    fun setHints(title: String?, subtitle: String?) {
        titleData.postValue(title ?: "")
        subtitleData.postValue(subtitle ?: "")
    }
}
