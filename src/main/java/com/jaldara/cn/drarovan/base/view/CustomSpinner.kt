package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.util.AttributeSet
import com.jaldara.uikit.widget.SBSpinner

/**
 * The payment-card spinner of the confirm screens. Its callers set the adapter, the touch and
 * selection listeners and the selection, all as on a plain spinner.
 */
class CustomSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : SBSpinner(context, attrs, defStyleAttr, 0)
