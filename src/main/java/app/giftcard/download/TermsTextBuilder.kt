/*
 * Builds clickable term lists as SpannableStringBuilder text: the prefix, then each label covered
 * by its own span, with separators between labels. buildTermsText wraps TermsList items in
 * TermSpan and logs an analytics event per click, while buildTermSpans delegates span creation to
 * createTermView, which picks the span class from the item's runtime type.
 */
package app.giftcard.download

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.giftcard.terms.BaseTermsSpan
import app.giftcard.terms.TermLinkSpan
import app.giftcard.terms.TermSpan
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.Term
import com.jaldara.cn.giftcard.common.model.cards.SvcTerm
import com.jaldara.cn.giftcard.ui.srkit.TermsList

object TermsTextBuilder {

    fun buildTermsText(context: Context,
                       prefix: String,
                       terms: List<TermsList>?,
                       suffix: String?,
                       analyticsContext: AnalyticsContext? = null,
                       gaEventParam: Map<String, Any> = mapOf()): SpannableStringBuilder {
        val termsText = SpannableStringBuilder()
        termsText.append(prefix)
        terms?.forEachIndexed { index, term ->
            val termItem = TermSpan(context, Term(term.gaName, term.label, term.url)) {
                // Each click logs the shared gaEventParam plus this term's name, using an empty
                // string when gaName is null.
                analyticsContext?.trackEvent("gift_instant_upgrade_term_item_click",
                        gaEventParam + ("name" to term.gaName.orEmpty()))
            }
            when {
                index == terms.size - 1 && terms.size != 1 ->
                    termsText.append(context.getString(R.string.srkit_terms_eleven_connectives))
                index > 0 -> termsText.append(if (MainApplication.instance.isLocaleEnabled())
                    "\u3001" else ",")
            }
            // Start is read before appending so the span covers exactly the label;
            // EXCLUSIVE_EXCLUSIVE keeps later appended separators or suffix out of it.
            val start = termsText.length
            termsText.append(term.label)
            termsText.setSpan(termItem, start, termsText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        suffix?.let { termsText.append(suffix) }
        return termsText
    }

    /**
     * Returns null for items that are neither Term nor SvcTerm.
     */
    fun <T> createTermView(context: Context, item: T, termClickCb : (String) -> Unit): BaseTermsSpan? {
        var default: BaseTermsSpan? = null
        if (item is Term)
            default = TermSpan(context, item) { termClickCb(it) }
        else if (item is SvcTerm)
            default = TermLinkSpan(context, item, termClickCb)

        return default;
    }

    fun <T> buildTermSpans(
            context: Context,
            prefix: String,
            terms: List<T>?,
            termClickCb : (String) -> Unit = {}) : SpannableStringBuilder {
        val termSpans = SpannableStringBuilder()
        termSpans.append(prefix)
        terms?.forEachIndexed { index, term ->
            val termView = createTermView(context, term, termClickCb)
            when {
                index == terms.size - 1 && terms.size != 1 ->
                    termSpans.append(context.getString(R.string.srkit_terms_eleven_connectives))
                index > 0 -> termSpans.append(if (MainApplication.instance.isLocaleEnabled())
                    "\u3001" else ",")
            }
            val length = termSpans.length
            val label = termView?.getLabel()
            termSpans.append(label)
            termSpans.setSpan(termView, length, termSpans.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return termSpans;
    }
}
