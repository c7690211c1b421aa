/*
 * Shows a full-height bottom-sheet dialog for choosing a tableware row on a wheel and a "remember"
 * switch, with an info panel that a MotionLayout slides in and out. Everything is inflated and
 * wired in init, and show() then displays the dialog and stretches the sheet to the window height.
 * Tapping done runs the suspend callback in the activity's lifecycleScope, with the wheel index
 * and the switch as 1 or 0, behind a progress overlay. The dialog closes only on success; a
 * failure shows a snackbar and leaves it open. Builder gathers nullable settings, and its context
 * and selectOptionCallback must be set before build.
 */
package app.ordertime.picker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import app.core.MainApplication
import app.gif.GlideLoader
import app.logging.Logger
import app.progressoverlay.ProgressOverlay
import app.mobile.shared.widget.snackbar.SnackbarHelper
import app.pay.view.ViewVisibilityUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kyleduo.switchbutton.SwitchButton
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.core.wheel.widget.WheelView
import com.jaldara.cn.drarovan.R
import kotlinx.coroutines.launch

class TablewarePicker(
        private val activity: BaseActivity,
        val title: String,
        val doneText: String,
        val info: Info?,
        val tablewares: List<Tableware>,
        val option: Option?,
        private val selected: Int,
        val onDismiss: () -> Unit,
        private val selectOptionCallback: suspend (Int, Int) -> Unit
) : ProgressOverlay {

    /**
     * Fills in defaults for unset builder fields: title and doneText become "", tablewares an
     * empty list and selected 0. Reading an unset lateinit context or selectOptionCallback throws
     * here.
     */
    constructor(builder: Builder) : this(
            builder.context,
            builder.title ?: "",
            builder.subTitle ?: "",
            builder.info,
            builder.tablewares ?: ArrayList(),
            builder.option,
            builder.selected ?: 0,
            builder.onDismiss,
            builder.selectOptionCallback
    )

    /**
     * Inflated with no parent, so the layout's root layout params are dropped; setContentView
     * below supplies MATCH_PARENT instead.
     */
    private val rootLayout: View by lazy {
        LayoutInflater.from(activity).inflate(R.layout.layout_tableware_picker, null)
    }
    private val dialog: BottomSheetDialog by lazy { BottomSheetDialog(activity) }

    init {
        // Shows five rows at a time and starts on the index given as selected; with the builder
        // default that is 0, the special first row.
        val wheel = rootLayout.findViewById<WheelView<Tableware>>(R.id.wheel).apply {
            setWheelAdapter(TablewareAdapter(activity))
            setWheelSize(5)
            setSkin(WheelView.Skin.Holo)
            setWheelData(tablewares)
            setSelection(selected)
            setClickToPosition(true)
            // Each row toggles between its selected and normal sub-layouts, and only the row whose
            // position equals selectedPosition shows the selected one.
            setOnItemSelectedListener { position, selectedPosition, itemView ->
                val isSelected = position == selectedPosition
                ViewVisibilityUtils.setVisible(itemView.findViewById<ConstraintLayout>(R.id.layoutTablewareSelected), isSelected)
                ViewVisibilityUtils.setVisible(itemView.findViewById<ConstraintLayout>(R.id.layoutTablewareNormal), !isSelected)
            }
        }

        rootLayout.apply {
            // Giving the view a listener makes it clickable, so taps on it are used up there.
            findViewById<FrameLayout>(R.id.bottomBackground).setOnClickListener {
                // consume the click
            }
            // An empty doneText keeps the layout's own label; an unset Builder.subTitle arrives
            // here as "".
            if (doneText.isNotEmpty()) {
                findViewById<AppCompatTextView>(R.id.tvDone).text = doneText
            }
            // Without info the icon is hidden, so the info panel has no way to open.
            if (info == null) {
                findViewById<AppCompatImageView>(R.id.ivInfo).visibility = View.GONE
            }
            // Runs the transition only while the info panel isn't already visible,
            // so repeated taps don't replay it.
            findViewById<AppCompatImageView>(R.id.ivInfo).setOnClickListener {
                if (findViewById<ConstraintLayout>(R.id.infoDialog).visibility != View.VISIBLE) {
                    findViewById<MotionLayout>(R.id.motionLayout).transitionToEnd()
                }
            }
            // Taps that reach the MotionLayout itself close the dialog; child views with their own
            // listeners keep their taps.
            findViewById<MotionLayout>(R.id.motionLayout).setOnClickListener {
                dialog.dismiss()
            }
            findViewById<AppCompatTextView>(R.id.tvDone).setOnClickListener {
                activity.lifecycleScope.launch {
                    try {
                        showProgressOverlay(activity)

                        // For example, the third wheel row with the switch on gives (2, 1); the
                        // callback gets the switch even when no option was set.
                        selectOptionCallback(
                                wheel.currentPosition,
                                if (findViewById<SwitchButton>(R.id.switchRemember).isChecked) 1 else 0
                        )
                        dismissProgressOverlay(activity)
                        // Runs only after the callback returns without throwing, so a failed
                        // request keeps the picker open for another try.
                        dialog.dismiss()
                        Logger.step("class:TablewarePicker Done ClickListener success.")
                    } catch (e: Exception) {
                        Logger.step("class:TablewarePicker Done ClickListener error,message:${e.message}.")
                        dismissProgressOverlay(activity)

                        // A DataException shows its own message if it has one; a null message and
                        // every other exception show the generic server error text.
                        SnackbarHelper.show(
                                view = findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                                text = (if (e is DataException) e.message else context.getString(R.string.err_server_problem))
                                        ?: context.getString(R.string.err_server_problem)
                        )
                    }
                }
            }

            findViewById<ConstraintLayout>(R.id.infoDialog).setOnClickListener {
                // consume the click
            }

            findViewById<AppCompatTextView>(R.id.tvTitle).text = title

            // With no info the title and content views keep their layout text.
            if (info != null) {
                findViewById<AppCompatTextView>(R.id.tvInfoTitle).text = info.title
                findViewById<AppCompatTextView>(R.id.tvInfoSubTitle).text = info.content
            }

            findViewById<AppCompatImageView>(R.id.ivInfoClose).setOnClickListener {
                findViewById<MotionLayout>(R.id.motionLayout).transitionToStart()
            }

            if (option != null) {
                findViewById<AppCompatTextView>(R.id.tvOptionTitle).text = option.title
                findViewById<TextView>(R.id.tvENOptionTitle).text = option.title
                findViewById<AppCompatTextView>(R.id.tvOptionSubTitle).text = option.subTitle
                // The option icon is loaded only when present; otherwise the layout's image stays.
                if (!option.icon.isNullOrEmpty()) {
                    GlideLoader.with(context).load(option.icon).into(findViewById<AppCompatImageView>(R.id.ivOptionIcon))
                }
                // Both title views hold the same text, and this picks which one is visible.
                if (MainApplication.instance.isLocaleEnabled()) {
                    findViewById<TextView>(R.id.tvENOptionTitle).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.tvOptionTitle).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tvENOptionTitle).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tvOptionTitle).visibility = View.GONE
                }

                // Only selected == 1 turns the switch on; any other value leaves it off.
                findViewById<SwitchButton>(R.id.switchRemember).isChecked = option.selected == 1
            }
        }

        with(dialog) {
            setContentView(rootLayout, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            )

            // Looks up the bottom-sheet container that Material's dialog creates, and uses a new
            // View when it isn't found.
            val bottomSheet = delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet ?: View(this@TablewarePicker.activity))

            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)

            // The sheet opens fully and can't be swiped down or hidden, so it is closed through
            // the dialog.dismiss() calls above.
            bottomSheetBehavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
                isDraggable = false
            }

            window?.setBackgroundDrawableResource(R.drawable.transparent)

            // Fires on every dismissal, including the one after a successful done.
            setOnDismissListener { onDismiss() }
        }

    }

    /**
     * Call this after construction, which has already built and wired the whole view tree.
     */
    fun show() {
        dialog.show()

        val bottomSheet = dialog.delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Reassigning layoutParams after show() makes the sheet fill the
        // window height.
        bottomSheet?.layoutParams = bottomSheet?.layoutParams?.also {it.height = ViewGroup.LayoutParams.MATCH_PARENT }
    }


    data class Info(val title: String?, val content: String?)

    /**
     * Shown as given by TablewareAdapter, and row 0 also uses copies as its price.
     */
    data class Tableware(val copies: String?, val price: String?, val icon: String?)

    /**
     * The value 1 in selected means the remember switch starts on.
     */
    data class Option(val title: String?, val subTitle: String?, val icon: String?, val selected: Int)

    class Builder {

        lateinit var context: BaseActivity

        // header
        var title: String? = null
        var subTitle: String? = null
        var info: Info? = null

        var tablewares: List<Tableware>? = null
        var selected: Int? = null

        var option: Option? = null

        lateinit var selectOptionCallback: suspend (Int, Int) -> Unit

        /**
         * Defaults to a no-op, so a builder without onDismiss still builds.
         */
        var onDismiss: () -> Unit = DefaultCallback

        object DefaultCallback: () -> Unit {
            override fun invoke() {}
        }

        constructor()

        /**
         * Runs the block against this builder, for example { context = activity;
         * selectOptionCallback = { i, r -> } }.
         */
        constructor(init: Builder.() -> Unit) : this() {
            init(this)
        }

        fun build() = TablewarePicker(this)

    }

    companion object {

        /**
         * Runs the block through Builder and builds straight away, so the block has to set both
         * lateinit fields.
         */
        inline fun build(noinline init: Builder.() -> Unit) = Builder(init).build()
    }
}
