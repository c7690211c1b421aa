/*
 * Top-level helpers that apply card data to views: title and button text with optional colors,
 * prices formatted with a currency symbol, card backgrounds, and a commodity list installed as a
 * CommodityCardAdapter. Most helpers change only what their input supplies, so a null card or an
 * empty field leaves the view's current text or color in place. The background helpers fall back
 * to a local drawable when there is no card. The list helper returns early on null and leaves the
 * current adapter in place. @file:JvmName fixes the Java class name these functions are exposed
 * under.
 */
@file:JvmName("CommodityViewBindings")
package ecommerce.card

import app.util2.parseColorOrNull
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.util.formatPriceWithSymbol
import app.logging.Logger
import app.pay.view.ViewVisibilityUtils
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.Commodity
import com.jaldara.cn.ecommerce.common.model.SpecialCommodityListX
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An empty subtitle keeps whatever text the view already shows, so the title and the color are
 * applied independently.
 */
fun bindSubTitle(textView: AppCompatTextView, card: SpecialCommodityListX?) {
    card ?: return
    with(card) {
        if (!TextUtils.isEmpty(subTitle)) {
            textView.text = subTitle
        }
        // A non-empty color string that Color.parseColor cannot read, such as one without a
        // leading '#', is skipped too.
        if (!TextUtils.isEmpty(subTitleColor)) {
            subTitleColor.parseColorOrNull()?.let { textView.setTextColor(it) }
        }
    }
}

fun bindMainTitle(textView: AppCompatTextView, card: SpecialCommodityListX?) {
    card ?: return
    with(card) {
        if (!TextUtils.isEmpty(mainTitle)) {
            textView.text = mainTitle
        }
        if (!TextUtils.isEmpty(mainTitleColor)) {
            mainTitleColor.parseColorOrNull()?.let { textView.setTextColor(it) }
        }
    }
}

/**
 * A null price leaves the view's text unchanged and its visibility untouched.
 */
fun bindPrice(textView: AppCompatTextView, price: Int?) {
    price ?: return
    textView.text = price.formatPriceWithSymbol()
}

/**
 * Unlike bindPrice, a null price hides the view, and a later non-null price shows it again.
 */
fun bindPriceWithVisibility(textView: AppCompatTextView, price: Int?) {
    if (price != null) {
        ViewVisibilityUtils.setVisible(textView, true)
        textView.text = price.formatPriceWithSymbol()
    } else {
        ViewVisibilityUtils.setVisible(textView, false)
    }
}

fun bindButton(button: AppCompatTextView, card: SpecialCommodityListX?) {
    card ?: return
    with(card) {
        if (!TextUtils.isEmpty(btnName)) {
            button.text = btnName
        }
        if (!TextUtils.isEmpty(btnColor)) {
            btnColor.parseColorOrNull()?.let { button.setTextColor(it) }
        }
        if (!TextUtils.isEmpty(btnBgColor)) {
            // The fill is set only when the button's background is a GradientDrawable. Any other
            // background, or none, is left as it is.
            btnBgColor.parseColorOrNull()?.let { (button.background as? GradientDrawable)?.setColor(it) }
        }
    }
}

/**
 * Order of choice: a null card gives the default drawable. A non-empty bgCover is loaded remotely
 * whatever the commodities are. Otherwise an empty or null list gives the default drawable and a
 * non-empty list gives the expanded one.
 */
fun bindDeliveryBackground(view: View, card: SpecialCommodityListX?) {
    if (card == null) {
        view.setBackgroundResource(R.drawable.e_commerce_delivery_bg)
        return
    }

    if (!TextUtils.isEmpty(card.bgCover)) {
        // CustomViewTarget ties the request to the view, so Glide can clear it and call
        // onResourceCleared when the request is released.
        val target = object: CustomViewTarget<View, Drawable>(view) {
            override fun onResourceCleared(placeholder: Drawable?) {
                // The view drops the released image and shows the placeholder that Glide passes
                // in.
                view.background = placeholder
                Logger.baseInfo("")
            }

            // On failure the background is not touched and keeps whatever it showed before the
            // load.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                Logger.baseInfo("")
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }
        }
        // Glide.with(view) scopes the load to the lifecycle of the view's host.
        Glide.with(view).load(card.bgCover).into(target)

    } else {
        if (card.commodities.isNullOrEmpty()) {
            view.setBackgroundResource(R.drawable.e_commerce_delivery_bg)
        } else {
            view.setBackgroundResource(R.drawable.e_commerce_delivery_expand_bg)
        }
    }
}

/**
 * Follows the same rules as bindDeliveryBackground, with the pickup drawables.
 */
fun bindPickupBackground(view: View, card: SpecialCommodityListX?) {
    if (card == null) {
        view.setBackgroundResource(R.drawable.e_commerce_pickup_bg)
        return
    }

    if (!TextUtils.isEmpty(card.bgCover)) {
        val target = object: CustomViewTarget<View, Drawable>(view) {
            override fun onResourceCleared(placeholder: Drawable?) {
                view.background = placeholder
                Logger.baseInfo("")
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                Logger.baseInfo("")
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }
        }
        Glide.with(view).load(card.bgCover).into(target)

    } else {
        if (card.commodities.isNullOrEmpty()) {
            view.setBackgroundResource(R.drawable.e_commerce_pickup_bg)
        } else {
            view.setBackgroundResource(R.drawable.e_commerce_pickup_expand_bg)
        }
    }
}

/**
 * Each non-null call installs a new adapter, and an empty list gives an adapter with zero items.
 */
fun bindCommodities(recyclerView: RecyclerView, commodities: List<Commodity>?) {
    commodities ?: return
    recyclerView.adapter = CommodityCardAdapter(commodities)
}
