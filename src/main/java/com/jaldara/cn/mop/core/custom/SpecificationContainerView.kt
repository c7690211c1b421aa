/*
 * A vertical, centred LinearLayout that shows an image above a name and a note, inflated from one
 * of two layouts chosen by the fixed-mode flag. Every constructor leads to the six-argument one.
 * That constructor inflates the layout, finds the three child views, applies the font-size and
 * background flags, then feeds the styleable attributes through the public setters. The setters
 * can be called again later, where empty text hides its label and hiding the image moves the top
 * margins of both labels.
 */
package com.jaldara.cn.mop.core.custom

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
    /**
     * The child views are assigned only in the six-argument constructor, which every other
     * constructor delegates to, so they exist before any setter runs.
     */
    private val mImage: AppCompatImageView
    private val mName: TextView
    private val mNote: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context,
                isFixedMode: Boolean, isSmallFontSize: Boolean, isFixLowSdk: Boolean) : this(context, null, 0, isFixedMode, isSmallFontSize, isFixLowSdk)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, false, false, false)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int,
                isFixedMode: Boolean, isSmallFontSize: Boolean, isFixLowSdk: Boolean)
            : super(context, attrs, defStyleAttr) {
        val layoutId = if (isFixedMode) R.layout.layout_specification_container_view_fixed
                        else R.layout.layout_specification_container_view
        inflate(context, layoutId, this)
        mImage = findViewById(R.id.image) as AppCompatImageView
        mName = findViewById(R.id.name) as TextView
        mNote = findViewById(R.id.note) as TextView
        // Overrides the inflated layout's text sizes with 11sp for the name and 8sp for the note;
        // when false, the layout's own sizes stay.
        if (isSmallFontSize) {
            mName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            mNote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        }
        orientation = VERTICAL
        // The selector background is set here only when this flag is true; otherwise the
        // background stays as the superclass constructor left it.
        if (isFixLowSdk) {
            background = context.getDrawable(R.drawable.selector_delivery_specification_container_bg)
        }
        gravity = Gravity.CENTER
        val padding4dp = UiUtil.dpToPx(4)
        setPadding(padding4dp, padding4dp, padding4dp, padding4dp)

        // This step must follow inflation and the view lookups so the setters have views to act
        // on; the typed array is recycled in finally even if a setter throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SpecificationContainerView, 0, 0).apply {
            try {
                // Indexes into the SpecificationContainerView styleable: 1 is read as the image, 2
                // as the name, 3 as the note and 0 as the hide flag, which defaults to showing the
                // image.
                setImage(getDrawable(1))
                setName(getString(2))
                setNote(getString(3))
                setHideImage(getBoolean(0, false))
            } finally { recycle() }
        }
    }

    fun setImage(image: Drawable?) {
        mImage.setImageDrawable(image)
    }

    fun setName(name: String?) {
        mName.text = name
        // Null or empty text sets the label to GONE, so it takes no space in the vertical stack.
        mName.visibility = if (TextUtils.isEmpty(name)) View.GONE else View.VISIBLE
    }

    fun setNote(note: String?) {
        mNote.text = note
        mNote.visibility = if (TextUtils.isEmpty(note)) View.GONE else View.VISIBLE
    }

    fun setHideImage(hide: Boolean) {
        mImage.visibility = if (hide) View.GONE else View.VISIBLE
        val top2dp = UiUtil.dpToPx(2)
        val top4dp = UiUtil.dpToPx(4)
        // With the image shown, the name gets a 2dp top margin and the note none; with it hidden,
        // the name sits flush at the top and the note gets 4dp instead.
        setTopMargin(mName, if (hide) 0 else top2dp)
        setTopMargin(mNote, if (hide) top4dp else 0)
    }

    private fun setTopMargin(view: View, topMargin: Int) {
        // Views whose params are not MarginLayoutParams are left unchanged; assigning the params
        // back makes the view request a new layout.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = topMargin
            view.layoutParams = lp
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Also marks the image selected, so its drawable state follows the container's state.
        mImage.isSelected = selected
    }
}
