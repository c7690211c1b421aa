/*
 * Shows a venue's product-detail image as a full-width view whose height keeps the picture's
 * aspect ratio, and opens the detail's deep link on tap. getContentView creates the image view and
 * must run before bind, which fills it.
 */
package app.ecommerce.venuecommodity

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.account.navigation2.DeepLinkManager
import app.ecommerce.ECommerceEntry
import app.ecommerce.util.loadImage
import app.widget.base.WidgetBase
import app.widget.base.WidgetModelWrapper
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget

/**
 * The "ImageDetail" component of a venue page: the picture of content.productDetail (bgCover) at
 * its full width with the height that picWidth/picHeight give; a tap opens its dpLink.
 */
class ImageDetailWidget(private val parent: ViewGroup) : WidgetBase<ECommerceAllWidget>() {

    private lateinit var imageView: AppCompatImageView

    override fun getContentView(container: ViewGroup): View {
        imageView = AppCompatImageView(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // With wrap-content height, this lets the view follow the image's own aspect ratio
            // when bind sets no height.
            adjustViewBounds = true
            scaleType = android.widget.ImageView.ScaleType.FIT_XY
            tag = "ImageDetail"
        }
        return imageView
    }

    override fun bind(model: ECommerceAllWidget, widgetModelWrapper: WidgetModelWrapper) {
        // Prefers the wrapper's model when it is an ECommerceAllWidget; without a product detail,
        // the view is left as it was.
        val detail = (widgetModelWrapper.model as? ECommerceAllWidget ?: model)?.content?.productDetail ?: return
        val width = detail.picWidth?.toFloatOrNull()
        val height = detail.picHeight?.toFloatOrNull()
        // Unparsable sizes or a non-positive width leave the view's current height as it is.
        if (width != null && height != null && width > 0f) {
            // Falls back to the screen width while the parent is not yet laid out; picWidth 750
            // and picHeight 1000 on a 1080-pixel-wide parent give a height of 1440.
            val viewWidth = parent.width.takeIf { it > 0 } ?: parent.resources.displayMetrics.widthPixels
            imageView.layoutParams = imageView.layoutParams.apply { this.height = (viewWidth * height / width).toInt() }
        }
        imageView.loadImage(detail.bgCover)
        // Replaces any listener from an earlier bind; an empty link or no current activity makes
        // the tap do nothing.
        imageView.setOnClickListener {
            val link = detail.dpLink
            val activity = ECommerceEntry.getInstance().app.getCurrentBaseActivity()
            if (!link.isNullOrEmpty() && activity != null) {
                DeepLinkManager.handleDeepLink(activity, link)
            }
        }
    }
}
