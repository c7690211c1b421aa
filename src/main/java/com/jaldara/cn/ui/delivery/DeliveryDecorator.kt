package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.LifeCyclePushDecorator

/**
 * Hands the push decorator the activity's API services, read on every access.
 */
class DeliveryDecorator(val mActivity: DeliveryActivity) : LifeCyclePushDecorator(mActivity) {


    override val amsService: AmsApiService
        get() = mActivity.amsApiService
    override val msrApiService: MsrApiService
        get() = mActivity.msrApiService

}
