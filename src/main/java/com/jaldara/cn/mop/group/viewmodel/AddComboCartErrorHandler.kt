/*
 * Error callback that ignores the key, the attempt number and any partial cart response, and
 * forwards only the throwable to the view model's error processor.
 */
package com.jaldara.cn.mop.group.viewmodel

import app.mvvm.extension.emitToProcessor
import com.jaldara.cn.mop.common.entry.PickupGroupCart

internal class AddComboCartErrorHandler(private val viewModel: PickupGroupOrderViewModel) : Function4<Throwable, String, Int, PickupGroupCart?, Unit> {
    override fun invoke(err: Throwable, key: String, attempt: Int, response: PickupGroupCart?) {
        viewModel.errorSubject.emitToProcessor(err)
    }
}
