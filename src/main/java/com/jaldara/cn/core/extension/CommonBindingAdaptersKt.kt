/*
 * Data-binding adapters that map custom layout attributes onto views. They cover image and GIF
 * loading, visibility, selection, toggle state, padding, strike-through, HTML text, backgrounds
 * and price formatting. `isVisibleOf` exposes the visibility adapter as a plain static call taking
 * the view first.
 */
@file:JvmName("CommonBindingAdaptersKt")

package com.jaldara.cn.core.extension

import androidx.databinding.BindingAdapter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.delivery.BaristaUtil
import com.jaldara.uikit.widget.SBToggleButton

import io.reactivex.disposables.CompositeDisposable

import pl.droidsonroids.gif.GifImageView

/**
 * With `requireAll = false` either attribute may be omitted; a missing placeholder arrives as
 * null.
 */
@BindingAdapter(value = ["bind:imageUrl", "bind:placeHolder"], requireAll = false)
fun ImageView.setUriSource(url: String?, placeHolder: Drawable?) {
    // `TextUtils.isEmpty` is true for both null and "", so an absent URL shows the placeholder
    // instead of loading.
    if (TextUtils.isEmpty(url)) {
        this.setImageDrawable(placeHolder)
    } else {
        Picasso.with(this.context).load(url).into(this)
    }
}

@BindingAdapter("bind:gifUrl", "bind:compositeDisposable")
fun GifImageView.setUriSource(url: String?, disposables: CompositeDisposable) {
    if (TextUtils.isEmpty(url)) {
        this.setImageDrawable(null)
    } else {
        // The load subscription is added to the caller's `CompositeDisposable`, so disposing that
        // container stops it. A loop count of 0 makes the GIF repeat indefinitely, and load errors
        // are ignored.
        disposables.add(GifUtil.loadGif(url!!).subscribe(
            { gifDrawable ->
                gifDrawable.loopCount = 0
                this.setImageDrawable(gifDrawable)
            },
            {
            }
        ))
    }
}

@BindingAdapter("bind:isSelected")
fun View.setIsSelected(isSelected: Boolean) {
    this.isSelected = isSelected
}

@BindingAdapter("bind:isVisible")
fun View.isVisible(isVisible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view also gives up its layout space.
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** The same, in the form the older decorators call it (the view first). */
@JvmName("isVisibleOf")
fun isVisible(view: View, isVisible: Boolean) = view.isVisible(isVisible)

@BindingAdapter("android:checked")
fun SBToggleButton.bindSetChecked(isChecked: Boolean) {
    setChecked(isChecked, true)
}

@BindingAdapter("bind:barista")
fun ImageView.setBarista(type: BaristaUtil.TYPE) {
    this.setImageResource(BaristaUtil.getAvatar(type))
}

/**
 * `bottom` is given in dp and converted to pixels; the other three paddings keep their current
 * pixel values.
 */
@BindingAdapter("bind:paddingBottom")
fun View.setPaddingBottom(bottom: Int) =
    setPadding(this.paddingLeft, paddingTop, paddingRight, UiUtil.dpToPx(bottom))


@BindingAdapter("bind:strikeThruText")
fun TextView.strikeThruText(isStrike: Boolean) {
    // Only the strike-through bit is set or cleared; the other paint flags are kept.
    this.paintFlags = if (isStrike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

@BindingAdapter("bind:html")
fun TextView.html(html: String) {
    this.text = Html.fromHtml(html)
}

@BindingAdapter("bind:background")
fun View.setBg(tint: Int) {
    this.setBackgroundResource(tint)
}

@BindingAdapter("bind:price", "bind:price_wrap")
fun TextView.price(price: Int = -1, wrap: String = context.getString(R.string.delivery_cart_price)) {
    text = if (price < 0) {
        wrap
    } else {
         wrap.format((price / 100.0f).toString().run {
             if (this.endsWith(".0")){
                 this.substring(0, this.length-2)
             }
             else this
         })
    }
}
