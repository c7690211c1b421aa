/*
 * Shows pool cart entries in a RecyclerView and passes stepper and count taps to lambdas supplied
 * by the caller. The whole list is replaced through data, which redraws every row, and binding
 * hands each entry to the data-binding layout. Click listeners are attached once per holder and
 * read the holder's adapter position at tap time. Because of that, a recycled holder acts on the
 * row it currently shows.
 */
package app.pickup.menu.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.MultipleProductPoolCartProductBinding
import app.drarovan.ext.layoutInflater as inflater
import app.drarovan.ext.setOnSingleClickListener as setOnDebounceClickListener
import app.drarovan.ext.validPosition
import com.jaldara.cn.services.ordering.coupon.multiple.model.MultipleProductPoolCartModel

class ProductPoolCartAdapter(
    val onAdd: (MultipleProductPoolCartModel) -> Unit,
    val onRemove: (MultipleProductPoolCartModel) -> Unit,
    val onEdit: (MultipleProductPoolCartModel) -> Unit
) : RecyclerView.Adapter<ProductPoolCartAdapter.ProductPoolViewHolder>() {
    /**
     * Every assignment, even of an equal list, triggers a full notifyDataSetChanged.
     */
    var data: List<MultipleProductPoolCartModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ProductPoolViewHolder, position: Int) {
        // getOrNull skips binding instead of throwing when the position is past the end of the
        // list.
        data.getOrNull(position)?.also {
            with(holder.binding) {
                setCart(it)
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductPoolViewHolder {
        val binding = MultipleProductPoolCartProductBinding.inflate(
            parent.inflater, parent, false
        )
        val holder = ProductPoolViewHolder(binding)
        // iconOne maps to onAdd, iconTwo to onRemove and countText to onEdit. Each reads the
        // position when tapped and passes it through validPosition before indexing data.
        holder.binding.productStepper.iconOne.setOnDebounceClickListener {
            validPosition(holder.adapterPosition)?.let {
                onAdd(data[it])
            }
        }
        holder.binding.productStepper.iconTwo.setOnDebounceClickListener {
            validPosition(holder.adapterPosition)?.let {
                onRemove(data[it])
            }
        }
        holder.binding.countText.setOnDebounceClickListener {
            validPosition(holder.adapterPosition)?.let {
                onEdit(data[it])
            }
        }
        return holder
    }

    override fun getItemCount(): Int = data.size

    class ProductPoolViewHolder(val binding: MultipleProductPoolCartProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}
