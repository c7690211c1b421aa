/*
 * Shows a fixed list of carousel commodity models as horizontal article cards in a RecyclerView.
 * The adapter inflates one layout per row and hands each model and its position to the view
 * holder. The holder fills the image, name and prices, and installs a click handler that first
 * records a tracking event and then opens a detail page from the current activity. The holder
 * implements ECommerceNavigator, whose navigation methods it calls directly.
 */
package app.ecommerce.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.GroupCarouselBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.loadImage
import app.ecommerce.util.symbolRelativeSpan
import app.ecommerce.util2.ECommerceTracker
import app.pay.view.visibility
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel

/**
 * The list is used as given, so the item count is its size and adapter positions index straight
 * into it.
 */
class ArticleListAdapter(private val articles: List<ECommerceGroupCarouselCommodityModel>, private val buttonText: String) :
    RecyclerView.Adapter<ArticleListAdapter.ArticleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val inflater = DataBindingUtil.inflate<GroupCarouselBinding>(
                LayoutInflater.from(parent.context), R.layout.item_e_commerce_article, parent, false)
        return ArticleViewHolder(inflater, buttonText)
    }

    override fun getItemCount(): Int {
        return articles.size
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // The adapter position becomes the index that the click handler reports to tracking.
        holder.bind(articles[position], position)
    }

    class ArticleViewHolder(private val binding: GroupCarouselBinding, buttonText: String) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {
        fun bind(article: ECommerceGroupCarouselCommodityModel, index: Int) {
            binding.commodityModel = article
            binding.imageView.loadImage(article.commodityPic, R.drawable.image_default)
            binding.tagText.setText(article.commodityName)
            // Each bind replaces the click handler, so a recycled row always acts on its latest
            // article and index.
            binding.contentLayout.onNoDoubleClick {
                ECommerceTracker.trackProdClick(article.commodityId, article.commodityName, index, binding.titleText.text?.toString(), "ec_prod_article_list_view")
                // With no current activity the click is still tracked, but no page opens.
                val activity = ECommerceEntry.getInstance().app.currentBaseActivity
                if (activity != null) {
                    // E-commerce items open the product page, others the pickup product page
                    if (article.commodityChannel == "EC_APP") {
                        // A null commodityId is passed as an empty string and a null name as
                        // empty, while the image view is handed over for the transition animation.
                        gotoProductDetailWithAnimation(activity, binding.imageView, article.commodityId
                                ?: "", "ec_prod_article_list_view", article.commodityName.orEmpty())
                    } else {
                        gotoPickupProductDetailWithAnimation(activity, binding.imageView, article.commodityId
                                ?: "", "ec_prod_article_list_view", article.commodityName.orEmpty())
                    }
                }
            }
            // The old price is cleared when it is null or empty, so a recycled row never keeps the
            // previous article's price.
            if (!article.commodityPrice.isNullOrEmpty()) {
                binding.oldPriceText.text = article.commodityPrice?.symbolRelativeSpan("")
            } else {
                binding.oldPriceText.text = null
            }
            // A null outline price leaves the text null, yet the price view is made visible on
            // every bind.
            binding.priceText.text = article.commodityOutlinePrice?.symbolRelativeSpan("")
            binding.priceText.visibility(true)
        }
    }
}
