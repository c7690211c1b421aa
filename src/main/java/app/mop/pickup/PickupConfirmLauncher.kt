/*
 * Dialog callback that, when invoked, sends an order status update for one order and reports
 * start, failure and success through the supplied lambdas.
 */
package app.mop.pickup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.common.request.sendNormalRequest
import app.common.request.showErrorMessage
import app.core.MainApplication
import app.mop.tracking.PickupDataFactory
import app.share2.DialogBuilder
import com.jaldara.cn.common.model.mop.PickupUpdateStatusRequest
import kotlinx.coroutines.launch

class PickupConfirmLauncher(
        private val fragment: Fragment,
        private val onStart: () -> Unit,
        private val onError: () -> Unit,
        private val orderId: String,
        private val onSuccess: () -> Unit
) : Function1<DialogBuilder, Unit> {
    /**
     * The DialogBuilder argument is not used. The coroutine runs in the fragment's lifecycleScope,
     * so it is cancelled when that lifecycle is destroyed.
     */
    override fun invoke(builder: DialogBuilder) {
        fragment.lifecycleScope.launch {
            onStart()
            val response = sendNormalRequest(
                    onError = { errorMessage, code, _ ->
                        onError()
                        showErrorMessage(errorMessage)
                    },
                    // status 5 is sent when the pickup is confirmed
                    api = { MOPEntry.get().mopDataManager
                            .updateOrderStatus(PickupUpdateStatusRequest(orderId, 5, 0,
                                    PickupDataFactory.buildPickupData(MainApplication.instance))) }
            )
            // onSuccess runs only when sendNormalRequest returns a non-null response. Failures are
            // reported through the onError lambda passed to the request.
            if (response != null) {
                onSuccess()
            }
        }
    }
}
