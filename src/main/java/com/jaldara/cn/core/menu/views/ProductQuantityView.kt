/*
 * A FrameLayout that inflates its quantity layout into itself and shows or hides that layout
 * according to the text assigned.
 */
package com.jaldara.cn.core.menu.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.drarovan.databinding.DraroVanProductQuantityBinding
import app.drarovan.ext.layoutInflater as inflater

class ProductQuantityView : FrameLayout {

    /**
     * The layout is inflated and attached during property initialization, before any constructor
     * body runs, so binding exists as soon as the view does.
     */
    val binding: DraroVanProductQuantityBinding = DraroVanProductQuantityBinding.inflate(
        inflater,
        this,
        true
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    var text: String? = null
        set(value) {
            if (!value.isNullOrEmpty() && value != "0") {
                binding.root.visibility = View.VISIBLE
                binding.quantityText.text = value ?: ""
            } else {
                binding.root.visibility = View.GONE
            }
            field = value
        }
}
