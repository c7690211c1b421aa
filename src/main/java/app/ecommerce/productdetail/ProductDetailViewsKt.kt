/*
 * Binding helpers for a product detail screen. Each top-level function takes a view plus product,
 * coupon or view-model data and sets that view's text, margins, child views, adapter, enabled
 * state or background. The purchase rules build on each other: hasEnoughStars feeds
 * canRedeemWithStars and getInsufficientTip, which in turn feed isPurchaseDisabled, getPurchaseTip
 * and the tip binders. Group binders such as bindProductLabels and bindCouponDiscounts clear their
 * container first, but addCouponChips only appends. The adapter binders create an adapter on the
 * first call and reuse it afterwards.
 */
@file:JvmName("ProductDetailViewsKt")

package app.ecommerce.productdetail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.ChipGroup
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingAllCoupon
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductNotice
import com.jaldara.cn.ecommerce.common.model.LabelType
import com.jaldara.cn.ecommerce.common.model.ProductCategory
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel
import app.ecommerce.databinding.CouponOfferingBinding
import app.ecommerce.databinding.DiscountBinding
import delivery.product.adapter.DeliveryProductAdapter
import ecommerce.price.format.formatPrice
import ecommerce.price.format.formatPurchasePrice
import app.ecommerce.util2.getActivityContext
import app.ecommerce.util2.getMemberLevelCode
import app.ecommerce.util2.observeKeyboard
import app.core.MainApplication
import app.logging.Logger
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util2.toFloatOrZero
import app.util2.isNotEmptyString
import app.util3.NumberUtils
import app.util3.DimensionUtils
import app.blur.setViewVisible
import app.pay.view.setVisibleState

/**
 * A null margin falls back to DimensionUtils.toPixels(3). Views whose layout params are not
 * MarginLayoutParams fail the safe cast and are left unchanged.
 */
fun setBottomMargin(view: View, margin: Int?) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        bottomMargin = margin ?: DimensionUtils.toPixels(3)
    }
}


/**
 * Unlike setBottomMargin, a null margin here goes through intOrZero instead of a fixed pixel
 * default.
 */
fun setTopMargin(view: View, margin: Int?) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        topMargin = margin.intOrZero()
    }
}

/**
 * The two-value text is used only when doubleStar is true and extStars parses to a number above
 * zero, so extStars "0" or "abc" falls through to the single-star text. A null product shows the
 * "-.-" placeholder. Html.fromHtml lets the string resources carry markup.
 */
fun bindPickupProductStars(textView: AppCompatTextView, product: ECommercePickupProduct?) {
    if (product?.doubleStar.toBooleanOrFalse()) {
        val extStars = product?.extStars?.toFloatOrNull()
        if (extStars.toFloatOrZero() > 0f) {
            textView.text = Html.fromHtml(
                textView.context.getString(R.string.e_commerce_doublestar_num, product?.getBaseStar(), product?.getBonusStar())
            )
            // Returning here keeps the double-star text from being overwritten by the single-star
            // branch below.
            return
        }
    }
    if (product != null) {
        textView.text = Html.fromHtml(textView.context.getString(R.string.e_commerce_star_num, product.getStar()))
    } else {
        textView.text = Html.fromHtml(textView.context.getString(R.string.e_commerce_star_num, "-.-"))
    }
}


/**
 * A null product leaves the pager untouched. An existing adapter is cast to
 * ProductImagePagerAdapter, so the pager must hold only that adapter type or the cast throws
 * ClassCastException.
 */
fun bindImageAdapter(viewPager: ViewPager2, product: ECommerceProduct?) {
    if (product == null) return
    if (viewPager.getAdapter() == null) {
        viewPager.setAdapter(ProductImagePagerAdapter(product))
    } else {
        (viewPager.getAdapter() as ProductImagePagerAdapter).updateProduct(product)
    }
}


fun AppCompatTextView.setProductDescription(product: ECommerceProduct?) {
    product?.apply {
        setText(formatPurchasePrice())
    }
}


/**
 * The chips are rebuilt on every call. PRODUCT_TAG and any unmatched type both use the plain label
 * layout with the label name, and are skipped when the name is null or empty. MOP_TAG and
 * DELIVERY_TAG inflate fixed layouts and ignore the name.
 */
