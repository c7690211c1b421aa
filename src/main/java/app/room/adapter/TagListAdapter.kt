/*
 * RecyclerView adapter that shows a list of tags through a data-bound row. setTags replaces the
 * list and the tag type together and redraws every row. The type is read in onBindViewHolder,
 * where only DRINK_AND_FOOD tags also load their icon image through the application's dataStore
 * loader.
 */
package app.room.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.home.databinding.StoreTagItemBinding2
import com.jaldara.cn.home.room.store.Tag
import com.jaldara.cn.home.room.store.TagType

class TagListAdapter : RecyclerView.Adapter<TagListAdapter.TagViewHolder>() {
    private var tags: List<Tag> = emptyList()
    /**
     * Defaults to STORE_FEATURE until setTags is called, so no icons load before then.
     */
    private var tagType: TagType = TagType.STORE_FEATURE

    fun setTags(data: List<Tag>, type: TagType) {
        tags = data
        tagType = type
        // A full refresh rather than diffing, since the type may change how every row binds.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = StoreTagItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.binding.item = tag
        if (tagType == TagType.DRINK_AND_FOOD) {
            // Loads the tag's iconPath into the row's icon view.
            MainApplication.getInstance().dataStore.load(tag.iconPath)
                .into(holder.binding.icon)
        }
    }

    class TagViewHolder : RecyclerView.ViewHolder {
        val binding: StoreTagItemBinding2

        /**
         * Holds the binding so onBindViewHolder can set the item and reach the icon view.
         */
        constructor(itemBinding: StoreTagItemBinding2) : super(itemBinding.root) {
            binding = itemBinding
        }
    }
}
