/*
 * Shows stored-value card items as clickable rows in a RecyclerView. Each row is inflated with
 * data binding, and its holder fills in the title and icon. A click records the pre-screen, opens
 * the item's deep link from the current activity, and tracks the click with the row's position.
 * Every row reports under the same fixed page properties.
 */
package app.giftcard.revamp.inject

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.account.navigation2.DeepLinkNavigator
import app.giftcard.databinding.ServiceItemBinding
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.ContentItem

internal class SvcCardAdapter2(
    private val items: List<ContentItem>,
    private val displayIndex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val service by lazy { MainApplication.get() }
    /**
     * The inflater comes from the application object rather than from the parent view's context.
     */
    private val inflater by lazy { service.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun getItemCount() = items.size

    /**
     * The cast relies on onCreateViewHolder, which only ever creates SvcViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SvcViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ServiceItemBinding>(
            inflater,
            R.layout.item_revamp_svc,
            parent,
            false
        )

        return SvcViewHolder(binding, displayIndex)
    }

    class SvcViewHolder(
        private val binding: ServiceItemBinding,
        displayIndex: Int
    ) : RecyclerView.ViewHolder(binding.root), AnalyticsContext {

        override val commonProperty: CommonProperty
            get() = CommonProperty("PrivilegesHomePage", "home_page")

        fun bind(data: ContentItem) {
            binding.titleText.text = data.title
            binding.icon.apply {
                showOutline()
                setImageUrl(data.imageUrl)
            }
            binding.root.setOnClickListener {
                setRevampPreScreenProperty("PrivilegesHomePage")
                // An item without a deep link only sets the pre-screen property. If there is no
                // current BaseActivity, neither navigation nor tracking happens.
                data.deepLink?.let { deepLink ->
                    val activity: BaseActivity? = MainApplication.get().currentBaseActivity
                    if (activity != null) {
                        DeepLinkNavigator.openLink(activity, deepLink)
                        // Navigation runs before tracking. The sequence is the holder's one-based
                        // adapter position, so the first row sends "1", and srkit_id is always
                        // empty.
                        trackEvent("PrivilegesShelf_Card_Click", preScreenProperties + mapOf(
                            "shelf_name" to "星礼卡",
                            "sequence" to (adapterPosition + 1).toString(),
                            "privileges_type" to "svc",
                            "svc_id" to (data.sku ?: ""),
                            "srkit_id" to "",
                        ))
                    }
                }
            }
        }
    }
}
