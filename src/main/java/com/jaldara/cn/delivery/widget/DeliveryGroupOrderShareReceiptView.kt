/*
 * Declares the shared base for group-order share receipt views: a ConstraintLayout that subclasses
 * fill from a DeliveryGroupBillResponse.
 */
package com.jaldara.cn.delivery.widget

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldara.cn.delivery.common.model.DeliveryGroupBillResponse

/**
 *  拼单分享数据
 **/
abstract class DeliveryGroupOrderShareReceiptView(context: Context) : ConstraintLayout(context) {
    abstract fun setupViews(billResponse: DeliveryGroupBillResponse)
}
