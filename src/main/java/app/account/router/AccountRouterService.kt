/*
 * Implements the payment module's account router: it builds dynamic QR code content and supplies
 * the intent that opens SvcPassCodeResetActivity.
 */
package app.account.router

import android.content.Context
import android.content.Intent
import app.account.local.AccountLocalCache
import app.payment.router.AccountRouterService as PaymentAccountRouterService
import com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeResetActivity
import com.jaldara.nuwa.router.annotation.RouterService
import qrcode.DqrTokenGenerator
import qrcode.QrCodeFactory

@RouterService
class AccountRouterService : PaymentAccountRouterService {
    override fun getDynamicQrCode(qrSeedToken: String, qrOpenId: String): String {
        // The token is generated from the seed and AccountLocalCache.networkTimeOffset, then
        // combined with the open id into the QR content.
        var qrToken = DqrTokenGenerator()
                .generateDynamicCode(qrSeedToken, AccountLocalCache.networkTimeOffset)
        return QrCodeFactory.buildDqrContent(qrOpenId, qrToken)
    }

    override fun getForgetSvcPasswordIntent(context: Context): Intent {
        return Intent(context, SvcPassCodeResetActivity::class.java)
    }
}
