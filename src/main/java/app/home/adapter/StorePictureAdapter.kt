/*
 * Shows every image of a single store model as a scrollable list of cards, one card per entry in
 * the model's imgs list. The item count and each bound card both index that same list, so imgs
 * must be non-null and must not shrink while the adapter is attached. Each card loads its image
 * through Glide and reports taps to the optional listener together with the whole store model.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.home.adapter.ExploreStoreListAdapter.StoreItemListener
import app.obletor.databinding.CardBaseBinding
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreModel
import com.bumptech.glide.Glide

class StorePictureAdapter(
        private val mData: ExploreStoreModel,
        private val listener: StoreItemListener?) :
        RecyclerView.Adapter<StorePictureAdapter.StorePictureViewHolder>() {
    /**
     * Resolved on first use, which is when the first view holder is created.
     */
    private val storeManager by lazy {
        MainApplication.getInstance()
    }

    /**
     * The inflater comes from the application object rather than the parent's context, so layout
     * inflation does not use the parent's theme.
     */
    private val layoutInflater by lazy {
        storeManager.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    class StorePictureViewHolder(val binding: CardBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: ExploreStoreModel, pos: Int, listener: StoreItemListener?) {
            val requestManager = Glide.with(binding.itemImage.context)
            requestManager
                .load(data.imgs!![pos])
                .placeholder(R.drawable.default_store)
                .error(R.drawable.default_store)
                .into(binding.itemImage)
            // The listener receives adapterPosition at tap time rather than the pos captured at
            // bind time, so it reflects the holder's current position.
            binding.root.setOnClickListener {
                listener?.onItemClick(data, adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: StorePictureViewHolder, position: Int) {
        viewHolder.bindData(mData, position, listener)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StorePictureViewHolder {
        val itemBinding = DataBindingUtil.inflate<CardBaseBinding>(layoutInflater, R.layout.layout_explore_store_picture_item, viewGroup, false)
        return StorePictureViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        // The count is the image list's length; a null imgs makes the !! throw here.
        return mData.imgs!!.size
    }
}
