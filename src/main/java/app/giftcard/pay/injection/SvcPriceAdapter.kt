/*
 * Lists stored value top-up prices and reports the tapped one: each row shows the amount divided
 * by 100 inside a formatted balance string, a check mark on the default price and a divider under
 * every row but the last, while clicks are resolved against data when the tap happens.
 */
package app.giftcard.pay.injection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.giftcard.databinding.RechargePriceBinding
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.SvcPrice

class SvcPriceAdapter(
  private val prices: List<SvcPrice>,
  val onItemClick: (SvcPrice) -> Unit
) : RecyclerView.Adapter<SvcPriceAdapter.PriceViewHolder>() {

  class PriceViewHolder(val binding: RechargePriceBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
    val binding = RechargePriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return PriceViewHolder(binding).apply {
      itemView.setOnClickListener {
        // adapterPosition can be -1 when the holder no longer has an item, so this range check
        // keeps a late tap from indexing outside the list.
        if (adapterPosition >= 0 && adapterPosition <= data.size - 1) {
          onItemClick.invoke(data[adapterPosition])
        }
      }
    }
  }

  override fun getItemCount(): Int = prices.size

  override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
    prices[position].let { model ->
      // drop a trailing ".0" from the formatted amount
      val priceStr = (model.amount / 100).toString().run {
        if (this.endsWith(".0")) removeSuffix(".0") else this
      }
      holder.binding.priceText.text = MainApplication.instance.getString(R.string.payment_svc_balance, priceStr)
      holder.binding.ivSelected.visibility = if (model.default) View.VISIBLE else View.GONE
      // no divider below the last item
      holder.binding.line.visibility =
        if (position == data.size - 1) View.GONE else View.VISIBLE
    }
  }

  val data: List<SvcPrice>
    get() = prices

}
