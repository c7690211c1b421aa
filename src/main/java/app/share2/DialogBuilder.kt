/*
 * Collects dialog settings through chained setters and turns them into an AlertDialog whose
 * content is one inflated alert layout. Each setter only stores a value and returns the same
 * builder; views read these values only when bind runs. createDialog creates the dialog, attaches
 * the binding root, copies the settings onto the views and applies an optional saturation filter.
 * show does the same, then applies the cancel flags, displays the dialog and sizes its window.
 * Button click handlers read the dialog field, which createDialog assigns before bind installs
 * them.
 */
package app.share2

import android.app.Dialog
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.baseui.binding.AlertDialogBinding
import com.jaldara.cn.baseui.R

class DialogBuilder(val context: Context) {

    private var cancelable = true
    private var canceledOnTouchOutside = true
    /**
     * When true, every bound button dismisses the dialog after its listener runs; with false,
     * closing is left to the listener.
     */
    private var dismissOnButtonClick = true

    /**
     * Drawable resource id; 0 hides the title logo in bind, and a background of 0 passed to
     * setBackgroundResource leaves the logo without a background.
     */
    private var titleIcon = 0
    private var titleIconBackground = 0
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    /**
     * Null leaves colors untouched; otherwise passed to ColorMatrix.setSaturation, where 0 renders
     * the whole dialog in grayscale and 1 keeps the original colors.
     */
    private var saturation: Float? = null

    private var firstButtonText: CharSequence? = null
    private var firstButtonListener: ((DialogBuilder) -> Unit)? = null

    private var secondButtonText: CharSequence? = null
    private var secondButtonListener: ((DialogBuilder) -> Unit)? = null

    private var thirdButtonText: CharSequence? = null
    private var thirdButtonListener: ((DialogBuilder) -> Unit)? = null

    /**
     * Filled by bind with the views of whichever button layout matches the labels given; a slot
     * left null is skipped by setButton.
     */
    private var firstButton: Button? = null
    private var secondButton: Button? = null
    private var thirdButton: Button? = null

    private var firstButtonColor: Int? = null
    private var secondButtonColor: Int? = null
    private var thirdButtonColor: Int? = null

    private var inputHint: String? = null
    /**
     * 0 means no length filter is installed on the input field.
     */
    private var inputMaxLength: Int = 0
    private var inputChangeListener: ((String, DialogBuilder) -> Unit)? = null
    /**
     * Inflated on first access, so reading messageText also creates it; every dialog this builder
     * creates uses these same views.
     */
    private val binding: AlertDialogBinding by lazy {
        AlertDialogBinding.inflate(LayoutInflater.from(context))
    }
    /** The message view, for callers that set up its links. */
    val messageText get() = binding.message

    fun setDismissOnButtonClick(dismiss: Boolean): DialogBuilder {
        this.dismissOnButtonClick = dismiss
        return this
    }

    fun setCancelable(cancelable: Boolean): DialogBuilder {
        this.cancelable = cancelable
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): DialogBuilder {
        this.canceledOnTouchOutside = cancel
        return this
    }

    fun setSaturation(saturation: Float?): DialogBuilder {
        this.saturation = saturation
        return this
    }

    fun setFirstButtonColor(color: Int): DialogBuilder {
        this.firstButtonColor = color
        return this
    }

    fun setSecondButtonColor(color: Int): DialogBuilder {
        this.secondButtonColor = color
        return this
    }

    fun setThirdButtonColor(color: Int): DialogBuilder {
        this.thirdButtonColor = color
        return this
    }

    fun setTitleAndIcon(title: CharSequence?, icon: Int = 0, iconBackground: Int = 0): DialogBuilder {
        // Stored as a plain String, so any span styling in the title is dropped, unlike the
        // message, which keeps the CharSequence as given.
        this.title = title?.toString()
        this.titleIcon = icon
        this.titleIconBackground = iconBackground
        return this
    }

    fun setMessage(message: CharSequence?): DialogBuilder {
        this.message = message
        return this
    }

    fun setFirstButton(label: CharSequence?, listener: ((DialogBuilder) -> Unit)? = null): DialogBuilder {
        this.firstButtonText = label
        this.firstButtonListener = listener
        return this
    }

    fun setSecondButton(label: CharSequence?, listener: ((DialogBuilder) -> Unit)? = null): DialogBuilder {
        this.secondButtonText = label
        this.secondButtonListener = listener
        return this
    }

    fun setThirdButton(label: CharSequence?, listener: ((DialogBuilder) -> Unit)?): DialogBuilder {
        this.thirdButtonText = label
        this.thirdButtonListener = listener
        return this
    }

    /**
     * Assigned by createDialog; the click handlers set in setButton call dismiss on it.
     */
    private lateinit var dialog: AlertDialog

