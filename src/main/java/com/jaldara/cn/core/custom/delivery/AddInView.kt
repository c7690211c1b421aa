/*
 * A horizontal, centered row with 10dp padding that shows an Addition's name next to a round
 * checkbox icon reflecting the view's selected state. The constructor inflates the layout into
 * this view, looks up the name and image children and builds a white-tinted checked drawable and a
 * grey-tinted unchecked one, which setSelected then swaps between. Assigning data stores the
 * Addition and rebuilds the label through updateText, which picks the "added" or "add" string from
 * the current selection. Changing selection swaps only the icon, so callers call updateText
 * afterwards to keep the label in step.
 */
package com.jaldara.cn.core.custom.delivery

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.Addition
import com.jaldara.cn.core.util.UiUtil

class AddInView : LinearLayout {

    private val mName: TextView
    private val mImage: AppCompatImageView

    private lateinit var mData: Addition

    private val mSelectedDrawable: Drawable
    private val mUnselectedDrawable: Drawable

    constructor(context: Context) :
            this(context, null)

    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LinearLayout.inflate(context, R.layout.layout_add_in_view, this)

        mName = findViewById(R.id.name)
        mImage = findViewById(R.id.image)

        mSelectedDrawable = context.getDrawable(R.drawable.ic_vec_checkbox_checked_round).apply {
            setTint(Color.parseColor("#FFFFFF"))
        }

        mUnselectedDrawable = context.getDrawable(R.drawable.ic_vec_checkbox_unchecked_round).apply {
            setTint(Color.parseColor("#6E6E6E"))
        }

        // Reassigning the current value runs the overridden setSelected, so the icon matches the
        // initial state; it must follow the drawable setup because setSelected reads both
        // drawables.
        isSelected = this.isSelected

        orientation = HORIZONTAL
        background = context.getDrawable(R.drawable.selector_delivery_add_in_bg)
        gravity = Gravity.CENTER

        val padding = UiUtil.dpToPx(10)
        setPadding(padding, padding, padding, padding)
    }

    var data: Addition
        get() = mData
        set(value) {
            mData = value
            updateText()
        }

    /**
     * Reads the lateinit mData, so calling this before data is assigned throws
     * UninitializedPropertyAccessException.
     */
    fun updateText() {
        mName.text = context.getString(if (isSelected) R.string.delivery_customization_add_ons_added else R.string.delivery_customization_add_ons_add,
                mData.name)
    }

    /**
     * Any MarginLayoutParams handed to this view are overwritten with a 16dp top margin and 10dp
     * start and end margins, replacing whatever the parent set; other param types pass through
     * unchanged.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {

        if (params is MarginLayoutParams) {
            val margin =  UiUtil.dpToPx(10)
            val topMargin =  UiUtil.dpToPx(16)
            params.topMargin = topMargin
            params.marginStart = margin
            params.marginEnd = margin
        }

        super.setLayoutParams(params)
    }

    /**
     * Only the icon changes here; the label text keeps its old wording until updateText runs.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        mImage.setImageDrawable(if (selected) mSelectedDrawable else mUnselectedDrawable)
    }

}
