/*
 * Requests fission share details for an order and, on success, opens a WeChat mini program share
 * built from the returned share info. executeRequest runs the block and sends the result to either
 * its onSuccess or its onError lambda. On success the caller's onSuccess always runs first,
 * followed by either the share or, when no share info came back, the error path.
 */
package app.mop.pickup

import android.app.Activity
import app.common.request.executeRequest
import app.common.request.showErrorMessage
import app.util2.getLocalizedString
import com.jaldara.cn.common.model.mop.PickupFissionDetail
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupFissionRequest
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.shareRewards(
    onSuccess: () -> Unit,
    activity: Activity,
    onError: () -> Unit,
    orderId: String,
    name: String,
    isGroupOrder: Boolean,
    entryId: Int
) {
    // The request body carries the order id, the fixed source string MOP_PAY, the name, an empty
    // string, the group flag and entryId, in that order.
    executeRequest<PickupFissionDetail>(
            onSuccess = { _, resp ->
                onSuccess()
                resp.shareInfo?.let {
                    WXMiniProgramShareManager.shareWxMiniProgram(activity, WxMiniProgramShareInfo(
                            miniProgramId = it.miniProgramId.orEmpty(),
                            path = it.path.orEmpty(),
                            title = it.title,
                            webURL = it.webURL.orEmpty(),
                            imageURL = it.imageURL.orEmpty(),
                            miniProgramType = it.miniProgramType.orEmpty(),
                            withShareTicket = it.shareTicket
                    )
                    )
                } ?: run {
                    // A successful reply without shareInfo still calls onError after onSuccess, so
                    // both caller callbacks fire for the same request.
                    onError()
                    showErrorMessage(getLocalizedString(R.string.err_general))
                }
            },
            onError = { _, errorMessage, errorCode, data ->
                onError()
                showErrorMessage(errorMessage)
            },
            block = {
                MOPEntry.get().mopDataManager.requestFission(PickupFissionRequest(
                        orderId,
                        "MOP_PAY",
                        name,
                        "",
                        isGroupOrder,
                        entryId
                ))
            }
    )
}
