/*
 * Clickable span built from an optional Term; a click opens the term's url in an in-app web view,
 * with the term's label as the title.
 */
package app.giftcard.terms

import android.content.Context
import android.view.View
import com.jaldara.cn.giftcard.common.model.Term
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider

class TermSpan(

    private val context: Context,

    private val term: Term?,
    private val fullScreen: Boolean = true,
    private val clickCallback: (label: String) -> Unit = {}) : BaseTermsSpan(context) {

    // A null term or label becomes an empty string, both here and in onClick's callback and title.
    // A null url likewise navigates with an empty string.
    override fun getLabel(): String {
        return term?.label ?: ""
    }

    override fun onClick(widget: View) {
        clickCallback(term?.label ?: "")
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            context,
            term?.label ?: "",
            term?.url ?: ""
        )
    }
}
