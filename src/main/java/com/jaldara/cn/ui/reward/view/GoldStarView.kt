/*
 * Shows a gift-star balance as a wave graphic, the star count as text, and a rule line with a star
 * icon placed after a number. The layout is inflated during construction, and setUp fills all
 * three parts and can be called again. Clicks on the title and on the wave go to handlers supplied
 * by the caller.
 */
package com.jaldara.cn.ui.reward.view

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.util.starCountFormat
import com.jaldara.cn.core.util.StarPointUtil
import com.jaldara.cn.ui.view.WaveView
import java.math.RoundingMode
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads

class GoldStarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * First read in init, so the layout is inflated at construction and every later lookup
     * searches that tree.
     */
    private val view: View by lazy(LazyThreadSafetyMode.NONE) { View.inflate(context, R.layout.view_glod_star, this) }

    /**
     * Read at click time, so it can be replaced after construction.
     */
    var onRewardsStarCountTitleClick: () -> Unit = {}

    init {
        view.findViewById<LinearLayout>(R.id.star_count_title).setOnClickListener{
            onRewardsStarCountTitleClick()
        }
    }

    fun setUp(isAboutToExpire: Boolean = false, giftStar: Float, aboutToExpireStar: Float = 0f) {
        view.findViewById<WaveView>(R.id.waveView).setProgress(giftStar)
        // Formatted with RoundingMode.FLOOR, so a fractional count is never rounded up.
        view.findViewById<TextView>(R.id.star_count).text = StarPointUtil.adjustDecimalFormat(giftStar.starCountFormat(RoundingMode.FLOOR), 28f, context)
        if (isAboutToExpire) {
            val description = context.getString(R.string.gift_star_expire)
            // Unlike the count, this uses starCountFormat's default rounding mode.
            val expireStar = aboutToExpireStar.starCountFormat()
            view.findViewById<TextView>(R.id.gift_star_rule).text = getNextLevelDescription(description, R.drawable.ic_vec_star_gold, expireStar)
        } else {
            val description = context.getString(R.string.gift_star_rule)
            view.findViewById<TextView>(R.id.gift_star_rule).text = getNextLevelDescription(description, R.drawable.ic_vec_star_gold, "9")
        }
    }

    private fun getNextLevelDescription(description: String, @DrawableRes res: Int, star: String): SpannableString {
        val content = String.format(description, star)
        val remainStarIndex = content.indexOf(star)
        val drawable = ContextCompat.getDrawable(context, res)
        // ImageSpan draws within the drawable's bounds, so they are set to its intrinsic size.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val ss = SpannableString(content)
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
        // The icon covers the two characters after the first match of star, so the formatted text
        // needs at least two characters after it or setSpan throws.
        ss.setSpan(imageSpan, remainStarIndex + star.length, remainStarIndex + star.length + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

    fun setUpClickListener(clickListener: ClickListener) {
        view.findViewById<WaveView>(R.id.waveView).setOnClickListener { clickListener.onClick() }
    }

    interface ClickListener {
        fun onClick()
    }
}
