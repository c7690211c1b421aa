/*
 * Adds nothing to `AppCompatTextView`; only the two-argument inflation constructor is declared.
 */
package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AutoWrapTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

}
