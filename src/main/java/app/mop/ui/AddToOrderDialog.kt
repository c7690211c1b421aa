/*
 * Shows a confirmation popup that lists the given menu products as rows of name and image, with
 * localized add-to-bag and cancel texts. showAddToOrder builds the row adapter and passes
 * everything to showDialog. showDialog inflates the list layout, attaches the adapter, and wires
 * the popup's two buttons and its cancel listener to the caller's callbacks.
 */
package app.mop.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.DialogCustomListBinding
import app.shoppingbag.viewmodel.PopupDialog
import app.common.request.BoundViewHolder
import app.common.request.RecyclerAdapters
import app.pickup.databinding.SbuxProductBinding
import app.util2.getLocalizedString
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupMenuProduct

object AddToOrderDialog {

  fun showAddToOrder(activity: BaseActivity, list: List<PickupMenuProduct>, positiveCallback: (() -> Unit)?, negativeCallback: (() -> Unit)?) {
    val adapter = RecyclerAdapters.createViewBindingAdapter(
      data = list,
      layoutId = R.layout.pickup_combo_remove_product_item
    ) { _, element, holder, _ ->
      with(holder.value) {
        nameText.text = element.name
        // The badge is always hidden in this list, so only the name and default image change from
        // row to row.
        badgeView.visibility = View.GONE
        productView.loadResourceImage(element.defaultImage)
      }
    }
    // Cancelling the popup also runs negativeCallback, so a dismissal is handled the same way as
    // declining.
    showDialog(
      activity = activity,
      title = getLocalizedString(R.string.pickup_title_add_to_order_with_coupon),
      content = getLocalizedString(R.string.pickup_content_add_to_order_with_coupon),
      adapter = adapter,
      positiveText = getLocalizedString(R.string.pickup_add_to_shopping_bag),
      negativeText = getLocalizedString(R.string.pickup_add_to_shopping_bag_cancel),
      positiveCallback = positiveCallback,
      negativeCallback = negativeCallback,
      cancelCallback = negativeCallback
    )
  }

  fun showDialog(
    activity: BaseActivity,
    title: String,
    content: String,
    adapter: RecyclerView.Adapter<BoundViewHolder<SbuxProductBinding>>,
    positiveText: String,
    negativeText: String,
    positiveCallback: (() -> Unit)?,
    negativeCallback: (() -> Unit)?,
    cancelCallback: (() -> Unit)?
  ) {
    val dialogView = DialogCustomListBinding.inflate(activity.layoutInflater)
    dialogView.couponList.adapter = adapter
    val popup = PopupDialog(context = activity)
    popup.setTitle(title = title)
    popup.setMessage(message = content)
    popup.setCustomView(dialogView.root)
    // The caller's positive text and action go on the popup's negative button, and the negative
    // ones go on its positive button. Each label stays paired with its own callback, so changing
    // one of these lines without its partner would mismatch the text and the action.
    popup.setNegativeText(text = positiveText)
    popup.setPositiveText(text = negativeText)
    popup.setNegativeAction { positiveCallback?.invoke() }
    popup.setPositiveAction { negativeCallback?.invoke() }
    popup.setOnCancelListener { cancelCallback?.invoke() }
    popup.show()
  }

}
