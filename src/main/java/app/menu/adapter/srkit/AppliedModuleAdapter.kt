/*
 * Shows a list of image URLs, one icon per row, with a divider between rows. A row whose image
 * fails to load hides itself. Because holders are recycled, each bind first makes the row visible
 * again.
 */
package app.menu.adapter.srkit

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.gif.GlideLoader
import app.gif.ResultCallback
import app.drarovan.databinding.DraroVanDividedItemBinding
import app.drarovan.ext.inflateBinding
import com.jaldara.cn.drarovan.R

class AppliedModuleAdapter(private val appliedModuleUrls: List<String>) : RecyclerView.Adapter<AppliedModuleAdapter.AppliedModuleViewHolder>() {
    inner class AppliedModuleViewHolder(val binding: DraroVanDividedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindModule(url: String?, isLastItem: Boolean) {
            with(binding) {
                rootLayout.isVisible = true
                // Loads url into iconView. On error the whole rootLayout is hidden; on success
                // nothing changes.
                GlideLoader.with(iconView)
                        .load(url)
                        .intoWithCallback(iconView, object : ResultCallback {
                            override fun onError() {
                                rootLayout.isVisible = false
                            }

                            override fun onSuccess() {

                            }
                        })
                divider.let {
                    // Only the last row hides its divider; for example, with 3 URLs that is the
                    // row at position 2.
                    it.isVisible = !isLastItem
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppliedModuleViewHolder {
        val binding = inflateBinding<DraroVanDividedItemBinding>(R.layout.item_menu_srkit_applied_module, parent)
        return AppliedModuleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return appliedModuleUrls.size
    }

    override fun onBindViewHolder(holder: AppliedModuleViewHolder, position: Int) {
        // getOrNull gives null only for a position outside the list, and bindModule passes that
        // null on to the loader.
        holder.bindModule(appliedModuleUrls.getOrNull(position), position == appliedModuleUrls.size - 1)
    }
}
