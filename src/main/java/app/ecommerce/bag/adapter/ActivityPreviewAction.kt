/*
 * A no-argument callback that asks the bag view model to check the venue for the product's
 * activity, passing true as the second argument.
 */
package app.ecommerce.bag.adapter

import com.jaldara.cn.ecommerce.common.model.ProductInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import kotlin.jvm.internal.Lambda

class ActivityPreviewAction(
    val viewModel: ECommerceBagViewModel,
    val product: ProductInfo
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        var activityId = product.activityInfo
        // A product with no activity info sends an empty id.
        viewModel.checkVenue(activityId?.activityId ?: "", true)
    }
}
