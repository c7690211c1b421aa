/*
 * Extends the shared fixed-price combo adapter and fills each product card and its customization
 * rows from data. Assigning data refreshes the whole list. getProductCount and bindProductItem
 * supply the number of customizations and bind each one. Choosing an option moves the isDefault
 * flag inside the shared data and rebuilds the card's spec text. The close image logs a tracking
 * event and opens the promotion's deeplink in a web view.
 */
package app.delivery.ui.combo

import app.delivery.geo.buildSpecText
import app.util3.onNoDoubleClick
import app.util2.intOrZero
import com.jaldara.cn.delivery.ui.combo.DeliveryFixedPriceComboCustomizationActivity
import com.jaldara.cn.drarovan.base.BaseActivity
import com.jaldara.cn.drarovan.combo.view.ComboCustomizationView
import com.jaldara.cn.drarovan.model.FixedPriceComboProduct
import com.jaldara.cn.drarovan.model.Promotion
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider

class FixedPriceComboAdapter(
  val activity: BaseActivity
) : app.combo.adapter.FixedPriceComboAdapter() {

  var promotion: Promotion? = null

  /**
   * Only a new assignment notifies the list; changing the list in place does not.
   */
  var data: List<FixedPriceComboProduct> = ArrayList()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun getItemCount(): Int = data.size

  override fun onBindViewHolder(holder: FixedPriceComboHolder, i: Int) {
    // Calls super first, then sets the fields. An index outside data leaves only what super bound.
    super.onBindViewHolder(holder, i)
    data.getOrNull(i)?.let { product ->
      holder.binding.productView.loadImage(product.defaultImage)
      holder.binding.tvPosition.text = product.title.orEmpty()
      holder.binding.tvProductName.text = product.name
      holder.binding.tvProductCustomization.text = product.buildSpecText()
    }
  }

  override fun getProductCount(i: Int): Int {
    // Returns 0 when the product or its customizations are missing.
    return data.getOrNull(i)?.customizations?.size.intOrZero()
  }

  override fun bindProductItem(
    holder: FixedPriceComboHolder,
    view: ComboCustomizationView,
    productPosition: Int,
    customizationPosition: Int
  ) {
    data.getOrNull(productPosition)?.customizations?.getOrNull(customizationPosition)
      ?.let { customization ->
        view.binding.titleText.text = customization.name.orEmpty()
        // index of the option marked as default (-1 if none)
        var lastDefaultPosition = customization.extraList?.indexOfFirst { extra ->
          extra.isDefault == 1
        }
        // Pre-selects the default option, which is null when extraList is null.
        view.adapter.selectedPosition = lastDefaultPosition
        view.adapter.setData(customization.extraList?.map { extra ->
          extra.name.orEmpty()
        }?.toMutableList() ?: ArrayList())
        // The captured index survives across selections. If the default was 2 and 0 is picked,
        // extra 2 gets 0, extra 0 gets 1, and the index becomes 0. A previous index of -1 makes
        // getOrNull return null, so nothing is cleared.
        view.adapter.onSelectionChanged = {
          customization.extraList?.getOrNull(lastDefaultPosition.intOrZero())?.isDefault = 0
          customization.extraList?.getOrNull(it)?.isDefault = 1
          lastDefaultPosition = it
          holder.binding.tvProductCustomization.text = data[productPosition].buildSpecText()
        }
        // The customization view's expanded state follows hasBoxTemperature.
        view.binding.setExpanded(customization.hasBoxTemperature)
        view.binding.setPromotion(promotion)
        // Tracks only when the host activity is the fixed-price customization activity, then opens
        // the deeplink, using an empty string when the promotion or its deeplink is null.
        view.binding.closeImage.onNoDoubleClick {
          (activity as? DeliveryFixedPriceComboCustomizationActivity)?.trackEvent(
            "PAGE_ACTION", mapOf(
              "PAGE_TYPE" to "功能页",
              "ACTION_ELEMENT_NAME" to "COLD_DELIVERY",
              "ACTION_TYPE" to "CLICK"
            )
          )
          JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            activity,
            null,
            promotion?.deeplink.orEmpty(),
            false,
            null,
            true,
            true,
            false,
            false,
            false,
            true
          )
        }
      }
  }
}
