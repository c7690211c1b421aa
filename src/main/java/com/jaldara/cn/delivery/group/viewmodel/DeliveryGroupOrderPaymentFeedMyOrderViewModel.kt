/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.jaldara.cn.delivery.group.viewmodel

import com.jaldara.cn.delivery.base.BaseViewModel

class DeliveryGroupOrderPaymentFeedMyOrderViewModel : BaseViewModel() {

}
