/*
 * Shows coupons in a RecyclerView with one footer row after the last coupon, and wires each coupon
 * row's buttons to actions. Tapping the code text opens the coupon detail screen. Tapping the
 * title either shows an out-of-use-time dialog or resolves the coupon's channels: a picker sheet
 * appears when several channels remain, and a single channel goes straight to handleCouponAction.
 * The share icon shows the QR code dialog, and each of these three taps sends an analytics event
 * when the hosting activity implements AnalyticsContext.
 */
package app.rewards.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tracking.EventParams
import app.account.databinding.RevampRewardsItemBinding
import app.account.databinding.RewardsListFooterBinding
import app.rewards.coupon.data.CouponTracker
import app.rewards.coupon.data.RewardsCache
import app.analytics.tracking.AnalyticsContext
import app.util3.onNoDoubleClick
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import app.shared.core.base.analytics.sensor.track.trackButtonClick
import app.share2.DialogBuilder
import com.jaldara.cn.account.R
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon
import com.jaldara.cn.account.revamp.rewards.ui.CouponQrcodeDialogFragment
import com.jaldara.cn.account.revamp.rewards.ui.RevampRewardsActivity
import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.alvidex.dialog.sheet.ChannelSheetDialogFragment

/**
 * The viewModel is handed to every coupon row, both for data binding and for the available-time
 * check on title taps.
 */
