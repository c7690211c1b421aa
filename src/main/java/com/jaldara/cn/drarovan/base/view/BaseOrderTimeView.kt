/*
 * A two-card selector for ordering now or reserving for later. `init` wires the card clicks to the
 * caller's callbacks and fills icons, titles and subtitles from styled attributes. Callers first
 * pass availability to `updateButtonStates`, which enables or dims each card. They then call
 * `applySelectedOrderTime`, which picks `NOW`, `PRE_ORDER` or `NONE` from those flags and the
 * chosen time. Clicks never change the selection themselves; only the `select*` methods set
 * `orderType`, notify the listener and update the cards.
 */
package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.drarovan.databinding.ViewReservationSelectionBinding
import app.drarovan.ext.getLayoutInflater
import app.ordertime.picker.OrderTimePickerDialog
import app.pay.view.ViewVisibilityUtils
import app.util2.toBooleanOrFalse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.drarovan.R

/**
 * custom view for pre or immediate order time selection
 * cllick update [selectNow] [selectPreOrder] [selectNone] effects
 * apply external delivery data by [applySelectedOrderTime] and [updateButtonStates]
 *
 */
open class BaseOrderTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Declared before `init`, so the inflated child views exist when the constructor body reads
     * them.
     */
    val binding = ViewReservationSelectionBinding.inflate(getLayoutInflater(), this, true)
    /**
     * This flag and the two below are written by `updateButtonStates` and read by
     * `applySelectedOrderTime`, so they should be set first.
     */
    var inBusiness: Boolean = false
    var canReserve: Boolean = false
    var canFutureReserve: Boolean = false

    var selectedOrderTime: OrderTimePickerDialog.PreOrderTime? = null
    var onOrderNowClick: (() -> Unit)? = null
    var onOrderReserveClick: (() -> Unit)? = null
    /**
     * Invoked on every `select*` call, even when the type has not changed.
     */
    var onOrderTypeChangeListener: ((OrderType2) -> Unit)? = null

    var orderType: OrderType2 = OrderType2.NONE
        private set

    init {
        // Clicks only forward to the callbacks; the owner decides the selection, for example by
        // calling `applySelectedOrderTime`.
        binding.firstCard.setOnClickListener(::onOrderNowClicked)
        binding.secondCard.setOnClickListener(::onOrderReserveClicked)



        // `defStyle` is passed as the default style attribute, with no default style resource.
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BaseOrderTimeView, defStyle, 0
        )
        val nowTitle = typeArray.getText(R.styleable.BaseOrderTimeView_nowOrderText)
        val nowSubTitle = typeArray.getText(R.styleable.BaseOrderTimeView_nowOrderSubText)
        val nowSrc = typeArray.getDrawable(R.styleable.BaseOrderTimeView_nowOrderSrc)
        val preSrc = typeArray.getDrawable(R.styleable.BaseOrderTimeView_preOrderSrc)
        val preOrderText = typeArray.getText(R.styleable.BaseOrderTimeView_preOrderText)
        val preSubTitle = typeArray.getText(R.styleable.BaseOrderTimeView_preOrderSubText)

        binding.firstIcon.setImageDrawable(nowSrc)
        binding.firstTitle.text = nowTitle
        binding.firstSubtitle.text = nowSubTitle
        // A subtitle that is missing or blank in XML is hidden rather than left as an empty line.
        ViewVisibilityUtils.setVisible(binding.firstSubtitle,
            !nowSubTitle.isNullOrBlank()
        )
        binding.secondIcon.setImageDrawable(preSrc)
        binding.secondTitle.text = preOrderText
        binding.secondSubtitle.text = preSubTitle
        ViewVisibilityUtils.setVisible(binding.secondSubtitle,
            !preSubTitle.isNullOrBlank()
        )

        // The `TypedArray` must not be used after this, so every attribute is read above.
        typeArray.recycle()
    }

    //wrap to show sensor data
    @SensorsDataInstrumented
    private fun onOrderNowClicked(v: View) {
        onOrderNowClick?.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //wrap to show sensor data
    @SensorsDataInstrumented
    private fun onOrderReserveClicked(v: View) {
        onOrderReserveClick?.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     *  when event delivery date applied, fix button states
     *
     */
    open fun applySelectedOrderTime(item: OrderTimePickerDialog.PreOrderTime?) {
        // The time is stored before branching, even when it results in `NONE`.
        selectedOrderTime = item
        // Without a chosen time, being in business gives `NOW`, else reservability gives
        // `PRE_ORDER`, else `NONE`. With a time, `inBusiness` is ignored: reservable gives
        // `PRE_ORDER`, otherwise `NONE`.
        if (item == null) {
            if (inBusiness) {
                selectNow()
            } else if (canReserve || canFutureReserve) {
                selectPreOrder()
            } else {
                selectNone()
            }
        } else {
            if (canReserve || canFutureReserve) {
                selectPreOrder()
            } else {
                selectNone()
            }
        }
    }

    /**
     *  restore real interval check status
     *
     */
    fun updateButtonStates(inBusiness: Boolean?, canReserve: Boolean?, canFutureReserve: Boolean?) {
        this.inBusiness = inBusiness.toBooleanOrFalse()
        this.canReserve = canReserve.toBooleanOrFalse()
        this.canFutureReserve = canFutureReserve.toBooleanOrFalse()
        when {
            !this.inBusiness -> {
                // Disabling also clears the selection and dims the content to half alpha.
                // Re-enabling restores alpha but does not reselect the card.
                binding.firstCard.isEnabled = false
                binding.firstCard.isSelected = false
                binding.firstContent.alpha = 0.5f
            }
            else -> {
                binding.firstContent.alpha = 1.0f
                binding.firstCard.isEnabled = true
            }
        }
        when {
            // The reserve card stays usable if either kind of reservation is allowed.
            this.canReserve || this.canFutureReserve -> {
                binding.secondCard.isEnabled = true
                binding.secondContent.alpha = 1.0f
            }
            else -> {
                binding.secondCard.isEnabled = false
                binding.secondCard.isSelected = false
                binding.secondContent.alpha = 0.5f
            }
        }
    }

    //set selected all not
    open fun selectNone() {
        // The type changes, the listener is told, and both buttons are deselected.
        orderType = OrderType2.NONE
        onOrderTypeChangeListener?.invoke(orderType)
        binding.firstCard.isSelected = false
        binding.secondCard.isSelected = false
    }

    //set selected immediate order selected
    open fun selectNow() {
        orderType = OrderType2.NOW
        onOrderTypeChangeListener?.invoke(orderType)
        binding.firstCard.isSelected = true
        // A disabled card was already deselected by `updateButtonStates`, so only an enabled one
        // needs clearing.
        if (binding.secondCard.isEnabled) {
            binding.secondCard.isSelected = false
        }
    }

    //set selected pre order selected
    open fun selectPreOrder() {
        orderType = OrderType2.PRE_ORDER
        onOrderTypeChangeListener?.invoke(orderType)
        binding.secondCard.isSelected = true
        if (binding.firstCard.isEnabled) {
            binding.firstCard.isSelected = false
        }
    }

    open fun setNowOrderTitle(title: CharSequence?) {
        // Null leaves the current title; any non-null text, even empty, replaces it.
        if (title != null) binding.firstTitle.text = title
    }

    open fun setNowOrderSubtitle(title: CharSequence?) {
        // Null or blank text hides the subtitle. Null also keeps the old text, which shows again
        // if the view is made visible later.
        binding.firstSubtitle.isVisible = !title.isNullOrBlank()
        if (title != null) binding.firstSubtitle.text = title
    }

    open fun setPreOrderTitle(title: CharSequence?) {
        if (title != null) binding.secondTitle.text = title
    }

    open fun setPreOrderSubtitle(title: CharSequence?) {
        binding.secondSubtitle.isVisible = !title.isNullOrBlank()
        if (title != null) binding.secondSubtitle.text = title
    }

    enum class OrderType2 {
        //when selected immediate order
        NOW,//immediate order

        //when selected pre order
        PRE_ORDER,

        //when deselect all order
        NONE
    }

}
