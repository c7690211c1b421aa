/*
 * Supplies LifeCyclePushDecorator with the AmsApiService and MsrApiService of the wrapped
 * DeliveryActivity, reading them afresh on each call.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.LifeCyclePushDecorator

class DeliveryDecorator(val mActivity: DeliveryActivity) : LifeCyclePushDecorator(mActivity) {


    override fun getAmsService(): AmsApiService = mActivity.amsApiService

    override fun getMsrApiService(): MsrApiService = mActivity.msrApiService

}
