/*
 * Cancels a pickup order through the data manager's cancelOrder call and reports the outcome
 * through the two callbacks, showing an error message on any failure.
 */
package app.mop.pickup

import app.util2.getLocalizedString
import app.common.request.executeRequest
import app.common.request.showErrorMessage
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupCancelOrderRequest

class CancelOrderCoroutine(
    val onSuccess: () -> Unit,
    val onError: () -> Unit,
    val requestBody: PickupCancelOrderRequest
) {
    suspend fun run() {
        executeRequest(
            onSuccess = { _, data ->
                if (data["operationStatus"] == 1) {
                    onSuccess()
                } else {
                    // An operationStatus other than 1, including a missing key, counts as failure
                    // even though the request itself succeeded, so a generic localized message is
                    // shown.
                    onError()
                    showErrorMessage(getLocalizedString(R.string.err_general))
                }
            },
            onError = { _, msg, _, _ ->
                onError()
                showErrorMessage(msg)
            },
            block = {
                MOPEntry.get().mopDataManager.cancelOrder(requestBody)
            }
        )
    }
}
