/*
 * Shows one row per offering and, when a row is tapped, passes a CouponClickEvent with the tapped
 * view, that row's offering and the adapter's sku to the listener. Each bind fills the row from
 * the offering, writes the quantity as text and caps the name's width once the row has been laid
 * out.
 */
package app.giftcard.revamp.inject

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.giftcard.databinding.CouponContainsItemBinding
import app.util3.dp

import com.jaldara.cn.giftcard.ui.srkit.Offerings

class CouponAdapter(val coupons: List<Offerings>, val sku:String, val listener: (CouponClickEvent) -> Unit) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    class CouponViewHolder(val binding: CouponContainsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponAdapter.CouponViewHolder = CouponViewHolder(
        CouponContainsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = coupons.size

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.binding.setOffering(coupons[position])
        holder.itemView.setOnClickListener { v -> onItemClick(position,v) }
        // This is posted so that it runs after layout, when contentLayout has a measured width;
        // read during the bind, the width would still be 0.
        holder.binding.nameView.post { postWidthLimit(holder) }
        holder.binding.numberView.text = "${coupons[position].quantity}"

        // Applies the new offering at once instead of on the next frame, so a recycled row never
        // briefly shows its old data.
        holder.binding.executePendingBindings()
    }

    private fun postWidthLimit(holder: CouponViewHolder) {

        holder.binding.nameView.maxWidth = holder.binding.contentLayout.width - 20.dp

    }

    private fun onItemClick(i: Int, v: View) {
        // Every event carries the same sku, whichever row was tapped.
        listener.invoke(CouponClickEvent(v, coupons[i], sku))
    }

    data class CouponClickEvent(val view: View, val coupon: Offerings, val sku:String)

}
