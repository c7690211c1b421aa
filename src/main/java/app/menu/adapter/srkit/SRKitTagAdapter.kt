/*
 * Shows SRKitTag names through data binding, one row per tag, and passes the tapped tag to
 * clickCallBack.
 */
package app.menu.adapter.srkit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.SimpleStringBinding
import app.drarovan.ext.inflateBinding
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.model.SRKitTag

class SRKitTagAdapter(
    private val tags: List<SRKitTag>,
    val clickCallBack: (tag: SRKitTag) -> Unit
) : RecyclerView.Adapter<SRKitTagAdapter.TagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(inflateBinding(R.layout.item_menu_srkit_tag, parent))
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bindTag(tags.getOrNull(position))
    }

    override fun getItemCount(): Int = tags.size

    inner class TagViewHolder(val binding: SimpleStringBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bindTag(tag: SRKitTag?) {
            // A null tag leaves the row as it was. Otherwise each bind sets the name and replaces
            // the click listener with one bound to this tag.
            tag?.let {
                binding.setName(it.name)
                binding.root.setOnClickListener { _ -> clickCallBack(it) }
            }
        }
    }
}
