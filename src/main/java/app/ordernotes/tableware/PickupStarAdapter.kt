/*
 * Shows star options as stepper rows in a RecyclerView and reports taps on each row's add and
 * reduce buttons. A tap reads that row's starUnit and usedQty and passes the maximum and the
 * stepped count to onStepChanged. The adapter never edits its items, so a shown count changes only
 * when the owner calls setData with new options.
 */
package app.ordernotes.tableware

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.util3.onNoDoubleClick
import app.drarovan.ext.validPosition
import app.pickup.databinding.SelectStarItemBinding

import com.jaldara.cn.mop.common.entry.PickupStarOption

class PickupStarAdapter(mData: List<PickupStarOption>,
                        private val onStepChanged: ((maxQty: Float, currentQty: Int) -> Unit)?
) : RecyclerView.Adapter<PickupStarAdapter.StepperViewHolder>() {

    /**
     * Replaced whole by setData; the click handlers read it at tap time, so they always see the
     * newest list.
     */
    private var items: List<PickupStarOption> = mData

    class StepperViewHolder(val binding: SelectStarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(starOption: PickupStarOption) {
            binding.setStarOption(starOption)
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: StepperViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepperViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SelectStarItemBinding.inflate(inflater, parent, false)
        val holder =  StepperViewHolder(binding)



        // Listeners are set once per holder and look up the adapter position on each tap, since
        // holders are reused for other rows.
        val bindingStarView = binding.starView
        bindingStarView.ivStepperAdd.onNoDoubleClick {
            validPosition(holder.adapterPosition)?.let { position ->
                val item = items[position]
                val maxQty = item.starUnit
                val currentQty = item.usedQty
                // Rows missing starUnit or usedQty send nothing; with starUnit 5 and usedQty 2,
                // add sends (5.0, 3).
                if (maxQty != null && currentQty != null) {
                    onStepChanged?.invoke(maxQty.toFloat(), currentQty+1)
                }
            }
        }

        bindingStarView.ivStepperReduce.onNoDoubleClick {
            validPosition(holder.adapterPosition)?.let { position ->
                val item = items[position]
                val maxQty = item.starUnit
                val currentQty = item.usedQty
                if (maxQty != null && currentQty != null) {
                    // Same as add but one lower: usedQty 2 sends 1.
                    onStepChanged?.invoke(maxQty.toFloat(), currentQty-1)
                }
            }
        }

        return holder
    }


    // 返回数据项的数量
    override fun getItemCount() = items.size

    // 用于更新 RecyclerView 的数据
    fun setData(newData: List<PickupStarOption>) {
        items = newData
        // Redraws every row, as no per-item change is worked out.
        notifyDataSetChanged()
    }
}
