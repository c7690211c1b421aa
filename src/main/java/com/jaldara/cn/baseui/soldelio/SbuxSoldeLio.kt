/*
 * A notice banner whose text, icon, colours and buttons are all fixed by XML attributes read once
 * in the constructor. The attributes fill immutable fields. Then applyNoticeStyle sets the text,
 * shows the operation controls, and picks a colour, fallback icon and button background for
 * applyContent. Finally bindClickListeners forwards clicks on the action button, close button and
 * root to the three callback properties, and each click is also reported to the tracking helper.
 */
package com.jaldara.cn.baseui.soldelio

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.baseui.binding.SoldeLioBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baseui.R

class SbuxSoldeLio : ConstraintLayout {

    /**
     * Invoked at click time, not captured, so these can be reassigned any time after construction.
     */
    var onButtonClick: () -> Unit = {}
    var onCloseButtonClick: () -> Unit = {}
    var onNavigateButtonClick: () -> Unit = {}

    private val binding: SoldeLioBinding
    private val noticeStyle: Int
    private val icon: Drawable?
    private val text: String
    private val buttonText: String?
    private val operationType: Int?

    constructor(ctx: Context, set: AttributeSet?) : this(ctx, set, 0)

    constructor(ctx: Context, set: AttributeSet?, defStyleAttr: Int) : super(ctx, set, defStyleAttr) {
        binding = SoldeLioBinding.inflate(LayoutInflater.from(context), this, true)
        // Every field is assigned from the attributes before applyNoticeStyle and
        // bindClickListeners run, as both read them.
        val array = context.obtainStyledAttributes(set, R.styleable.SbuxSoldeLio, defStyleAttr, 0)
        noticeStyle = array.getInt(R.styleable.SbuxSoldeLio_soldeLioStyle, 0)
        icon = array.getDrawable(R.styleable.SbuxSoldeLio_soldeLioIcon)
        text = array.getString(R.styleable.SbuxSoldeLio_soldeLioText) ?: ""
        // Null when the attribute is absent, which leaves the action button untouched in
        // applyContent; an empty string still shows it.
        buttonText = array.getString(R.styleable.SbuxSoldeLio_soldeLioButtonText)
        // Defaults to -1 when the attribute is absent, which matches no branch in
        // updateActionVisibility, so no operation control is shown by it.
        operationType = array.getInt(R.styleable.SbuxSoldeLio_soldeLioOperationType, -1)
        array.recycle()

        applyNoticeStyle()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.actionButton.setOnClickListener { view ->
            onButtonClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.closeButton.setOnClickListener { view ->
            visibility = View.GONE
            onCloseButtonClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.root.setOnClickListener { view ->
            onNavigateButtonClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun updateActionVisibility() {
        // Only sets views to VISIBLE and never hides them; 0 shows the close button, 1 the
        // navigate button, and any other value leaves the layout's own visibility.
        when (operationType) {
            0 -> {
                binding.operationLayout.visibility = View.VISIBLE
                binding.closeButton.visibility = View.VISIBLE
            }
            1 -> {
                binding.operationLayout.visibility = View.VISIBLE
                binding.navigateButton.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun applyNoticeStyle() {
        binding.contentText.text = text
        updateActionVisibility()
        // 1 = information (gold), 2 = error (red), anything else = plain notice (green)
        when (noticeStyle) {
            1 -> {
                applyContent(
                    R.color.appres_light_goad,
                    icon ?: ContextCompat.getDrawable(context, R.drawable.icon_information),
                    R.drawable.baseui_btn_bg_tiny_gold
                )
            }
            // With no soldeLioIcon set, this branch uses icon_error, the red15 background and the
            // red button background.
            2 -> {
                applyContent(
                    R.color.appres_light_red15,
                    icon ?: ContextCompat.getDrawable(context, R.drawable.icon_error),
                    R.drawable.baseui_btn_bg_tiny_red
                )
            }
            else -> {
                applyContent(
                    R.color.appres_light_green50,
                    icon ?: ContextCompat.getDrawable(context, R.drawable.icon_notice),
                    R.drawable.baseui_btn_bg_tiny_default
                )
            }
        }
    }

    private fun applyContent(
        @ColorRes colorRes: Int, iconDrawable: Drawable?, @DrawableRes buttonBackgroundRes: Int
    ) {
        binding.containerLayout.setBackgroundColor(context.getColor(colorRes))
        binding.icon.setImageDrawable(iconDrawable)
        // The action button appears only when soldeLioButtonText is set, and its background
        // follows the style.
        buttonText?.let {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.background = ContextCompat.getDrawable(context, buttonBackgroundRes)
            binding.actionButton.text = buttonText
            // Keeps the button text in the case it was written in.
            binding.actionButton.isAllCaps = false
        }
    }
}
