/*
 * Builds a vertical, centred card that shows an image, a name and a note. It inflates one of two
 * layouts and takes its texts and image visibility from XML attributes or from the setters later
 * on. Every secondary constructor ends in the six-argument one, which inflates the layout, looks
 * up the three child views and then applies the styled attributes. setHideImage moves the top
 * margins of the name and note so the spacing still works when the image is gone.
 */
package com.jaldara.cn.core.custom.delivery

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil

class SpecificationContainerView : LinearLayout {

    private val mImage: AppCompatImageView
    private val mName: TextView
    private val mNote: TextView

    /**
     * fixed picks the alternative layout, and smallFontSize shrinks the name to 11sp and the note
     * to 8sp. The selector background is set only when lowSdk is true.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, fixed: Boolean, smallFontSize: Boolean, lowSdk: Boolean) : super(context, attrs, defStyle) {
        val layoutId = if (fixed) {
            R.layout.layout_specification_container_view_fixed
        } else {
            R.layout.layout_specification_container_view
        }
        inflate(context, layoutId, this)
        mImage = findViewById(R.id.image)
        mName = findViewById(R.id.name)
        mNote = findViewById(R.id.note)
        if (smallFontSize) {
            mName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            mNote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        }
        orientation = LinearLayout.VERTICAL
        if (lowSdk) {
            background = context.getDrawable(R.drawable.selector_delivery_specification_container_bg)
        }
        gravity = Gravity.CENTER
        val padding = UiUtil.dpToPx(4)
        setPadding(padding, padding, padding, padding)

        // Indices into R.styleable.SpecificationContainerView: 0 hide image, 1 image, 2 name, 3 note
        val customAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.SpecificationContainerView, 0, 0)
        // The setters run after the findViewById lookups because they use the child fields.
        // recycle sits in finally so the TypedArray is released even if reading throws.
        try {
            setImage(customAttrs.getDrawable(1))
            setName(customAttrs.getString(2))
            setNote(customAttrs.getString(3))
            setHideImage(customAttrs.getBoolean(0, false))
        } finally {
            customAttrs.recycle()
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, fixed: Boolean, smallFontSize: Boolean, lowSdk: Boolean) : this(context, null, 0, fixed, smallFontSize, lowSdk)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, false, false, false)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setImage(image: Drawable?) {
        mImage.setImageDrawable(image)
    }

    /**
     * Null or empty text sets the view to GONE, so it takes no space in the vertical layout.
     * setNote works the same way.
     */
    fun setName(name: String?) {
        mName.text = name
        mName.visibility = if (TextUtils.isEmpty(name)) View.GONE else View.VISIBLE
    }

    fun setNote(note: String?) {
        mNote.text = note
        mNote.visibility = if (TextUtils.isEmpty(note)) View.GONE else View.VISIBLE
    }

    fun setHideImage(hide: Boolean) {
        mImage.visibility = if (hide) View.GONE else View.VISIBLE
        val smallMargin = UiUtil.dpToPx(2)
        val bigMargin = UiUtil.dpToPx(4)
        // With the image shown, the name sits 2dp lower and the note gets no margin. With the
        // image hidden, the name gets 0 and the note gets 4dp.
        setTopMargin(mName, if (hide) 0 else smallMargin)
        setTopMargin(mNote, if (hide) bigMargin else 0)
    }

    private fun setTopMargin(view: View, margin: Int) {
        // Layout params without margins are left alone. Assigning the params back requests a new
        // layout.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = margin
            view.layoutParams = params
        }
    }

    /**
     * Passes the selected state down to the image so a state-list drawable on it can switch.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        mImage.isSelected = selected
    }
}
