/*
 * When the payment-done dialog is dismissed, turns the group invite response into WeChat mini
 * program share info and starts the share from the given activity.
 */
package app.mop.pickup

import android.app.Activity
import com.jaldara.cn.common.model.mop.PickupGroupInviteResponse
import com.jaldara.cn.mop.ui.pickup.PickupSecretPaymentDoneDialogFragment
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo

class PickupShareListener(private val activity: Activity) : PickupSecretPaymentDoneDialogFragment.OnDismissCallback {
    override fun onDismiss(response: PickupGroupInviteResponse?) {
        // A null response shares nothing. Null string fields become empty strings, while title and
        // shareTicket are passed through unchanged.
        response?.let {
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
        }
    }
}
