/*
 * Binds one image-and-text widget to a recycled view. It loads the background image with a default
 * placeholder, and shows the title and subtitle only when their show flags equal 1. It applies
 * parsed colors, or falls back to the colors captured at construction. Clicking logs a tracking
 * event and then opens the widget's deep link in the current activity.
 */
package app.ecommerce.carousel

import app.util2.parseColorOrNull
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.ImagePairBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.loadImage
import app.ecommerce.util2.ECommerceTracker
import app.account.navigation2.DeepLinkManager
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget

class ECommerceWidgetViewHolder(val binding: ImagePairBinding) :
    RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

    /**
     * These are captured once, before any bind sets a color, so rebinding a reused holder whose
     * color is missing or invalid restores the layout's original colors instead of keeping the
     * previous item's.
     */
    private val defaultTitleColors = binding.tvTitle.textColors
    private val defaultSubtitleColors = binding.tvSubtitle.textColors

    fun bindWidget(
        data: ECommerceAllWidget,
        pos: String,
        position: Int,
        id: String,
    ) {
        //大图
        binding.ivBg.loadImage(
            data.content?.imageText?.bgCover,
            R.drawable.image_default,
            R.drawable.image_default
        )

        //标题
        binding.tvTitle.isVisible = data.content?.imageText?.mainTitleShow == 1
        binding.tvTitle.text = data.content?.imageText?.mainTitle
        // Color strings must be in a form Color.parseColor accepts, such as #RRGGBB; anything else
        // leaves the layout's default color.
        val titleColor = parseColorOrNull(data.layout?.imageText?.mainTitleColor)
        if (titleColor != null) binding.tvTitle.setTextColor(titleColor) else binding.tvTitle.setTextColor(defaultTitleColors)

        //子标题
        binding.tvSubtitle.isVisible = data.content?.imageText?.introduceShow == 1
        binding.tvSubtitle.text = data.content?.imageText?.introduce
        val subtitleColor = parseColorOrNull(data.layout?.imageText?.introduceColor)
        if (subtitleColor != null) binding.tvSubtitle.setTextColor(subtitleColor) else binding.tvSubtitle.setTextColor(defaultSubtitleColors)
        //点击
        binding.root.onNoDoubleClick {

            // The tracker gets a one-based position, so adapter index 0 is reported as "1". The
            // pos string is sent as the sequence, the title serves as both button and spot name,
            // and the product fields are empty.
            ECommerceTracker.trackHomepageOperationalPlacementClick(
                placement = "文章",
                operatingId = id,
                operationButtonName = data.content?.imageText?.mainTitle,
                operationalSequence = pos,
                operationSpotsName = data.content?.imageText?.mainTitle,
                business = "EC Mall",
                prodId = "",
                prodName = "",
                prodUrl = data.content?.imageText?.bgCover,
                position = "${position.plus(1)}",
                price = "",
                originalPrice = ""
            )

            // Navigation needs an Activity. When none is tracked as current, or the action has no
            // dpLink, the click only records the tracking event.
            val ctx = ECommerceEntry.getInstance().app.activityTracker.currentActivity
            if (ctx != null) {
                data.action?.dpLink?.let { DeepLinkManager.handleDeepLink(ctx, it) }
            }
        }
    }
}
