/*
 * Handles a drag on a product image by returning the adapter's product to the previous screen. It
 * puts the product as a parcelable extra in a result intent, marks the activity result OK and then
 * triggers back navigation.
 */
package app.ecommerce.productdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.ecommerce.util2.getActivityContext
import app.ecommerce.util2.getMemberLevelCode
import app.ecommerce.util2.observeKeyboard
import app.ui.widget.gesture.OnViewDragListener

class ProductResultTapListener(val container: ViewGroup, val adapter: ProductMediaPagerAdapter) :
    OnViewDragListener {

    override fun onViewDrag(view: View?, dx: Float, dy: Float) {
        // The container's context must resolve to an Activity, or the cast throws. The drag
        // offsets dx and dy are ignored.
        val activity = container.getActivityContext() as Activity
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable(
            "INTENT_EXTRA_KEY_PRODUCT",
            adapter.product
        )
        intent.putExtras(bundle)
        // The result is set before onBackPressed so it is already in place when the activity
        // finishes.
        activity.setResult(Activity.RESULT_OK, intent)
        val activity1 =
            container.getActivityContext() as Activity
        activity1.onBackPressed()
    }
}
