/*
 * Lists ParlorHistoryOrderModel rows for a LoadingAdapter base and passes each tap to the caller
 * with both the row position and its model. The click listener is set once in the holder's init
 * block and resolves the position at tap time. Binding only pushes the model into the layout's
 * order variable. Setting data replaces the list and redraws all rows.
 */
package app.account.order.history.ui

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.ParlorHistoryOrderItemBinding
import app.account.order.ext.inflater
import app.util3.onNoDoubleClick
import com.jaldara.cn.account.order.entry.history.response.ParlorHistoryOrderModel
import com.jaldara.cn.baseui.refresh.loading.SbuxRecyclerView

class ParlorHistoryAdapter(val onItemCLick: (position: Int, item: ParlorHistoryOrderModel) -> Unit) : SbuxRecyclerView.LoadingAdapter() {
    var data: List<ParlorHistoryOrderModel> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ParlorHistoryViewHolder(
        val binding: ParlorHistoryOrderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
          itemView.onNoDoubleClick {
              getItemCount().let { count ->
                  adapterPosition.let { position ->
                      if (position in 0 until count) {
                          onItemCLick(position, data[position])
                      }
                  }
              }
          }
        }

        fun bind(position: Int, model: ParlorHistoryOrderModel) {
          binding.setOrder(model)
          binding.executePendingBindings()
        }
    }

    override fun createNormalViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ParlorHistoryViewHolder(ParlorHistoryOrderItemBinding.inflate(parent.inflater, parent, false))
    }

    override fun bindNormalViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ParlorHistoryViewHolder)?.bind(position, data[position])
    }

    override fun itemCount() = data.size
}
