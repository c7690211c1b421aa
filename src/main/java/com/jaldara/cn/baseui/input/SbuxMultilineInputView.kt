/*
 * Builds a multi-line input with a character limit, a live counter and an over-limit message.
 * Construction reads the attributes, installs a length filter and a text watcher, and posts a
 * height update to run after layout. Each edit refreshes the error and the counter and passes the
 * new text to contentChangeListener.
 */
package com.jaldara.cn.baseui.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.baseui.binding.MultilineInputBinding
import app.input.ContentChangeListener
import app.input.MultilineInputBindingFactory
import com.jaldara.cn.baseui.R
import kotlin.math.ceil

class SbuxMultilineInputView(context: Context, attrs: AttributeSet)
    : FrameLayout(context, attrs) {

    private var hint: String = ""
    private var errorColor = 0
    /**
     * It defaults to 100 characters when the attribute is absent.
     */
    private var maxLength: Int = 100

    var contentChangeListener: ContentChangeListener? = null

    fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.SbuxMultilineInputView, defStyleAttr, 0).run {
            hint = getString(R.styleable.SbuxMultilineInputView_inputHint).orEmpty()
            maxLength = getInt(R.styleable.SbuxMultilineInputView_inputLimit, 100)
            getString(R.styleable.SbuxMultilineInputView_inputError)
            errorColor = getColor(
                R.styleable.SbuxMultilineInputView_inputColorError,
                context.getColor(R.color.appres_error_red)
            )
            recycle()
        }
        setupWatcher()
        // adjust layout
        post {
            updateHeight()
        }
    }

    fun setupWatcher() {
        viewBinding.inputField.hint = hint.ifEmpty {
            context.getString(R.string.baseui_multiline_input_hint)
        }
        viewBinding.errorView.setTextColor(errorColor)
        updateCounter()
        // The filter stops input at maxLength characters, so the watcher's over-limit check is met
        // exactly at the cap.
        viewBinding.inputField.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        viewBinding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // With maxLength 100, the message appears when the 100th character is typed and
                // clears when the text drops to 99.
                val error = if (viewBinding.inputField.getText().length >= maxLength) {
                    String.format(context.getString(R.string.baseui_input_over_limit), maxLength)
                } else {
                    ""
                }
                setError(error)
                updateCounter()

                // Null text skips the callback.
                s?.toString()?.run {
                    contentChangeListener?.onContentChanged(this)
                }
            }
        })
    }

    /**
     * Sizes the box to hold maxLength characters plus one spare line, using the text size as a
     * rough character width.
     */
    fun updateHeight() {
        if (maxLength > 0) {
            // width in char unit
            val width = ceil(viewBinding.inputField.measuredWidth / viewBinding.inputField.textSize)
            // For example, a width of 600 px and a text size of 30 give 20 characters per line.
            // 100 characters need 5 lines, plus 1 makes 6, and a line height of 40 gives 240 px.
            val lineCount = ceil(maxLength / width) + 1
            val height = ceil(lineCount * viewBinding.inputField.lineHeight).toInt()
            // The same height is applied to the input's minimum height and to its container.
            viewBinding.inputField.minHeight = height
            viewBinding.inputLayout.layoutParams = viewBinding.inputLayout.layoutParams.apply {
                this.height = height
            }
        }
    }

    fun updateCounter() {
        // Passes the current length and then maxLength to the format string.
        viewBinding.counterView.text = String.format(
            context.getString(R.string.baseui_input_count_format),
            viewBinding.inputField.text.length, maxLength
        )
    }

    private fun setError(error: String) {
        viewBinding.errorView.text = error
        viewBinding.errorView.visibility = if (error.isNotEmpty()) View.VISIBLE else View.GONE
    }

    val inputText: String
        get() = viewBinding.inputField.text.toString()

    /**
     * It is declared above the init block, so the delegate exists when initAttributes runs from
     * the constructor.
     */
    private val viewBinding: MultilineInputBinding by lazy(MultilineInputBindingFactory(this))

    init {
        initAttributes(attrs, 0)
    }
}
