/*
 * Binds each product from comboGroup.getDefaultCartAdviseProducts() into one row of the group-meal
 * product layout. Each row shows the product's image, name, price and a nested
 * CalleVioAdviseAdapter list of its advise items. A product that is not customizable shows a
 * quantity total and add/remove controls. Those controls pass the product and its first advise
 * product to the shared callback. Otherwise the row shows an action button, if the copywriting
 * allows it, which logs analytics and calls onProductSelected. Set callback before rows bind: each
 * bind hands its current value to the nested adapter, while the click handlers read it only when
 * clicked.
 */
package app.delivery.callevio.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.mod.ModAnalytics
import app.delivery.binding2.CalleVioProductBinding
import app.delivery.geo.formatYuan
import app.pay.view.visibleOrGone
import app.util3.onNoDoubleClick
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioAdviseProduct
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioBffCopywriting
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioComboGroup
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioProduct
import com.jaldara.cn.mod.R

/**
 * Rows come from comboGroup.getDefaultCartAdviseProducts(), and a null list gives no rows.
 */
class CalleVioComboAdapter(private val comboGroup: DeliveryCalleVioComboGroup,
                            private var copywriting: DeliveryCalleVioBffCopywriting?

) : androidx.recyclerview.widget.RecyclerView.Adapter<CalleVioComboAdapter.ComboViewHolder>() {

    /**
     * Given to each nested adapter when a row binds, and read again when a click fires; while it
     * is null, clicks do nothing.
     */
    var callback: CalleVioAdviseAdapter.CalleVioAdviseListener? = null

    override fun onBindViewHolder(holder: ComboViewHolder, position: Int) {
        // The list is fetched again on every bind, so position is only valid while that list still
        // has the size getItemCount reported.
        val product = comboGroup.getDefaultCartAdviseProducts()?.get(position)
        val binding = holder.binding
        binding.productView.loadImage(product?.defaultImage)

        binding.priceText.text = product?.name
        binding.titleText.text = product?.defaultPrice?.let { it.formatYuan() }
        binding.subtitleText.visibility = if (product?.customizable() == true) View.VISIBLE else View.GONE

        // Sums qty over all advise products, treating a null qty as 0; for example, quantities 2,
        // null and 3 give 5.
        var total = 0
        product?.adviseProducts?.forEach { total += it.qty ?: 0 }

        // A new nested adapter is built on every bind, so it keeps whatever listener callback
        // holds at this moment.
        val adapter = CalleVioAdviseAdapter(product).also {
            it.setListener(callback)
        }
        binding.itemsList.adapter = adapter

        // The card shows only when there is at least one advise product and customizable() is
        // true; every other case hides it.
        if ((product?.adviseProducts?.size ?: 0) > 0) {
            if (product?.customizable() == true) {
                binding.cardContainer.visibleOrGone = true
            } else {
                binding.cardContainer.visibleOrGone = false
            }
        } else {
            binding.cardContainer.visibleOrGone = false
        }

        // A null product fails this == false check and takes the else branch, the same as a
        // customizable product.
        if (product?.customizable() == false) {
            binding.contentLayout.visibleOrGone = true
            binding.totalText.text = "$total"

            // The badge depends only on the first advise product; with quantities 0 and 4 it gets
            // icon_reduction and no listener, even though total is 4.
            val qty = firstAdviseProduct(product)?.qty ?: 0
            if (qty > 0) {
                binding.badgeIcon.setImageResource(R.drawable.icon_reduction_pre)
                binding.badgeIcon.setOnClickListener {
                    onAddClick(product)
                }
            } else {
                binding.badgeIcon.setImageResource(R.drawable.icon_reduction)
                // Clearing the listener stops a recycled row from keeping the handler of a product
                // it showed before.
                binding.badgeIcon.setOnClickListener(null)
            }

            // dimmed once the total quantity reaches 1000
            if (total < 1000) {
                // At total 999 the image stays fully opaque and tappable; at 1000 it drops to half
                // alpha and its listener is removed.
                binding.productImage.alpha = 1f
                binding.productImage.setOnClickListener {
                    onRemoveClick(product)
                }
            } else {
                binding.productImage.alpha = 0.5f
                binding.productImage.setOnClickListener(null)
            }
        } else {
            binding.contentLayout.visibleOrGone = false
            if (copywriting?.isCustomizationShown() == true) {
                binding.actionButton.visibleOrGone = true
                // Analytics fires only for a non-null product, but onProductSelected is called
                // either way.
                binding.actionButton.onNoDoubleClick {
                    product?.let {
                        ModAnalytics.trackProdCustomizeClick(
                            binding.actionButton.context.getString(R.string.delivery_group_meal_more_customization)
                        )
                    }
                    callback?.onProductSelected(product)
                }
            } else {
                binding.actionButton.visibleOrGone = false
            }
        }
    }

    private fun onAddClick(product: DeliveryCalleVioProduct) {
        callback?.onAdviseAdd(product, firstAdviseProduct(product))
    }

    private fun onRemoveClick(product: DeliveryCalleVioProduct) {
        callback?.onAdviseRemove(product, firstAdviseProduct(product))
    }

    /**
     * Returns element 0, or null when adviseProducts is null or empty, so add/remove may pass a
     * null advise product.
     */
    private fun firstAdviseProduct(product: DeliveryCalleVioProduct):DeliveryCalleVioAdviseProduct? {
        return if ((product.adviseProducts?.size ?: 0) > 0)
        {product.adviseProducts?.get(0)}
        else null
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboViewHolder {
        val binding = DataBindingUtil.inflate<CalleVioProductBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_group_meal_product, parent, false)
        return ComboViewHolder(binding.root, binding)
    }

    override fun getItemCount(): Int {
        val products = comboGroup.getDefaultCartAdviseProducts()
        return products?.size ?: 0
    }

    class ComboViewHolder(view: View, val binding: CalleVioProductBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)
}
