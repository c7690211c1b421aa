/*
 * Inflates a star-accumulation layout into this ConstraintLayout and fills three rule texts with
 * styled strings built from fixed pay amounts, each ending in an inline gold star icon. Clicks on
 * the order, join and buy-card buttons go through onClick to the one listener stored by
 * setOnStarApproachClickListener, and they do nothing until a listener is set. setLevel tints the
 * line view by tier. The order button is hidden when isOutOfDeliveryCityEx() returns true.
 */
package com.jaldara.cn.ui.reward.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.UiUtil
import kotlinx.android.synthetic.main.layout_tier_level_star_accumulation.view.*

class TierLevelStarApproachView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var starApproachListener: OnStarApproachClickListener? = null

    // The inflate must run before init(), because the synthetic view references resolve against
    // the children this call adds.
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_tier_level_star_accumulation, this)
        init()
    }

    private fun init() {
        // Visibility is decided once, at construction, so a later change in the delivery-city
        // state is not picked up.
        if (MobileApp.instance().earth.isOutOfDeliveryCityEx()) {
            order_now.visibility = View.GONE
        } else {
            order_now.visibility = View.VISIBLE
        }
        order_now.setOnClickListener(this)
        join_now.setOnClickListener(this)
        buy_card.setOnClickListener(this)
        accumulate_star_in_app.text = getAccumulateStarRule(PAY_AMOUNT_IN_APP)
        accumulate_star_in_delivery.text = getAccumulateStarRule(PYA_AMOUNT_IN_STORE)
        accumulate_star_in_store.text = getAccumulateStarRule(PYA_AMOUNT_IN_STORE)
        // Padding is common_margin on the left and right, zero on top and 32dp on the bottom.
        setPadding(resources.getDimensionPixelSize(R.dimen.common_margin), 0, resources.getDimensionPixelSize(R.dimen.common_margin), UiUtil.dpToPx(32))
    }

    fun setLevel(level: MsrEnv.LEVEL) {
        // WELCOME uses the fixed colour three9d instead of its own starColor; every other level is
        // tinted with level.starColor.
        if (level == MsrEnv.LEVEL.WELCOME) {
            line.setColorFilter(ContextCompat.getColor(context, R.color.three9d))
        } else {
            line.setColorFilter(ContextCompat.getColor(context, level.starColor))
        }

    }

    // Formats accumulate_star_rule with payAmount and bolds the first match of the amount at
    // PAY_AMOUNT_SIZE dp. It then bolds the rule's last character at SLASH_SYMBOL_SIZE dp and
    // appends a space, which an ImageSpan replaces with the star icon.
    private fun getAccumulateStarRule(payAmount: Int): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        val ssbStr = resources.getString(R.string.accumulate_star_rule, payAmount)
        ssb.append(ssbStr)
        // indexOf takes the first match, so with payAmount 40 the span covers the first "40" in
        // the text (length 2).
        var start = ssb.indexOf(payAmount.toString())
        ssb.setSpan(TextAppearanceSpan(null, Typeface.BOLD, UiUtil.dpToPx(PAY_AMOUNT_SIZE), null, null), start, start + payAmount.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // This is taken before the space is appended, so it targets the final character of the
        // formatted rule.
        start = ssb.length - 1
        ssb.setSpan(TextAppearanceSpan(null, Typeface.BOLD, UiUtil.dpToPx(SLASH_SYMBOL_SIZE), null, null), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append(" ")
        // start now points at the appended space, which is the single character the ImageSpan
        // covers.
        start = ssb.length - 1
        val d = ContextCompat.getDrawable(context, R.drawable.ic_vec_star_gold)
        // The left bound is offset by 4dp so the icon sits 4dp after the text; the icon is
        // STAR_ICON_SIZE dp (10dp) square.
        d?.setBounds(UiUtil.dpToPx(4), 0, UiUtil.dpToPx(4) + UiUtil.dpToPx(STAR_ICON_SIZE), UiUtil.dpToPx(STAR_ICON_SIZE))
        val imageSpan = object : ImageSpan(d, DynamicDrawableSpan.ALIGN_BASELINE) {
            override fun draw(canvas: Canvas?, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint?) {
                // When paint is null, nothing is drawn for the icon.
                if (paint != null) {
                    // Worked example: baseline y=100, ascent -30, descent 8, bounds bottom 10
                    // gives (200+8-30)/2 - 10/2 = 89 - 5 = 84 with integer division.
                    val fm = paint.getFontMetricsInt()
                    // Center the icon vertically on the text line
                    val transY = (y + y + fm.descent + fm.ascent) / 2 - drawable.bounds.bottom / 2
                    // save/restore keeps the translate from shifting the text drawn after the
                    // icon.
                    canvas?.save()
                    canvas?.translate(x, transY.toFloat())
                    drawable?.draw(canvas)
                    canvas?.restore()
                }
            }
        }
        ssb.setSpan(imageSpan, start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ssb
    }

    // Unmatched ids are ignored, and a null listener makes every click a no-op.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.order_now -> starApproachListener?.onOrderClick(v)
            R.id.join_now -> starApproachListener?.onJoinStarDashClick(v)
            R.id.buy_card -> starApproachListener?.onBuyCardClick(v)
        }
    }

    fun setOnStarApproachClickListener(listener: OnStarApproachClickListener) {
        starApproachListener = listener
    }

    interface OnStarApproachClickListener {
        fun onOrderClick(v: View)
        fun onJoinStarDashClick(v: View)
        fun onBuyCardClick(v: View)
    }

    // The size constants are in dp and are converted with UiUtil.dpToPx where they are used.
    companion object {

        private const val PAY_AMOUNT_IN_APP = 40
        private const val PYA_AMOUNT_IN_STORE = 50
        private const val PAY_AMOUNT_SIZE = 20
        private const val SLASH_SYMBOL_SIZE = 14
        private const val STAR_ICON_SIZE = 10
    }
}
