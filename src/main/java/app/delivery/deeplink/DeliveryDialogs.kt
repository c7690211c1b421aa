/*
 * Builds confirm dialogs that list delivery menu products. showAddWithCouponDialog makes a row
 * adapter and passes localized texts and actions into showConfirmDialog. That method inflates a
 * list layout, attaches the adapter and wires everything into a PopupDialog.
 */
package app.delivery.deeplink

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.request.BoundViewHolder
import app.common.request.RecyclerAdapters
import app.delivery.binding2.DeliveryProductBinding3
import app.drarovan.databinding.DialogCustomListBinding
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString
import com.jaldara.cn.delivery.base.BaseActivity
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct
import com.jaldara.cn.mod.R

object DeliveryDialogs {
    fun showAddWithCouponDialog(
        activity: BaseActivity,
        list: List<DeliveryMenuProduct>,
        positiveAction: (() -> Unit)?,
        negativeAction: (() -> Unit)?
    ) {
        // Each row shows only the product name and default image; the price view is hidden.
        val adapter = RecyclerAdapters.createViewBindingAdapter<BoundViewHolder<DeliveryProductBinding3>, DeliveryMenuProduct>(
            data = list,
            layoutRes = R.layout.item_delivery_combo_remove_product,
            bindAction = { _, deliveryMenuProduct, viewHolder, _ ->
                viewHolder.value.run {
                    nameText.text = deliveryMenuProduct.name
                    priceText.visibility = View.GONE
                    image.loadImage(deliveryMenuProduct.defaultImage)
                }
            }
        )
        // negativeAction is passed twice, so dismissing the dialog runs the same action as the
        // cancel button.
        showConfirmDialog(
            activity,
            getLocalizedString(R.string.delivery_title_add_to_order_with_coupon),
            getLocalizedString(R.string.delivery_content_add_to_order_with_coupon),
            adapter,
            getLocalizedString(R.string.delivery_add_to_shopping_bag),
            getLocalizedString(R.string.delivery_add_to_shopping_bag_cancel),
            positiveAction,
            negativeAction,
            negativeAction
        )
    }

    fun showConfirmDialog(
        activity: BaseActivity,
        title: String,
        content: String,
        adapter: RecyclerView.Adapter<BoundViewHolder<DeliveryProductBinding3>>,
        positiveText: String,
        negativeText: String,
        positiveCallback: (() -> Unit)?,
        negativeCallback: (() -> Unit)?,
        onCancelAction: (() -> Unit)?
    ) {
        // The adapter is set on the list before the root view is handed to the dialog.
        val view = DialogCustomListBinding.inflate(activity.layoutInflater).apply {
            list.adapter = adapter
        }.root
        PopupDialog(activity).apply {
            setTitle(title)
            setMessage(content)
            setCustomView(view)
            // The positive text and callback go on PopupDialog's negative slot, and the negative
            // ones on its positive slot. Each label stays paired with its own callback, so
            // changing one call without its partner would mismatch a label and its action.
            setNegativeText(positiveText)
            setPositiveText(negativeText)
            setNegativeAction { positiveCallback?.invoke() }
            setPositiveAction { negativeCallback?.invoke() }
            setOnCancelListener { onCancelAction?.invoke() }
        }.show()
    }
}
