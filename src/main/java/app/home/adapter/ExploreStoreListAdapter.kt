/*
 * A RecyclerView adapter that lists store entries, each with text rows, status icons and an
 * optional picture strip. setData replaces the backing list and can append two default entries,
 * and each ExploreStoreViewHolder then binds one entry. Binding shows or hides views from null or
 * empty fields and from the been and want flags. Clicks go to the StoreItemListener installed
 * through setItemListener, and the same listener is handed to the nested StorePictureAdapter.
 */
package app.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.pay.view.ViewVisibilityUtils
import app.obletor.databinding.ShopDetailBinding
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreModel

class ExploreStoreListAdapter(private val mActivity: Activity) : RecyclerView.Adapter<ExploreStoreListAdapter.ExploreStoreViewHolder>() {

    private val items = mutableListOf<ExploreStoreModel>()

    /**
     * Resolved on first access and used only to obtain the inflater below, so both are created on
     * the first onCreateViewHolder call.
     */
    private val storeManager: MainApplication by lazy { MainApplication.get() }

    /**
     * Read during each bind, so a listener set after rows are bound only reaches those rows once
     * they are bound again.
     */
    private var itemListener: StoreItemListener? = null

    private val inflater: LayoutInflater by lazy {
        storeManager.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun setItemListener(listener: StoreItemListener) {
        itemListener = listener
    }

    override fun onBindViewHolder(viewHolder: ExploreStoreViewHolder, position: Int) {
        viewHolder.bindStore(items[position], itemListener)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ExploreStoreViewHolder {
        return ExploreStoreViewHolder(DataBindingUtil.inflate(inflater, R.layout.layout_explore_store_list, viewGroup, false))
    }

    /**
     * When itemCount is false, two default ExploreStoreModel instances are appended after the real
     * data: three stores give five rows. The whole list is redrawn because positions are not
     * tracked individually.
     */
    fun setData(data: List<ExploreStoreModel>, itemCount: Boolean = true) {
        items.clear()
        items.addAll(data)
        if (!itemCount) {
            // 追加两个空的占位项
            items.add(ExploreStoreModel())
            items.add(ExploreStoreModel())
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    class ExploreStoreViewHolder(private val binding: ShopDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view's text, visibility, click handler and adapter is assigned on each call, so a
         * recycled holder keeps nothing from the entry it showed before.
         */
        fun bindStore(data: ExploreStoreModel, listener: StoreItemListener?) {
            data.also { store ->
                binding.subtitleText.text = store.storeName
                binding.statusText.text = store.distanceDesc
                binding.priceText.text = store.storeAddress // 地址
                binding.nameText.text = store.recommendWord
                binding.nameText.visibility =
                        if (store.recommendWord.isNullOrEmpty())
                            View.GONE
                        else
                            View.VISIBLE
                // The third icon and the status text both depend on distanceDesc, so the distance
                // icon and its text always appear or disappear together.
                binding.thirdIcon.visibility =
                        if (store.distanceDesc.isNullOrEmpty())
                            View.GONE
                        else
                            View.VISIBLE
                binding.statusText.visibility =
                        if (store.distanceDesc.isNullOrEmpty())
                            View.GONE
                        else
                            View.VISIBLE
                // The content area is shown only for entries with a non-empty globalId.
                binding.contentLayout.visibility =
                        if (store.globalId.isNullOrEmpty())
                            View.GONE
                        else
                            View.VISIBLE
                // The listener is captured at bind time, while adapterPosition is read at click
                // time so it reflects the row's current position.
                binding.contentLayout.setOnClickListener {
                    if (store.globalId != null && listener != null) {
                        listener.onItemClick(store, adapterPosition)
                    }
                }
                // A tap anywhere on the row reports onWantClick, and only for entries with a
                // non-empty globalId.
                binding.root.setOnClickListener {
                    if (!store.globalId.isNullOrEmpty() && listener != null) {
                        listener.onWantClick(store, adapterPosition)
                    }
                }

                // The adapter is removed for entries without images so a recycled row does not
                // keep showing the previous store's pictures.
                if (store.imgs.isNullOrEmpty()) {
                    ViewVisibilityUtils.setVisible(binding.list, false)
                    binding.list.adapter = null
                } else {
                    ViewVisibilityUtils.setVisible(binding.list, true)
                    binding.list.adapter = StorePictureAdapter(store, listener)
                }

                // The badge area hides only when both flags are false. For example, been true and
                // want false shows the area, the first icon and the count text, and hides the
                // fourth icon and the action text.
                binding.rootLayout.visibility =
                        if (!store.been && !store.want)
                            View.GONE
                        else
                            View.VISIBLE

                binding.fourthIcon.visibility =
                        if (!store.want)
                            View.GONE
                        else
                            View.VISIBLE

                binding.actionText.visibility =
                        if (!store.want)
                            View.GONE
                        else
                            View.VISIBLE

                binding.firstIcon.visibility =
                        if (!store.been)
                            View.GONE
                        else
                            View.VISIBLE

                binding.countText.visibility =
                        if (!store.been)
                            View.GONE
                        else
                            View.VISIBLE
            }
        }
    }

    /**
     * Both callbacks receive the bound entry and its adapter position at the moment of the click.
     */
    interface StoreItemListener {
        fun onItemClick(store: ExploreStoreModel, position: Int)
        fun onWantClick(store: ExploreStoreModel, position: Int)
    }
}