fun ChipGroup.bindProductLabels(labels: List<ProductCategory>?) {
    val group = this
    group.removeAllViews()
    labels?.forEach {
        if (it.type == LabelType.PRODUCT_TAG.code) {
            if (!it.name.isNullOrEmpty()) {
                val mopChip =
                    LayoutInflater.from(group.context)
                        .inflate(R.layout.item_e_commerce_product_detail_label, null) as AppCompatTextView
                mopChip.text = it.name
                group.addView(mopChip)
            }
        } else if (it.type == LabelType.MOP_TAG.code) {
            val mopChip =
                LayoutInflater.from(group.context)
                    .inflate(R.layout.item_e_commerce_product_detail_mop_label, null)
            group.addView(mopChip)
        } else if (it.type == LabelType.DELIVERY_TAG.code) {
            val mopChip =
                LayoutInflater.from(group.context)
                    .inflate(R.layout.item_e_commerce_product_detail_delivery_label, null)
            group.addView(mopChip)
        } else {
            if (!it.name.isNullOrEmpty()) {
                val mopChip =
                    LayoutInflater.from(group.context)
                        .inflate(R.layout.item_e_commerce_product_detail_label, null) as AppCompatTextView
                mopChip.text = it.name
                group.addView(mopChip)
            }
        }
    }
    // Only a non-null empty list hides the group. With null the group stays visible, and so does a
    // list whose entries were all skipped for empty names, which leaves the group empty.
    if (labels?.isEmpty() == true) {
        group.setViewVisible(false)
    } else {
        group.setViewVisible(true)
    }
}

/**
 * Adds one chip per offering across all coupons, showing couponSubTitle. The group is not cleared
 * first, so repeated calls accumulate chips.
 */
fun addCouponChips(group: ChipGroup, coupons: MutableList<ECommerceCouponProductOfferingAllCoupon>?) {
    coupons?.forEach { couponConcise ->
        couponConcise.offerings?.forEach { offering ->
            val couponChip = LayoutInflater.from(group.context)
                .inflate(R.layout.item_e_commerce_product_detail_coupons, null) as AppCompatTextView
            couponChip.text = offering.couponSubTitle
            group.addView(couponChip)
        }
    }
}

/**
 * Type "1" discounts get the discount layout. Type "2" gets the coupon-collection layout, bound to
 * both the discount and the whole data object. Any other type is dropped without a view.
 */
fun bindCouponDiscounts(group: LinearLayout, data: ECommerceCouponProductOfferingData?) {
    group.removeAllViews()
    data?.discounts?.forEach { discount ->
        if (discount.type == "1") {
            val discountView = DataBindingUtil
                .inflate<DiscountBinding>(
                    LayoutInflater.from(group.context),
                    R.layout.item_e_commerce_product_detail_coupon, group, false)
            // This writes back into discount.content on the model object, so the joined text stays
            // on the data after binding. Example: activity names A, B, C become "A,B,C", with no
            // comma after index size - 1.
            discount.content = if (discount.activityContentList.isNullOrEmpty()) {
                discount.content.orEmpty()
            } else {
                // 活动名称以逗号拼接
                discount.activityContentList?.foldIndexed("") { index, acc, activityContent ->
                    acc + activityContent.activityName +
                            if (index == (discount.activityContentList?.size ?: 0) - 1) "" else ","
                } ?: discount.content.orEmpty()
            }
            discountView.setDiscount(discount)
            group.addView(discountView.root)
        } else if (discount.type == "2") {
            val discountView = DataBindingUtil
                .inflate<CouponOfferingBinding>(
                    LayoutInflater.from(group.context),
                    R.layout.item_e_commerce_product_detail_coupon_collection, group, false)
            // The collection layout needs both bindings: the single discount and the parent data
            // that holds it.
            discountView.setOfferingDiscount(discount)
            discountView.setOfferingData(data)
            group.addView(discountView.root)
        }
    }
}

fun AppCompatTextView.setProductPriceText(product: ECommerceProduct?) {
    product?.apply {
        setText(formatPrice())
    }
}

/**
 * A null size falls back to 15f, which setTextSize(float) reads as sp.
 */
fun AppCompatTextView.setTextSizeOrDefault(sizeSp: Float?) {
    setTextSize(sizeSp ?: 15f)
}

/**
 * Assigning replaces the whole paint flag set rather than adding to it, so any flag missing from
 * the value is cleared. A null value leaves the paint unchanged.
 */
