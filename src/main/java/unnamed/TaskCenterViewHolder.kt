/*
 * Binds a task-center list item through a shared preloader instead of always binding its own
 * views. When the preloader already holds a view holder, the item's URL is loaded into the
 * preloaded web view only if it differs from the stored one, and that holder's texts are
 * refreshed. Otherwise the preloader binds this holder against the hosting activity.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import app.obletor.ObleTorEntry
import app.obletor.databinding.TaskCenterItemBinding
import app.util2.findActivity
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.obletor.home.network.data.WidgetItem

class TaskCenterViewHolder(val binding: TaskCenterItemBinding): RecyclerView.ViewHolder(binding.root) {

    val preloader by lazy {
        ObleTorEntry.getInstance().taskCenterPreLoader
    }

    fun bind(data: WidgetItem) {
        // When a preloaded holder exists, update it instead of binding this one
        val holder = preloader.preloadResource?.viewHolder
        if (holder != null) {
            val url = data.content?.taskCenter?.url.orEmpty()
            // Reloading only on a changed URL keeps the preloaded page from restarting on every
            // rebind.
            if (preloader.preloadResource?.url != url) {
                preloader.preloadResource?.webView?.let {
                    it.loadUrl(url)
                    JSHookAop.loadUrl(it, url)
                }
                preloader.preloadResource?.url = url
            }

            val subTitle = holder.binding.subtitleText.text.toString()
            if (subTitle != data.contentInfo?.title) {
                holder.binding.subtitleText.text = data.contentInfo?.title ?: ""
                holder.binding.titleText.text = data.contentInfo?.subTitle ?: ""
            }
            return
        }
        // If no activity can be found from the context, nothing is bound.
        binding.root.context.findActivity()?.also {
            preloader.bindItem(it, data, binding, this)
        }
    }

}
