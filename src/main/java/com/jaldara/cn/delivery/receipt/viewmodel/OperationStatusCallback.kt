/*
 * Handles an operation's response map: status 1 makes the view model reload this order, and any
 * other status shows a general localized error.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import app.common.request.showErrorMessage
import app.util2.getLocalizedString
import com.jaldara.cn.mod.R

class OperationStatusCallback(private val viewModel: DeliveryReceiptViewModel, private val orderId: String) : (String, HashMap<String, Int>) -> Unit {

    override fun invoke(request: String, response: HashMap<String, Int>) {
        // A missing key gives null, which is not equal to 1, so it also shows the error.
        if (response["operationStatus"] == 1) {
            viewModel.refreshOrder(orderId)
        } else {
            showErrorMessage(R.string.err_general.getLocalizedString())
        }
    }

}
