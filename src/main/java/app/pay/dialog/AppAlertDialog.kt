/*
 * Shows an alert built from a Kotlin DSL. The constructor fills a default Builder with the
 * caller's lambda, then at once inflates the layout, binds the text, buttons and an optional
 * custom view, and shows the dialog. Resource ids are resolved into the text fields first, and
 * bindTextView then hides or shows each section depending on whether its text ended up empty.
 * Button callbacks receive the AppAlertDialog itself, so they can call dismiss or reach binding.
 * dismiss only works once construction has finished, because the AlertDialog is assigned inside
 * bindAndShow.
 */
package app.pay.dialog

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.util3.DimensionUtils
import app.alvidex.databinding.LayoutCommonAlertBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.business_ui.R

class AppAlertDialog(val context: Activity, builder: Builder.() -> Unit) {

    private lateinit var dialog: AlertDialog
    /**
     * Inflated on first access, which happens in applyStyles, so the view exists before the
     * AlertDialog is created around it.
     */
    val binding by lazy {
        LayoutCommonAlertBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Mutable settings filled by the constructor lambda. backCancelable controls the back key and
     * cancelable controls touches outside, so by default back cancels the dialog and an outside
     * tap does not.
     */
    data class Builder(
        var title: CharSequence? = null,
        var titleRes: Int? = null,
        var message: CharSequence? = null,
        var messageRes: Int? = null,
        var customView: View? = null,
        var customViewIndex: Int = 2,
        var backCancelable: Boolean = true,
        var cancelable: Boolean = false,
        var clickButtonAutoDismiss: Boolean = true,
        var positive: CharSequence? = null,
        var positiveRes: Int? = null,
        var negative: CharSequence? = null,
        var negativeRes: Int? = null,
        var onPositiveClick: (AppAlertDialog.() -> Unit)? = null,
        var onNegativeClick: (AppAlertDialog.() -> Unit)? = null,
        var onDismissListener: (() -> Unit)? = null,
        @ColorInt var backgroundColor: Int? = null,
        @DrawableRes var positiveBackgroundRes: Int? = null,
        @DrawableRes var negativeBackgroundRes: Int? = null,
        @ColorRes var negativeButtonTextColor: Int? = null,
        var positiveButtonMaxLines: Int = 1,
        var negativeButtonMaxLines: Int = 1
    )

    init {
        val config = Builder().apply(builder)
        bindAndShow(config)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Returns null for a null id, which lets callers skip the override.
     */
    fun resolveString(@StringRes resId: Int?): String? = resId?.let(context::getString)

    /**
     * A set resource id wins over literal text: if both titleRes and title are set, the resolved
     * string replaces title.
     */
    fun applyStyles(config: Builder) {
        resolveString(config.titleRes)?.let { config.title = it }
        resolveString(config.messageRes)?.let { config.message = it }
        resolveString(config.positiveRes)?.let { config.positive = it }
        resolveString(config.negativeRes)?.let { config.negative = it }

        config.positiveBackgroundRes?.let {
            binding.positiveButton.background = ContextCompat.getDrawable(binding.positiveButton.context, it)
        }

        config.negativeBackgroundRes?.let {
            binding.negativeButton.background = ContextCompat.getDrawable(binding.negativeButton.context, it)
        }

        config.negativeButtonTextColor?.let {
            binding.negativeButton.setTextColor(ContextCompat.getColor(binding.negativeButton.context, it))
        }
    }

    fun bindAndShow(config: Builder): Unit? {
        applyStyles(config)

        dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        binding.positiveButton.maxLines = config.positiveButtonMaxLines
        binding.negativeButton.maxLines = config.negativeButtonMaxLines

        bindTextView(config.title, binding.title) {
            val textSize =
                if (config.message.isNullOrEmpty()) R.dimen.starbucks_alert_dialog_title_without_message else R.dimen.starbucks_alert_dialog_title_with_message
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(textSize))
            it.text = config.title
        }

        bindTextView(config.message, binding.message) {
            // Caps the message at two thirds of screen height, so a 1920 px screen gives 1280 px.
            it.maxHeight = DimensionUtils.screenHeight() * 2 / 3
            it.text = config.message
            // Makes link spans in the message clickable.
            it.movementMethod = LinkMovementMethod()
        }

        bindTextView(config.negative, binding.negativeButton) {
            binding.bottomButtons.visibility = View.VISIBLE
            it.text = config.negative
            // The callback runs before the optional auto-dismiss, so it can still use the dialog's
            // views.
            it.setOnClickListener { view ->
                config.onNegativeClick?.invoke(this@AppAlertDialog)
                if (config.clickButtonAutoDismiss) {
                    dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        bindTextView(config.positive, binding.positiveButton) {
            binding.bottomButtons.visibility = View.VISIBLE
            it.text = config.positive
            it.setOnClickListener { view ->
                config.onPositiveClick?.invoke(this@AppAlertDialog)
                if (config.clickButtonAutoDismiss) {
                    dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        // Inserted at customViewIndex among the root's children, and an index above the child
        // count makes addView throw.
        config.customView?.let {
            (binding.root as? ViewGroup)?.addView(it, config.customViewIndex)
        }
        dialog.setOnDismissListener {
            config.onDismissListener?.invoke()
        }
        dialog.setCancelable(config.backCancelable)
        dialog.setCanceledOnTouchOutside(config.cancelable)
        // A transparent window means only the root layout's own background shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // Width is set after show to the screen width minus 32 dp, so 1080 px at density 3 gives
        // 984 px. Height keeps the window's current value, or 0 when the attributes are absent.
        dialog.window?.setLayout(DimensionUtils.screenWidth() - DimensionUtils.dpToPx(32), dialog.window?.attributes?.height ?: 0)

        // Yields Unit when a background color was applied and null otherwise.
        return config.backgroundColor?.let { binding.root.setBackgroundColor(it) }
    }

    // Hides the view when there is no text, otherwise shows it and lets the binder fill it in
    fun <T : View> bindTextView(text: CharSequence?, view: T, binder: (T) -> Unit) {
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            binder(view)
        }
    }
}
