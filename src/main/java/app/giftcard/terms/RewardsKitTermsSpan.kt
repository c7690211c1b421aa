/*
 * Clickable span that opens the digital rewards kit terms page in an in-app web view, titled with
 * a string resource.
 */
package app.giftcard.terms

import android.content.Context
import android.view.View
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import app.util3.LanguageManager

class RewardsKitTermsSpan(
    private val context: Context,
    private val clickCallback: () -> Unit = {},
) : BaseTermsSpan(context) {

    // The callback fires first. Then isChineseLanguage on the application instance chooses the cn
    // or en page path, while the title resource stays the same for both.
    override fun onClick(v: View) {
        clickCallback()
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(context, context.getString(R.string.srkit_terms_2),
            if (LanguageManager.isChineseLanguage(style)) {
                "https://www.shop.example/mobile-view/cn/help/terms/digital-rewards-kit?supportTel=false"
            } else {
                "https://www.shop.example/mobile-view/en/help/terms/digital-rewards-kit?supportTel=false"
            }
        )
    }
}