fun AppCompatTextView.setPaintFlags(flags: Int?) {
    flags?.let {
        paint.flags = it
    }
}

/**
 * The stars value is inserted into the resource template with String.format.
 */
fun AppCompatTextView.setCurrentRewardsStars(stars: String?) {
    setText(
        String.format(
            context.getString(R.string.e_commerce_commodity_detail_current_rewards_stars),
            stars
        )
    )
}

/**
 * The combined star-redeem plus preheat label is used only when withPreheat is true,
 * preheatActivityStatus is 1 and the product is a star-redeem item. Every other case gives the
 * same result as getProductLabel.
 */
fun Context.getProductLabelWithPreheat(product: ECommerceProduct?, withPreheat: Boolean? = false): String =
    if (withPreheat == true) {
        if (product?.preheatActivityStatus == 1 && product.isStarRedeemCommodity.toBooleanOrFalse()) {
            getString(R.string.e_commerce_star_redeem_product) + "," + getString(R.string.e_commerce_preheat_product)
        } else {
            getProductLabel(product)
        }
    } else {
        getProductLabel(product)
    }

/**
 * The checks run in order: status other than 1 gives the stock message, stockQty 0 gives the
 * sold-out text, and a star-redeem item with a logged-in user gives the insufficient tip. Null
 * means no tip. Example: with status 1 and stockQty 0, the sold-out text wins even when stars are
 * short.
 */
fun Context.getPurchaseTip(product: ECommerceProduct, viewModel: ECommerceProductDetailViewModel): String? =
    if (product.status != 1) {
        getText(R.string.e_commerce_snack_bar_stock).toString()
    } else if (product.stockQty == 0) {
        getSellOutText(product).toString()
    } else if (product.isStarRedeemCommodity.toBooleanOrFalse() && viewModel.loginStatus.get().toBooleanOrFalse()) {
        getInsufficientTip(viewModel, product)
    } else {
        null
    }

/**
 * Star-redeem items get their own sold-out wording, shared by getPurchaseTip and
 * setStockStatusText.
 */
fun Context.getSellOutText(product: ECommerceProduct): CharSequence =
    if (product.isStarRedeemCommodity.toBooleanOrFalse()) {
        getText(R.string.e_commerce_snack_bar_star_product_sell_out)
    } else {
        getText(R.string.e_commerce_snack_bar_sell_out)
    }

/**
 * Delegates straight to getProductLabelWithPreheat with the same default.
 */
fun Context.getProductTypeLabel(product: ECommerceProduct?, withPreheat: Boolean? = false): String =
    getProductLabelWithPreheat(product, withPreheat)

// 等级不足的提示优先于星星不足的提示
fun getInsufficientTip(model: ECommerceProductDetailViewModel, product: ECommerceProduct): String? {
    // A null or empty level tip is skipped even when the level is not qualified, so the star check
    // can still supply a tip.
    if (!model.memberLevelQualified.get() && !product.tip?.insufficientLevel.isNullOrEmpty()) {
        return product.tip?.insufficientLevel ?: ""
    }
    if (!hasEnoughStars(model, product) && !product.tip?.insufficientStars.isNullOrEmpty()) {
        return product.tip?.insufficientStars ?: ""
    }
    return null
}

/**
 * The order decides the label: preheatActivityStatus 1 beats star-redeem, which beats isSkin. A
 * null product gets the common label.
 */
fun Context.getProductLabel(product: ECommerceProduct?): String =
    if (product?.preheatActivityStatus == 1) {
        getString(R.string.e_commerce_preheat_product)
    } else if (product?.isStarRedeemCommodity.toBooleanOrFalse()) {
        getString(R.string.e_commerce_star_redeem_product)
    } else if (product?.isSkin.toBooleanOrFalse()) {
        getString(R.string.e_commerce_customize_product)
    } else {
        getString(R.string.e_commerce_common_product)
    }

/**
 * Missing stars on either side go through toFloatOrZero before the compare. Example: userStars 120
 * and redeemStarPoints 150 give false; an equal balance gives true.
 */
fun hasEnoughStars(model: ECommerceProductDetailViewModel?, product: ECommerceProduct?): Boolean {
    val userStars = model?.userStars?.get()?.toFloat()
    val redeemStars = product?.redeemStarPoints?.toFloat()
    return userStars.toFloatOrZero() >= redeemStars.toFloatOrZero()
}

