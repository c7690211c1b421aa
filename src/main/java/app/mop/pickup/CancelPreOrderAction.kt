/*
 * Requests a refund for the order named by orderId when the object is invoked. It launches a
 * coroutine in the fragment's lifecycle scope, calls onStart, then asks the data manager to
 * refund. Success calls onSuccess without inspecting the response, while failure calls onError and
 * shows the returned message.
 */
package app.mop.pickup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.common.request.executeRequest
import app.common.request.showErrorMessage
import app.share2.DialogBuilder
import com.jaldara.cn.mop.common.entry.PickupOrderRefundBody
import kotlinx.coroutines.launch

class CancelPreOrderAction(
    val fragment: Fragment,
    val onStart: () -> Unit,
    val onSuccess: () -> Unit,
    val onError: () -> Unit,
    val orderId: String
) {
    operator fun invoke(it: DialogBuilder) {
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled when that
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            // onStart runs before the request is sent, ahead of either result callback.
            onStart()
            executeRequest(
                onSuccess = { _, _ ->
                    onSuccess()
                },
                onError = { _, msg, _, _ ->
                    onError()
                    showErrorMessage(msg)
                },
                block = {
                    MOPEntry.get().mopDataManager.refundOrder(
                        PickupOrderRefundBody(orderId)
                    )
                }
            )
        }
    }
}
