/*
 * Fills a LinearLayout with one data-bound row per pay channel, forwards taps to the view model,
 * and sets a view's top margin based on whether any channels exist. renderPayChannels clears and
 * rebuilds the rows on each call, so repeated calls never duplicate them. applyTopMargin reads the
 * current payChannelsLive value once instead of observing it, so it must run after that value is
 * set to pick the right spacing. JvmName gives Java callers the class name PayChannelBinder.
 */
@file:JvmName("PayChannelBinder")

package giftcard.revamp.paychannel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.util3.dp
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel
import com.jaldara.cn.giftcard.revamp.data.model.PayChannel
import app.giftcard.databinding.PayChannelItemBinding

/**
 * 为container绑定payChannel
 */
fun renderPayChannels(
    root: LinearLayout,
    payChannels: List<PayChannel>?,
    viewModel: RevampQrcodeViewModel
) {
    // Clearing before the empty check means a null or empty list leaves no stale rows behind.
    root.removeAllViews()

    if (payChannels.isNullOrEmpty()) {
        return
    }

    addPayChannels(root, payChannels, viewModel)
}

private fun addPayChannels(
    root: LinearLayout,
    payChannels: List<PayChannel>,
    viewModel: RevampQrcodeViewModel
) {
    payChannels.forEach { payChannel ->
        addPayChannelItem(root.context, root, payChannel, viewModel)
    }
}

private fun addPayChannelItem(
    context: Context,
    container: ViewGroup,
    channel: PayChannel,
    viewModel: RevampQrcodeViewModel
) {
    // attachToParent is false: the container only supplies layout params, and addView below
    // attaches the row.
    val binding = DataBindingUtil.inflate<PayChannelItemBinding>(
        LayoutInflater.from(context),
        R.layout.item_gift_card_pay_channel,
        container,
        false
    )
    binding.setPayChannel(channel)
    // Each listener captures its own channel, so a tap reports the channel of the row that was
    // tapped.
    binding.setClickListener(View.OnClickListener { view ->
        onPayChannelClick(viewModel, channel, view)
    })
    container.addView(binding.root)
}

@SensorsDataInstrumented
fun onPayChannelClick(
    viewModel: RevampQrcodeViewModel,
    channel: PayChannel,
    view: View
) {
    // The channel is emitted to the view model before the click is tracked.
    viewModel.emitPayChannel(channel)
    // 埋点
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
}

fun applyTopMargin(view: View, viewModel: RevampQrcodeViewModel) {
    val payChannels = viewModel.payChannelsLive.value
    // The view must already have ConstraintLayout params, or this cast throws.
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    // No channels (null or empty) gives 167, otherwise 130; the value is passed through dp.
    params.topMargin = getPayChannelsContainerMargin(payChannels.isNullOrEmpty()).dp
    view.layoutParams = params
}

/**
 * 上边距：
 * ①没有支付方式，间距167dp
 * ②有支付方式，间距130dp
 */
private fun getPayChannelsContainerMargin(isEmpty: Boolean) =
    if (isEmpty) 167 else 130
