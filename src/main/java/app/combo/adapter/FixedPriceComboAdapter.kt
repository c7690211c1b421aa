/*
 * Shows each combo menu as a row that holds a nested list of its products. Subclasses say how many
 * products a menu has and how to bind one product, and they receive both the menu position and the
 * product position. Each bind of a menu row builds a fresh inner adapter for it.
 */
package app.combo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.combo.view.ComboCustomizationView
import app.drarovan.databinding.FixedPriceComboProductBinding

abstract class FixedPriceComboAdapter() :
        RecyclerView.Adapter<FixedPriceComboAdapter.FixedPriceComboHolder>() {

    abstract fun getProductCount(position: Int): Int
    abstract fun bindProductItem(holder: FixedPriceComboHolder, itemView: ComboCustomizationView, menuPosition: Int, productPosition: Int)

    override fun onBindViewHolder(holder: FixedPriceComboHolder, position: Int) {
        holder.binding.rvCustomization.adapter = object : ComboSectionAdapter() {
            override fun onBindViewHolder(holder2: RecyclerView.ViewHolder, position2: Int) {
                // The cast holds only when the section layout's root is a ComboCustomizationView.
                // The outer holder and position are captured here, so this inner adapter serves
                // only the menu row it was built for.
                bindProductItem(holder, holder2.itemView as ComboCustomizationView, position, position2)
            }

            override fun getItemCount(): Int = getProductCount(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FixedPriceComboHolder {
        val binding = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_fixed_price_combo_product, parent, false)

        return FixedPriceComboHolder(binding)
    }

    class FixedPriceComboHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = FixedPriceComboProductBinding.bind(itemView)
    }
}