/**
 * Returns false for a preheat activity, a non-star-redeem item, status 0 or stockQty 0. Any other
 * status value passes this check.
 */
fun ECommerceProduct?.isStarRedeemAvailable(): Boolean =
    !this?.isPreheatActivity.toBooleanOrFalse() &&
            this?.isStarRedeemCommodity.toBooleanOrFalse() &&
            this?.status != 0 &&
            this?.stockQty != 0

/**
 * The receiver's own fields decide preheat, status and sold-out, while the product parameter feeds
 * the star and level check. A logged-out user is never blocked by stars or level.
 */
fun ECommerceProduct.isPurchaseDisabled(
    model: ECommerceProductDetailViewModel?,
    product: ECommerceProduct?
): Boolean =
    isPreheatActivity || status != 1 || isSoldOut ||
            (model?.loginStatus?.get().toBooleanOrFalse() && !canRedeemWithStars(model, product))

fun canRedeemWithStars(model: ECommerceProductDetailViewModel?, product: ECommerceProduct?): Boolean =
    model?.memberLevelQualified?.get().toBooleanOrFalse() && hasEnoughStars(model, product)

/**
 * The status check returns first. After that, stockQty 0 sets the sold-out text. In every other
 * case the text view keeps whatever it showed before.
 */
fun setStockStatusText(stockTextView: TextView, product: ECommerceProduct?) {
    product?.apply {
        if (status != 1) {
            stockTextView.text = stockTextView.context.getText(R.string.e_commerce_snack_bar_stock)
            return
        }
        if (stockQty == 0) {
            stockTextView.text = stockTextView.context.getSellOutText(this)
        }
    }

}

/**
 * A null view model leaves the view untouched. The tip is considered only for a logged-in user on
 * an available, non-preheat star-redeem item; otherwise it is hidden.
 */
fun bindTipText(view: AppCompatTextView, product: ECommerceProduct?, viewModel: ECommerceProductDetailViewModel?) {
    viewModel?.apply {
        if (loginStatus.get() && product.isStarRedeemAvailable() && product?.isPreheatActivity != true) {
            bindInsufficientTip(this, view, product)
        } else {
            view.setViewVisible(false)
        }
    }
}

/**
 * The view is shown only when getInsufficientTip returns non-empty text. A null product returns
 * before any change, so visibility stays as it was.
 */
fun bindInsufficientTip(model: ECommerceProductDetailViewModel, view: AppCompatTextView, product: ECommerceProduct?) {
    if (product == null) return
    val tip = getInsufficientTip(model, product)
    if (!tip.isNullOrEmpty()) {
        view.text = tip
        view.setViewVisible(true)
    } else {
        view.setViewVisible(false)
    }
}

/**
 * A preheat product hides the marker even when it is sold out or has a non-1 status. A null
 * product also hides it.
 */
fun bindSoldOutVisibility(view: View, product: ECommerceProduct?) {
    product?.apply {
        if (isPreheatActivity) {
            view.setViewVisible(false)
        } else {
            if (status != 1 || isSoldOut) {
                view.setViewVisible(true)
            } else {
                view.setViewVisible(false)
            }
        }
    } ?: run {
        view.setViewVisible(false)
    }
}


/**
 * The disabled and enabled states differ only in clickability and the background drawable. A null
 * product returns before any change.
 */
fun bindPurchaseButton(
    button: AppCompatTextView,
    product: ECommerceProduct?,
    model: ECommerceProductDetailViewModel?
) {
    if (product == null) return
    if (product.isPurchaseDisabled(model, product)) {
        button.isClickable = false
        button.isEnabled = false
        button.setBackgroundResource(R.drawable.bg_black26_24round_btn)
    } else {
        button.isClickable = true
        button.isEnabled = true
        button.setBackgroundResource(R.drawable.commodity_detail_star_redeem_button_background)
    }
}

/**
 * In the enabled branch visibility is not touched, so a button hidden here stays hidden until
 * other code shows it.
 */
fun setActivityButtonStyle(button: AppCompatTextView, product: ECommerceProduct?) {
    if (product == null) return
    if (product.status != 1 || product.isSoldOut) {
        // 带 activityId 的商品不可购买时直接隐藏购买按钮
        if (product.activityId.isNotEmptyString()) {
            button.setVisibleState(false)
        }
        button.isClickable = false
        button.isEnabled = false
        button.setBackgroundResource(R.drawable.bg_black26_24round_btn)
    } else {
        button.isClickable = true
        button.isEnabled = true
        button.setBackgroundResource(R.drawable.bg_green_24round_btn)
    }
}

