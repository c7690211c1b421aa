/*
 * Shows map search results as rows whose title and address have the current keyword highlighted,
 * and passes a tapped result to handler. setKeyword only stores the keyword, so it takes effect at
 * the next bind, while setData swaps the whole list and redraws.
 */
package app.mop.stores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.AddressSearchResultBinding
import app.drarovan.ext.highlightKeywords
import app.blur.setOnSingleClickListener as onClick
import app.drarovan.ext.validPosition
import app.pickup.navigation.AppNavigator
import app.progressoverlay.ProgressOverlay
import app.util2.getColorValue
import com.amap.api.services.core.PoiItem
import com.jaldara.cn.mop.R

internal class StoreAdapter(
    private val handler: (Item: PoiItem) -> Unit
) : RecyclerView.Adapter<StoreAdapter.StoreViewHolder>(), ProgressOverlay,
    app.logging.LogSink, AppNavigator {

    private var items: List<PoiItem> = listOf()

    private var keyword: String = ""

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bindStore(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder = StoreViewHolder(
        AddressSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    @Synchronized
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun setData(value: List<PoiItem>) {
        items = value
        notifyDataSetChanged()
    }

    fun getData(): List<PoiItem> {
        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A missing item or a null poiId gives 0; an id that is not a whole number makes toLong throw.
     */
    override fun getItemId(position: Int): Long = items.getOrNull(position)?.poiId?.toLong() ?: 0


    inner class StoreViewHolder(val binding: AddressSearchResultBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Looks up the item when the click happens, using adapterPosition, and calls handler
            // only when validPosition yields a position.
            binding.root.onClick {

                this@StoreAdapter.validPosition(adapterPosition)
                    ?.let {

                    handler(items[it])
                }
            }
        }

        fun bindStore(store: PoiItem) {

            // A null title or snippet leaves that text view untouched rather than clearing it.
            store.title?.let {

                binding.subtitleText.text = it.highlightKeywords(keyword, getColorValue(R.color.appres_secondary_label_color))
            }

            store.snippet?.let {

                binding.addressText.text = it.highlightKeywords(keyword, getColorValue(R.color.appres_secondary_label_color))
            }
        }
    }
}
