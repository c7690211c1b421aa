/*
 * Clickable span that opens the gift card special conditions terms page in an in-app web view,
 * titled with a string resource.
 */
package app.giftcard.terms

import android.content.Context
import android.view.View
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import app.util3.LanguageManager

class GiftCardTermsSpan(
    private val context: Context,
    private val clickCallback: () -> Unit = {},
) : BaseTermsSpan(context) {

    // The callback runs before navigation starts. The page path depends on isChineseLanguage for
    // the application instance: true picks the cn path, and otherwise the en path is used. Both
    // carry supportTel=false.
    override fun onClick(widget: View) {
        clickCallback()
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(context, context.getString(R.string.svc_terms_2),
            if (LanguageManager.isChineseLanguage(style)) {
                "https://www.shop.example/mobile-view/cn/help/terms/special-conditions-gift-cards?supportTel=false"
            } else {
                "https://www.shop.example/mobile-view/en/help/terms/special-conditions-gift-cards?supportTel=false"
            }
        )
    }

}
