/*
 * Configurable confirmation dialog: callers set texts, gravities, an optional custom view, an
 * image callback and button actions through the properties or the setter-style methods, and
 * onCreate copies them onto the inflated layout once. Settings changed after the dialog is first
 * created are not pushed to the views, since binding happens only in bindViews and bindButtons
 * during onCreate.
 */
package app.shoppingbag.viewmodel

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import app.drarovan.databinding.CommonPopupDialogBinding
import app.pay.dialog.BaseDialog

class PopupDialog(context: Context) : BaseDialog(context) {
    /**
     * Inflated on first access with the dialog's own inflater; onCreate sets its root as the
     * content view.
     */
    val binding by lazy { CommonPopupDialogBinding.inflate(layoutInflater) }

    var titleText: CharSequence? = null
    var message: CharSequence? = null
    var customView: View? = null
    var positiveText: CharSequence? = null
    var negativeText: CharSequence? = null
    /**
     * Never reassigned, so isCancelable always returns false.
     */
    private var cancelable: Boolean = false
    var positiveAction: (Dialog) -> Unit = EmptyPositiveAction
    var negativeAction: (Dialog) -> Unit = EmptyNegativeAction
    var imageCallback: ((ImageView) -> Unit)? = null
    var dismissOnAction: Boolean = true
    var titleGravity: Int = Gravity.CENTER
    var messageGravity: Int = Gravity.START

    override fun isCancelable() = cancelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindViews()
        bindButtons()
    }

    private fun bindViews() {
        // The callback receives the image view once, before any text is set, so it can load or
        // hide the image; with no callback the image keeps its layout defaults.
        imageCallback?.invoke(binding.image)
        binding.tvMessage.run {
            text = titleText
            // Null or blank text hides the view entirely (GONE), so it takes no space in the
            // layout.
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            gravity = titleGravity
        }
        binding.tvTitle.run {
            text = message
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            gravity = messageGravity
        }
        customView?.let { binding.customContainer.addView(it) }
    }

    fun bindButtons() {
        binding.btnPositive.run {
            text = positiveText
            // A button without text stays hidden and therefore can never fire its action.
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            setOnClickListener {
                // The dialog is dismissed before the action runs, so the action gets an
                // already-dismissed dialog; with dismissOnAction false the action has to dismiss
                // it itself.
                if (dismissOnAction) {
                    this@PopupDialog.dismiss()
                }
                positiveAction(this@PopupDialog)
            }
        }
        binding.btnNegative.run {
            text = negativeText
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            setOnClickListener {
                if (dismissOnAction) {
                    this@PopupDialog.dismiss()
                }
                negativeAction(this@PopupDialog)
            }
        }
    }

    /**
     * Shared no-op defaults, so clicking a button with no action set only dismisses the dialog
     * (when dismissOnAction is true).
     */
    object EmptyPositiveAction : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {}
    }

    object EmptyNegativeAction : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {}
    }

    // Setter-style forms of the properties above, as most callers write them (the JVM names differ
    // from the properties' own setters).
    override fun setTitle(title: CharSequence?) { titleText = title }

    @JvmName("setMessageOf") fun setMessage(text: CharSequence?) { message = text }

    @JvmName("setPositiveTextOf") fun setPositiveText(text: CharSequence?) { positiveText = text }

    @JvmName("setNegativeTextOf") fun setNegativeText(text: CharSequence?) { negativeText = text }

    @JvmName("setTitleGravityOf") fun setTitleGravity(gravity: Int) { titleGravity = gravity }

    @JvmName("setMessageGravityOf") fun setMessageGravity(gravity: Int) { messageGravity = gravity }

    @JvmName("setCustomViewOf") fun setCustomView(view: View?) { customView = view }

    @JvmName("setImageCallbackOf") fun setImageCallback(callback: ((ImageView) -> Unit)?) { imageCallback = callback }

    @JvmName("setDismissOnActionOf") fun setDismissOnAction(dismiss: Boolean) { dismissOnAction = dismiss }

    @JvmName("setPositiveActionOf") fun setPositiveAction(action: (Dialog) -> Unit) { positiveAction = action }

    @JvmName("setNegativeActionOf") fun setNegativeAction(action: (Dialog) -> Unit) { negativeAction = action }

    // The same under the names the confirm-order screens call (title/message text, click actions
    // that do not take the dialog).
    @JvmName("setTitleTextOf") fun setTitleText(text: CharSequence?) { titleText = text }

    fun setMessageText(text: CharSequence?) { message = text }

    /**
     * Wraps the zero-argument action to fit the (Dialog) -> Unit type, discarding the dialog; this
     * replaces any action set earlier.
     */
    fun setOnPositiveClick(action: () -> Unit) { positiveAction = { action() } }

    fun setOnNegativeClick(action: () -> Unit) { negativeAction = { action() } }
}
