/*
 * Shows the sub-tab filter chips in a RecyclerView. Each item view is inflated with RewardsView as
 * its presenter, so chip taps reach the view model through the layout's binding. setData replaces
 * the whole list and redraws every row. Only the first row shows an expired-count suffix and an
 * expiring-soon indicator.
 */
package app.rewards.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.RewardsFilterItemBinding
import app.account.revamp.rewards.viewmodel.RewardsView
import com.jaldara.cn.account.revamp.rewards.data.model.SubTabData

class RewardsFilterAdapter(private val viewModelDelegate: RewardsView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var subTabs: List<SubTabData>? = null

    override fun getItemCount(): Int {
        return subTabs?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FilterViewHolder) {
            // If no list has been set, getItemCount returns zero, so this branch is not reached.
            subTabs?.let { holder.bindItem(it[position], position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterViewHolder(
            RewardsFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply {
                    setPresenter(viewModelDelegate)
                }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<SubTabData>) {
        subTabs = data
        // The list is replaced as a whole with no diffing, so a full refresh is the only way to
        // redraw changed check states.
        notifyDataSetChanged()
    }

    class FilterViewHolder(private val binding: RewardsFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindItem(item: SubTabData, position: Int) {
            binding.setSubTab(item)
            binding.chip.isChecked = item.isChecked
            // The position-0 chip gets the expired count appended. For example, a name of "All"
            // with expiredCount 3 shows "All3", and with expiredCount 0 it shows "All".
            if (position == 0) {
                val expiredNum =
                    if (item.expiredCount == 0) "" else item.expiredCount.toString()
                binding.indicator.visibility =
                    if (item.hasExpiringSoon == true) View.VISIBLE else View.GONE
                binding.chip.text = item.couponChannelName.plus(expiredNum)
            } else {
                // Rows are recycled, so the indicator must be hidden again explicitly, or a view
                // reused from row 0 would keep showing it.
                binding.indicator.visibility = View.GONE
                binding.chip.text = item.couponChannelName
            }
        }
    }
}
