/*
 * Draws a two-tab switch, tab 0 for delivery and tab 1 for pickup, with a rounded outline painted
 * over the selected half. Clicking an icon or label calls selectTab, which ignores the current
 * tab, records the new one, runs animateToTab and then tells the single registered listener.
 * animateToTab slides the outline by animating translationSelectedTab. That property's setter
 * invalidates the view so draw repaints the outline at the new offset, while the icons cross-fade
 * and the labels shift and change colour.
 */
package com.jaldara.cn.ecommerce.ui.order.pickup.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.util2.dpToPx
import com.jaldara.cn.ecommerce.R

class SwitchTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?,
        defStyleAttr: Int = -1) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnTabSelectedListener {
        fun onTabSelected(layout: SwitchTabLayout, tab: Int)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * lazy defers each lookup to first use, which in init comes after View.inflate has added the
     * children to this view.
     */
    private val deliveryIcon by lazy { findViewById<AppCompatImageView>(R.id.deliveryIcon) }
    private val pickupIcon by lazy { findViewById<AppCompatImageView>(R.id.pickupIcon) }
    private val deliveryText by lazy { findViewById<AppCompatTextView>(R.id.deliveryText) }
    private val pickupText by lazy { findViewById<AppCompatTextView>(R.id.pickupText) }

    init {
        // remove flag
        setWillNotDraw(false)
        View.inflate(context, R.layout.switch_tab_layout, this)
        // The starting state matches tab 0: delivery icon visible with a green label, pickup icon
        // hidden.
        deliveryIcon.alpha = 1f
        pickupIcon.alpha = 0f
        deliveryText.setTextColor(context.getColor(R.color.color_green_006241))
        pickupText.setTextColor(context.getColor(R.color.black_76))
        paint.color = context.resources.getColor(R.color.color_green_006241,null)
        paint.strokeWidth = 0.5f
        // STROKE draws only a thin 0.5 px outline instead of a filled shape.
        paint.style = Paint.Style.STROKE
        pickupIcon.setOnClickListener { selectTab(1) }
        pickupText.setOnClickListener { selectTab(1) }
        deliveryIcon.setOnClickListener { selectTab(0) }
        deliveryText.setOnClickListener { selectTab(0) }
    }

    /**
     * super.draw paints the children first, so the outline sits on top. Example: with width 400 px
     * and offset 0 the box spans x = 1 to 199; with offset 200 it spans 201 to 399, the right
     * half. The corner radius is 12 dp.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Outline of the selected tab, shifted by translationSelectedTab
        canvas.drawRoundRect(1f + translationSelectedTab, 1f, width / 2f - 1f + translationSelectedTab, height - 1f,
            12.dpToPx().toFloat(), 12.dpToPx().toFloat(), paint)
    }

    private var selectedTab = 0

    private var listener: OnTabSelectedListener? = null

    /**
     * Outline offset in pixels: 0 for tab 0, width/2 for tab 1. ObjectAnimator sets it by name
     * through this setter, and invalidate triggers each redraw.
     */
    var translationSelectedTab = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Colours switch at once, while the motion runs as one 300 ms set from fixed start values. For
     * tab 1 the outline moves from 0 to width/2, the delivery icon fades out and the pickup icon
     * fades in. The delivery label shifts left by half its icon's width and the pickup label
     * returns to 0. Only 0 and 1 create animators.
     */
    fun animateToTab(tab: Int) {
        var translate: ObjectAnimator? = null
        var deliveryIconAlpha: ObjectAnimator? = null
        var pickIconAlpha: ObjectAnimator? = null
        var textDelivery: ObjectAnimator? = null
        var textPick: ObjectAnimator? = null

        when (tab) {
            0 -> {
                deliveryText.setTextColor(resources.getColor(R.color.color_green_006241,null))
                pickupText.setTextColor(resources.getColor(R.color.black_87,null))
                translate = ObjectAnimator.ofFloat(this, "translationSelectedTab", width / 2f, 0f)
                deliveryIconAlpha = ObjectAnimator.ofFloat(deliveryIcon, "alpha", 0f, 1f)
                pickIconAlpha = ObjectAnimator.ofFloat(pickupIcon, "alpha", 1f, 0f)
                textDelivery = ObjectAnimator.ofFloat(deliveryText, "translationX", -1 * deliveryIcon.width / 2f,
                    0f)
                textPick = ObjectAnimator.ofFloat(pickupText, "translationX", 0f, -1 * pickupIcon.width / 2f)
            }
            1 -> {
                deliveryText.setTextColor(resources.getColor(R.color.black_87,null))
                pickupText.setTextColor(resources.getColor(R.color.color_green_006241,null))
                translate = ObjectAnimator.ofFloat(this, "translationSelectedTab", 0f, width / 2f)
                deliveryIconAlpha = ObjectAnimator.ofFloat(deliveryIcon, "alpha", 1f, 0f)
                pickIconAlpha = ObjectAnimator.ofFloat(pickupIcon, "alpha", 0f, 1f)
                textDelivery = ObjectAnimator.ofFloat(deliveryText, "translationX", 0f,
                    -1 * deliveryIcon.width / 2f)
                textPick = ObjectAnimator.ofFloat(pickupText, "translationX", -1 * pickupIcon.width / 2f, 0f)
            }
            else -> {
            }
        }

        val animatorSet = AnimatorSet()
        // play().with() chains all five animators so they start together.
        animatorSet.play(translate).with(deliveryIconAlpha).with(pickIconAlpha).
                                with(textDelivery).with(textPick)
        animatorSet.duration = 300
        animatorSet.start()
    }

    fun selectTab(tab: Int) {
        // Selecting the current tab again does nothing, so there is no animation and no callback.
        if (selectedTab != tab) {
            selectedTab = tab
            animateToTab(selectedTab)
            // The listener is called right after the animation starts, while it is still running.
            listener?.onTabSelected(this, selectedTab)
        }
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        // Replaces any earlier listener; only one is kept.
        this.listener = listener
    }

}
