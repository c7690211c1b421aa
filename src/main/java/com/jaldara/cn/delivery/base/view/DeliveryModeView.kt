/*
 * Renders a card of selectable delivery options, each drawn into one of the item bindings that
 * DeliveryModeListProvider supplies lazily. bindOptions shows or hides the whole card and a shared
 * notice bubble, applies an optional preset mode, then fills each item through bindItem. Clicking
 * an enabled item updates selectedMode, logs a tracking event and then notifies onModeChange.
 * Clicking a disabled item, or the badge of an enabled one, opens its terms dialog.
 */
package com.jaldara.cn.delivery.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.android.material.card.MaterialCardView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.delivery.common.model.Option
import com.jaldara.cn.delivery.common.model.Terms
import com.jaldara.cn.mod.R.drawable
import com.jaldara.cn.mod.R.layout
import com.jaldara.cn.drarovan.R.color
import app.common.request.InfoDialogs
import app.ui.text.setHtmlText
import ui.extensions.loadImage
import app.ui.text.setCardRadius
import app.util2.dpToPx
import app.util2.getColorValue
import app.core.MainApplication
import app.delivery.modes.DeliveryModeListProvider
import app.delivery.modes.NoOpIntCallback
import app.delivery.binding2.OrderBubbleBinding
import app.delivery.binding2.DeliveryProductItemBinding

class DeliveryModeView : MaterialCardView {

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * Because this is lazy, the provider first runs when the init block assigns selectedMode,
     * after binding has been inflated.
     */
    private val itemList: List<DeliveryProductItemBinding> by lazy(DeliveryModeListProvider(this))

    /**
     * The layout is inflated and attached to this card during construction, since property
     * initializers run in declaration order before the init block.
     */
    val binding: OrderBubbleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        layout.layout_order_delivery_mode,
        this,
        true
    )

    var onModeChange: (Int) -> Unit = NoOpIntCallback
    // Mode 1 selects the first item, any other mode the second one.
    var selectedMode = 1
        set(value) {
            field = value
            // For example, selectedMode = 2 leaves item 0 unselected and item 1 selected;
            // getOrNull makes missing items a no-op.
            itemList.getOrNull(0)?.root?.isSelected = value ==1
            itemList.getOrNull(1)?.root?.isSelected = value != 1
        }

    init {
        cardElevation = 4.dpToPx()
        setCardRadius(8.dpToPx().toInt())
        setCardBackgroundColor(getColorValue(color.appres_true_white))
        // This assignment goes through the setter, unlike the field initializer, so the first item
        // starts out selected.
        selectedMode = 1
    }

    @SensorsDataInstrumented
    private fun onModeClick(option: Option, view: View) {
        // An option without a value falls back to mode 1.
        selectedMode = option.value ?: 1
        // The event is logged before onModeChange runs, and its button name is chosen from the new
        // mode.
        MainApplication.instance.trackingHub.trackEvent("MOD_distribution_mode_click", mapOf(
            "screen_name" to "mod_checkout",
            "button_name" to if (selectedMode == 1) "二轮车" else "四轮车"
        ))
        onModeChange(selectedMode)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDisabledClick(option: Option, view: View) {
        showTerms(option.terms)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onTermsClick(option: Option, view: View) {
        showTerms(option.terms)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun bindOptions(list: List<Option>?, mode: Int?) {
        // The exposure event fires only for a non-empty list and records whether any option is
        // disabled.
        if (!list.isNullOrEmpty()) {
            val hasDisabledItem = list.any { it.disabled == true }
            MainApplication.instance.trackingHub.trackEvent("MOD_distribution_mode_expo", mapOf(
                "screen_name" to "mod_checkout",
                "distribution_state" to if(hasDisabledItem) "不可选" else "可选"
            ))
        }
        this.visibility = if (!list.isNullOrEmpty()) VISIBLE else GONE
        // A null mode keeps the current selection.
        mode?.also { selectedMode = it }

        // The first non-empty outerOperation across all options feeds the shared bubble, which is
        // hidden when no option has one.
        val disabledText = list?.firstOrNull { !it.outerOperation.isNullOrEmpty() }?.outerOperation
        binding.bubble.visibility = if (!disabledText.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.subtitleText.text = disabledText ?: ""

        // Items past the end of the list are skipped and keep what they last showed; options
        // beyond the item count are never drawn.
        itemList.forEachIndexed { index, item ->
            val option = list?.getOrNull(index) ?: return@forEachIndexed
            bindItem(option, item)
        }
    }

    fun bindItem(option: Option, binding: DeliveryProductItemBinding) {
        // Value 1 falls back to the motorcycle drawable and any other value to the car, for both
        // the placeholder and the error image.
        val iconDefault = if (option.value == 1) drawable.icon_delivery_motorcycle else drawable.icon_delivery_car
        binding.image.loadImage(url = option.icon, placeholderRes = iconDefault, errorRes = iconDefault)

        binding.subtitleText.visibility = if (!option.innerOperation.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.subtitleText.text = option.innerOperation.orEmpty()

        binding.statusText.text = option.label
        binding.nameText.setHtmlText(option.description)
        binding.priceText.setHtmlText(option.price)
        binding.unitText.setHtmlText(option.pricePromotion)

        binding.badge.visibility = if (option.terms != null) View.VISIBLE else View.GONE

        binding.extraIcon.visibility = if (option.tooltip != null) View.VISIBLE else View.GONE
        if (!option.tooltip.isNullOrEmpty()) binding.extraIcon.loadImage(url = option.tooltip)

        binding.groupControls.visibility = if (option.tips != null) View.VISIBLE else View.GONE
        option.tips?.also { binding.countText.text = it }
        // Disabled items are dimmed to half opacity, and clicking them opens the terms instead of
        // changing the mode.
        if (option.disabled == true) {
            binding.root.alpha = 0.5f
            binding.root.setOnClickListener { onDisabledClick(option, it) }
        } else {
            binding.root.alpha = 1.0f
            binding.root.setOnClickListener { onModeClick(option, it) }
            binding.badge.setOnClickListener { onTermsClick(option, it) }
        }
    }

    fun showTerms(terms: Terms?) {
        // Nothing is shown when terms are null or the context is not a FragmentActivity.
        if (terms == null) return
        (context as? FragmentActivity)?.supportFragmentManager?.apply {
            InfoDialogs.showInfoDialog(this, terms.title, terms.content, terms.cta)
        }
    }
}
