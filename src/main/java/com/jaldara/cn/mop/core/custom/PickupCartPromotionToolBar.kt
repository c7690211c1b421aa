/*
 * Custom promotion bar that inflates its own layout, shows HTML text, switches between two
 * background colors and forwards taps on its info icon to one registered listener.
 */
package com.jaldara.cn.mop.core.custom

import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import android.text.Html
import android.util.AttributeSet
import com.jaldara.cn.R
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.util.UiUtil

class PickupCartPromotionToolBar: ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Starts in the not-done color with a 4dp elevation; the click handler reads mListener at tap
     * time, so a listener set later still gets clicks.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        ConstraintLayout.inflate(context, R.layout.layout_pickup_cart_promotion, this)
        setBackground(false)

        ViewCompat.setElevation(this, UiUtil.dpToPx(4).toFloat())
        findViewById<AppCompatImageView>(R.id.infoImageView).setOnClickListener {
            mListener?.onInfoClicked()
        }
    }

    fun setText(string: String) {
        // The string is parsed as HTML, so markup in the promotion text is rendered rather than
        // shown literally.
        findViewById<AppCompatTextView>(R.id.infoTextView).text = Html.fromHtml(string)
    }

    fun setBackground(done: Boolean) {
        // true picks the first color and false the second; the constructor uses false.
        setBackgroundColor(Color.parseColor(if (done) "#00AF66" else "#4C4A48"))
    }

    fun setInfoVisible(visible: Boolean) {
        findViewById<AppCompatImageView>(R.id.infoImageView).isVisible(visible)
    }

    /**
     * Null until setOnUserClick is called, so earlier taps on the info icon do nothing.
     */
    private var mListener: OnUserClickListener? = null

    fun setOnUserClick(listener: OnUserClickListener) {
        mListener = listener

    }

    interface OnUserClickListener {
        fun onInfoClicked()
    }
}
