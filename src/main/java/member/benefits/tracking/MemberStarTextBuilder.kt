/*
 * Builds styled star texts for member tier cards. Each %s slot in a template string is filled with
 * a value that gets size and bold spans, and each ★ character is then overlaid with a tier star
 * icon. buildTierText assembles the pieces in a language-dependent order and ends with
 * applyStarImages. The icon choice reads the current card page from MemberInfoStore, so selectCard
 * must run before the text is built for the icon to match the card.
 */
package member.benefits.tracking

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import app.text.CenteredImageSpan
import app.util3.DimensionUtils
import app.util3.LanguageManager
import com.jaldara.cn.account.revamp.member.data.model.CommonTabModel

object MemberStarTextBuilder {
    /**
     * In Chinese the order is consume, earn, then ★, with an optional award part after a space.
     * Otherwise it is earn, "★ ", consume, and the award part goes on a new line with its ★ inside
     * the sized holder.
     */
    fun buildTierText(context: Context, data: CommonTabModel): SpannableStringBuilder {
        return if (LanguageManager.isChineseDefault()) {
            val builder = SpannableStringBuilder()
            builder.append(buildSizedSpan(data.consumeStarTips.orEmpty(), data.consumeTxt.orEmpty()))
            builder.append(buildSizedSpan(data.earnStarTips.orEmpty(), data.earnStarTxt.orEmpty()))
            builder.append("★")
            data.subStarTips?.takeIf { it.isNotEmpty() }?.let {
                builder.append(" ")
                builder.append(buildSizedSpan(it, data.awardTxt.orEmpty()))
                builder.append("★")
            }
            applyStarImages(context, builder)
        } else {
            val builder = SpannableStringBuilder()
            builder.append(buildSizedSpan(data.earnStarTips.orEmpty(), data.earnStarTxt.orEmpty()))
            builder.append(buildStarSuffix())
            builder.append(buildSizedSpan(data.consumeStarTips.orEmpty(), data.consumeTxt.orEmpty()))
            data.subStarTips?.takeIf { it.isNotEmpty() }?.let {
                builder.append("\n")
                builder.append(buildSizedSpan(it, "${data.awardTxt.orEmpty()} ★"))
            }
            applyStarImages(context, builder)
        }
    }

    /**
     * [text] with its %s placeholders filled with the tier [title].
     */
    fun getStarStr(title: String, text: String): String = text.replace("%s", title)

    /**
     * Null input yields an empty string, and every %s becomes a line break.
     */
    fun replacePlaceholderWithNewline(text: String?): String {
        return text?.replace("%s", "\n").orEmpty()
    }

    fun buildStarSpan(text: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // Blank text gives an empty builder. Only the first ★ is coloured, gold or green,
            // chosen by isGold on the shared details.
            if (text.isNotBlank()) {
                if (text.contains("%s")) {
                    val replaced = text.replace("%s", "★")
                    append(replaced)
                    val start = indexOf("★")
                    val color = if (MemberInfoStore.getMemberDetails().isGold()) "#C2A661" else "#00754A"
                    setSpan(ForegroundColorSpan(Color.parseColor(color)), start, start + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                } else {
                    append(text)
                }
            }
        }
    }

    internal fun getStarDrawableSpan(context: Context): CenteredImageSpan? {
        // With no page selected, index 2 picks the gold icon. The drawable is bounded to a 12 dp
        // square.
        val index = MemberInfoStore.getMemberDetails().currentPage ?: 2
        return ContextCompat.getDrawable(context, getStarIcon(index))?.apply {
            setBounds(DimensionUtils.dpToPx(0), DimensionUtils.dpToPx(0), DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(12))
        }?.let { CenteredImageSpan(it) }
    }

    fun buildSizedSpan(text: String, holder: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            if (text.isNotBlank()) {
                // Every %s is replaced, but the spans cover only the first occurrence of holder.
                // For example, text "Earn %s stars" with holder "12" becomes "Earn 12 stars ",
                // with 40 px bold on indices 5 to 7.
                val star = text.replace("%s", holder)
                val start = star.indexOf(holder)
                // The trailing space separates consecutive pieces when they are appended together.
                append("$star ")
                setSpan(AbsoluteSizeSpan(40), start, start + holder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), start, start + holder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
    }

    /**
     * Works like buildSizedSpan but without bold, at 40 px in Chinese and 35 px otherwise.
     */
    fun buildSizedAwardSpan(text: String, holder: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            if (text.isNotBlank()) {
                val star = text.replace("%s", holder)
                val start = star.indexOf(holder)
                append("$star ")
                val size = if (LanguageManager.isChineseDefault()) 40 else 35
                setSpan(AbsoluteSizeSpan(size), start, start + holder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
    }

    fun buildStarSuffix(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append("★")
            append(" ")
        }
    }

    // Draws the tier star icon over every ★ character
    fun applyStarImages(context: Context, builder: SpannableStringBuilder): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            if (builder.isNotBlank()) {
                append(builder)
                var index = 0
                // A new span object is fetched for each ★, because setting the same span instance
                // again would only move its single range.
                for (i in 0 until length) {
                    if (get(i) == '★') {
                        setSpan(getStarDrawableSpan(context), index, index + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                    index += 1
                }
            }
        }
    }
}
