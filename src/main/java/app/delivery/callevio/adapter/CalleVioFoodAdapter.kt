/*
 * Binds a nullable list of products into rows of the group-meal food product layout. It also sets
 * each product as the binding's calleVioProduct variable. Every row shows the image, name and
 * price, and a nested CalleVioAdviseAdapter list that uses the current callback. Quantity controls
 * depend on stockAvailable(): when it is false, the first advise product's qty decides whether the
 * add badge and total appear. Customizable products with advise items show the card and an
 * optional customization button. Other products show the content layout with a summed total.
 * Clicks forward the product and its first advise product, or null, to callback.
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
import app.ui.text.setViewPaddingBottom
import app.util3.dp
import app.util3.onNoDoubleClick
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioBffCopywriting
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioProduct
import com.jaldara.cn.mod.R

class CalleVioFoodAdapter(
    private val products: List<DeliveryCalleVioProduct>?,
    private var copywriting: DeliveryCalleVioBffCopywriting?

) : androidx.recyclerview.widget.RecyclerView.Adapter<CalleVioFoodAdapter.FoodViewHolder>() {

    /**
     * Handed to the nested adapter at bind time and read again by click handlers when they fire;
     * while it is null, clicks do nothing.
     */
    var callback: CalleVioAdviseAdapter.CalleVioAdviseListener? = null

    override fun onBindViewHolder(holder: FoodViewHolder, position: Int) {
        val product = products?.get(position)
        val binding = holder.binding

        binding.calleVioProduct = product

        // Only the last row gets 120dp of bottom padding; with 5 items that is position 4. All
        // other rows reset to 0 because views are recycled.
        if (position == itemCount - 1) {
            binding.root.setViewPaddingBottom(120.dp)
        } else {
            binding.root.setViewPaddingBottom(0.dp)
        }

        binding.productView.loadImage(product?.defaultImage)

        binding.priceText.text = product?.name

        binding.titleText.text =
            product?.defaultPrice?.let { it.formatYuan() }
        val adapter = CalleVioAdviseAdapter(product).also {
            it.setListener(callback)
        }
        binding.itemsList.adapter = adapter

        // Registered on every bind, even with no advise products, in which case onAdviseRemove
        // receives a null advise product.
        binding.productImage.onNoDoubleClick {
            val adviseProduct = if (product?.adviseProducts != null && product.adviseProducts!!.size > 0) {
                product.adviseProducts!![0]
            } else {
                null
            }
            callback?.onAdviseRemove(product, adviseProduct)
        }
        // When stock is available, this branch sets neither the badgeIcon nor the totalText
        // visibility.
        if (product?.stockAvailable() == true) {
            binding.hiddenGroup.visibility = View.VISIBLE
        } else {
            binding.hiddenGroup.visibility = View.GONE
            // The elvis operator binds tighter than the comparison, so this reads (size ?: 0) > 0
            // and picks element 0.
            val adviseProduct = if (product?.adviseProducts?.size ?: 0 > 0) product?.adviseProducts?.get(0) else null
            val qty = adviseProduct?.qty ?: 0
            if (qty > 0) {
                binding.badgeIcon.visibility = View.VISIBLE
                binding.totalText.visibility = View.VISIBLE
                binding.badgeIcon.setImageResource(R.drawable.icon_reduction_pre)
                binding.badgeIcon.onNoDoubleClick {
                    callback?.onAdviseAdd(product, adviseProduct)
                }
            } else {
                binding.badgeIcon.setImageResource(R.drawable.icon_reduction)
                // The empty handler replaces any add handler left from an earlier bind of this
                // recycled view.
                binding.badgeIcon.onNoDoubleClick {  }
                binding.badgeIcon.visibility = View.GONE
                binding.totalText.visibility = View.GONE
            }
        }

        // With advise items, customizable() picks between the card plus optional action button and
        // the content layout with a total.
        if ((product?.adviseProducts?.size ?: 0 ) > 0) {
            if (product?.customizable() == true) {
                binding.cardContainer.visibleOrGone = true
                binding.contentLayout.visibleOrGone = false
                if (copywriting?.isCustomizationShown() == true) {
                    binding.actionButton.visibleOrGone = true
                    binding.actionButton.onNoDoubleClick {
                        // Same analytics call as the combo rows, plus the "mod_group_meal_food"
                        // source tag.
                        product?.let {
                            ModAnalytics.trackProdCustomizeClick(
                                binding.actionButton.context.getString(R.string.delivery_group_meal_more_customization),
                                "mod_group_meal_food"
                            )
                        }
                        callback?.onProductSelected(product)
                    }
                } else {
                    binding.actionButton.visibleOrGone = false
                }
            } else {
                binding.cardContainer.visibleOrGone = false
                binding.contentLayout.visibleOrGone = true
                if ((product?.adviseProducts?.size ?: 0) > 0) {
                    var total = 0
                    // The total is summed only when stockAvailable() is false; when stock is
                    // available with a qty of 3, the text shows 0.
                    if (product?.stockAvailable() == false) {
                        product.adviseProducts?.forEach {
                            total += it.qty ?: 0
                        }
                    }
                    binding.totalText.text = "$total"
                }
            }
        } else {
            // With no advise items, the inner size check fails, so totalText is not updated on
            // this bind.
            binding.cardContainer.visibleOrGone = false
            binding.contentLayout.visibleOrGone = true
            if ((product?.adviseProducts?.size ?: 0) > 0) {
                var total = 0
                if (product?.stockAvailable() == false) {
                    product.adviseProducts?.forEach {
                        total += it.qty ?: 0
                    }
                }
                binding.totalText.text = "$total"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodViewHolder {
        val binding = DataBindingUtil.inflate<CalleVioProductBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_group_meal_food_product, parent, false
        )
        return FoodViewHolder(binding.root, binding)
    }


    /**
     * A null product list gives zero rows.
     */
    override fun getItemCount(): Int = products?.size ?: 0

    class FoodViewHolder(view: View, val binding: CalleVioProductBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)

}
