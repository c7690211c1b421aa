/*
 * Exposes a product pool, held in poolLiveData, as header texts, and turns a customization model
 * into a single-quantity cart item. The total text is mapped from the pool's category name and the
 * subtotal text from its category description, so both follow every value set on poolLiveData.
 * buildCartItem reads only its arguments and never the pool.
 */
package app.mop.redeem.multiple.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.client.main.base.util.intOrZero
import app.client.main.base.util.toBooleanOrFalse
import o.x.a.q0.f1.x0.w.cart.PoolProductCartItem
import app.pickup.menu.viewmodel.PoolCartViewModelBase
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.PickupMultipleProductPool
import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

class PoolProductViewModel(): PoolCartViewModelBase<PickupMultipleProductPool>() {

    val poolLiveData: MutableLiveData<PickupMultipleProductPool> = MutableLiveData()

    override val totalText: LiveData<String?> = poolLiveData.map { it?.categoryName }

    override val subtotalText: LiveData<String?> = poolLiveData.map { it?.categoryDescription }

    /**
     * Returns null when model is null. Otherwise it builds an item with qty 1 and fills the
     * add-product request from the same model. The model id serves as item id, sku pack id and sku
     * id. The sku serves as both internal code and plu. The price, run through intOrZero, serves
     * as item price, rPrice and pPrice. A missing id or name becomes an empty string, and
     * groupIndex passes through intOrZero.
     */
    fun buildCartItem(model: PickupCustomizationDataModel?, groupIndex: Int?): PoolProductCartItem? {
        return model?.let {
            PoolProductCartItem(
                    id = it.id ?: "",
                    name = it.name ?: "",
                    imageUrl = it.defaultImage,
                    price = it.price.intOrZero(),
                    qty = 1,
                    customJson = null,
                    groupIndex = groupIndex.intOrZero(),
                    skuList = null,
                    editable = it.hasCustomize.toBooleanOrFalse(),
                    addProductRequest = PickupAddProductRequest(
                            validateKey = "",
                            products = listOf(
                                    PickupAddProduct(
                                            skuPackId = it.id ?: "",
                                            skuId = it.id,
                                            internalCode = it.sku ?: "",
                                            plu = it.sku ?: "",
                                            qty = 1,
                                            memberId = null,
                                            type = it.type,
                                            rPrice = it.price.intOrZero(),
                                            pPrice = it.price.intOrZero())
                            )))
        }
    }
}
