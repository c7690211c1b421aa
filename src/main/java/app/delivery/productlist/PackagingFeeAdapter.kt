/*
 * Shows a possibly null list of packaging fees in a RecyclerView, one row per fee, each bound
 * through PackagingFeeViewHolder.
 */
package app.delivery.productlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding2.PackagingFeeBinding
import app.account.order.ext.inflater
import app.util2.intOrZero
import com.jaldara.cn.delivery.receipt.entry.PackagingFeeModel

class PackagingFeeAdapter(private val packagingFees: List<PackagingFeeModel>?) :
    RecyclerView.Adapter<PackagingFeeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackagingFeeViewHolder {
        val binding = PackagingFeeBinding.inflate(parent.inflater, parent, false)
        return PackagingFeeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return packagingFees?.size.intOrZero()
    }

    override fun onBindViewHolder(holder: PackagingFeeViewHolder, position: Int) {
        val packagingFee = packagingFees?.getOrNull(position)
        // An index missing from the list leaves the row unbound rather than throwing.
        if (packagingFee == null) return else holder.bind(packagingFee)
    }
}