class CouponListAdapter(
    private val viewModel: RevampRewardsViewModel
) : ListAdapter<Coupon, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Coupon>() {
            // Rows with the same couponNo are treated as one item, so an updated coupon is rebound
            // in place; coupons whose couponNo is null all compare as the same item.
            override fun areItemsTheSame(oldCoupon: Coupon, newCoupon: Coupon): Boolean {
                return oldCoupon.couponNo == newCoupon.couponNo
            }

            // Any difference reported by Coupon's equals causes that row to be rebound.
            override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * Does nothing when the activity does not implement AnalyticsContext; a missing coupon id
         * or name is sent as an empty string.
         */
        private fun BaseActivity.trackCouponClick(coupon: Coupon, name: String) {
            (this as? AnalyticsContext)?.trackEvent(
                "COUPON_ACTION",
                mapOf(
                    "COUPON_ID" to coupon.couponNo.orEmpty(),
                    "COUPON_NAME" to coupon.couponName.orEmpty(),
                    "COUPON_TYPE" to EventParams.couponTypeName(
                        coupon.isVoucherCoupon.toBooleanOrFalse(),
                        coupon.isExchangeCoupon.toBooleanOrFalse()
                    ),
                    "ELEMENT_TYPE" to "Button",
                    "ELEMENT_NAME" to name,
                    "ACTION_TYPE" to "CLICK"
                )
            )
        }

        /**
         * Records a tap inside the channel sheet, where name is the chosen channel's alias or a
         * fixed label when the sheet is dismissed.
         */
        private fun BaseActivity.trackChannelSheetAction(coupon: Coupon, name: String) {
            (this as? AnalyticsContext)?.trackEvent(
                "CHOOSE_CHANNEL_TOOL_ACTION",
                mapOf(
                    "ELEMENT_TYPE" to "HALF-POPUP",
                    "ELEMENT_NAME" to "选择渠道半弹窗",
                    "COUPON_ID" to coupon.couponNo.orEmpty(),
                    "COUPON_TYPE" to EventParams.couponTypeName(
                        coupon.isVoucherCoupon.toBooleanOrFalse(),
                        coupon.isExchangeCoupon.toBooleanOrFalse()
                    ),
                    "COUPON_NAME" to coupon.couponName.orEmpty(),
                    "ACTION_ELEMENT_NAME" to name,
                    "ACTION_TYPE" to "CLICK"
                )
            )
        }

        private fun BaseActivity.openChannelSheet(coupon: Coupon) {
            // Only an explicit false stops here; a null isForApp falls through to channel
            // resolution.
            if (coupon.isForApp == false) {
                Toast.makeText(this, coupon.notForAppChannelMessage, Toast.LENGTH_SHORT).show()
                return
            }

            val channelListForApp = coupon.channelListForApp
            // Narrows the coupon's app channels using the cached copywriting channel map; the
            // result supplies both the channel list and the sheet title.
            val filterChannelMap = RewardsCache.filterChannelMap(channelListForApp, RewardsCache.getCopyWriting().channelMap)

            val filterChannels = filterChannelMap.channelList
            // Example: two or more remaining channels show the picker, exactly one goes straight
            // to its flag and deep link, and an empty or null list does nothing.
            if (filterChannels != null && filterChannels.size > 1) {
                // Channels whose conversion returns null are dropped, so the sheet may list fewer
                // entries than filterChannels held.
                val channels = filterChannels.mapNotNull { it.convertToChosenChannel() }
                val fragment = ChannelSheetDialogFragment.newInstance(ArrayList(channels), filterChannelMap.title)
                // A null channel type still records the event with an empty name but skips
                // handleCouponAction.
                fragment.onChannelSelected = { channelType, deepLink ->
                    trackChannelSheetAction(coupon, channelType?.alias.orEmpty())
                    channelType?.alias?.handleCouponAction(this, coupon, deepLink)
                }
                fragment.onDismissCallback = {
                    trackChannelSheetAction(coupon, "关闭")
                }
                // The exposure event is recorded right after show, once for each time the sheet is
                // opened.
                fragment.show(supportFragmentManager, "ChannelSheetDialogFragment")
                (this as? AnalyticsContext)?.trackEvent(
                    "CHOOSE_CHANNEL_TOOL_EXPO",
                    mapOf(
                        "ELEMENT_TYPE" to "HALF-POPUP",
                        "ELEMENT_NAME" to "选择渠道半弹窗",
                        "COUPON_ID" to coupon.couponNo.orEmpty(),
                        "COUPON_TYPE" to EventParams.couponTypeName(
                            coupon.isVoucherCoupon.toBooleanOrFalse(),
                            coupon.isExchangeCoupon.toBooleanOrFalse()
                        ),
                        "COUPON_NAME" to coupon.couponName.orEmpty()
                    )
                )
            } else if (filterChannels != null && filterChannels.isNotEmpty()) {
                val channel = filterChannels[0]
                // A null channelFlag becomes an empty alias, which matches no branch in
                // handleCouponAction, so nothing opens.
                channel.channelFlag.orEmpty().handleCouponAction(this, coupon, channel.deeplink.orEmpty())
            }
        }

        private fun Activity.showOutOfUseDialog(useTime: String) {
            // A missing description or title falls back to a single space; useTime is put into the
            // description's placeholder.
            val outOfUseTimeDesc = RewardsCache.getCopyWriting().outOfUseTimeDesc ?: " "
            val message = RewardsCache.fillPlaceholder(outOfUseTimeDesc, useTime)

            val builder = DialogBuilder(this)
            builder.setTitleAndIcon(RewardsCache.getCopyWriting().outOfUseTimeTitle ?: " ")
            builder.setMessage(message)
            // The confirm button runs no extra code of its own.
            builder.setFirstButton(getLocalizedString(R.string.rewards_btn_confirm)) {
            }
            builder.setFirstButtonColor(ContextCompat.getColor(this, R.color.appres_true_black))
            builder.show()
        }
    }

    override fun getItemCount(): Int {
        // One slot more than the coupon count, for the footer, so an empty list still shows one
        // row.
        return currentList.size + 1
    }

    // The last position holds the footer.
    override fun getItemViewType(position: Int): Int {
        // Example: with 3 coupons itemCount is 4, so position 3 gives type 2 and positions 0 to 2
        // give type 1.
        return if (position + 1 == itemCount) {
            2
        } else {
            1
        }
    }

    /**
     * The footer holds no data, and onBindViewHolder leaves it untouched.
     */
    class FooterViewHolder(binding: RewardsListFooterBinding) : RecyclerView.ViewHolder(binding.root)

    class CouponViewHolder(
        private val binding: RevampRewardsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Coupon, viewModel: RevampRewardsViewModel) {
            binding.viewModel = viewModel
            binding.coupon = item
            // If the context is not a BaseActivity, this bind sets no click handlers.
            val activity = binding.root.context as? BaseActivity
            activity?.let {
                binding.codeText.onNoDoubleClick {
                    it.trackCouponClick(item, binding.codeText.text.toString())

                    trackButtonClick(CouponTracker, "CouponListPage", item.useRuleBtnTxt.orEmpty())

                    // The row's current label text is passed to the detail screen along with the
                    // coupon.
                    it.startActivity(RevampRewardsActivity.createIntent(it, item, binding.labelText.text.toString()))
                }

                binding.titleText.onNoDoubleClick {
                    val available = item.availableTimeRangeUseJudge
                    // A coupon with no time-range rule goes straight to channel resolution; with a
                    // rule, the viewModel decides whether the coupon is usable now.
                    if (available != null && !viewModel.isInAvailableTimeRange(available)) {
                        it.showOutOfUseDialog(item.availableTimeRangeTxt.orEmpty())
                    } else {
                        it.openChannelSheet(item)
                    }
                    // The tap is tracked after either branch, whether or not the coupon could be
                    // used at this time.
                    it.trackCouponClick(item, binding.titleText.text.toString())
                }

                binding.shareIcon.onNoDoubleClick {
                    // Unlike handleCouponAction, the share icon shows the QR dialog without
                    // checking qrcode.isDisplay.
                    val fragment = CouponQrcodeDialogFragment.newInstance(
                        item.couponNo.orEmpty(),
                        item.couponName.orEmpty(),
                        EventParams.couponTypeName(item.isVoucherCoupon.toBooleanOrFalse(), item.isExchangeCoupon.toBooleanOrFalse()),
                        item.qrcode?.reminder.orEmpty(),
                        item.qrcode?.content.orEmpty()
                    )
                    fragment.show(it.supportFragmentManager, "CouponQRCodeDialogFragment")

                    it.trackCouponClick(item, "二维码")
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CouponViewHolder) {
            // Coupon positions index currentList directly because the footer sits after them, so
            // no offset is needed.
            holder.bind(currentList[position], viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 2 matches the footer value from getItemViewType; any other type inflates a
        // coupon row.
        return if (viewType == 2) {
            FooterViewHolder(RewardsListFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            CouponViewHolder(RevampRewardsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
