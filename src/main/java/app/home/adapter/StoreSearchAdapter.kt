/*
 * Lists store search results and highlights the current search keyword in each row. The caller
 * supplies results through updateItems, which replaces the whole list and keyword and then rebinds
 * every row. On bind, each row loads the store's first image, shows distance, address and
 * recommendation text, hides the views whose values are empty, and marks keyword matches in the
 * name, address and tip. Row taps go through onNoDoubleClick to a listener that must be registered
 * with setItemListener.
 */
package app.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.obletor.databinding.StoreItemBinding
import app.util3.onNoDoubleClick
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreModel
import com.bumptech.glide.Glide

class StoreSearchAdapter : RecyclerView.Adapter<StoreSearchAdapter.SearchViewHolder>() {
    private val manager by lazy {
        MainApplication.getInstance()
    }

    private val layoutInflater by lazy {
        manager.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Stays null until setItemListener is called; rows bound before then ignore taps.
     */
    private var itemListener: StoreItemClickListener? = null

    /**
     * Owned by the adapter and refilled only by updateItems, so the caller's list can change
     * without affecting the rows shown.
     */
    private val items = mutableListOf<ExploreStoreModel>()

    /**
     * An empty keyword turns off highlighting in bindData.
     */
    private var keyword = ""

    public fun setItemListener(itemListener: StoreItemClickListener) {
        this.itemListener = itemListener
    }

    class SearchViewHolder(val binding: StoreItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: ExploreStoreModel, mItemClickListener: StoreItemClickListener?, mKeyword: String) {
            // Only the first image is shown. When imgs is null or empty, an empty string is passed
            // to Glide instead of indexing into an empty list.
            val storeImage = if (data.imgs.isNullOrEmpty()) "" else data.imgs?.get(0)
            Glide.with(binding.storeName.context)
                .load(storeImage)
                .placeholder(R.drawable.default_store)
                .error(R.drawable.default_store)
                .into(binding.ivStore)
            binding.tvLocation.text = data.distanceDesc
            binding.tvAddress.text = data.storeAddress

            binding.storeDesc.text = data.recommendWord
            // The location icon and the distance text are hidden together, so a row never shows an
            // icon without a distance.
            binding.ivLocation.visibility = if (data.distanceDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvLocation.visibility = if (data.distanceDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.storeDesc.visibility = if (data.recommendWord.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.keywordTip.visibility = if (data.showTagTip) View.VISIBLE else View.GONE

            binding.storeName.text = if (mKeyword.isNotEmpty()) highlightKeyword(data.storeName ?: "", mKeyword) else data.storeName
            binding.tvAddress.text = if (mKeyword.isNotEmpty()) highlightKeyword(data.storeAddress ?: "", mKeyword) else data.storeAddress
            // The tip string is formatted with the keyword in both branches; only the non-empty
            // branch adds the highlight spans.
            binding.keywordTip.text = if (mKeyword.isNotEmpty()) highlightKeyword(String.format(binding.keywordTip.resources.getString(R.string.obletor_store_search_keyword_tip), mKeyword), mKeyword) else String.format(binding.keywordTip.resources.getString(R.string.obletor_store_search_keyword_tip), mKeyword)
            binding.root.onNoDoubleClick {
                mItemClickListener?.onItemClick(data)
            }
        }

        // Colors and bolds the first case-insensitive match of the keyword
        private fun highlightKeyword(text: String, keyword: String): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder(text)
            // A keyword made only of spaces passes the isNotEmpty check in bindData but fails
            // here, so that text is returned without styling.
            if (keyword.isNotBlank()) {
                // Example: for the text "Coffee House" and the keyword "house", index is 7, so
                // start is 7 and end is 12. With no match, start and end are both 0, so the spans
                // cover no characters.
                val index = text.indexOf(keyword, ignoreCase = true)
                val start = if (index < 0) 0 else index
                val end = if (index >= 0) (start + keyword.length) else 0

                val highLightSpan = ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.green_00754A))
                val boldSpan = StyleSpan(Typeface.BOLD)
                spannableStringBuilder.setSpan(highLightSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableStringBuilder.setSpan(boldSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            return spannableStringBuilder
        }
    }

    override fun onBindViewHolder(viewHolder: SearchViewHolder, position: Int) {
        viewHolder.bindData(items[position], itemListener, keyword)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SearchViewHolder {
        val itemBinding = DataBindingUtil.inflate<StoreItemBinding>(layoutInflater, R.layout.layout_explore_store_search_item, viewGroup, false)
        return SearchViewHolder(itemBinding)
    }

    /**
     * The keyword is stored before the rebind, so every row is highlighted with the new keyword.
     */
    public fun updateItems(data: List<ExploreStoreModel>?, keyword: String) {
        this.keyword = keyword
        this.items.clear()
        // A null data argument leaves the list empty, and the adapter shows no rows.
        data?.let { this.items.addAll(it) } ?: emptyList<ExploreStoreModel>()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Receives the tapped row's store model, not its position.
     */
    public interface StoreItemClickListener {
        public fun onItemClick(data: ExploreStoreModel)
    }
}
