/*
 * Builds a dialog anchored to the bottom of the screen for picking an order time, configured
 * through a Builder lambda. Construction applies the lambda, inflates the layout, creates the
 * Dialog, hooks its dismiss callback and binds views with bindData. show() must be called
 * afterwards to attach the view and display it. Picks on the time wheel are stored in selectedTime
 * and drive whether Done is enabled. Tapping Done passes selectedTime to onSelect and dismisses.
 */
package app.ordertime.picker

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.model.Hour
import com.jaldara.cn.drarovan.model.Minutes
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.ui.view.OrderTimeWheelView

import kotlinx.parcelize.Parcelize

import app.util2.toBooleanOrFalse as handle

class OrderTimePickerDialog(context: Activity, builder: Builder.() -> Unit) {
    private val activity: Activity
    /**
     * Property initializers run in declaration order before the init block, so builder is ready
     * when init calls bindData.
     */
    private val builder = Builder().apply(builder)
    private val view: View
    private val dialog: Dialog

    /**
     * Stays null until the wheel reports a pick; while null, tapping Done does nothing.
     */
    private var selectedTime : PreOrderTime? = null

    data class Builder(
        var title: String? = null,
        var avatarMale: Boolean? = null,
        var inBusiness: Boolean? = null,
        var isFromMenu: Boolean? = null,
        var data: TimeListResponse? = null,
        var lastSelectTime : PreOrderTime? = null,
        var onSelect: ((PreOrderTime) -> Unit)? = null,
        var onClose: (() -> Unit)? = null,
        var onDismiss: (() -> Unit)? = null
    )

    @Parcelize
    data class PreOrderTime(
        val day: Int,
        val hour: Hour?,
        val minute: Minutes?,
        val date: String?,
        val isFuture: Boolean?
    ) : Parcelable


    private fun bindData(builder: Builder) {
        builder.title?.let { view.findViewById<AppCompatTextView>(R.id.tvTitle).text = it }
        view.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            builder.onClose?.invoke()
            dialog.dismiss()
        }

        // True if either handle() result is true.
        val isFromOrder = (builder.inBusiness.handle() || builder.isFromMenu.handle())
        val orderData = builder.data

        fun showHeaderOnly(isShow:Boolean){
            view.findViewById<ConstraintLayout>(R.id.lyHeader).visibility = if (isShow) View.VISIBLE else View.GONE
        }

        when {
            // Checked top to bottom: the header is shown only when both hint texts are non-empty
            // and isFromOrder is false. A null orderData gives a null hintTitle and hides it.
            orderData?.hintTitle.isNullOrEmpty() -> showHeaderOnly(false)
            orderData?.hintSubTitle.isNullOrEmpty() -> showHeaderOnly(false)
            isFromOrder -> showHeaderOnly(false)
            else -> {
                showHeaderOnly(true)
                val avatar = if(builder.avatarMale.handle()) R.drawable.barista_male else R.drawable.barista_female
                view.findViewById<AppCompatImageView>(R.id.ivAvatar).setImageResource(avatar)
                view.findViewById<AppCompatTextView>(R.id.tvHeaderTitle).text = orderData?.hintTitle ?: ""
                view.findViewById<AppCompatTextView>(R.id.tvHeaderDescription).text = orderData?.hintSubTitle ?: ""
            }
        }

        // Done is made visible only when handle() of hasNoPreOrderTime is false; otherwise its
        // visibility is left unchanged.
        orderData?.hasNoPreOrderTime().handle().let { if (!it) view.findViewById<AppCompatTextView>(R.id.tvDone).visibility = View.VISIBLE }
        // With no data the wheel gets nothing, so selectedTime stays null and Done never acts.
        orderData?.let {
            view.findViewById<OrderTimeWheelView>(R.id.timeWheel)
                .setData(orderData, builder.lastSelectTime) {
                    selectedTime = it
                    refreshDoneButton(it)
                }
        }
        view.findViewById<AppCompatTextView>(R.id.tvDone).setOnClickListener { it ->
            selectedTime?.let {
                builder.onSelect?.invoke(it)
                dialog.dismiss()
            }
        }
    }

    // Done is enabled only when both the chosen minute and its day are available.
    private fun refreshDoneButton(it: PreOrderTime) {
        // The list is fetched with the date of builder.lastSelectTime and then indexed by the new
        // pick's day.
        val showDateTimeList = builder.data?.getShowDateTimeList(builder.lastSelectTime?.date)
        val hasAvailableMinutesOnly = it.minute?.available.handle()
        // This already includes the minute check, so it is false whenever the minute is
        // unavailable. For example, an available minute on an unavailable day gives false, and
        // Done is disabled.
        val hasAvailableHourOnly = hasAvailableMinutesOnly && showDateTimeList?.get(it.day)?.isAvailable.handle()
        view.findViewById<AppCompatTextView>(R.id.tvDone).isEnabled = hasAvailableMinutesOnly.and(hasAvailableHourOnly)
    }

    init {
        this.activity = context
        view = LayoutInflater.from(activity).inflate(R.layout.layout_order_time_picker, null)
        dialog = Dialog(activity)
        // Runs on every dismissal, so onClose and onSelect are each followed by onDismiss.
        dialog.setOnDismissListener { this.builder.onDismiss?.invoke() }

        bindData(this.builder)
    }

    fun show() {
        dialog.setContentView(view)
        dialog.window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
        }
        dialog.show()
        // The window attributes are read after show, widened to MATCH_PARENT and written back.
        val params = dialog.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = params
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
    }

}
