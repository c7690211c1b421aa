/*
 * Renders a coupon promotion entry. getContentView inflates the layout and stores its root. bind
 * rebinds that root, applies the optional font colour, shows or hides the button, title and
 * subtitle by their flags, and loads the background image through CouponImageTarget. Tapping the
 * button records a placement click and posts a "COUPON_CLICK" intent on eventHandler.
 * getContentView must run before bind, because widgetView is lateinit.
 */
package app.ecommerce.home.widgets

import android.content.Intent
import app.util2.parseColorOrNull
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ecommerce.databinding.CouponItemBinding2 as LayoutEntryCouponBinding
import app.ecommerce.util2.ECommerceTracker
import app.logging.Logger
import app.util3.onNoDoubleClick
import app.widget.base.WidgetBase
import app.widget.base.WidgetModelWrapper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget

class CouponWidget(parent: ViewGroup) : WidgetBase<ECommerceAllWidget?>() {
    private val parentContainer = parent

    override fun bind(widget: ECommerceAllWidget?, widgetModelWrapper: WidgetModelWrapper) {
        val binding = DataBindingUtil.bind<LayoutEntryCouponBinding>(widgetView) ?: return
        val model = (widgetModelWrapper.model as? ECommerceAllWidget) ?: return
        binding.run {
            // The colour comes from the layout section, not the content, and is applied only to
            // the title and subtitle. When parsing yields null, both keep their current colour.
            model.layout?.coupon?.fontColor?.let {
                it.parseColorOrNull()?.let { color ->
                    tvTitle.setTextColor(color)
                    subtitleText.setTextColor(color)
                }
            }
            model.content?.coupon?.run {
                // Each flag shows its view only when it equals 1; any other value, including null,
                // hides it.
                titleText.visibility = if (btnShow == 1) View.VISIBLE else View.GONE
                titleText.text = btnName
                tvTitle.visibility = if (mainTitleShow == 1) View.VISIBLE else View.GONE
                tvTitle.text = mainTitle
                subtitleText.visibility = if (subTitleShow == 1) View.VISIBLE else View.GONE
                subtitleText.text = subTitle
                titleText.onNoDoubleClick {
                    // The position sent is one-based: sequence 2 is reported as "3", and a missing
                    // sequence as "1".
                    ECommerceTracker.trackHomepageOperationalPlacementClick("EC Mall Promotion",
                        model.id.toString(),
                        btnName,
                        "${(model.sequence ?: 0) + 1}",
                        mainTitle,
                        "EC Mall",
                        "",
                        "",
                        bgCover,
                        "1",
                        "",
                        "")
                    // The click is reported as an intent through eventHandler instead of being
                    // handled here, so the response is left to whatever receives this action.
                    eventHandler.post(Intent("COUPON_CLICK"))
                }
                // The image goes to a custom target so that it becomes the container's background
                // rather than the content of an ImageView.
                val couponImageTarget =
                    CouponImageTarget(
                        binding,
                        binding.container
                    )
                Glide.with(binding.container)
                    .load(bgCover)
                    .into(couponImageTarget)


            }
        }
    }

    override fun getContentView(parent: ViewGroup): View {
        widgetView = DataBindingUtil.inflate<LayoutEntryCouponBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_entry_coupon,
            parent,
            false
        ).root
        widgetView.tag = "Coupon"
        return widgetView
    }

    private lateinit var widgetView: View

    /**
     * Sets the loaded drawable as the container background. Failures are only logged, so the
     * current background stays; a clear replaces the background with the placeholder.
     */
    class CouponImageTarget(
        private val binding: LayoutEntryCouponBinding,
        layout: ConstraintLayout
    ) :
        CustomViewTarget<ConstraintLayout, Drawable>(layout) {
        /**
         * Glide calls this when the request is cleared, for example when the target is reused for
         * a new load.
         */
        override fun onResourceCleared(placeholder: Drawable?) {
            binding.container.background = placeholder
            Logger.baseInfo("")
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            binding.container.run {
                setBackgroundDrawable(resource)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            Logger.baseInfo("")
        }
    }
}
