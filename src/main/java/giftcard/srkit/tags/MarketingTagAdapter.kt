/*
 * Shows marketing tags as data-bound text rows and reports taps: each row displays the tag's name,
 * or empty text when the name is null, and a click passes that tag, wrapped in ClickTag, to the
 * listener given at construction.
 */
package giftcard.srkit.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.giftcard.databinding.SrkitTagBinding
import com.jaldara.cn.giftcard.ui.srkit.MarketingTags

internal class MarketingTagAdapter(
    private val tags: List<MarketingTags>,
    private val listener: (ClickTag) -> Unit
) : RecyclerView.Adapter<MarketingTagAdapter.TagViewHolder>() {

    data class ClickTag(val tag: MarketingTags)

    internal class TagViewHolder(val binding: SrkitTagBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTag(tag: String) {
            binding.tagText = tag
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return TagViewHolder(
            SrkitTagBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bindTag(tags[position].name ?: "")
        // The listener is set again on every bind, so a recycled row reports the tag it currently
        // shows rather than an earlier one.
        holder.itemView.setOnClickListener {
            listener.invoke(ClickTag(tags[position]))
        }
    }
}
