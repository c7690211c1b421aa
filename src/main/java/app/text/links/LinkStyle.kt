/*
 * Link styles that mark a range of a SpannableString as a clickable link and resolve a style from
 * an ordinal or a name. Each constant's applyStyle may first add its own text appearance span,
 * then calls applySpan to attach a click span over the same range. That span runs the callback
 * inside instrumentation hooks, colors the text and underlines it only when the style's flag is
 * set.
 */
package app.text.links

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baseui.R

enum class LinkStyle(val style: String, val underlineLink: Boolean = false) : LinkStyler {

  /**
   * Adds the default hyperlink appearance, then the click span over the same range.
   */
  DEFAULT(style = "default") {
    override fun applyStyle(context: Context, spannableString: SpannableString, start: Int, end: Int, onclick: () -> Unit) {
      spannableString.setSpan(
        TextAppearanceSpan(context, R.style.BaseUI_Widget_Hyperlink_Text_Default),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      applySpan(context, spannableString, start, end, onclick)
    }
  },

  SMALL(style = "small") {
    override fun applyStyle(context: Context, spannableString: SpannableString, start: Int, end: Int, onclick: () -> Unit) {
      spannableString.setSpan(
        TextAppearanceSpan(context, R.style.BaseUI_Widget_Hyperlink_Text_Small),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      applySpan(context, spannableString, start, end, onclick)
    }
  },

  /**
   * Adds only the click span, so underlineLink alone sets its look.
   */
  UNDERSCORE(style = "underscore", underlineLink = true){
    override fun applyStyle(context: Context, spannableString: SpannableString, start: Int, end: Int, onclick: () -> Unit) {
      applySpan(context, spannableString, start, end, onclick)
    }
  };

  companion object {
    /**
     * Unknown ordinals fall back to DEFAULT, e.g. 2 gives UNDERSCORE and 7 gives DEFAULT.
     */
    fun fromOrdinal(ordinal: Int): LinkStyle {
      return when (ordinal) {
        DEFAULT.ordinal -> DEFAULT
        SMALL.ordinal -> SMALL
        UNDERSCORE.ordinal -> UNDERSCORE
        else -> DEFAULT
      }
    }

    /**
     * Matches the exact, case-sensitive string; "small" gives SMALL, and anything unmatched gives
     * DEFAULT.
     */
    fun fromStyleName(style: String): LinkStyle {
      return when (style) {
        DEFAULT.style -> DEFAULT
        SMALL.style -> SMALL
        UNDERSCORE.style -> UNDERSCORE
        else -> DEFAULT
      }
    }
  }

  fun applySpan(context: Context, spannableString: SpannableString, start: Int, end: Int, onclick: (() -> Unit)?) {
    spannableString.setSpan(
      LinkClickSpan(onclick, context, this),
      start,
      end,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }

  @NBSInstrumented
  internal class LinkClickSpan(private val onclick: (() -> Unit)?, private val context: Context, private val linkStyle: LinkStyle) : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
      // The enter and exit instrumentation calls bracket the callback; when the callback is null,
      // only the hooks run.
      NBSActionInstrumentation.onClickEventEnter(widget, this)
      onclick?.invoke()
      NBSActionInstrumentation.onClickEventExit()
      SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    /**
     * Runs the base styling first, then overrides its color with the app color resource and sets
     * underlining from the style flag.
     */
    override fun updateDrawState(ds: TextPaint) = super.updateDrawState(ds).run {
      ds.color = ContextCompat.getColor(context, R.color.appres_starbucks_app_green)
      ds.isUnderlineText = linkStyle.underlineLink
    }
  }

}
