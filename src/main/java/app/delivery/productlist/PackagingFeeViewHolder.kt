/*
 * Holds one packaging fee row and pushes its model into the data-binding layout.
 */
package app.delivery.productlist

import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding2.PackagingFeeBinding
import com.jaldara.cn.delivery.receipt.entry.PackagingFeeModel

class PackagingFeeViewHolder(private val binding: PackagingFeeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(packagingFeeModel: PackagingFeeModel) {
        binding.setPackagingFee(packagingFeeModel)
        // Applies the binding at once so a recycled row shows the new fee right away.
        binding.executePendingBindings()
    }
}
