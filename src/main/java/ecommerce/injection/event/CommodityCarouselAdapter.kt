/*
 * Binds a list of carousel commodity models to product cards in a RecyclerView, using one of three
 * layouts chosen by the style value. onCreateViewHolder sets the geometry that depends on style
 * once per card: image aspect ratio, text sizes and margins. CommodityViewHolder.bind then fills
 * in the content for each item every time a card is reused: name, prices, image, enabled or dimmed
 * look, and click handlers. A card tap records a tracking event and opens a product detail screen.
 * A bag tap goes through handleBagClick, which either starts sign-in or records a tracking event
 * and posts a BAG_CLICK intent to the listener.
 */
package ecommerce.injection.event

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.ProductCardBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.symbolRelativeSpan
import app.ecommerce.util2.ECommerceTracker
import app.gif.GlideLoader
import app.melrizo.IntentBroadcaster
import app.pay.view.ViewVisibilityUtils
import app.util2.intOrZero
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.ui.event.ECommerceEventActivity
import com.jaldara.cn.ecommerce.ui.event.ECommercePickupEventActivity

/**
 * The items list backs every position. A null listener means bag intents are simply not posted. A
 * style that is null or not 1, 2 or 3 falls into the default branches everywhere. simpleTextTitle
 * is passed on to tracking and to the bag intent.
 */
