/*
 * Small view helpers for selection, visibility, HTML text, bottom padding, image loading,
 * strike-through and price text. A price is an integer count of hundredths, turned into a decimal
 * string and filled into a format string.
 */
package app.ui

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.gif.GlideLoader
import app.util3.dp
import com.jaldara.cn.business_ui.R

    /**
     * For example, 1250 becomes "12.5", and 1200 becomes "12.0" and then "12", which is
     * substituted into format. A negative price returns format as it is, unfilled.
     */
    fun formatPrice(price: Int, format: String) = when (price >= 0) {
        true -> {
            var priceString = "${price / 100f}"

            if (priceString.endsWith(".0")) {
                priceString = priceString.substring(0, priceString.length - 2)
            }

            String.format(format, priceString)
        }
        false -> format
    }

    fun setSelectedState(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    fun setVisibilityState(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setHtmlText(view: TextView, value: String) {
        view.text = Html.fromHtml(value)
    }

    /**
     * With the default price of -1, the view shows the delivery_cart_price string unfilled.
     */
    fun setPriceText(view: TextView, price: Int = -1, wrap: String = view.context.getString(R.string.delivery_cart_price)) {
        view.text = formatPrice(price, wrap)
    }

    fun setPaddingDp(view: View, padding: Int) {
        // Only the bottom padding changes, converted from dp; the other three sides are kept.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, padding.dp)
    }

    fun loadImage(view: ImageView, url: String?, drawable: Drawable?) {
      when {
        // A null or empty url shows the fallback drawable; otherwise Glide loads the url into the
        // view.
        TextUtils.isEmpty(url) -> view.setImageDrawable(drawable)
        else -> GlideLoader.fromView(view).loadString(url).into(view)
      }
    }

  fun strikeThrough(view: TextView, enabled: Boolean) {
    view.apply {
      // Sets or clears only the strike-through bit and keeps the paint's other flags.
      paint.flags = if (enabled) paint.flags or Paint.STRIKE_THRU_TEXT_FLAG else paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
  }
