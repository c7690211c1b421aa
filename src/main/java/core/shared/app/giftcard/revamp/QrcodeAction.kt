package core.shared.app.giftcard.revamp

import com.jaldara.cn.giftcard.revamp.data.model.PayChannel

/**
 * The actions the QR screen's view model sends to its fragment: scan, close, open a pay channel,
 * choose a stored-value card, obtain one, reload the code.
 */
sealed class QrcodeAction {
    object Scan : QrcodeAction()
    object Close : QrcodeAction()
    class PayChannelClick(val payChannel: PayChannel) : QrcodeAction()
    object SelectSvc : QrcodeAction()
    object Obtain : QrcodeAction()
    object Reload : QrcodeAction()
}
