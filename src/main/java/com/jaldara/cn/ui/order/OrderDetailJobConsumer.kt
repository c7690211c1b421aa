/*
 * On each Long it receives, requests the order detail from the fragment's phoneSignUpService,
 * using the fragment's token in an OAuth header and the stored body. The call runs on the io
 * scheduler, and its result or error is delivered on the Android main thread.
 */
package com.jaldara.cn.ui.order

import com.jaldara.cn.common.util.ApiUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

class OrderDetailJobConsumer<T>(private val fragment: OrderPurchaseGuestBottomSheetDialogFragment, private val body: RequestBody) : Consumer<Long> {

    override fun accept(t: Long) {
        // The received value is ignored, and every call sends a new request.
        fragment.phoneSignUpService
                .getOrderDetail(ApiUtil.getOAuthHeader(fragment.mToken), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderDetailResultConsumer(this), OrderDetailErrorConsumer)
    }
}
