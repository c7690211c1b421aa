/*
 * A FrameLayout row that shows an icon next to a line of text and switches both between a valid
 * and an invalid look. In init it inflates its layout into itself and looks up the two child
 * views. It then reads check_text and check_valid from XML and applies them. setValid changes the
 * text color and the icon together.
 */
package com.jaldara.cn.core.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.jaldara.cn.login.R

class CheckItemView
constructor(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs) {

    private val iconView: AppCompatImageView
    private val contentView: TextView

    // Only the init block copies this value into contentView; assigning it later leaves the
    // displayed text unchanged.
    var text = ""

    init {
        View.inflate(context, R.layout.layout_check_item, this)
        iconView = findViewById(R.id.iconImageView)
        contentView = findViewById(R.id.contentTextView)

        // With defStyleAttr and defStyleRes both 0, values come only from the XML attributes and
        // the theme. The finally block recycles the TypedArray even if reading throws.
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CheckItemView, 0, 0)
        try {
            text = attributes.getString(R.styleable.CheckItemView_check_text) ?: ""
            // A missing check_valid attribute counts as valid, so the row starts with check_mark
            // and black_87.
            val valid = attributes.getBoolean(R.styleable.CheckItemView_check_valid, true)
            this.setValid(valid)
            contentView.text = text
        } finally {
            attributes.recycle()
        }

    }

    private fun setIcon(valid: Boolean) {
        // Valid shows check_mark, and invalid shows ic_error.
        val resValue = if (valid) R.drawable.check_mark else R.drawable.ic_error
        iconView.setImageResource(resValue)
    }

    fun applyTextColor(valid: Boolean) {
        // Valid text uses black_87, and invalid text uses the lighter black_56.
        val resValue = if (valid) R.color.black_87 else R.color.black_56
        contentView.setTextColor(context.resources.getColor(resValue))
    }

    fun setValid(valid: Boolean) {
        applyTextColor(valid)
        setIcon(valid)
    }
}
