package com.jaldara.cn.core.util

import android.widget.EditText
import app.account.profile.onTextChanged2

/** Calls [block] with the text whenever the field's text changes (the program's onTextChanged2). */
fun EditText.onTextChanged(block: (String) -> Unit) = onTextChanged2(block)
