/*
 * Collects optional hint info and shows each non-null value as a start-aligned popup. The content
 * becomes the title and the cta becomes the negative button text.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.view.Gravity
import com.jaldara.cn.drarovan.model.HintInfo
import kotlinx.coroutines.flow.FlowCollector
import app.shoppingbag.viewmodel.PopupDialog

class HintInfoCollector(private val activity: DeliveryConfirmOrderActivity) :
    FlowCollector<HintInfo?> {
    override suspend fun emit(value: HintInfo?) {
        // A null emission shows nothing, and null fields become empty strings.
        value?.let {
            PopupDialog(activity).apply {
                setTitleText(it.content.orEmpty())
                setNegativeText(it.cta.orEmpty())
                titleGravity = Gravity.START
            }.also {
                it.show()
            }
        }
    }
}
