package com.jaldara.cn.mop.group.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jaldara.cn.mop.common.entry.MyOrder

/**
 * The group order cart's view model (PickupGroupCartViewModelName names it): the texts, counts and
 * flags that the cart's layouts bind (activity_pickup_group_order_cart and its empty-info, friends
 * and my-order parts).
 */
class PickupGroupOrderCartViewModel : ViewModel() {

    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val loadingFlag = MutableLiveData<Boolean>()
    val emptyFlag = MutableLiveData<Boolean>()
    val submitFlag = MutableLiveData<Boolean>()
    val itemCount = MutableLiveData<Int>()
    val subtotalCount = MutableLiveData<Int>()
    val timeCount = MutableLiveData<Int>()
    val orderList = MutableLiveData<List<MyOrder>>()
    val totalText = MutableLiveData<String>()
    val receiptText = MutableLiveData<String>()

    val reloadRequired = MutableLiveData<Boolean>()
    val groupOrderTitle = MutableLiveData<String>()
    val groupOrderDescription = MutableLiveData<String>()
    val groupOrderPic = MutableLiveData<String>()
    val groupOrderButtonText = MutableLiveData<String>()
    val emptyDescriptionText = MutableLiveData<String>()

    val cartInfoTitle = MutableLiveData<String>()
    val inviteButtonText = MutableLiveData<String>()
    val enabledData = MutableLiveData<Boolean>()

    val myCartItemsTitle = MutableLiveData<String>()
    val addMoreItemsText = MutableLiveData<String>()
    val cartEntry = MutableLiveData<String>()
    val hasCard = MutableLiveData<Boolean>()
    val hasProducts = MutableLiveData<Boolean>()
}
