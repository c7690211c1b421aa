/*
 * Formats nullable Double prices as yuan strings for TextViews by dividing the value by 100 and
 * dropping a trailing ".0". The TextView extensions only assign the output of getAmount or
 * getSpanAmount, and one of them also adds a strikethrough.
 */
package com.jaldara.cn.giftcard.ui.srkit

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.TextView

fun Double?.getAmount(): String {
  if (this == null) return ""
  // For example, 1250.0 gives "¥12.5", and 1200.0 gives "¥12.0", which the next line trims to
  // "¥12".
  var amount = "¥${this?.div(100)}"
  if (amount.endsWith(".0")) amount = amount.replace(".0", "")
  return amount
}

fun Double?.getSpanAmount(): SpannableString {
  if (this == null) return SpannableString("")
  var amount = "¥ ${this?.div(100)}"
  if (amount.endsWith(".0")) amount = amount.replace(".0", "")
  val spannableString = SpannableString("$amount")
  // Shrinks only the first character, the ¥ sign, to 60% size; the space after it stays full size.
  spannableString.setSpan(RelativeSizeSpan(0.6F), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
  return spannableString
}

fun TextView.setAmountSpanToString(displayPrice: Double?) {
  this.text = displayPrice.getSpanAmount()
}

fun TextView.setAmountToString(displayPrice: Double?) {
  this.text = displayPrice.getAmount()
}

fun TextView.setStrikeThroughLine(displayPrice: Double?) {
  this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
  this.text = displayPrice.getAmount()
}
