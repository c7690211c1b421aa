/*
 * Error callback typed on the fixed-price combo response; it drops the key, the attempt number and
 * the response, and emits only the throwable to the view model's error processor.
 */
package com.jaldara.cn.mop.group.viewmodel

import app.mvvm.extension.emitToProcessor
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse

internal class AddComboErrorHandler(private val viewModel: PickupGroupOrderViewModel) : Function4<Throwable, String, Int, FixedPriceComboResponse?, Unit> {

    override fun invoke(err: Throwable, key: String, attempt: Int, response: FixedPriceComboResponse?) {
        viewModel.errorSubject.emitToProcessor(err)
    }
}
