/*
 * Shows a header with an icon, a title, either a purchase row or a reselect row, and up to three
 * overlapping product images. Callers set the two click callbacks and call bindData. Each call
 * rebinds texts, listeners and visibility, and rebuilds the image stack from scratch. It then
 * calls onDataBound so subclasses can adjust the layout after binding.
 */
package com.jaldara.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.drarovan.databinding.CartInexpensiveHeaderBinding
import app.drarovan.ext.dpToPxInt
import app.drarovan.ext.getLayoutInflater
import app.ui.text.loadImage
import app.drarovan.ext.setWidth
import app.util3.onNoDoubleClick
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.drarovan.R

open class BaseCartInexpensiveHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle) {

    val binding = CartInexpensiveHeaderBinding.inflate(
        getLayoutInflater(),
        this,
        true
    )

    /**
     * The listeners set in bindData call whatever lambda these hold at click time, so they may be
     * assigned before or after binding.
     */
    var onClickPurchase: () -> Unit = {}

    var onClickReselect: () -> Unit = {}

    fun bindData(
        icon: String,
        title: String,
        addProductStr: String,
        images: List<String>,
        invalid: Boolean
    ) {
        binding.ivIcon.loadImage(icon, null, null)
        binding.tvTitle.text = title
        binding.reselectText.text = addProductStr
        binding.tvAddProduct.text = addProductStr
        binding.lyToPurchase.onNoDoubleClick {
            onClickPurchase.invoke()
        }
        binding.reselectView.onNoDoubleClick {
            onClickReselect.invoke()
        }
        // Exactly one of the two rows is visible: invalid shows the reselect row, otherwise the
        // purchase row shows.
        if (invalid) {
            binding.lyToPurchase.isVisible = false
            binding.reselectView.isVisible = true
        } else {
            binding.lyToPurchase.isVisible = true
            binding.reselectView.isVisible = false
        }
        binding.addProductsContainer.removeAllViews()
        // At most three product images, aligned to the end and shifted by 18.5dp each so they overlap
        images.take(3).also { selected ->
            selected.forEachIndexed { index, item ->
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.product_view_percent_25, binding.addProductsContainer, false)
                (view as? SbuxProductView)?.loadImage(item)
                // With three images the margins are 37, 18 and 0 dp, because 18.5 is truncated
                // before conversion. The last image sits at the end edge and, being added last,
                // draws on top.
                val margin = ((selected.lastIndex - index) * 18.5).toInt().dpToPxInt()
                binding.addProductsContainer.addView(view, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.END
                ).apply { marginEnd = margin })
            }
            // An empty list gives lastIndex -1 and a wrap-content container, while three images
            // give 3 * 18.5 + 10 = 65 dp after truncation.
            val containerWidth =
                if (selected.lastIndex < 0) { FrameLayout.LayoutParams.WRAP_CONTENT }
                else { (selected.size * 18.5 + 10).toInt().dpToPxInt() }
            binding.addProductsContainer.setWidth(containerWidth)
        }
        onDataBound()
    }

    open fun onDataBound() {
    }


}
