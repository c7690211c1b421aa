/*
 * Shared look for clickable terms links: subclasses supply onClick, and this base styles the link
 * text and provides a lazily fetched application instance for language checks.
 */
package app.giftcard.terms

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.core.content.ContextCompat
import app.core.MainApplication
import com.jaldara.cn.giftcard.R

abstract class BaseTermsSpan(private val context: Context) : ClickableSpan() {

    internal val style: MainApplication by lazy { MainApplication.getInstance() }

    /**
     * The assignments must follow super, because ClickableSpan's default sets an underline and the
     * link color; here the underline is removed and the color and bold sans-serif typeface are
     * replaced.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(context, R.color.appres_starbucks_app_green)
        ds.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    }

    /**
     * Returns null unless a subclass overrides it, as TermSpan does.
     */
    open fun getLabel(): String? {
        return null
    }

}
