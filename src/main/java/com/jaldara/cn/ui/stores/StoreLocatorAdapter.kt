package com.jaldara.cn.ui.stores

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.jaldara.cn.R
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.extension.addressStr

/**
 * The nearby stores of the older store locator's bottom sheet, a row a store (name, address). A tap
 * on the row shows the route to the store; its info icon opens the store's details, as on the
 * route card.
 */
class StoreLocatorAdapter(
        private var mStores: List<StoreModel>,
        private val mDetailsHandler: (String) -> Unit,
        private val mRouteHandler: (String) -> Unit
) : RecyclerView.Adapter<StoreLocatorAdapter.ViewHolder>() {

    fun updateStores(stores: List<StoreModel>) {
        mStores = stores
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_store_locator_store, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val store = mStores[position]
        holder.name.text = store.name
        holder.address.text = store.addressStr()
        holder.itemView.setOnClickListener { mRouteHandler.invoke(store.id) }
        holder.info.setOnClickListener { mDetailsHandler.invoke(store.id) }
    }

    override fun getItemCount(): Int {
        return mStores.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView by lazy { view.findViewById<TextView>(R.id.storeName) }
        val address: TextView by lazy { view.findViewById<TextView>(R.id.address) }
        val info: ImageView by lazy { view.findViewById<ImageView>(R.id.storeInfo) }
    }
}
