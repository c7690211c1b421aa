package com.jaldara.cn.mop.group.viewmodel

import androidx.lifecycle.MutableLiveData
import app.mop.confirm.errors.MopDataManager
import app.pickup.manager.GroupCartManager
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.common.entry.GroupOrderInfo
import com.jaldara.cn.mop.common.entry.MyOrder
import com.jaldara.cn.mop.common.entry.PickupGroupCart
import com.jaldara.cn.mop.common.entry.PickupGroupOrderCreateRequest
import com.jaldara.cn.mop.common.entry.PickupGroupOrderInfo

/**
 * The group order cart's view model (PickupGroupCartViewModelName names it): the texts, counts and
 * flags that the cart's layouts bind (activity_pickup_group_order_cart and its empty-info, friends
 * and my-order parts). The screen shows the member's open group order; with none, it creates one at
 * the group cart's store (GroupCartManager), whose id GroupCartManager then holds.
 */
class PickupGroupOrderCartViewModel(private val mopDataManager: MopDataManager) : BaseViewModel() {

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

    /** Set when there is no group order to show (no store to open one at, or a failed request). */
    val closeSignal = MutableLiveData<Boolean>()

    /**
     * Asks the server for the member's open group order near the device; with none, one is created.
     */
    fun loadExistingOrder() {
        val location = app.locationTracker.location
        onClearedDisposables.add(mopDataManager.checkGroupOrderExists(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
            .doOnSubscribe { loadingFlag.postValue(true) }
            .doFinally { loadingFlag.postValue(false) }
            .subscribe({
                if (it.alreadyHasOrder() && it.groupOrderInfo != null) {
                    showOrder(it.groupOrderInfo, it.info)
                } else {
                    createGroupOrder()
                }
            }) { closeSignal.postValue(true) })
    }

    /**
     * Opens a group order at the group cart's store; without a store there is nothing to open.
     */
    fun createGroupOrder() {
        val storeId = GroupCartManager.storeId.orEmpty()
        if (storeId.isEmpty()) {
            closeSignal.postValue(true)
            return
        }
        onClearedDisposables.add(mopDataManager.createGroupOrder(PickupGroupOrderCreateRequest(storeId))
            .subscribe({ showOrder(it.groupOrderInfo, it.info) }) { closeSignal.postValue(true) })
    }

    /**
     * The order's store heads the screen; while its cart is empty the invite card shows the
     * server's texts for an empty group order.
     */
    private fun showOrder(order: GroupOrderInfo?, info: PickupGroupOrderInfo?) {
        order?.storeId?.let { GroupCartManager.storeId = it }
        order?.store?.let { GroupCartManager.storeLiveData.postValue(it) }
        GroupCartManager.setGroupOrderId(order?.id)
        val store = order?.store ?: GroupCartManager.storeLiveData.value
        titleText.postValue(store?.name)
        subtitleText.postValue(store?.address)
        submitFlag.postValue(GroupCartManager.isCartEmpty())
        groupOrderTitle.postValue(info?.title)
        groupOrderDescription.postValue(info?.description)
        groupOrderPic.postValue(info?.pic)
        groupOrderButtonText.postValue(info?.btnText)
        GroupCartManager.fetchGroupCart { showCart(it) }
    }

    /**
     * The order's cart (GroupCartManager's): the my-order card shows the member's own order with its
     * texts (bff_copywriting), the list below it the friends' orders (slave_orders); the subtotal card
     * (itemCount, the only amount of layout_drarovan_subtotal) shows the cart's product price; the
     * invite card stays while the cart is empty.
     */
    private fun showCart(cart: PickupGroupCart?) {
        val myOrder = cart?.cartInfo?.myOrder
        submitFlag.postValue(GroupCartManager.isCartEmpty())
        hasProducts.postValue(!myOrder?.productInfo?.products.isNullOrEmpty())
        itemCount.postValue(cart?.cartInfo?.productPrice ?: 0)
        myCartItemsTitle.postValue(myOrder?.bffCopywriting?.title)
        addMoreItemsText.postValue(myOrder?.bffCopywriting?.addBtnText)
        emptyDescriptionText.postValue(myOrder?.bffCopywriting?.emptyDescription)
        orderList.postValue(cart?.cartInfo?.slaveOrders.orEmpty())
    }
}
