/*
 * Puts a new ProductListAdapter on the RecyclerView for the order's products and passes the
 * drink-hint flag, popup and callback through unchanged.
 */
package delivery.receipt.mapping

import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.delivery.common.model.BestDrinkingPopup
import com.jaldara.cn.delivery.common.model.DeliveryProductInOrder
import app.delivery.drinkhint.DrinkHintCallback
import app.delivery.productlist.ProductListAdapter

fun RecyclerView.bindProducts(
    products: List<DeliveryProductInOrder>?,
    isDrinkHintEnabled: Boolean,
    bestDrinkingPopup: BestDrinkingPopup?,
    drinkHintCallback: DrinkHintCallback?
) {
    // A null list becomes empty, so the adapter always gets a list.
    val p = products ?: emptyList()
    adapter = ProductListAdapter(p, isDrinkHintEnabled, bestDrinkingPopup, drinkHintCallback)
}
