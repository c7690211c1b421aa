/*
 * Clickable span whose target comes from a Terms model holding separate Chinese and English labels
 * and URLs.
 */
package app.giftcard.terms

import android.content.Context
import android.view.View
import com.jaldara.cn.giftcard.common.model.Terms
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import app.util3.LanguageManager

class LocalizedTermsSpan(

    private val context: Context,

    private val terms: Terms,
    private val clickCallback: ((label: String) -> Unit) = {}) : BaseTermsSpan(context) {

    // A single isChineseLanguage check picks one label and URL pair. The callback receives the
    // same label that becomes the web view title, and it runs before navigation.
    override fun onClick(widget: View) {
        if (LanguageManager.isChineseLanguage(style)) {
            clickCallback(terms.label_zh)
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                context,
                terms.label_zh,
                terms.url_zh
            )
        } else {
            clickCallback(terms.label_en)
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                context,
                terms.label_en,
                terms.url_en
            )
        }
    }
}
