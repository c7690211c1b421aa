/*
 * Compound view that shows one tier right as a coupon label and icon, styled by a RightState and a
 * MsrEnv.LEVEL. XML attributes are read once at inflation and passed through the same public
 * setters that callers use later. updateStyle stores both values first and then picks one of three
 * style methods, which read them back to colour the text, the coupon card and the lock card.
 */
package com.jaldara.cn.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import android.util.AttributeSet
import android.view.View

import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.ui.account.libra.RightState

import kotlinx.android.synthetic.main.layout_tier_right_view.view.*

class TierRightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var state = RightState.DISABLED

    private var level = MsrEnv.LEVEL.GREEN

    init {
        inflate(context, R.layout.layout_tier_right_view, this)
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TierRightView)
            val label = a.getString(0)
            label?.let { setLabel(it) }

            val icon = a.getDrawable(1)
            setIcon(icon)

            // Attribute indices follow the styleable order: 2 is the level and 3 is the state.
            // Missing values default to DISABLED and GREEN.
            val stateInt = a.getInt(3, RightState.DISABLED.ordinal)
            val levelInt = a.getInt(2, MsrEnv.LEVEL.GREEN.ordinal)
            updateStyle(RightState.valueOf(stateInt), MsrEnv.LEVEL.valueOf(levelInt))

            a.recycle()
        }
    }

    fun setLabel(label: String) {
        tv_coupon.text = label
    }

    // A null icon leaves the current image as it is.
    fun setIcon(icon: Drawable?) {
        icon?.let {
            img_coupon.setImageDrawable(icon)
        }
    }

    fun updateStyle(state: RightState, level: MsrEnv.LEVEL) {
        // The fields must be set before dispatching, because the style methods read this.state and
        // this.level rather than the arguments.
        this.state = state
        this.level = level
        when (state) {
            RightState.LOCKED -> setLockStyle()
            RightState.LIGHTED -> setUnLockStyle()
            else -> setDisabledStyle()
        }
    }

    // Locked rights keep the fixed locked background and show the lock card in the level's colour.
    private fun setLockStyle() {
        tv_coupon.setTextColor(resources.getColor(this.state.textColor))
        cv_coupon.setCardBackgroundColor(resources.getColor(R.color.right_locked_bkg_color))
        cv_lock.setCardBackgroundColor(resources.getColor(this.level.starColor))
        cv_lock.visibility = View.VISIBLE
    }

    // Lighted rights take the level's colour on the coupon card itself and hide the lock.
    private fun setUnLockStyle() {
        tv_coupon.setTextColor(resources.getColor(this.state.textColor))
        cv_coupon.setCardBackgroundColor(resources.getColor(this.level.starColor))
        cv_lock.visibility = View.GONE
    }

    private fun setDisabledStyle() {
        tv_coupon.setTextColor(resources.getColor(this.state.textColor))
        cv_coupon.setCardBackgroundColor(resources.getColor(R.color.right_disabled_bkg_color))
        cv_lock.visibility = View.GONE
    }
}
