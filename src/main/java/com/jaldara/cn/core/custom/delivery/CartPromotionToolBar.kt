/*
 * Custom bar that inflates layout_cart_promotion into itself and shows HTML promotion text, a
 * background colour for whether the promotion is reached, and an info icon. Clicks on the icon go
 * to one listener set by the caller. The bar starts in the not-reached colour with a 4 dp
 * elevation.
 */
package com.jaldara.cn.core.custom.delivery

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

class CartPromotionToolBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle){

    /**
     * Only one listener is kept, and a later setOnUserClick replaces the earlier one.
     */
    private var mListener: OnUserClickListener? = null

    init {
        inflate(context, R.layout.layout_cart_promotion, this)
        // Starts in the not-reached colour until the caller reports otherwise.
        setBackground(false)
        ViewCompat.setElevation(this, UiUtil.dpToPx(4).toFloat())

        // Clicks before a listener is set are ignored.
        findViewById<AppCompatImageView>(R.id.infoImageView).setOnClickListener{
            mListener?.onInfoClicked()
        }
    }

    fun setText(string: String){
        // The string is parsed as HTML, so tags in it change the formatting rather than appearing
        // as text.
        findViewById<AppCompatTextView>(R.id.infoTextView).text = Html.fromHtml(string)
    }

    // Green once the promotion is reached, dark grey otherwise
    fun setBackground(done: Boolean){
        setBackgroundColor(Color.parseColor(
                if (done) "#00AF66" else "#4C4A48"
        ))
    }

    fun setInfoVisible(visible: Boolean){
        findViewById<AppCompatImageView>(R.id.infoImageView).isVisible(visible)
    }

    fun setOnUserClick(listener: OnUserClickListener){
        this.mListener = listener
    }

    interface OnUserClickListener{
        fun onInfoClicked()
    }

}
