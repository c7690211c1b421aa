/*
 * Shows a combo product in edit mode. It reuses the parent bind, then shows and loads the product
 * image. It also hides the combo style view and makes the frame invisible, so the frame still
 * takes up its space.
 */
package app.delivery.cart.items

import android.view.View
import app.delivery.binding2.ConfirmProductComboBinding
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart

/**
 * 编辑状态下的套餐商品 Holder
 */
class EditableCartProductHolder(binding: ConfirmProductComboBinding) : CartProductHolder(binding) {

    override fun bindProduct(product: DeliveryProductInCart, position: Int) {
        // The parent runs first, so its pending bindings are flushed before the visibility changes
        // below overwrite them.
        super.bindProduct(product, position)
        with(binding) {
            // 编辑模式需要展示商品的图片
            circleProduct.root.visibility = View.VISIBLE
            circleFrame.visibility = View.INVISIBLE
            circleProduct.productView.loadImage(product.defaultImage)
            circleProduct.comboStyleView.visibility = View.GONE
        }
    }
}
