/*
 * Builds a single-line labelled input whose behaviour is fixed once from XML attributes. The init
 * block calls initAttributes, which reads the title, hint, limit, error text and colour, runs one
 * of three setup routines chosen by InputType, and then calls updateViews for the parts all types
 * share. The setup routine wires the trailing button and, for PIN, the resend label, and it
 * reports taps to eventChangeListener as InputIconAction values. startPinTimer must be run from a
 * coroutine and counts the resend label down.
 */
package com.jaldara.cn.baseui.input

import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.baseui.binding.InputViewBinding
import app.input.ContentChangeListener
import app.input.IconActionListener
import app.input.InputBindingFactory
import app.input.InputIconAction
import app.input.InputWatcherFactory
import app.input.VisibilityListener
import com.jaldara.cn.baseui.R
import kotlinx.coroutines.delay

open class SbuxInputView(context: Context, attrs: AttributeSet)
    : ConstraintLayout(context, attrs) {

    /**
     * Each value number matches the integer read from the inputType attribute in initAttributes.
     */
    enum class InputType(val value: Int) {
        NORMAL(0),
        PASSWORD(1),
        PIN(2)
    }

    /**
     * It is assigned in initAttributes during construction, so it is always set before outside
     * code can read it.
     */
    lateinit var inputType: InputType

    private var title: String = ""
    private var hint: String = ""
    private var error: String = ""

    /**
     * Zero means updateViews leaves the error view's own maxLines unchanged.
     */
    private var maxErrorLines = 1

    /**
     * Zero or less means no length filter is installed.
     */
    private var maxLength: Int = 0
    private var errorColor = 0

    /**
     * It starts false to match the masked state that setupPasswordInput sets up.
     */
    private var passwordVisible = false

    var eventChangeListener: IconActionListener? = null
    var contentChangeListener: ContentChangeListener? = null
    var onFocusChangeListener: VisibilityListener? = null

    val inputText: String
        get() = viewBinding.input.text.toString()

    // Counts the resend label down once per second, then makes it clickable again.
    suspend fun startPinTimer(count: Int = 60) {
        viewBinding.request.isClickable = false
        // With count 60 this shows 60 down to 1, about one second apart. A count of zero or less
        // skips the loop and restores the label at once.
        for (remaining in count.downTo(1)) {
            viewBinding.request.text =
                String.format(context.getString(R.string.baseui_resend_pin_count), remaining.toString())
            viewBinding.request.setTextColor(context.getColor(R.color.appres_quaternary_label_color))
            // The width is fitted only on the first tick, so the smaller numbers that follow keep
            // the width measured for the starting count.
            if (remaining == count) {
                adjustResendWidth()
            }
            delay(1000)
        }
        viewBinding.request.isClickable = true
        viewBinding.request.text = context.getString(R.string.baseui_resend_pin_code)
        viewBinding.request.setTextColor(context.getColor(R.color.appres_starbucks_app_green))
        // The restored text has a different length, so the width is measured again.
        adjustResendWidth()
    }

    fun updateViews() {
        viewBinding.title.text = title
        viewBinding.title.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.error.setTextColor(errorColor)
        if (maxErrorLines != 0) {
            viewBinding.error.maxLines = maxErrorLines
        }
        setError(error)
        if (maxLength > 0) {
            viewBinding.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        // Each call registers textWatcher again, and initAttributes calls this once.
        viewBinding.input.addTextChangedListener(textWatcher)
    }

    fun adjustResendWidth() {
        viewBinding.request.layoutParams =
            viewBinding.request.layoutParams.apply {
                width = measureTextWidth(viewBinding.request.text.toString())
            }
    }

    fun measureTextWidth(text: String): Int {
        val bounds = Rect()
        viewBinding.request.paint.getTextBounds(text, 0, text.length, bounds)
        // Adds 8 pixels of slack to the ink bounds. For example, text 100 pixels wide gives 108.
        return bounds.width() + 8
    }

    open fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.SbuxInputView, defStyleAttr, 0).run {
            title = getString(R.styleable.SbuxInputView_inputTitle).orEmpty()
            // getInt is read inside the lambda for each candidate. An attribute value of 2 gives
            // PIN, and a value with no matching entry, such as 5, falls back to NORMAL.
            inputType = InputType.values().find {
                it.value == getInt(R.styleable.SbuxInputView_inputType, InputType.NORMAL.value)
            } ?: InputType.NORMAL
            hint = getString(R.styleable.SbuxInputView_inputHint).orEmpty()
            maxLength = getInt(R.styleable.SbuxInputView_inputLimit, 0)
            error = getString(R.styleable.SbuxInputView_inputError).orEmpty()
            maxErrorLines = getInt(R.styleable.SbuxInputView_inputMaxErrorLines, 1)
            errorColor = getColor(
                R.styleable.SbuxInputView_inputColorError,
                context.getColor(R.color.appres_error_red)
            )
            // recycle must come after every read from the typed array.
            recycle()
        }
        when (inputType) {
            InputType.NORMAL -> setupNormalInput()
            InputType.PASSWORD -> setupPasswordInput()
            InputType.PIN -> setupPinInput()
        }
        updateViews()
    }

    fun setupNormalInput() {
        // An empty hint attribute falls back to a type-specific default string, and the other two
        // setups follow the same pattern.
        viewBinding.input.hint = hint.ifEmpty { context.getString(R.string.baseui_input_normal_hint) }
        viewBinding.input.inputType = android.text.InputType.TYPE_CLASS_TEXT
        viewBinding.button.setImageResource(R.drawable.appres_icon_empty)
        viewBinding.request.visibility = View.GONE
        // The listener is told before the text is cleared.
        viewBinding.button.setOnClickListener {
            eventChangeListener?.onIconAction(InputIconAction.CLEAR_TEXT)
            viewBinding.input.setText("")
        }
        // The button shows only while the input has focus, and the focus state is forwarded to
        // onFocusChangeListener. The PIN setup does not forward it.
        viewBinding.input.setOnFocusChangeListener { view, focused ->
            viewBinding.button.visibility = if (focused) View.VISIBLE else View.GONE
            onFocusChangeListener?.onVisibilityChanged(focused)
        }
    }

    fun setupPasswordInput() {
        viewBinding.input.hint = hint.ifEmpty { context.getString(R.string.baseui_input_password_hint) }
        viewBinding.input.inputType =
            android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        viewBinding.button.setImageResource(R.drawable.icon_invisible)
        viewBinding.input.transformationMethod = PasswordTransformationMethod()
        viewBinding.request.visibility = View.GONE
        viewBinding.button.setOnClickListener {
            passwordVisible = !passwordVisible
            // The cursor end is saved before the transformation method is swapped and restored
            // afterwards, so the cursor stays where it was.
            val pos = viewBinding.input.selectionEnd
            if (passwordVisible) {
                eventChangeListener?.onIconAction(InputIconAction.SHOW_PASSWORD)
                // Null removes masking, so the plain text shows.
                viewBinding.input.transformationMethod = null
                viewBinding.button.setImageResource(R.drawable.icon_visible)
            } else {
                eventChangeListener?.onIconAction(InputIconAction.HIDE_PASSWORD)
                viewBinding.input.transformationMethod = PasswordTransformationMethod()
                viewBinding.button.setImageResource(R.drawable.icon_invisible)
            }
            viewBinding.input.setSelection(pos)
        }
    }

    fun setupPinInput() {
        viewBinding.input.hint = hint.ifEmpty { context.getString(R.string.baseui_input_pin_hint) }
        viewBinding.input.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        viewBinding.button.setImageResource(R.drawable.appres_icon_empty)
        viewBinding.request.text = context.getString(R.string.request_pin_code)
        viewBinding.request.visibility = View.VISIBLE
        viewBinding.button.setOnClickListener {
            eventChangeListener?.onIconAction(InputIconAction.CLEAR_TEXT)
            viewBinding.input.setText("")
            // Unlike normal input, clearing here also drops focus, which hides the button through
            // the focus listener below.
            viewBinding.input.clearFocus()
        }
        viewBinding.request.setOnClickListener {
            eventChangeListener?.onIconAction(InputIconAction.REQUEST_PIN)
        }
        viewBinding.input.setOnFocusChangeListener { view, focused ->
            viewBinding.button.visibility = if (focused) View.VISIBLE else View.GONE
        }
    }

    fun setError(error: String) {
        viewBinding.error.text = error
        viewBinding.error.visibility = if (error.isNotEmpty()) View.VISIBLE else View.GONE
        // Showing or hiding the error changes the view's height, so a new layout is requested.
        requestLayout()
    }

    fun setFilter(filters: Array<InputFilter>) {
        viewBinding.input.filters = filters
    }

    fun setInput(input: String) {
        viewBinding.input.setText(input)
    }

    /**
     * Both delegates are declared before the init block, so they exist when initAttributes runs
     * during construction. Moving init above them would leave the delegates unset at that point.
     */
    val textWatcher: TextWatcher by lazy(InputWatcherFactory(this))

    val viewBinding: InputViewBinding by lazy(InputBindingFactory(this))

    init {
        initAttributes(attrs, 0)
    }
}
