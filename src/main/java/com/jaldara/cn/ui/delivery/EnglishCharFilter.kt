package com.jaldara.cn.ui.delivery

import android.text.InputFilter
import o.x.a.s0.f.address.util.MaxLengthFilter

// Limits input length, counting characters above 0xFF as two. Same rule as MaxLengthFilter, so it
// delegates there.
class EnglishCharFilter(maxLen: Int) : InputFilter by MaxLengthFilter(maxLen)
