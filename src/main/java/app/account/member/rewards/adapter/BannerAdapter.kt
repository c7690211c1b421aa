/*
 * Shows member banner images in a RecyclerView. replaceItems swaps in a whole new list and redraws
 * every row. Each row loads its image URL, showing one placeholder drawable while loading and on
 * failure, and passes taps to the item's own linkClick callback with its link.
 */
package app.account.member.rewards.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.MemberBannerBinding
import member.banner.model.MemberBannerItemUIState
import app.util3.onNoDoubleClick
import com.jaldara.cn.account.R

@SuppressLint("NotifyDataSetChanged")
class BannerAdapter : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    /**
     * Filled only by replaceItems, so it always matches what the adapter last drew.
     */
    val items = ArrayList<MemberBannerItemUIState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(
            MemberBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // Mixes the item's string form with its position, so an equal item at positions 0 and 1
        // yields different ids.
        return items[position].toString().plus("@").plus(position).hashCode().toLong()
    }


    fun replaceItems(items: List<MemberBannerItemUIState>) {
        this.items.clear()
        this.items.addAll(items)
        // Redraws every row, because this adapter does no diffing.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bindBannerItem(items[position])
    }

    class BannerViewHolder(private val viewBinding: MemberBannerBinding) : RecyclerView.ViewHolder(viewBinding.rootLayout) {
        fun bindBannerItem(bannerItemUIState: MemberBannerItemUIState) {
            viewBinding.bannerImage.setPlaceholder(R.drawable.account_member_banner_placeholder)
            viewBinding.bannerImage.setErrorPlaceholder(R.drawable.account_member_banner_placeholder)
            viewBinding.bannerImage.setImageUrl(bannerItemUIState.imageUrl)
            // If linkClick is null, the tap is ignored.
            viewBinding.bannerImage.onNoDoubleClick {
                bannerItemUIState.linkClick?.invoke(bannerItemUIState.link)
            }
        }
    }
}
