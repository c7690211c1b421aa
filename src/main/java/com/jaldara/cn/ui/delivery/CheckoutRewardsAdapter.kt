/*
 * Binds a list of coupons to checkout reward rows, each showing an HTML-rendered title, an expiry
 * line, an icon and apply, remove and view-details buttons shown according to the coupon's state.
 * Row views are looked up lazily inside ViewHolder, and onBindViewHolder fills them from the
 * coupon at the row's position. The icon URL is requested through the fragment's mVm, and Picasso
 * loads it only while the row's image tag still holds that coupon. Apply and remove clicks send an
 * analytics event, then pass the coupon to the navigator, whose callback result goes to
 * fragment.update.
 */
package com.jaldara.cn.ui.delivery

import androidx.recyclerview.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.delivery.Coupon
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.util.UiUtil

class CheckoutRewardsAdapter(
    private val fragment: DeliveryCheckoutRewardsFragment,
    private var coupons: List<Coupon>,
    private val navigator: DeliveryCheckoutRewardsFragment.Navigator)
  : BaseRewardsAdapter<CheckoutRewardsAdapter.ViewHolder>(), LoggingProvider, GaProvider {

  /**
   * Lazy, so fragment.activity is first read on the first bind rather than at construction; the
   * cast throws if the host is not a BaseActivity.
   */
  private val mActivity: BaseActivity by lazy {
    fragment.activity as BaseActivity
  }

  override fun getItemCount(): Int = coupons.size

  /**
   * Each lookup is lazy, so findViewById runs at most once per view per holder and the result is
   * reused when the row is recycled.
   */
  class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val textTitle: TextView by lazy {
      itemView.findViewById<TextView>(top.zibin.luban.R.id.text_title)
    }
    val textExpiresDate: TextView by lazy {
      itemView.findViewById<TextView>(R.id.text_expires_date)
    }
    val image: ImageView by lazy {
      itemView.findViewById<ImageView>(top.zibin.luban.R.id.image)
    }
    val applyButton: Button by lazy {
      itemView.findViewById<Button>(R.id.button_apply)
    }
    val removeButton: Button by lazy {
      itemView.findViewById<Button>(R.id.button_remove)
    }
    val viewDetailsButton: Button by lazy {
      itemView.findViewById<Button>(R.id.button_view_details)
    }
    val viewMask: View by lazy {
      itemView.findViewById<View>(top.zibin.luban.R.id.view_mask)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val v = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_checkout_reward, parent, false)
    return ViewHolder(v)
  }

  /**
   * Only replaces the list reference; RecyclerView redraws rows only after a notify call on this
   * adapter.
   */
  fun setData(newCoupons: List<Coupon>) {
    coupons = newCoupons
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val coupon = coupons[position]
    d("Reward $coupon")
    holder.textTitle.text = Html.fromHtml(coupon.name)
    holder.textExpiresDate.text = getExpiresDateText(mActivity, coupon.expires)
    // The flags are checked independently, so an available coupon that is both feasible and chosen
    // would show apply and remove together.
    holder.viewDetailsButton.isVisible(!coupon.isAvailable())
    holder.applyButton.isVisible(coupon.isFeasible())
    holder.removeButton.isVisible(coupon.isChosen())
    holder.viewMask.isVisible(!coupon.isAvailable())
    d("[$position] getRewardIcon1, id:${coupon.benefitId}")
    // The icon URL arrives through a callback; the image view is cleared first, a null URL skips
    // the load, and a result for a coupon no longer bound to this row is ignored.
    fragment.picasso.cancelRequest(holder.image)
    // Cancelling first keeps a Picasso load started by an earlier bind of this recycled view from
    // filling the cleared image.
    holder.image.setImageDrawable(null)
    holder.image.tag = coupon
    fragment.mVm.getRewardIcon(position, coupon.benefitId) { iconUrl ->
      d("[$position] getRewardIcon2, iconUrl:$iconUrl to ${holder.image}")
      // Example: a row bound to coupon A is rebound to coupon B before A's URL arrives; the tag is
      // now B, so A's callback loads nothing.
      if (iconUrl != null && holder.image.tag === coupon) {
        fragment.picasso
            .load(iconUrl)
            .resize(UiUtil.dpToPx(129), UiUtil.dpToPx(129))
            .into(holder.image)
      }
    }
    // Replaced on every bind, so a click always uses the coupon currently bound to the row.
    holder.applyButton.setOnClickListener {
      sendGaEvent(GaEnum.apply_reward_reward_id(coupon.benefitId))
      navigator.onApplyReward(coupon) {
        fragment.update(it)
      }
    }
    holder.removeButton.setOnClickListener {
      sendGaEvent(GaEnum.remove_reward_reward_id(coupon.benefitId))
      navigator.onRemoveReward(coupon) {
        fragment.update(it)
      }
    }
  }
}
