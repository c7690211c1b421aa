/*
 * Shows partner entries as one data-bound row per Partner, and ListAdapter diffs each submitted
 * list against the previous one on a background thread, updating only the rows that changed.
 */
package app.account.member.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.MemberCenterPartnerItemBinding
import com.jaldara.cn.account.revamp.member.data.model.Partner

class PartnerAdapter : ListAdapter<Partner, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * This callback is shared by every adapter instance, since it holds no state.
         */
        private val diffCallback = PartnerDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MemberCenterPartnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PartnerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PartnerViewHolder) {
            // currentList is the last list ListAdapter finished diffing.
            holder.bind(currentList[position])
        }
    }

    class PartnerViewHolder(val binding: MemberCenterPartnerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Partner) {
            binding.partner = item
        }
    }

    class PartnerDiffCallback : DiffUtil.ItemCallback<Partner>() {
        /**
         * Row identity is the icon and name pair, so partners matching on both count as the same
         * row even when other fields differ.
         */
        override fun areItemsTheSame(oldItem: Partner, newItem: Partner): Boolean {
            return (oldItem.icon == newItem.icon) && (oldItem.name == newItem.name)
        }

        override fun areContentsTheSame(oldItem: Partner, newItem: Partner): Boolean {
            // This compares with equals, so a changed field in a matched row triggers a rebind.
            return oldItem == newItem
        }
    }
}
