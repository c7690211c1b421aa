/*
 * Shows search keywords as tappable rows whose background depends on the type fixed at
 * construction: HISTORY uses the gray drawable and POPULAR uses the orange one. Setting data, even
 * to null, redraws every row, and a null list counts as zero rows. Taps go through
 * setClickListenerWithDelay and hand the tapped keyword string to onItemClicked.
 */
package app.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.SearchKeywordBinding
import app.drarovan.ext.setOnSingleClickListener as setClickListenerWithDelay
import app.drarovan.ext.validPosition
import app.util2.getDrawableCompat
import app.util2.intOrZero
import com.jaldara.cn.drarovan.R

class SearchWordAdapter(val type: SearchWordType, val onItemClicked: (String) -> Unit) : RecyclerView.Adapter<SearchWordAdapter.WordViewHolder>() {

    var data: List<String>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        holder.bind(data?.getOrNull(position).orEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        return WordViewHolder(SearchKeywordBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = data?.size.intOrZero()

    inner class WordViewHolder(val binding: SearchKeywordBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setClickListenerWithDelay {
                validPosition(adapterPosition)?.let {
                    // If the list is null, or the index falls outside it when the tap happens, the
                    // callback still fires, with an empty string.
                    data?.getOrNull(it)?.let(onItemClicked) ?: onItemClicked("")
                }
            }
        }

        fun bind(popularWord: String) {
            binding.keyword = popularWord
            binding.root.background = when (type) {
                SearchWordType.HISTORY -> R.drawable.bg_search_word_gray.getDrawableCompat()
                SearchWordType.POPULAR -> R.drawable.bg_search_word_orange.getDrawableCompat()
            }
            binding.executePendingBindings()
        }
    }
}
