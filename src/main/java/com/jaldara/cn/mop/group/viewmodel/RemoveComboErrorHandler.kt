/*
 * Error callback for combo removal that first resets the empty-cart flag to false and then
 * forwards the throwable to the view model's error processor.
 */
package com.jaldara.cn.mop.group.viewmodel

import app.mvvm.extension.emitToProcessor
import com.jaldara.cn.mop.common.entry.PickupGroupCart

internal class RemoveComboErrorHandler(private val viewModel: PickupGroupOrderViewModel) : Function4<Throwable, String, Int, PickupGroupCart?, Unit> {

    override fun invoke(err: Throwable, key: String, attempt: Int, response: PickupGroupCart?) {
        viewModel.emptyCartFlag.postValue(false)
        viewModel.errorSubject.emitToProcessor(err)
    }
}
