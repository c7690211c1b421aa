/*
 * Shows menu hint words in a RecyclerView. Assigning data replaces the whole list and redraws
 * every row. Each row shows the word's colored name, and a tap on a row passes that row's
 * MenuHintWord to the callback given at construction.
 */
package app.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.SearchHintItemBinding
import app.drarovan.ext.validPosition
import app.util2.intOrZero
import com.jaldara.cn.drarovan.search.model.MenuHintWord

class HintWordAdapter(val onItemClicked: (MenuHintWord) -> Unit) : RecyclerView.Adapter<HintWordAdapter.HintWordViewHolder>() {

    var data: List<MenuHintWord> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: HintWordViewHolder, position: Int) {
        data.getOrNull(position)?.let(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HintWordViewHolder {
        return HintWordViewHolder(SearchHintItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = data.size.intOrZero()

    inner class HintWordViewHolder(val binding: SearchHintItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read when the tap happens, not when the row was bound, so the
                // click reports whatever item is at that index now; getOrNull ignores an index
                // past the end of the list.
                validPosition(adapterPosition)?.let {
                    data.getOrNull(it)?.apply(onItemClicked)
                }
            }
        }

        fun bind(hintWord: MenuHintWord) {
            binding.hint = hintWord.nameWithColor
            binding.executePendingBindings()
        }
    }
}
