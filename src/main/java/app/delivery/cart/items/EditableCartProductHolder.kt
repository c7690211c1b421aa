package app.delivery.cart.items

import android.view.View
import app.drarovan.databinding.ConfirmProductComboBinding
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart

/**
 * 编辑状态下的套餐商品 Holder
 */
class EditableCartProductHolder(binding: ConfirmProductComboBinding) : CartProductHolder(binding) {

    override fun bindProduct(product: DeliveryProductInCart, position: Int) {
        super.bindProduct(product, position)
        with(binding) {
            // 编辑模式需要展示商品的图片
            editableProductView.root.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the portrait's space, so the row layout doesn't
            // shift in edit mode.
            itemProductPortrait.visibility = View.INVISIBLE
            editableProductView.productView.loadResourceImage(product.defaultImage)
            editableProductView.comboStyleView.visibility = View.GONE
        }
    }
}
