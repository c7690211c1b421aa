/*
 * Clickable span for one service term: a click reports the term name to the callback, then opens
 * the term URL in the JS-bridge web view with that name, and getLabel shows the same name.
 */
package app.giftcard.terms

import android.content.Context
import android.view.View
import com.jaldara.cn.giftcard.common.model.cards.SvcTerm
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider

/**
 * 协议链接
 */
internal class TermLinkSpan(
    private val context: Context,
    private val term: SvcTerm?,
    private val clickCallback: (termName: String) -> Unit
) : BaseTermsSpan(context) {

    override fun onClick(widget: View) {
        // The callback runs before navigation starts, and it receives an empty string when term is
        // null.
        clickCallback(term?.termName ?: "")

        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            context, term?.termName ?: "", term?.url ?: "",
            false, "termAndFAQ", true, true,
            false, false)
    }

    override fun getLabel(): String {
        return term?.termName ?: ""
    }
}
