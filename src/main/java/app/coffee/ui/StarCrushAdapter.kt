/*
 * Renders one StarCrush shelf's list of CrushContent entries as one of four card kinds, chosen per
 * position from the shelf's layout string and the entry's own fields. getItemViewType picks a type
 * constant, onCreateViewHolder inflates the matching binding and holder for it, and
 * onBindViewHolder hands each holder the entry plus the shelf tag's title. The holders look up the
 * current base activity from MainApplication and use it to load images, format prices and record
 * click analytics. On click they set ObleTorHomeFragment's shared home type to STARCRUSH and pass
 * the entry's url to DeepLinkManager.
 */
package app.coffee.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.account.navigation2.DeepLinkManager
import ui.extensions.orZero
import app.util3.onNoDoubleClick
import app.obletor.databinding.AbstractProductCardBinding
import app.obletor.databinding.CardTextViewBinding
import app.obletor.databinding.ProductCardBaseBinding
import app.pay.view.ViewVisibilityUtils
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.network.data.CrushContent
import com.jaldara.cn.obletor.home.network.data.StarCrush
import com.jaldara.cn.obletor.home.network.data.ObleTorHomeType
import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment

class StarCrushAdapter(private val starCrush: StarCrush) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both lazies resolve on first use, so views are inflated through the application's layout
     * inflater service rather than through the parent's context.
     */
    private val manager by lazy { MainApplication.getInstance() }
    private val inflater: LayoutInflater by lazy {
        manager.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * These values are what getItemViewType returns and onCreateViewHolder switches on;
     * SINGLE_CARD is matched there by its literal 0.
     */
    companion object {
        const val SINGLE_CARD = 0
        const val MULTI_CARD = 1
        const val SINGLE_LINK_CARD = 2
        const val MORE_LINK_CARD = 3
    }

    override fun getItemCount(): Int {
        // A null list gives zero items, so none of the list lookups below run on it.
        return starCrush.list?.size.orZero()
    }

    override fun getItemViewType(position: Int): Int {
        // The matching is case-sensitive, so "single" and "MULTI" only match exactly that
        // spelling. A null or unknown layout becomes MULTI_CARD. In "MULTI", an isMore of null or
        // true gives MORE_LINK_CARD, and only an explicit false gives MULTI_CARD. A null
        // productType never equals "Banner".
        return  when (starCrush.layout.orEmpty()) {
            "single" -> if (starCrush.list?.get(position)?.productType.equals("Banner")) SINGLE_LINK_CARD else SINGLE_CARD
            "MULTI" -> if (starCrush.list?.get(position)?.isMore != false) MORE_LINK_CARD else MULTI_CARD
            else -> MULTI_CARD
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val crushContent = starCrush.list?.get(position)
        // The tag title travels to each holder as categoryTag and ends up in the click analytics.
        val starCrushTitle = starCrush.tag?.title.orEmpty()
        // The final branch casts without checking, which relies on onCreateViewHolder creating
        // only these four holder classes.
        when (holder) {
            is SingleProductHolder -> {
                holder.bindItem(crushContent, starCrushTitle)
            }
            is MultiProductHolder -> {
                holder.bindItem(crushContent, starCrushTitle)
            }
            is MoreLinkHolder -> {
                holder.bindItem(crushContent, starCrushTitle)
            }
            else -> {
                (holder as SingleLinkHolder).bindItem(crushContent, starCrushTitle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // SINGLE_CARD and SINGLE_LINK_CARD inflate the same item_crush_single layout but use
        // different holders. MULTI_CARD, and any type not listed, falls to the else branch.
        return when(viewType) {
            // 串行的单个商品
            0 -> {
                val binding = DataBindingUtil.inflate<ProductCardBaseBinding>(
                    getLayoutInflater(), R.layout.item_crush_single, parent, false
                )
                SingleProductHolder(binding)
            }
            // 查看更多链接
            MORE_LINK_CARD -> {
                val binding = DataBindingUtil.inflate<CardTextViewBinding>(
                    getLayoutInflater(), R.layout.item_crush_product_more, parent, false
                )
                MoreLinkHolder(binding)
            }
            // 串行的单个链接
            SINGLE_LINK_CARD -> {
                val binding = DataBindingUtil.inflate<ProductCardBaseBinding>(
                    getLayoutInflater(), R.layout.item_crush_single, parent, false
                )
                SingleLinkHolder(binding)
            }
            // 并列多个商品
            else -> {
                val binding = DataBindingUtil.inflate<AbstractProductCardBinding>(
                    getLayoutInflater(), R.layout.item_crush_product, parent, false
                )
                MultiProductHolder(binding)
            }
        }
    }

    /**
     * Ids are the positions themselves, so they follow the slot in the list rather than a
     * particular entry.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private fun getLayoutInflater(): LayoutInflater {
        return inflater
    }

    class MultiProductHolder(private val binding: AbstractProductCardBinding)
        : RecyclerView.ViewHolder(binding.root), AnalyticsContext {
        fun bindItem(item: CrushContent?, categoryTag: String) {
            // Without a current activity nothing is bound, and the recycled view keeps whatever it
            // showed before.
            val ctx = MainApplication.getInstance().getCurrentBaseActivity()
            if (ctx != null) {
                binding.productImage.apply {
                    setErrorConfig()
                    setImageUrl(item?.images)
                }
                binding.titleText.text = item?.title
                // noText is read when the click happens, so the click is tracked with the price
                // that was shown on the card.
                binding.root.onNoDoubleClick {
                    ObleTorHomeFragment.setHomeType(ObleTorHomeType.STARCRUSH)
                    if (item != null) {
                        item.trackCrushClick(ctx, categoryTag, adapterPosition, binding.noText.text.toString(),
                            "多个商品", "图片"
                        )
                    }
                    ctx.setRevampPreScreenProperty("ObleTorHomePage")
                    DeepLinkManager.handleDeepLink(ctx, item?.url.orEmpty())
                }

                var priceStr = item?.price.toString()
                // A null price turns into the string "null". A trailing ".0" is stripped, for example
                // "12.0" becomes "12".
                if(priceStr.endsWith(".0")) {
                    priceStr = priceStr.removeSuffix(".0")
                }

                // Missing promotion prices arrive here as the text "null". For example, price 12.0
                // with promotionPrice 9.5 shows "9.5" in noText and "12" in grayText. With no
                // promotion, noText shows "12" and grayLayout is hidden.
                var promotionPriceStr = item?.promotionPrice.toString()
                if(promotionPriceStr.endsWith(".0")) promotionPriceStr = promotionPriceStr.removeSuffix(".0")
                if (promotionPriceStr.isNullOrEmpty() || promotionPriceStr == "null") {
                    binding.noText.text = priceStr
                    ViewVisibilityUtils.setVisible(binding.grayLayout, false)
                } else {
                    binding.noText.text = promotionPriceStr
                    ViewVisibilityUtils.setVisible(binding.grayLayout, true)
                    binding.grayText.text = priceStr
                }

                // Posting waits for layout, so the widths and edges that alignPrices compares have
                // been measured.
                binding.grayLayout.post {
                    alignPrices(binding, promotionPriceStr, priceStr)
                }

                if (item != null) {
                    // The button receives the price text chosen above, which is the promotion
                    // price when there is one.
                    item.bindCrushButton(ctx, binding.abText, categoryTag, adapterPosition, binding.noText.text.toString(),
                        "多个商品"
                    )
                }
            }
        }

        // When the original price does not fit beside the badge, show both prices in the lower row instead
        private fun alignPrices(binding: AbstractProductCardBinding, promotionPriceStr: String, priceStr: String) {
            // This compares the gray price's width with the gap between starIcon and abText. For
            // example, a width of 120 against abText.left 300 minus starIcon.right 200, a gap of
            // 100, switches to the lower row. The else branch shows noText and starIcon again and
            // hides downLayout, because a recycled view may still have the lower row from an
            // earlier item.
            if (binding.grayLayout.width > binding.abText.left - binding.starIcon.right) {
                ViewVisibilityUtils.setVisible(binding.starIcon, false)
                ViewVisibilityUtils.setVisible(binding.grayLayout, false)
                ViewVisibilityUtils.setVisible(binding.noText, false)
                ViewVisibilityUtils.setVisible(binding.downLayout, true)
                if (promotionPriceStr.isNullOrEmpty() || promotionPriceStr == "null") {
                    binding.topNoText.text = priceStr
                    ViewVisibilityUtils.setVisible(binding.downGrayText, false)
                    ViewVisibilityUtils.setVisible(binding.downGrayIcon, false)
                } else {
                    binding.topNoText.text = promotionPriceStr
                    binding.downGrayText.text = priceStr
                    ViewVisibilityUtils.setVisible(binding.downGrayText, true)
                    ViewVisibilityUtils.setVisible(binding.downGrayIcon, true)
                }
            } else {
                ViewVisibilityUtils.setVisible(binding.starIcon, true)
                ViewVisibilityUtils.setVisible(binding.noText, true)
                ViewVisibilityUtils.setVisible(binding.downLayout, false)
            }
        }
    }

    /**
     * The price handling matches MultiProductHolder but writes to numberText, and there is no
     * post-layout price alignment. On click, the pre-screen property is set before the click is
     * tracked.
     */
    class SingleProductHolder(private val binding: ProductCardBaseBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: CrushContent?, categoryTag: String) {
            val ctx = MainApplication.getInstance().getCurrentBaseActivity()
            if (ctx != null) {
                binding.productImage.apply {
                    setErrorConfig()
                    setImageUrl(item?.images)
                }
                binding.titleText.text = item?.title
                binding.subtitleText.text = item?.subTitle
                binding.root.onNoDoubleClick {
                    ObleTorHomeFragment.setHomeType(ObleTorHomeType.STARCRUSH)
                    ctx.setRevampPreScreenProperty("ObleTorHomePage")
                    if (item != null) {
                        item.trackCrushClick(ctx, categoryTag, adapterPosition, binding.numberText.text.toString(),
                            "单个商品", "图片"
                        )
                    }
                    DeepLinkManager.handleDeepLink(ctx, item?.url.orEmpty())
                }

                // A null price becomes "null", and a trailing ".0" is dropped, as in the
                // multi-product card.
                var priceStr = item?.price.toString()
                if(priceStr.endsWith(".0")) {
                    priceStr = priceStr.removeSuffix(".0")
                }

                var promotionPriceStr = item?.promotionPrice.toString()
                if(promotionPriceStr.endsWith(".0")) promotionPriceStr = promotionPriceStr.removeSuffix(".0")
                if (promotionPriceStr.isNullOrEmpty() || promotionPriceStr == "null") {
                    binding.numberText.text = priceStr
                    ViewVisibilityUtils.setVisible(binding.grayLayout, false)
                } else {
                    binding.numberText.text = promotionPriceStr
                    ViewVisibilityUtils.setVisible(binding.grayLayout, true)
                    binding.grayText.text = priceStr
                }

                if (item != null) {
                    // The price passed here is whichever price numberText ended up showing.
                    item.bindCrushButton(ctx, binding.badgeText, categoryTag, adapterPosition, binding.numberText.text.toString(),
                        "单个商品"
                    )
                }
            }
        }
    }

    /**
     * The current activity is looked up only when the card is clicked, so binding needs no
     * activity.
     */
    class MoreLinkHolder(private val binding: CardTextViewBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: CrushContent?, categoryTag: String) {
            binding.textView.text = item?.title.orEmpty()
            binding.root.onNoDoubleClick {
                val ctx = MainApplication.getInstance().getCurrentBaseActivity()
                if (ctx != null) {
                    // When the same key appears in both maps, the value from the map on the right
                    // wins, so screen_name and button_name take the values given here.
                    ctx.trackEvent("StarCrushShelf_Click",
                        ctx.preScreenProperties + mapOf(
                            "screen_name" to "ObleTorHomePage",
                            "button_name" to "查看更多"
                        )
                    )
                    ctx.setRevampPreScreenProperty("ObleTorHomePage")
                    ObleTorHomeFragment.setHomeType(ObleTorHomeType.STARCRUSH)
                    DeepLinkManager.handleDeepLink(ctx, item?.url.orEmpty())
                }
            }
        }
    }

    /**
     * Only the image and the click-through are used; clicking records no analytics.
     */
    class SingleLinkHolder(private val binding: ProductCardBaseBinding)
        : RecyclerView.ViewHolder(binding.root), AnalyticsContext {
        fun bindItem(item: CrushContent?, categoryTag: String) {
            val ctx = MainApplication.getInstance().getCurrentBaseActivity()
            if (ctx != null) {
                binding.productImage.apply {
                    setErrorConfig()
                    setImageUrl(item?.images)
                }
                // This holder shares item_crush_single with SingleProductHolder, so every text,
                // price and badge view of that layout is hidden here. Its separate view type keeps
                // RecyclerView from reusing these views for product cards, which never make them
                // visible again.
                ViewVisibilityUtils.setVisible(binding.titleText, false)
                ViewVisibilityUtils.setVisible(binding.subtitleText, false)
                ViewVisibilityUtils.setVisible(binding.numberText, false)
                ViewVisibilityUtils.setVisible(binding.starIcon, false)
                ViewVisibilityUtils.setVisible(binding.grayLayout, false)
                ViewVisibilityUtils.setVisible(binding.badgeText, false)
                binding.root.onNoDoubleClick {
                    ObleTorHomeFragment.setHomeType(ObleTorHomeType.STARCRUSH)
                    ctx.setRevampPreScreenProperty("ObleTorHomePage")
                    DeepLinkManager.handleDeepLink(ctx, item?.url.orEmpty())
                }
            }
        }

    }
}
