/*
 * A collapsing app bar that inflates its own toolbar layout, shows a membership level (text color,
 * label and cup icon) plus an expiry date, and forwards clicks on the close button, the cup button
 * and the rule area to one registered listener. Level and expiry text come from XML attributes at
 * construction or from the public setters later. As the bar scrolls, onOffsetChanged shrinks the
 * cup and level text and widens the text's left padding once the offset passes a threshold tied to
 * the bottom area's height. Above that threshold it restores full size.
 */
package com.jaldara.cn.ui.reward.view

import android.content.Context
import android.graphics.Color
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.appbar.AppBarLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.env.MsrEnv.LEVEL
import com.jaldara.cn.common.env.MsrEnv.LEVEL.*
import com.jaldara.cn.core.util.UiUtil
import kotlin.math.abs

class TierLevelCollapsingAppbar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null)
  : AppBarLayout(context, attrs), AppBarLayout.OnOffsetChangedListener {

    /**
     * Nullable so clicks made before a listener is registered do nothing.
     */
    private var mOnMsrCollapsingAppbarListener: OnMsrCollapsingAppbarListener? = null
    /**
     * Only setLevel updates the views, so this default alone never restyles them.
     */
    private var mLevel: LEVEL = MsrEnv.DEFAULT_LEVEL

    init {
        // Inflation must come first because initEvents and initAttributes look up child views by
        // id.
        LayoutInflater.from(context).inflate(R.layout.layout_msr_collapsing_toolbar, this)
        initEvents()
        attrs?.run{ initAttributes(context, this) }
        translationZ = UiUtil.dpToPx(8).toFloat()
    }

    private fun initAttributes(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.TierLevelCollapsingAppbar)?.let {

            // Styleable entries are read by position, and a missing level falls back to WELCOME's
            // ordinal.
            val levelId = it.getInt(1, WELCOME.ordinal)
            val expireDateText = it.getString(0)
            val upgradeTierMessage = it.getString(3)
            val salesLaunchDate = it.getString(4)
            val isTagVisible = it.getBoolean(2, false)

            setLevel(LEVEL.valueOf(levelId))
            setExpireDate(expireDateText)

            // Recycling releases the TypedArray, so it stays after every read.
            it.recycle()
        }
    }

    private fun initEvents() {
        addOnOffsetChangedListener(this)
        findViewById<AppCompatImageButton>(R.id.msr_btn_close).setOnClickListener {
            mOnMsrCollapsingAppbarListener?.onCloseListener(it)
        }

        findViewById<AppCompatImageButton>(R.id.msr_btn_cup).setOnClickListener {
            mOnMsrCollapsingAppbarListener?.onShareListener(it)
        }

        findViewById<LinearLayout>(R.id.msr_ll_rule).setOnClickListener {
            mOnMsrCollapsingAppbarListener?.onRuleClickListener(it)
        }
    }

    /**
     * resColor is a color resource id resolved through ContextCompat, not a packed color value.
     */
    private fun handleLevel(resColor: Int, @StringRes resText: Int, @DrawableRes resImg: Int) {
        findViewById<TextView>(R.id.msr_tv_level).run {
            setTextColor(ContextCompat.getColor(context, resColor))
            setText(resText)
        }

        findViewById<AppCompatImageButton>(R.id.msr_btn_cup).run {
            setImageResource(resImg)
        }
    }

    fun setExpireDate(expireDate: String?) {
        findViewById<TextView>(R.id.msr_tv_expire_date).run {
            text = expireDate
        }
    }

    /**
     * This overload keeps spans on styled text, and null empties the view in either overload.
     */
    fun setExpireDate(expireDate: SpannableString?) {
        findViewById<TextView>(R.id.msr_tv_expire_date).run {
            text = expireDate
        }
    }

    /**
     * Only GOLD also restyles the expiry date and message views, and those sizes and colors remain
     * when a later call picks another level.
     */
    fun setLevel(level: LEVEL) {
        mLevel = level
        when (mLevel) {
            WELCOME -> {
                handleLevel(R.color.msr_welcome_level, R.string.msr_welcome, R.drawable.ic_vec_msr_cup_grey)
            }
            GREEN -> {
                handleLevel(R.color.msr_green_level, R.string.msr_green, R.drawable.ic_vec_msr_cup_green)
            }
            GOLD -> {
                handleLevel(R.color.msr_gold_level, R.string.msr_gold, R.drawable.ic_vec_msr_cup_gold)

                findViewById<TextView>(R.id.msr_tv_expire_date).run {
                    // The float overload of setTextSize uses sp units.
                    setTextSize(14f)
                    setTextColor(Color.WHITE)
                }

                findViewById<TextView>(R.id.msr_tv).run {
                    setTextSize(14f)
                    setTextColor(ContextCompat.getColor(context, R.color.white_70))
                }
            }
            else -> {
                // Any level not matched above gets the WELCOME styling.
                handleLevel(R.color.msr_welcome_level, R.string.msr_welcome, R.drawable.ic_vec_msr_cup_grey)
            }
        }
    }

    fun setUpgradeMessage(text: SpannableString) {
        findViewById<TextView>(R.id.msr_tv).run {
            setText(text)
        }
    }

    fun setOnMsrCollapsingAppbarListener(onMsrCollapsingAppbarListener: OnMsrCollapsingAppbarListener) {
        mOnMsrCollapsingAppbarListener = onMsrCollapsingAppbarListener
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, curOffset: Int) {
        val offsetRange = appBarLayout.totalScrollRange
        val appBarLayoutHeight = appBarLayout.height
        val toolbarHeight: Int = findViewById<Toolbar>(R.id.msr_toolbar).height
        val bottomLayoutHeight:Int = findViewById<LinearLayout>(R.id.msr_ll_bottom).height
        // curOffset runs from 0 when expanded down to -totalScrollRange. With range 300, height
        // 400, toolbar 100 and bottom 60, targetOffset is 60*300/(400-100) = 60.
        val targetOffset: Float = bottomLayoutHeight * offsetRange.toFloat() / (appBarLayoutHeight - toolbarHeight)

        // Pixel padding is rounded to whole pixels, while the text sizes stay float pixels to
        // match COMPLEX_UNIT_PX below.
        val minLeftPadding:Int = resources.getDimensionPixelSize(R.dimen.msr_min_padding)
        val maxLeftPadding:Int = resources.getDimensionPixelSize(R.dimen.msr_max_padding)
        val minTextSize: Float = resources.getDimension(R.dimen.msr_min_size)
        val maxTextSize: Float = resources.getDimension(R.dimen.msr_max_size)

        // Continuing the example, at curOffset -180 the ratio is 1 - (180-60)/(300-60) = 0.5, so
        // the cup is drawn at half size and the padding and text size sit halfway between their
        // limits.
        if (abs(curOffset.toFloat()) > abs(targetOffset)) {
            // collapsing
            val ratio:Float = 1 - (abs(curOffset.toFloat()) - abs(targetOffset)) / (offsetRange - abs(targetOffset))

            findViewById<AppCompatImageButton>(R.id.msr_btn_cup).run {
                scaleX = ratio
                scaleY = ratio
                // At full collapse the ratio reaches 0, and the cup stops taking clicks once it is
                // smaller than half size.
                isEnabled = (ratio >= 0.5)
            }

            // Padding grows as the ratio falls, moving the level text from the minimum to the
            // maximum padding.
            val dpLeftPadding = minLeftPadding + (maxLeftPadding - minLeftPadding) * (1 - ratio)
            findViewById<TextView>(R.id.msr_tv_level).run {
                setPadding(dpLeftPadding.toInt(), 0, 0, 0)
            }

            val textSize = minTextSize + (maxTextSize - minTextSize) * ratio
            findViewById<TextView>(R.id.msr_tv_level).run {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
        } else {
            // expanding
            findViewById<TextView>(R.id.msr_tv_level).run {
                // Resets every animated value so scrolling back above the threshold leaves no
                // partly collapsed state.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
                setPadding(minLeftPadding, 0, 0, 0)
            }
            findViewById<AppCompatImageButton>(R.id.msr_btn_cup).run {
                scaleX = 1f
                scaleY = 1f
                isEnabled = true
            }
        }

    }

    /**
     * Each callback receives the view that was clicked.
     */
    interface OnMsrCollapsingAppbarListener {
        fun onCloseListener(it: View)
        fun onShareListener(it: View)
        fun onRuleClickListener(it: View)
    }
}
