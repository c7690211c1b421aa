/*
 * Binding helpers write an ECommercePickupProduct into product-detail views: image pager, prices,
 * a filled and an outlined buy button, a stock label and an enabled flag. Each returns early, or
 * sets a fixed state, when the product is null, so it can run before data arrives. Every
 * availability check treats status 1 or stockStatus 0 as not purchasable, with null status read as
 * 0 and null stockStatus as 1, so missing fields count as available.
 */
@file:JvmName("ProductBindingsKt")

package app.ecommerce.productdetail

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import app.ecommerce.util.formatPriceWithSymbol
import app.ecommerce.util2.getActivityContext
import app.ecommerce.util2.getMemberLevelCode
import app.ecommerce.util2.observeKeyboard
import app.pay.view.setViewEnabled
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct

fun bindProductPager(viewPager: ViewPager2, product: ECommercePickupProduct?) {
    if (product == null) return
    // The first bind creates the adapter; later binds only swap its product, keeping the same
    // adapter instance.
    if (viewPager.adapter == null) {
        viewPager.adapter = ProductImageAdapter(product)
    } else {
        (viewPager.adapter as ProductImageAdapter).product = product
    }
}

fun bindPrice(textView: AppCompatTextView, product: ECommercePickupProduct?) {
    if (product == null) return
    // A missing price is shown as a formatted 0 rather than left blank.
    textView.text = (product.priceInt ?: 0).formatPriceWithSymbol()
}

fun bindPurchasePrice(textView: AppCompatTextView, product: ECommercePickupProduct?) {
    if (product == null) return
    textView.text = (product.purchasePriceInt ?: 0).formatPriceWithSymbol()
}

fun bindBuyButton(button: AppCompatTextView, product: ECommercePickupProduct?) {
    if (product == null) return
    // The unavailable check runs first, so it disables the button whatever the member rules say.
    if ((product.status ?: 0) == 1 || (product.stockStatus ?: 1) == 0) {
        button.isClickable = false
        button.isEnabled = false
        button.setBackgroundResource(R.drawable.bg_black26_24round_btn)
    } else if (product.isMemberActivity()) {
        // Enabled only if some SKU is open to everyone or to the current member level
        var isOpenMember = true
        product.skuList?.forEach {
            // A SKU opens the button when it is not member-only or the member level code reaches
            // its grade, with a null grade read as 100: at level 2, grade 3 keeps it closed and
            // grade 2 opens it. The flag only moves to false, so the result does not depend on
            // which SKU matches.
            if (!it.isMemberActivity || getMemberLevelCode() >= (it.memberGrade ?: 100)) {
                isOpenMember = false
                return@forEach
            }
        }

        // A null or empty SKU list leaves the flag true, so the button stays disabled.
        if (isOpenMember) {
            button.isClickable = false
            button.isEnabled = false
            button.setBackgroundResource(R.drawable.bg_black26_24round_btn)
        } else {

            button.isClickable = true
            button.isEnabled = true
            button.setBackgroundResource(R.drawable.bg_green_24round_btn)
        }

    } else {
        button.isClickable = true
        button.isEnabled = true
        button.setBackgroundResource(R.drawable.bg_green_24round_btn)
    }
}

fun bindOutlineButton(button: AppCompatTextView, product: ECommercePickupProduct?) {
    if (product == null) return
    if ((product.status ?: 0) == 1 || (product.stockStatus ?: 1) == 0) {
        button.isClickable = false
        button.isEnabled = false
        button.setBackgroundResource(R.drawable.bg_black26_line_24round_btn)
        // Unlike bindBuyButton there is no member check, and the text colour changes along with
        // the outline.
        button.setTextColor(button.context.resources.getColor(R.color.black_26, null))
    } else {
        button.isClickable = true
        button.isEnabled = true
        button.setBackgroundResource(R.drawable.bg_greenline_24round_btn)
        button.setTextColor(button.context.resources.getColor(R.color.color_green_006241, null))
    }
}

fun bindStockStatus(textView: TextView, product: ECommercePickupProduct?) {
    if (product == null) return
    // Status 1 is tested first, so its message wins over sold-out; if neither holds, the text is
    // left unchanged.
    if ((product.status ?: 0) == 1) {
        textView.text = textView.context.getText(R.string.e_commerce_snack_bar_stock)
    } else if ((product.stockStatus ?: 1) == 0) {
        textView.text = textView.context.getText(R.string.e_commerce_snack_bar_sell_out)
    }
}

fun bindViewEnabled(view: View, product: ECommercePickupProduct?) {
    // This is the reverse of the buttons: the view is enabled only for an unavailable product and
    // disabled when it is null or purchasable.
    if (product == null) {
        view.setViewEnabled(false)
    } else if ((product.status ?: 0) == 1) {
        view.setViewEnabled(true)
    } else if ((product.stockStatus ?: 1) == 0) {
        view.setViewEnabled(true)
    } else {
        view.setViewEnabled(false)
    }
}
