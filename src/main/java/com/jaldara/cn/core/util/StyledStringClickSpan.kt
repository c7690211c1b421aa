package com.jaldara.cn.core.util

import android.content.Context
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.view.View

/** The tappable part of an annotated string (UiUtil.setSpanLink): a tap runs onclick. */
internal class StyledStringClickSpan(
    private val newText: SpannableString,
    private val text: SpannedString,
    private val context: Context,
    private val onclick: () -> Unit
) : ClickableSpan() {

  override fun onClick(widget: View) {
    onclick()
  }
}
