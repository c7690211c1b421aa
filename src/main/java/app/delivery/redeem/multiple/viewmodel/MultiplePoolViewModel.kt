/*
 * Turns a selected product into a one-item cart model for multiple-pool redemption. It also
 * exposes the pool's category name and description as the base class's total and subtotal texts.
 * Both texts are mapped from poolData, so they update whenever a new pool is posted.
 */
package app.delivery.redeem.multiple.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.pickup.menu.viewmodel.PoolCartViewModelBase
import app.util2.intOrZero
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryMultipleProductPool
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationDataModel
import com.jaldara.cn.delivery.ui.redeem.multiple.model.DeliveryMultiplePoolCartModel

class MultiplePoolViewModel : PoolCartViewModelBase<DeliveryMultipleProductPool>() {
    fun toCartModel(pointCost: Int?, product: DeliveryCustomizationDataModel?): DeliveryMultiplePoolCartModel? {
        // A null product yields no cart model at all.
        product ?: return null
        // Missing id, name and sku become empty strings, and both id fields and both sku fields
        // repeat the same value. Only a hasCustomization of exactly 1 marks the item designatable.
        // storeId is left empty and quantity is fixed at 1. The product price fills price,
        // pointPrice and totalPoint alike.
        return DeliveryMultiplePoolCartModel(
            beverageId = product.id ?: "",
            beverageName = product.name ?: "",
            beverageImageUrl = product.defaultImage,
            normalPrice = product.price.intOrZero(),
            quantity = 1,
            pointCost = pointCost.intOrZero(),
            isDesignatable = product.hasCustomization.intOrZero() == 1,
            cartProduct = DeliveryAddProductBody(
                storeId = "",
                products = listOf(
                    DeliveryAddProduct(
                        id = product.id ?: "",
                        productId = product.id ?: "",
                        sku = product.sku ?: "",
                        productSku = product.sku ?: "",
                        price = product.price.intOrZero(),
                        quantity = 1,
                        originPrice = null,
                        pointPrice = product.price.intOrZero(),
                        totalPoint = product.price.intOrZero(),
                        type = product.type
                    )
                )
            )
        )
    }

    override val poolData: MutableLiveData<DeliveryMultipleProductPool> = MutableLiveData()

    val categoryName: LiveData<String?> = Transformations.map(poolData) {
        it?.categoryName
    }

    val categoryDescription: LiveData<String?> = Transformations.map(poolData) {
        it?.categoryDescription
    }

    /**
     * Returning the stored mapped LiveData keeps one instance per view model instead of creating a
     * new mapping on every call.
     */
    override fun getTotalText(): LiveData<String?> {
        return categoryName
    }

    override fun getSubtotalText(): LiveData<String?> {
        return categoryDescription
    }
}
