/*
 * Clickable span that opens the rewards kit terms page, titled with a string resource different
 * from the one RewardsKitTermsSpan uses.
 */
package app.giftcard.terms

import android.content.Context
import android.view.View
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import app.util3.LanguageManager

class RewardsTermsSpan(
    private val context: Context,
    private val clickCallback: () -> Unit = {},
) : BaseTermsSpan(context) {

    // The callback runs before navigation and receives no label. The page path switches between cn
    // and en according to isChineseLanguage.
    override fun onClick(v: View) {
        clickCallback()
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(context, context.getString(R.string.srkit_terms_1),
            if (LanguageManager.isChineseLanguage(style)) {
                "https://www.shop.example/mobile-view/cn/help/terms/rewards-kit?supportTel=false"
            } else {
                "https://www.shop.example/mobile-view/en/help/terms/rewards-kit?supportTel=false"
            }
        )
    }

}