    /**
     * Shows the input container and wires its field and clear button. The positive button stays
     * enabled only while the text is non-empty. Every later edit is reported to
     * inputChangeListener together with this builder.
     */
    private fun bindInput() {
        binding.inputContainer.let {
            it.inputContainer.visibility = View.VISIBLE
            it.inputField.let { input ->
                input.hint = inputHint
                if (inputMaxLength != 0) {
                    input.filters = arrayOf(InputFilter.LengthFilter(inputMaxLength))
                }
                // Writes the field's own text back before the watcher is attached, so no change
                // callback fires here; the positive button state is then derived from that same
                // text.
                input.setText(getInputText())
                binding.positiveButton.isEnabled = !getInputText().isNullOrEmpty()
                input.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        s?.toString()?.let { text ->
                            binding.positiveButton.isEnabled = text.isNotEmpty()
                            // The clear button is hidden for empty text; the focus listener below
                            // overrides this, showing it on focus and hiding it on focus loss.
                            it.clearButton.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                            inputChangeListener?.invoke(text, this@DialogBuilder)
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                })
                it.clearButton.setOnClickListener {
                    // Setting empty text runs afterTextChanged, which disables the positive
                    // button, hides the clear button and reports "" to inputChangeListener.
                    input.setText("")
                }
                input.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    it.clearButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
                }
            }
        }
    }

    fun getInputText(): String {
        return binding.inputContainer.inputField.text.toString()
    }

    /**
     * Does nothing for a null slot. A click runs the listener first, so it can still read
     * getInputText, and dismisses afterwards only if dismissOnButtonClick is set.
     */
    private fun setButton(
            button: Button?,
            text: CharSequence?,
            color: Int?,
            listener: ((DialogBuilder) -> Unit)?
    ) {
        if (button != null) {
            button.text = text
            if (color != null) {
                button.setTextColor(color)
            }
            button.setOnClickListener {
                listener?.invoke(this)
                if (dismissOnButtonClick) {
                    dialog.dismiss()
                }
            }
        }
    }

    fun createDialog(): Dialog {
        // The dialog must be created and given the binding root before bind wires views that refer
        // back to it.
        dialog = AlertDialog.Builder(context).create()
        dialog.setView(binding.root)
        bind()
        dimLayout()
        return dialog
    }

    /**
     * Draws the whole root view, children included, through a hardware layer whose paint carries a
     * saturation color filter; for example, saturation 0.5f shows the dialog half desaturated.
     */
    private fun dimLayout() {
        saturation?.let {
            binding.root.let { root ->
                val paint = Paint()
                val cm = ColorMatrix()
                cm.setSaturation(it)
                val filter = ColorMatrixColorFilter(cm)
                paint.colorFilter = filter
                root.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
            }
        }
    }

    /**
     * Title and message are hidden when null or blank. The button layout follows which labels are
     * non-blank: first alone uses the single layout, first and second use the horizontal one, and
     * all three use the vertical one. Any other combination, such as a missing first label,
     * matches no branch and leaves the button slots as they were.
     */
    private fun bind() {
        binding.title.text = title
        binding.title.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.titleLogo.setBackgroundResource(titleIconBackground)
        binding.titleLogo.setImageResource(titleIcon)
        binding.titleLogo.visibility = if (titleIcon == 0) View.GONE else View.VISIBLE

        binding.message.text = message
        binding.message.visibility = if (message.isNullOrBlank()) View.GONE else View.VISIBLE
        val hasFirst = !firstButtonText.isNullOrBlank()
        val hasSecond = !secondButtonText.isNullOrBlank()
        val hasThird = !thirdButtonText.isNullOrBlank()

        if (hasFirst && hasSecond && hasThird) {
            // 三个按钮：竖排
            binding.apply {
                singleButtonLayout.visibility = View.GONE
                horizontalButtonLayout.visibility = View.GONE
                verticalButtonLayout.visibility = View.VISIBLE
                firstButton = navigateButton
                secondButton = warningButton
                thirdButton = normalButton
            }
        } else if (!hasSecond && hasFirst) {
            // 单独一个按钮
            binding.apply {
                firstButton = positiveSingleButton
                singleButtonLayout.visibility = View.VISIBLE
                horizontalButtonLayout.visibility = View.GONE
                verticalButtonLayout.visibility = View.GONE
            }

        } else if (hasSecond && hasFirst) {
            // 两个按钮：横排
            binding.apply {
                firstButton = positiveButton
                secondButton = negativeButton
                singleButtonLayout.visibility = View.GONE
                horizontalButtonLayout.visibility = View.VISIBLE
                verticalButtonLayout.visibility = View.GONE
            }
        }

        // The input section is bound only once a hint has been set.
        if (inputHint != null) {
            bindInput()
        }

        // Runs after the layout choice so each label, color and listener goes to the button picked
        // for its slot.
        setButton(firstButton, firstButtonText, firstButtonColor, firstButtonListener)
        setButton(secondButton, secondButtonText, secondButtonColor, secondButtonListener)
        setButton(thirdButton, thirdButtonText, thirdButtonColor, thirdButtonListener)
    }

    fun show(): Dialog {
        val dialog = createDialog()
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.setCancelable(cancelable)
        dialog.show()
        // The width is 72 percent of the screen, truncated; on a 1080 px wide display, 1080 * 0.72
        // = 777.6 gives a 777 px wide dialog with height wrapping its content.
        dialog.window?.setLayout((context.resources.displayMetrics.widthPixels * 0.72).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(R.drawable.baseui_alert_dialog_bg)
        return dialog
    }
}
