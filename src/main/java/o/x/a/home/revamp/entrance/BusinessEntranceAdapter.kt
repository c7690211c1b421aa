/*
 * Shows a fixed list of business entrances as RecyclerView items that all have the same width and
 * share one click listener. Each item is inflated with its width forced to itemWidth. When bound,
 * it receives its entrance, that entrance's icon resource as the binding's position variable, and
 * the listener.
 */
package o.x.a.home.revamp.entrance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.ItemRevampSecondCategoryBinding
import ui.extensions.orZero
import com.jaldara.cn.home.revamp.RevampHomeFragment
import com.jaldara.cn.home.revamp.data.models.BusinessEntrance

class BusinessEntranceAdapter(
    private val itemWidth: Float,
    private val entrances: List<BusinessEntrance>,
    private val onItemClickListener: RevampHomeFragment.OnEntranceClickListener
) : RecyclerView.Adapter<BusinessEntranceAdapter.BusinessEntranceViewHolder>() {
    class BusinessEntranceViewHolder(val binding: ItemRevampSecondCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessEntranceViewHolder {
        val binding = ItemRevampSecondCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.root.run {
            // The float width is truncated, so 120.7f gives 120; the inflated layout params are
            // kept and only their width changes.
            layoutParams = layoutParams.apply {
                width = itemWidth.toInt()
            }
        }
        return BusinessEntranceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return entrances.size
    }

    override fun onBindViewHolder(holder: BusinessEntranceViewHolder, position: Int) {
        // The modulo wraps the position into the list, so position 7 with 5 entrances binds index
        // 2; getOrNull leaves the holder unbound if no entry exists.
        entrances.getOrNull(position % entrances.size.orZero())?.also {
            holder.binding.businessEntrance = it
            holder.binding.position = it.iconRes
            holder.binding.handler = onItemClickListener
        }
    }
}
