/*
 * Formats integer prices into display strings and adds TextView and ImageView helpers for prices
 * and fallback images.
 */
@file:JvmName("PriceFormatter")

package app.giftcard.recharge.format

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import app.gif.GlideLoader
import com.jaldara.cn.giftcard.R

/**
 * Divides by 100 and fills the result into fmt, so 1250 gives "12.5" and 1200 gives "12" once ".0"
 * is stripped; negative prices return fmt unchanged.
 */
fun formatSRKitPrice(price: Int, fmt: String): String {
    return if (price >= 0) {
        val p = price.toFloat() / 100.0f
        var r = p.toString()
        // 去掉末尾的 .0
        if (r.endsWith(".0")) {
            r = r.substring(0, r.length - 2)
        }
        String.format(fmt, r)
    } else {
        fmt
    }
}

/**
 * The default price of -1 shows wrap unformatted.
 */
fun TextView.price(
    price: Int = -1,
    wrap: String = context.getString(R.string.delivery_cart_price)
) {
    this.text = formatSRKitPrice(price, wrap)
}

fun ImageView.loadImageOrDefault(url: String?, dft: Drawable?) {
    // A null or empty url shows dft without calling Glide.
    if (TextUtils.isEmpty(url)) {
        this.setImageDrawable(dft)
    } else {
        GlideLoader.fromView(this).glide.load(url).into(this)
    }
}