/**
 * A preheat product keeps the button enabled with the green outline whatever its stock or status.
 * resources.getColor is called with a null theme.
 */
fun setPreheatButtonStyle(button: AppCompatTextView, product: ECommerceProduct?) {
    if (product == null) return
    if (product.isPreheatActivity) {
        button.isClickable = true
        button.isEnabled = true
        button.setBackgroundResource(R.drawable.bg_greenline_24round_btn)
        button.setTextColor(button.context.resources.getColor(R.color.color_green_006241, null))
    } else {
        if (product.status != 1 || product.isSoldOut) {
            button.isClickable = false
            button.isEnabled = false
            button.setBackgroundResource(R.drawable.bg_black26_line_24round_btn)
            button.setTextColor(button.context.resources.getColor(R.color.black_26, null))
        } else {
            button.isClickable = true
            button.isEnabled = true
            button.setBackgroundResource(R.drawable.bg_greenline_24round_btn)
            button.setTextColor(button.context.resources.getColor(R.color.color_green_006241, null))
        }
    }
}

/**
 * The checks run in order: unavailable, then preheat, then the member-activity level check; the
 * first match returns. When preheatActivity or its memberGrade is null, the grade becomes 100.
 * Example: memberLevelCode 2 against grade 3 disables the button; 3 against 3 enables it.
 */
fun setRedeemButtonState(button: AppCompatTextView, product: ECommerceProduct?) {
    if (product == null) return
    if (product.status != 1 || product.isSoldOut) {
        button.isClickable = false
        button.isEnabled = false
        button.setBackgroundResource(R.drawable.bg_black26_24round_btn)
        return
    }
    if (product.isPreheatActivity) {
        button.isClickable = false
        button.isEnabled = false
        button.setBackgroundResource(R.drawable.bg_black26_24round_btn)
        return
    }
    if (!product.isMemberActivity) {
        button.isClickable = true
        button.isEnabled = true
        button.setBackgroundResource(R.drawable.bg_green_24round_btn)
        return
    }
    val memberLevelCode = getMemberLevelCode()
    val memberGrade = product.preheatActivity?.memberGrade ?: 100
    if (memberLevelCode < memberGrade) {
        button.isClickable = false
        button.isEnabled = false
        button.setBackgroundResource(R.drawable.bg_black26_24round_btn)
    } else {
        button.isClickable = true
        button.isEnabled = true
        button.setBackgroundResource(R.drawable.bg_green_24round_btn)
    }
}


/**
 * Later calls push the new list into the existing adapter, which must be a NoticeAdapter for the
 * cast to succeed.
 */
fun bindNoticeList(recyclerView: RecyclerView, data: List<ECommerceProductNotice>?) {
    if (recyclerView.getAdapter() == null) {
        recyclerView.setAdapter(NoticeAdapter(data))
    } else {
        val noticeAdapter: NoticeAdapter = recyclerView.getAdapter() as NoticeAdapter
        noticeAdapter.setData(data)
    }
}

fun bindRecommendedProducts(
    recyclerView: RecyclerView,
    data: MutableList<ECommerceProduct>?
) {
    data ?: return
    val limit: Int = 4
    // Takes at most the first four items: 6 items show indexes 0 to 3, and 3 items show all three.
    // subList returns a view backed by data, not a copy.
    val showData = data.subList(0, if (data.size <= limit) data.size else limit)
    // The adapter is set only when none exists, so later calls with new data do not change the
    // list shown.
    if (recyclerView.getAdapter() == null) {
        recyclerView.setAdapter(DeliveryProductAdapter(showData))
    }
}

fun loadBackgroundImage(view: AppCompatImageView, url: String?) {
    // Glide is given the application context, so the request is not tied to the view's lifecycle.
    // The bitmap is set as the view's background, not as its image drawable.
    Glide.with(MainApplication.instance.applicationContext)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                view.background = BitmapDrawable(view.resources, resource)
            }

            // Clearing only logs; the background keeps the last bitmap that was set.
            override fun onLoadCleared(placeholder: Drawable?) {
                Logger.baseInfo("onLoadCleared")
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                Logger.baseInfo("onLoadFailed")
            }
        })
}
