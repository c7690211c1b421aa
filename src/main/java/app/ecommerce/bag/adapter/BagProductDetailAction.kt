/*
 * Opens the product detail screen with a shared-element animation from the bag row's image. It
 * passes the SPU id and item id (empty strings when null), and the activity id only while the
 * adapter's isAllChecked flag reads true.
 */
package app.ecommerce.bag.adapter

import androidx.appcompat.app.AppCompatActivity
import app.util2.toBooleanOrFalse
import com.jaldara.cn.ecommerce.common.model.ProductInfo

internal class BagProductDetailAction(
    private val adapter: BagAdapter,
    private val holder: BagItemViewHolder,
    private val data: ProductInfo
) : () -> Unit {
    override fun invoke() {
        val activity = adapter.comtext as AppCompatActivity
        adapter.gotoProductDetailWithAnimation(
            activity,
            holder.binding.ivItem,
            data.menuSpuId ?: "",
            "ec_cart_view",
            data.id.orEmpty(),
            if (adapter.isAllChecked.toBooleanOrFalse()) {
                data.activityInfo?.activityId
            } else {
                null
            }
        )
    }
}
