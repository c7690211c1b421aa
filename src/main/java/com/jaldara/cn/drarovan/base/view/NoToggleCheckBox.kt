package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * Checkbox whose toggle() does nothing, so clicking it does not change its checked state.
 */
class NoToggleCheckBox : AppCompatCheckBox {

    /**
     * Only the two-argument constructor exists, the one used for XML inflation.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    override fun toggle() {
        // Do not do anything
    }
}
