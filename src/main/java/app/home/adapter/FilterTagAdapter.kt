/*
 * A RecyclerView adapter for a row of toggleable filter tags, each showing a name and a
 * Glide-loaded icon. Tapping a row flips the Tag's check flag in place, which changes the object
 * inside the list passed to setData, and then rebinds only that row. The rebind picks a green or
 * gray border and text color from the flag, and each tap is also reported to analytics.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.util2.getColorValue
import app.util2.getDrawableCompat
import app.obletor.databinding.TagItemBinding
import app.tracking.obletor.ObleTorAnalytics
import com.bumptech.glide.Glide
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.ui.store.entry.Tag

/**
 * mData is kept by reference, so toggles write straight into the caller's Tag objects.
 */
class FilterTagAdapter(private var mData: List<Tag> = emptyList()) : RecyclerView.Adapter<FilterTagAdapter.FilterTagViewHolder>() {

    private val storeManager: MainApplication by lazy {
        MainApplication.get()
    }

    private val inflater: LayoutInflater by lazy {
        storeManager.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun onBindViewHolder(holder: FilterTagViewHolder, position: Int) {
        // The holder receives the adapter itself and the bind-time position so that its click
        // handler can request a rebind of that row.
        holder.bindTag(mData[position], this, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTagViewHolder {
        val binding = DataBindingUtil.inflate<TagItemBinding>(inflater, R.layout.layout_explore_store_filter_item, parent, false)
        return FilterTagViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * A null list is ignored, leaving the current tags and display unchanged.
     */
    fun setData(datas: List<Tag>?) {
        datas?.let {
            mData = it
            notifyDataSetChanged()
        }
    }

    class FilterTagViewHolder(val binding: TagItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTag(data: Tag?, exploreStoreFilterAdapter: FilterTagAdapter, position:Int) {
            // A null tag leaves whatever the recycled holder showed before.
            data?.also { tag ->

                binding.tagText.text = tag.name
                Glide
                        .with(binding.tagIcon.context)
                        .load(tag.icon)
                        .into(binding.tagIcon)

                binding.rootLayout.setOnClickListener {
                    // notifyItemChanged uses the position captured at bind time, which triggers
                    // bindTag again and repaints the row from the new flag.
                    tag.check = !tag.check
                    exploreStoreFilterAdapter.notifyItemChanged(position)
                    MainApplication.get().currentBaseActivity?.let { activity ->
                        ObleTorAnalytics.trackStoreFilterClick(activity, "筛选")
                    }
                }

                // The styling is recomputed from check on every bind, so recycled rows never carry
                // over another tag's selection look.
                binding.rootLayout.background =
                        if (tag.check)
                            getDrawableCompat(R.drawable.bg_green_border_radius_18)
                        else
                            getDrawableCompat(R.drawable.bg_gray_border_radius_18)

                if (tag.check) {
                    binding.tagText.setTextColor(getColorValue(R.color.appres_starbucks_app_green))
                } else {
                    binding.tagText.setTextColor(getColorValue(R.color.black_1f1f1f))
                }
            }
        }
    }
}
