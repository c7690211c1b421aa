/*
 * Renders a two-image channel banner. getContentView inflates the layout and keeps its root in
 * widgetView. bind then reattaches a data binding to that root, loads the left and right cover
 * images with Glide and links each image to its own deep link. getContentView must run before
 * bind, because widgetView is lateinit and bind reads it first. bind stops early when the wrapped
 * model is not an ECommerceAllWidget or has no channel content.
 */
package app.ecommerce.home.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.account.navigation2.DeepLinkManager
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.ChannelBannerBindingImpl as CommerceHomeChannelLayoutBinding
import app.ecommerce.util2.ECommerceTracker
import app.util3.onNoDoubleClick
import app.widget.base.WidgetBase
import app.widget.base.WidgetModelWrapper
import com.bumptech.glide.Glide
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget

class ChannelWidget(parent: ViewGroup) : WidgetBase<ECommerceAllWidget?>() {
    private val parentContainer = parent

    override fun bind(widget: ECommerceAllWidget?, widgetModelWrapper: WidgetModelWrapper) {
        val binding = DataBindingUtil.bind<CommerceHomeChannelLayoutBinding>(widgetView)
        val model = (widgetModelWrapper.model as? ECommerceAllWidget) ?: return
        val channel = model.content?.channel ?: return

        binding?.run {
            Glide.with(ivLeft.context)
                .load(channel.leftBgCover)
                .into(ivLeft)

            Glide.with(ivRight.context)
                .load(channel.rightBgCover)
                .into(ivRight)


            // The activity is captured once, at bind time. When no activity is current, the images
            // still load but no click handlers are set.
            val activity = ECommerceEntry.getInstance().app.activityTracker.currentActivity ?: return@run
            // Both sides record the same entry-click event and differ only in which deep link they
            // open.
            ivLeft.onNoDoubleClick {
                ECommerceTracker.trackEntryClick("EC_ENTRY", source = "EC_Home")
                DeepLinkManager.handleDeepLink(activity, channel.leftDpLink ?: "")
            }

            ivRight.onNoDoubleClick {
                ECommerceTracker.trackEntryClick("EC_ENTRY", source = "EC_Home")
                DeepLinkManager.handleDeepLink(activity, channel.rightDpLink ?: "")
            }

        }
    }

    override fun getContentView(parent: ViewGroup): View {
        widgetView = DataBindingUtil.inflate<CommerceHomeChannelLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.commerce_home_channel_layout,
            parent,
            false
        ).root
        widgetView.tag = "Channel"
        return widgetView
    }

    private lateinit var widgetView: View
}
