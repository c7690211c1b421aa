/*
 * RecyclerView adapter that shows pickup stores as rows and tracks one selected row by position. A
 * row tap updates selectedPosition and redraws the old and new rows, so bind() moves the selection
 * mark. It then passes the tapped store to onSelectListener. Assigning stores refreshes every row,
 * and a null list shows no rows.
 */
package app.mop.pickup2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.drarovan.base.view.ImageTextView
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class StoreListAdapter(val onSelectListener: (PickupStoreModel) -> Unit) :
    RecyclerView.Adapter<StoreListAdapter.StoreViewHolder>() {
    var stores: List<PickupStoreModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * -1 means no row is selected yet.
     */
    var selectedPosition = -1

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        return StoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pickup_store_picker_item, parent, false))
    }

    override fun getItemCount(): Int = stores?.size ?: 0

    inner class StoreViewHolder(view:View):RecyclerView.ViewHolder(view){
        init{
            itemView.setOnClickListener {
                // adapterPosition is -1 while the row is not bound to a position, so such taps are
                // dropped.
                if (adapterPosition !in 0 until itemCount) {
                    return@setOnClickListener
                }
                // Re-tapping the selected row neither redraws rows nor calls the listener again.
                if (adapterPosition == selectedPosition) {
                    return@setOnClickListener
                }
                // Example: with row 2 selected, tapping row 5 rebinds rows 2 and 5, so only row
                // 5's button shows as selected.
                val previousPosition = selectedPosition
                selectedPosition = adapterPosition
                if (previousPosition != -1) {
                    notifyItemChanged(previousPosition)
                }
                notifyItemChanged(selectedPosition)
                // stores is non-null here because a valid position requires itemCount above zero.
                onSelectListener.invoke(stores!![adapterPosition])
            }
        }

        fun bind(position:Int){
            val model = stores!![position]
            Glide.with(itemView).load(model.storeIcon).apply(RequestOptions().placeholder(R.drawable.pickup_store_icon_placeholder).error(R.drawable.pickup_store_icon_placeholder)).into(itemView.findViewById<AppCompatImageView>(R.id.storeIcon))
            // The floor label is hidden when floor is null or empty.
            itemView.findViewById<TextView>(R.id.tvFloor).visibility = if(model.floor.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvFloor).text = model.floor
            // Only isReserveStore equal to 1 gives the gold reserve icon; any other value passes
            // null.
            val image = when(model.isReserveStore){
                1 -> R.drawable.mop_icon_store_reserve_gold
                else -> null
            }
            itemView.findViewById<ImageTextView>(R.id.tvStoreName).run {
                setStartDrawableRes(image)
                setTextWithSpans(model.name)
            }
            itemView.findViewById<AppCompatTextView>(R.id.tvStoreAddress).text = model.address
            // A null distance still prints the separator, leaving just " - ".
            itemView.findViewById<TextView>(R.id.tvStoreDistance).text = "${model.distanceStr ?: ""} - "
            itemView.findViewById<AppCompatTextView>(R.id.tvPrepareTime).text = model.pretimeStr
            // Selection is drawn from selectedPosition, not from any field of the model.
            itemView.findViewById<AppCompatImageView>(R.id.storeSelectButton).isSelected = position == selectedPosition
        }
    }
}
