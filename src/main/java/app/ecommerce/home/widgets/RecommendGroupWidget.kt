/*
 * Renders a recommendation group from an ECommerceAllWidget model as three sections: an optional
 * title block, an optional guide-map banner with a button, and a product carousel. getContentView
 * inflates the data-bound layout and keeps its root, and bind later looks the binding up again
 * from that root, so getContentView has to run first. bind fills the title, then the banner, then
 * the carousel. The banner button logs a tracking event and opens a product list whose kind
 * depends on the guide map's commodity channel.
 */
package app.ecommerce.home.widgets

import app.util2.parseColorOrNull
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.RecommendListBinding as ItemRecommendGroupBinding
import app.ecommerce.carousel.CarouselAdapter
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.loadImage
import app.ecommerce.util2.ECommerceTracker
import app.util3.onNoDoubleClick
import app.widget.base.WidgetBase
import app.widget.base.WidgetModelWrapper
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget
import com.jaldara.cn.ecommerce.common.model.ECommerceGuideMapModel
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct

/**
 * Implements ECommerceNavigator so that the banner button can call the list navigation methods
 * directly on this widget.
 */
class RecommendGroupWidget(private val container: ViewGroup) :
    WidgetBase<ECommerceAllWidget?>(), ECommerceNavigator {

    /**
     * Set only in getContentView and read in bind; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var widgetView: View

    /**
     * The model comes from widgetModelWrapper. Nothing is bound when that model is not an
     * ECommerceAllWidget or when the view carries no data binding.
     */
    override fun bind(widget: ECommerceAllWidget?, widgetModelWrapper: WidgetModelWrapper) {
        val binding = DataBindingUtil.getBinding<ItemRecommendGroupBinding>(widgetView)
        (widgetModelWrapper.model as? ECommerceAllWidget)?.also { d ->
            binding?.also { w ->
                w.bindTitleSection(d)
                // The elvis branch runs both when content is null and when guideMap is null,
                // because the inner also then yields null. The banner stays visible only when a
                // guideMap is present.
                d.content?.run {
                    this.guideMap?.also {
                        w.layoutRecommendTitle.visibility = View.VISIBLE
                        w.bindGuideMap(it, d)
                    }
                } ?: kotlin.run {
                    w.layoutRecommendTitle.visibility = View.GONE
                }
                // The carousel is bound whether or not the title and banner sections were shown.
                w.bindCommodityList(d)
            }
        }
    }


    /**
     * Fills the banner views inside layoutRecommendTitle. d supplies only the id, sequence and
     * title used in tracking.
     */
    private fun ItemRecommendGroupBinding.bindGuideMap(
        guideMap: ECommerceGuideMapModel,
        d: ECommerceAllWidget
    ) {
        layoutRecommendTitle.run {
            findViewById<AppCompatImageView>(R.id.iv_bg).also {
                it.loadImage(
                    guideMap.bgCover,
                    R.drawable.image_default,
                    R.drawable.image_default
                )
            }
            findViewById<AppCompatTextView>(R.id.tv_recommend_title).also { textView ->
                textView.text = guideMap.mainTitle
                // Any flag value other than 1 hides the main title.
                textView.visibility =
                    if (guideMap.mainTitleShow == 1) View.VISIBLE else View.GONE
                // When no colour is given, the text keeps the colour set in its layout.
                if (!guideMap.mainTitleColor.isNullOrEmpty()) {
                    // A malformed colour string is skipped, as null and empty are.
                    guideMap.mainTitleColor.parseColorOrNull()?.let { textView.setTextColor(it) }
                }
            }
            findViewById<AppCompatTextView>(R.id.tv_recommend_more).also { textView ->
                textView.text = guideMap.btnName
                textView.visibility =
                    if (guideMap.btnShow == 1) View.VISIBLE else View.GONE
                if (!guideMap.btnNameColor.isNullOrEmpty()) {
                    guideMap.btnNameColor.parseColorOrNull()?.let { textView.setTextColor(it) }
                }
                // The button background is recoloured only when it is a GradientDrawable; any
                // other drawable keeps its own look.
                if (!guideMap.btnBgColor.isNullOrEmpty()) {
                    textView.background.also { drawable ->
                        if (drawable is GradientDrawable) {
                            guideMap.btnBgColor.parseColorOrNull()?.let { drawable.setColor(it) }
                        }
                    }
                }
                textView.onNoDoubleClick {
                    // The position argument is sequence plus one, so a null sequence gives "1" and
                    // a sequence of 2 gives "3".
                    ECommerceTracker.trackHomepageOperationalPlacementClick(
                        "货架",
                        d.id.toString(),
                        guideMap.btnName,
                        ((d.sequence ?: 0) + 1).toString(),
                        d.content?.guideMap?.mainTitle,
                        "EC Mall",
                        "",
                        "",
                        guideMap.bgCover,
                        "",
                        "",
                        ""
                    )
                    // 分组点击具体跳转地方
                    ECommerceEntry.getInstance().app.activityTracker.currentActivity?.also {
                        // Navigation happens only when there is a current activity and the guide
                        // map has a commodity tag; otherwise the click is only tracked.
                        guideMap.commodityTag?.let { commodityTag ->
                            navigateToGuideMap(it as AppCompatActivity, guideMap, commodityTag)
                        }
                    }
                }
            }
        }
    }

    /**
     * When there are no commodities, no new adapter is set and whatever adapter the RecyclerView
     * already had stays.
     */
    private fun ItemRecommendGroupBinding.bindCommodityList(d: ECommerceAllWidget) {
        rvContent.run {
            d.content?.product?.commodities?.also {
                adapter =
                    CarouselAdapter(
                        d.content?.product?.typeLabelShow,
                        d.content?.guideMap?.mainTitle ?: "",
                        this,
                        d.id.toString(),
                        it,
                        d.content?.guideMap?.mainTitle ?: "",
                        ((d.sequence ?: 0) + 1).toString()
                    )
                // Sizes the view cache to the list length, so 6 commodities keep up to 6 detached
                // item views before any of them must be rebound.
                setItemViewCacheSize(it.size)
            }
        }
    }

    /**
     * attachToParent is false, so the returned root is not yet inside container.
     */
    override fun getContentView(container: ViewGroup): View {
        widgetView = DataBindingUtil.inflate<ItemRecommendGroupBinding>(
            LayoutInflater.from(container.context),
            R.layout.item_recommend_group, container, false
        ).root
        widgetView.tag = "CommodityList"
        return widgetView
    }

    private fun navigateToGuideMap(
        it: AppCompatActivity,
        guideMap: ECommerceGuideMapModel,
        commodityTag: String
    ) {
        // Only an exact "EC_APP" channel opens the delivery list; every other value, including
        // null, opens the pickup list. Both lists get the main title as name and the tag as
        // labelCode.
        if (guideMap.commodityChannel == "EC_APP") {
            gotoDeliveryProductListWithData(
                it,
                ECommerceProduct(
                    name = guideMap.mainTitle,
                    labelCode = commodityTag
                )
            )
        } else {
            gotoPickupProductList(
                it,
                ECommercePickupProduct(
                    name = guideMap.mainTitle,
                    labelCode = commodityTag
                )
            )
        }
    }


    /**
     * layoutTitle is hidden only when content or its title is null. The divider tv_line shows only
     * when both the main title and the subtitle are shown.
     */
    private fun ItemRecommendGroupBinding.bindTitleSection(d: ECommerceAllWidget) {
        d.content?.title?.also {
            layoutTitle.visibility = View.VISIBLE
            layoutTitle.run {
                d.content?.title?.also {
                    (this).findViewById<AppCompatTextView>(R.id.tv_title).visibility =
                        if (it.mainTitleShow == 1) View.VISIBLE else View.GONE
                    (this).findViewById<AppCompatTextView>(R.id.tv_title).text = it.mainTitle
                    (this).findViewById<AppCompatTextView>(R.id.tv_subtitle).visibility =
                        if (it.subTitleShow == 1) View.VISIBLE else View.GONE
                    (this).findViewById<AppCompatTextView>(R.id.tv_subtitle).text = it.subTitle
                    (this).findViewById<AppCompatTextView>(R.id.tv_line).visibility =
                        if (it.mainTitleShow == 1 && it.subTitleShow == 1) View.VISIBLE else View.GONE
                }
            }
        } ?: kotlin.run {
            layoutTitle.visibility = View.GONE
        }
    }
}
