/*
 * Shows a list of pickup stores in a RecyclerView and hands the tapped store back to a listener.
 * setData swaps the whole list and triggers a full refresh, and a null list shows as empty. Each
 * row takes its checked state from the store's tag, so the adapter never changes which store is
 * selected itself.
 */
package app.mop.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.util2.toBooleanOrFalse
import app.util3.onNoDoubleClick
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupStoreModel

internal class PickupStoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnStoreSelectListener {
        fun onStoreSelected(item: PickupStoreModel, position: Int)
    }

    private var itemListener: OnStoreSelectListener? = null

    private var stores: List<PickupStoreModel>? = null

    fun setItemListener(itemListener: OnStoreSelectListener) {
        this.itemListener = itemListener
    }

    override fun getItemCount(): Int {
        return stores?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_pickup_cart_comfirm, parent, false)
        return StoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StoreViewHolder -> bindStoreItem(holder, position)
        }
    }

    private fun bindStoreItem(storeViewHolder: StoreViewHolder, position: Int) {
        // Returns without binding when no list has been set.
        val store = stores?.get(position) ?: return
        storeViewHolder.nameView.text = store.name
        // Closed stores keep their row, but their name is drawn at half opacity.
        if (store.inBusiness()) {
            storeViewHolder.nameView.alpha = 1f
        } else {
            storeViewHolder.nameView.alpha = 0.5f
        }
        storeViewHolder.addressView.text = store.address
        // Null parts become empty, so a distance of "1.2km" with no pickup time reads "1.2km - ".
        storeViewHolder.distanceView.text = (store.distanceStr ?: "") + " - " + (store.pretimeStr ?: "")
        storeViewHolder.radioButton.isChecked = store.tag.toBooleanOrFalse()

        // The position is captured when the row is bound, so the listener receives the index from
        // that bind.
        storeViewHolder.clickArea.onNoDoubleClick {
            itemListener?.onStoreSelected(store, position)
        }

        // The store-type icon appears only when isReserveStore is exactly 1.
        if (store.isReserveStore == 1) {
            storeViewHolder.storeTypeView.visibility = View.VISIBLE
        } else {
            storeViewHolder.storeTypeView.visibility = View.GONE
        }

        // Background and typeface are set on every bind, so each row gets the same look whatever
        // it showed before.
        storeViewHolder.itemView.setBackgroundResource(R.drawable.stores_item_bg)
        storeViewHolder.distanceView.setTypeface(null, Typeface.NORMAL)


    }

    /**
     * Each view is looked up on first access and then kept for the life of the holder.
     */
    class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView by lazy {
            itemView.findViewById<TextView>(R.id.name)
        }
        val addressView by lazy {
            itemView.findViewById<TextView>(R.id.address)
        }
        val distanceView by lazy {
            itemView.findViewById<TextView>(R.id.distance)
        }
        val storeTypeView by lazy {
            itemView.findViewById<AppCompatImageView>(R.id.store_type)
        }
        val radioButton by lazy {
            itemView.findViewById<RadioButton>(R.id.store_choice_radiobutton)
        }
        val clickArea by lazy {
            itemView.findViewById<View>(R.id.store_choice_radiobutton_click)
        }
    }

    fun setData(stores: List<PickupStoreModel>?) {
        this.stores = stores
        notifyDataSetChanged()
    }
}
