// Stand-in for HtmlTextView (org.sufficientlysecure:html-textview, not served on Maven Central):
// a TextView that shows an HTML string as styled text, with its links clickable.
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class HtmlTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setHtml(html: String?) {
        text = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        movementMethod = LinkMovementMethod.getInstance()
    }
}
