/*
 * A ConstraintLayout that shows a tier-level progress page with a ring, star counts, coupon image
 * and texts, an upgrade button and a next-level description. The constructor inflates the layout
 * and points at the welcome ring. setTierLevelConfig stores a config, shows the ring that matches
 * its level and hides the other two, then fills the texts and finally passes max and progress to
 * the visible ring. getNextLevelDescription formats the remaining star count into a string and
 * covers the two characters after that number with a star drawable.
 */
package com.jaldara.cn.ui.reward.view

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv.LEVEL
import com.jaldara.cn.core.MobileApp

/**
 * Tier Level Page
 */

class TierLevelCircleProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Default config, held until setTierLevelConfig is called; the constructor does not push it
     * into any view.
     */
    private var tierLevelConfig = TierLevelProgressConfig(
            max = 0,
            progress = 100,
            tierLevel = LEVEL.WELCOME
    )
    /**
     * Set to the welcome ring in initView, then replaced by the selected ring on each
     * setTierLevelConfig.
     */
    private lateinit var circleProgressBar: TierLevelCircleProgressBar

    //到某一个坑的回调
    var onUpgradeButtonClick: () -> Unit = {}
    var onCouponTextClick: () -> Unit = {}

    /**
     * Inflating with this as root attaches the children to this layout, so every findViewById
     * below depends on inflate running first.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_tier_level, this)
        initView()
    }

    private fun initView() {
        circleProgressBar = findViewById(R.id.tier_level_progress_welcome)
    }

    fun setTierLevelConfig(levelConfig: TierLevelProgressConfig) {
        tierLevelConfig = levelConfig
        // GREEN and GOLD get their own rings; every other LEVEL value falls back to the welcome
        // ring.
        val ringId = when (tierLevelConfig.tierLevel) {
            LEVEL.GREEN -> R.id.tier_level_progress_green
            LEVEL.GOLD -> R.id.tier_level_progress_gold
            else -> R.id.tier_level_progress_welcome
        }
        // After this loop exactly one of the three rings is VISIBLE and the other two are GONE.
        for (id in intArrayOf(R.id.tier_level_progress_welcome, R.id.tier_level_progress_green, R.id.tier_level_progress_gold)) {
            findViewById<TierLevelCircleProgressBar>(id).visibility = if (id == ringId) View.VISIBLE else View.GONE
        }
        circleProgressBar = findViewById(ringId)
        // When the app is not Chinese, the coupon description loses its top margin and its text
        // size is set to 11 (sp).
        if (!MobileApp.instance().isChinese()) {
            (findViewById<TextView>(R.id.tier_level_coupon_des).layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
            findViewById<TextView>(R.id.tier_level_coupon_des).textSize = 11f
        }
        // Both updates read tierLevelConfig, so it has to be assigned first.
        updateTierLevelLayout()
        updateTierLevelCircleProgressBar()
    }

    private fun updateTierLevelLayout(){
        // For example, progress 3 and max 10 give "3/" here and "10" below.
        findViewById<TextView>(R.id.current_star).text =  "${tierLevelConfig.progress}$SEPARATOR"
        findViewById<TextView>(R.id.max_star).text = "${tierLevelConfig.max}"
        when (tierLevelConfig.tierLevel) {
            LEVEL.GREEN -> {
                findViewById<ImageView>(R.id.tier_level_coupon).setImageResource(R.drawable.ic_tier_level_green_coupon)
                findViewById<Button>(R.id.shortcut_upgrade).visibility = View.GONE
                findViewById<TextView>(R.id.tier_level_coupon_des).setText(R.string.promote_coupon_description)
                findViewById<TextView>(R.id.next_level_coupon).setText(R.string.promote_coupon_description)
                //文案里面有一个 星星符号。图片通过ImageSpan换成小星星
                val nextCoupon = context.getString(R.string.green_next_coupon_description)
                findViewById<TextView>(R.id.next_level_des).text = getNextLevelDescription(nextCoupon, R.drawable.ic_vec_star_grey)
            }
            LEVEL.GOLD -> {
                //文案里面有一个 星星符号。图片通过ImageSpan换成小星星
                findViewById<TextView>(R.id.tier_level_header).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.tier_level_mark).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.tier_level_coupon).setImageResource(R.drawable.ic_tier_level_gold_coupon)
                findViewById<Button>(R.id.shortcut_upgrade).visibility = View.GONE
                findViewById<TextView>(R.id.tier_level_coupon_des).setText(R.string.gold_coupon_description)
                findViewById<TextView>(R.id.next_level_coupon).setText(R.string.gold_coupon_description)
                val nextCoupon = context.getString(R.string.green_next_level_description)
                findViewById<TextView>(R.id.next_level_des).text = getNextLevelDescription(nextCoupon, R.drawable.ic_vec_star_grey)
            }
            else -> {
                findViewById<ImageView>(R.id.tier_level_coupon).setImageResource(R.drawable.ic_tier_level_welcome_coupon)
                //文案里面有一个 星星符号。图片通过ImageSpan换成小星星
                val des = context.getString(R.string.welcome_next_level_description)
                findViewById<TextView>(R.id.next_level_des).text = getNextLevelDescription(des, R.drawable.ic_vec_star_grey)
                // The upgrade button is only made visible for levels other than GREEN and GOLD;
                // the GREEN and GOLD branches hide it.
                findViewById<Button>(R.id.shortcut_upgrade).apply {
                    visibility = View.VISIBLE
                }.setOnClickListener {
                    onUpgradeButtonClick()
                }
            }
        }
        //Coupon点击回调
        findViewById<FrameLayout>(R.id.tier_level_progress_container).setOnClickListener {
            onCouponTextClick()
        }
    }

    private fun updateTierLevelCircleProgressBar(){
        // The ring is given max before progress.
        circleProgressBar.setProgressMax(tierLevelConfig.max)
        circleProgressBar.setProgress(tierLevelConfig.progress)

    }

    /**
     * 描述：1.格式化描述,足够几颗星 2.把星星变成 ImageSpan
     */
    private fun getNextLevelDescription(description: String, @DrawableRes res: Int): SpannableString {
        //计算描述中%d对应的剩余星星数，不小于0
        val remainStar = tierLevelConfig.max - tierLevelConfig.progress
        // Clamps at zero: max 10 and progress 12 give remainStar -2, so 0 is shown.
        val formatStar = if(remainStar>0){ remainStar }else{ 0 }

        // description needs one integer format argument, which receives formatStar.
        val formatText = String.format(description, formatStar)
        // indexOf returns the first place where the digits appear in the formatted text.
        val start = formatText.indexOf(formatStar.toString())
        // Bounds set to the intrinsic size make the ImageSpan draw the icon at its natural size.
        val drawable = ContextCompat.getDrawable(context, res)?.apply {
            setBounds(0,0,intrinsicWidth, intrinsicHeight)
        }

        val ss = SpannableString(formatText)
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
        //找到数字在字符串中的位置，把它后面的两个字符替换为星星图标
        ss.setSpan(imageSpan, start+formatStar.toString().length, start+formatStar.toString().length+2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

    companion object {
        /**
         * Placed after the current count, so the two TextViews read as "progress/max".
         */
        private const val SEPARATOR = "/"
    }

    /**
     *   max：上限,
     *   progress:进度,
     *   tierLevel:对应的等级
     */
    class TierLevelProgressConfig(val max: Int, val progress: Int, val tierLevel: LEVEL)
}
