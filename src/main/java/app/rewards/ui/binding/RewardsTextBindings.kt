/*
 * Binding adapters for coupon text and images. They choose the redeem or use hint, load coupon
 * images with Glide, and show or hide text views depending on whether their content is blank.
 */
@file:JvmName("RewardsTextBindings")

package app.rewards.ui.binding

import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.util2.getLocalizedString
import com.jaldara.cn.account.R
import com.bumptech.glide.Glide

/**
 * 【フォーマット】redeem value check
 */
fun setRedeemHint(textView: AppCompatTextView, redeem: Boolean) {
    // Only the hint is set, so any text already present is shown in its place.
    if (redeem == true) {
        textView.hint = getLocalizedString(R.string.rewards_btn_redeem)
    } else {
        textView.hint = getLocalizedString(R.string.rewards_btn_use)
    }
}

/**
 * 【フォーマット】コーポン画像設定
 */
fun loadCouponImageWithDefault(imgView: AppCompatImageView, url: String?) {
    // Unlike loadCouponImage, a null url still starts a load, so the default coupon placeholder
    // appears.
    Glide.with(imgView.context).load(url).placeholder(R.drawable.account_img_coupon_default).into(imgView)
}

fun loadCouponImage(imgView: AppCompatImageView, url: String?) {
    // For a null url no load is started, and the view keeps whatever image it already had.
    url?.let { imgUrl ->
        Glide.with(imgView.context).load(imgUrl).into(imgView)
    }
}

/**
 * 【フォーマット】テキスト設定か非表の切り替え
 */
fun setTextOrHide(textView: AppCompatTextView, content: String?) {
    // Null content leaves visibility and text unchanged. Blank or whitespace-only content hides
    // the view.
    content?.let {
        if (content.isNotBlank()) {
            textView.visibility = View.VISIBLE
            textView.text = content
        } else {
            textView.visibility = View.GONE
        }
    }
}

fun setSpannableTextOrHide(textView: AppCompatTextView, content: SpannableStringBuilder) {
    // The parameter cannot be null, so only a blank builder hides the view.
    if (!content.isNullOrBlank()) {
        textView.visibility = View.VISIBLE
        textView.text = content
    } else {
        textView.visibility = View.GONE
    }
}
