/*
 * Failure callback that hands the throwable to the activity, unless the degrade helper reports the
 * store-list path as degraded for the HTTP status.
 */
package com.jaldara.cn.delivery.menu.activity

import degrade.DegradeHelper
import app.util2.intOrZero
import app.common.request.WrappedException
import retrofit2.HttpException

class ErrorHandler(private val activity: DeliveryActivity) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // Only a WrappedException around a retrofit HttpException yields a status code; for any
        // other throwable the code is null.
        val statusCode = (throwable as? WrappedException)?.originException
            ?.let { it as? HttpException }
            ?.code()
        if (!DegradeHelper.isDegraded("/mod/v4/store/list", statusCode.intOrZero())) {
            activity.handleThrowable(throwable)
        }
    }
}