class CommodityCarouselAdapter(
    private val items: List<ECommerceGroupCarouselCommodityModel>,
    private val listener: IntentBroadcaster?,
    val style: Int?,
    private val simpleTextTitle: String
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = this.items[position]

        // CommodityViewHolder is the only holder type onCreateViewHolder returns, so this check
        // passes for every holder created here.
        if (holder is CommodityViewHolder) {
            holder.bind(model, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ProductCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_event_good,
            parent,
            false
        )

        // clone copies the inflated container's constraints, so applyTo below changes only the
        // icon ratio. The "h," prefix makes the height follow the width: with style 1 a card 343
        // wide gets an image 227 tall, style 2 is slightly taller than wide, and any other style
        // is square.
        val set = ConstraintSet()
        set.clone(binding.container)
        if (style == 1) {
            set.setDimensionRatio(R.id.icon, "h,343:227")
        } else if (style == 2) {
            set.setDimensionRatio(R.id.icon, "h,170:178")
        } else {
            set.setDimensionRatio(R.id.icon, "h,111:111")
        }
        set.applyTo(binding.container)

        // Style 2 gives the name a fixed 40dp height, converted to pixels. Style 3 shrinks it to a
        // single line at 11.
        with(binding.subtitleText) {
            if (style == 2) {
                height = DimensionUtils.toPx(40)
            }

            textSize = if (style == 3) 11.0f else 13.0f
            maxLines = if (style == 3) 1 else 2
        }

        // Style 3 makes every price text 2 units smaller than the other styles: 9 instead of 11
        // for the struck-through prices, and 11 instead of 13 for the main prices.
        binding.subPrice.textSize = if (style == 3) 9.0f else 11.0f
        binding.lowSubPrice.textSize = if (style == 3) 9.0f else 11.0f
        binding.quantityText.textSize = if (style == 3) 11.0f else 13.0f
        binding.otherPrice.textSize = if (style == 3) 11.0f else 13.0f

        // Both casts expect the parent layout to supply MarginLayoutParams. The margins take
        // effect only once the params are assigned back to the views below.
        val p1 = binding.ivBag.layoutParams as ViewGroup.MarginLayoutParams
        val p2 = binding.subtitleText.layoutParams as ViewGroup.MarginLayoutParams
        // Style 1 uses the widest horizontal spacing (16dp), style 2 uses 8dp and 10dp, and the
        // default uses 5dp. Every style keeps an 18dp top margin on the name and a 23dp bottom
        // margin on the bag.
        if (style == 1) {
            p2.marginStart = DimensionUtils.toPx(16)
            p2.topMargin = DimensionUtils.toPx(18)
            p1.topMargin = DimensionUtils.toPx(20)
            p1.bottomMargin = DimensionUtils.toPx(23)
            p1.marginEnd = DimensionUtils.toPx(16)
            binding.ivBag.layoutParams = p1
        } else if (style == 2) {
            p2.marginStart = DimensionUtils.toPx(8)
            p2.topMargin = DimensionUtils.toPx(18)
            p1.topMargin = DimensionUtils.toPx(6)
            p1.bottomMargin = DimensionUtils.toPx(23)
            p1.marginEnd = DimensionUtils.toPx(10)
        } else {
            p2.marginStart = DimensionUtils.toPx(5)
            p2.topMargin = DimensionUtils.toPx(18)
            p1.topMargin = DimensionUtils.toPx(23)
            p1.bottomMargin = DimensionUtils.toPx(23)
            p1.marginEnd = DimensionUtils.toPx(5)
        }
        binding.subtitleText.layoutParams = p2
        binding.ivBag.layoutParams = p1

        return CommodityViewHolder(binding, listener, style, simpleTextTitle)
    }

    class CommodityViewHolder(
        private val binding: ProductCardBinding,
        private val listener: IntentBroadcaster?,
        private val style: Int?,
        private val simpleTextTitle: String
    )
        :
            RecyclerView.ViewHolder(binding.root),
            ECommerceNavigator {
        /**
         * With a null model the name is cleared, only quantityText shows a price of "0", the image
         * falls back to the placeholder, and the apply block below is skipped.
         */
        fun bind(model:ECommerceGroupCarouselCommodityModel?, pos: Int) {
            binding.subtitleText.text = model?.commodityName

            // Example: with an outline price, style 1 or 2 shows it struck through in subPrice,
            // and the second block then shows the price in quantityText. Style 3 instead uses
            // lowSubPrice plus otherPrice. Without an outline price, every style shows only
            // quantityText.
            if (!TextUtils.isEmpty(model?.commodityOutlinePrice) && (style == 1 || style == 2)) {
                ViewVisibilityUtils.setVisible(binding.subPrice, true)
                ViewVisibilityUtils.setStrikeThrough(binding.subPrice, true)
                binding.subPrice.text =
                    (model?.commodityOutlinePrice ?: "0").symbolRelativeSpan("")
                ViewVisibilityUtils.setVisible(binding.otherPrice, false)
            } else {
                ViewVisibilityUtils.setVisible(binding.subPrice, false)
            }

            if (!TextUtils.isEmpty(model?.commodityOutlinePrice) && style == 3) {
                ViewVisibilityUtils.setVisible(binding.lowSubPrice, true)
                ViewVisibilityUtils.setStrikeThrough(binding.lowSubPrice, true)
                binding.lowSubPrice.text =
                    (model?.commodityOutlinePrice ?: "0").symbolRelativeSpan("")
                ViewVisibilityUtils.setVisible(binding.otherPrice, true)
                binding.otherPrice.text =
                    (model?.commodityPrice ?: "0").symbolRelativeSpan("")
                // INVISIBLE hides the view but keeps its layout space, so the card's layout stays
                // the same across styles.
                binding.quantityText.visibility = View.INVISIBLE
            } else {
                ViewVisibilityUtils.setVisible(binding.quantityText, true)
                binding.quantityText.text =
                    (model?.commodityPrice ?: "0").symbolRelativeSpan("")
                binding.otherPrice.visibility = View.INVISIBLE
                ViewVisibilityUtils.setVisible(binding.lowSubPrice, false)
            }

            // The placeholder is shown while the image loads and when commodityPic is missing.
            GlideLoader.Factory
                .with(binding.icon.context)
                .loadString(model?.commodityPic)
                .placeholderRes(R.drawable.image_default)
                .into(binding.icon)
            // Holders are reused, so the previous item's bag listener is cleared here. Only the
            // enabled branch below attaches a new one.
            binding.ivBag.setOnClickListener(null)

            model?.apply {
                /**
                 * isProductEnabled: false 表示可售
                 */
                if (isProductEnabled) {
                    // When isProductEnabled is true, the card is dimmed to 60% opacity, the bag
                    // gets the grey icon with no click listener, and the soldOut label appears.
                    // The label shows the available string when onlineStatus is 0 and the sold-out
                    // string otherwise.
                    binding.icon.alpha = 0.60f
                    binding.quantityText.alpha = 0.60f
                    binding.otherPrice.alpha = 0.60f
                    binding.lowSubPrice.alpha = 0.60f
                    binding.subtitleText.alpha = 0.60f
                    binding.ivBag.setBackgroundResource(R.drawable.icon_bag_grey)
                    ViewVisibilityUtils.setVisible(binding.soldOut, true)
                    if (onlineStatus == 0) {
                        binding.soldOut.setText(R.string.e_commerce_available)
                    } else {
                        binding.soldOut.setText(R.string.e_commerce_sold_out)
                    }
                } else {
                    // Full opacity and the normal bag icon are set again here because a reused
                    // view may still be dimmed from an earlier item.
                    ViewVisibilityUtils.setVisible(binding.soldOut, false)

                    binding.subtitleText.alpha = 1.000f
                    binding.icon.alpha = 1.000f
                    binding.quantityText.alpha = 1.000f
                    binding.otherPrice.alpha = 1.000f
                    binding.lowSubPrice.alpha = 1.000f
                    binding.ivBag.setBackgroundResource(R.drawable.icon_bag)
                    // onNoDoubleClick wraps the bag tap. Either result of handleBagClick ends the
                    // lambda.
                    binding.ivBag.onNoDoubleClick {
                        if (handleBagClick(model)) return@onNoDoubleClick
                    }
                }

                // The card tap is attached in both the dimmed and the normal state.
                binding.cardView.onNoDoubleClick {
                    // The current activity comes from the application entry singleton. When it is
                    // null the tap does nothing.
                    val activity = ECommerceEntry.getInstance().app.getCurrentBaseActivity()

                    activity?.also {
                        // In an ECommerceEventActivity, tracking uses an empty ECommerceStore and
                        // passes an extra "EC_MOD" argument. pos + 1 reports the position counting
                        // from one.
                        if (activity is ECommerceEventActivity) {
                            ECommerceTracker.trackComponentClick(
                                activity,
                                ECommerceStore(),
                                ECommercePickupProduct(name = commodityName, id = commodityId ?: ""),
                                activity.basicVenue,
                                activity.getRowLabel(style.intOrZero()),
                                pos + 1,
                                simpleTextTitle,
                                "商品组件",
                                "EC_MOD"
                            )

                            // cardView is passed along with the id (or "" when the id is null) and
                            // the activity's activityId.
                            gotoProductDetailById(activity, binding.cardView, commodityId ?: "", activity.activityId)
                        } else {
                            // Any other current activity is cast to ECommercePickupEventActivity,
                            // and its store supplies the tracking data and the navigation target.
                            val store = (activity as ECommercePickupEventActivity)
                            ECommerceTracker.trackComponentClick(
                                activity,
                                store.store,
                                ECommercePickupProduct(name = commodityName, id = commodityId ?: ""),
                                store.basicVenue,
                                store.getRowLabel(style.intOrZero()),
                                pos + 1,
                                simpleTextTitle,
                                "商品组件"
                            )

                            // A null store is replaced by a new ECommerceStore for navigation.
                            // activityId is still read from the possibly null store, so it can be
                            // null.
                            gotoPickupProductDetailWithAnimation(
                                activity,
                                binding.cardView,
                                commodityId ?: "",
                                store = store.store ?: ECommerceStore(),
                                activityId = store.store?.activityId
                            )
                        }
                    }
                }
            }
        }

        /**
         * Returns true when the user has to sign in first. Returns false after the bag event has
         * been tracked and posted.
         */
        private fun handleBagClick(
            model: ECommerceGroupCarouselCommodityModel
        ): Boolean {
            // 没有登录的情况
            if (!MainApplication.getInstance().hasSessionToken()) {
                // Without a session token, the commodity id is stored in the static
                // ECommerceEventActivity.sharedIdKey before sign-in opens with request code 255.
                // Nothing is tracked or posted in this case.
                ECommerceEventActivity.sharedIdKey = model.commodityId ?: "";
                val activity: Activity? = ECommerceEntry.getInstance().app.getCurrentBaseActivity();
                if (activity != null) {
                    goToSignInActivity(activity, 255);
                }
                return true;
            }
            // Tracking matches the card tap, except that the position comes from the holder's
            // position property instead of the bound pos.
            var activity = ECommerceEntry.getInstance().app.getCurrentBaseActivity();
            activity?.also {
                if (activity is ECommerceEventActivity) {
                    ECommerceTracker.trackComponentClick(
                        activity,
                        ECommerceStore(),
                        ECommercePickupProduct(name = model.commodityName, id = model.commodityId ?: ""),
                        activity.basicVenue,
                        activity.getRowLabel(style.intOrZero()),
                        position + 1,
                        simpleTextTitle,
                        "商品组件",
                        "EC_MOD"
                    )
                } else {
                    val store = (activity as ECommercePickupEventActivity)
                    ECommerceTracker.trackComponentClick(
                        activity,
                        store.store,
                        ECommercePickupProduct(name = model.commodityName, id = model.commodityId ?: ""),
                        store.basicVenue,
                        store.getRowLabel(style.intOrZero()),
                        position + 1,
                        simpleTextTitle,
                        "商品组件"
                    )
                }
            }
            // The intent carries the commodity id, the carousel title, and the style under the
            // "nums" key. It reaches no one when listener is null.
            val intent = Intent("BAG_CLICK");
            intent.putExtra("id", model.commodityId);
            intent.putExtra("simple-text-title", simpleTextTitle);
            intent.putExtra("nums", style);
            listener?.post(intent)
            return false;
        }
    }
}
