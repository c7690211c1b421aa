/*
 * Presents a bottom sheet that lists the channels in which a coupon can be used. Both the channel
 * map and the coupon are read lazily from the fragment arguments. onViewCreated dismisses at once
 * when there is no channel map; otherwise it sets the title and appends one inflated row per
 * channel item. Tapping a row runs that channel's coupon action on the current base activity,
 * records the click and dismisses, while the close icon only records a click and dismisses. The
 * other lifecycle overrides wrap their super calls in tracing session hooks.
 */
package com.jaldara.cn.account.revamp.rewards.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import app.account.databinding.IconLabelBinding
import app.core.MainApplication
import app.rewards.coupon.data.CouponTracker
import app.rewards.ui.adapter.handleCouponAction
import app.util3.DimensionUtils
import com.bumptech.glide.Glide
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.account.revamp.rewards.data.model.ChannelItem
import com.jaldara.cn.account.revamp.rewards.data.model.ChannelMap
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon
import com.google.android.material.R as MaterialR

@NBSInstrumented
class UseChannelsDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Read once, on first access; missing arguments or a missing key give null, while a value of
     * another type makes the cast throw.
     */
    val channelMap: ChannelMap? by lazy {
        (arguments?.getSerializable("EXTRA_DATA") as ChannelMap?)
    }

    /**
     * Same lookup as channelMap under its own key; a null coupon later skips the channel action
     * but not the tracking.
     */
    val coupon: Coupon? by lazy {
        (arguments?.getSerializable("EXTRA_DATA_COUPON") as Coupon?)
    }

    lateinit var binding: IconLabelBinding

    /**
     * A fixed 360 dp, converted to pixels for the current screen density.
     */
    override val bottomSheetHeight: Int
        get() {
            return DimensionUtils.dpToPx(360)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(UseChannelsDialogFragment::class.java.getName(),
            "com.jaldara.cn.account.revamp.rewards.ui.UseChannelsDialogFragment", container);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_use_channels, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(UseChannelsDialogFragment::class.java.getName(),
            "com.jaldara.cn.account.revamp.rewards.ui.UseChannelsDialogFragment");
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a channel map the sheet is dismissed before any listener or row is set up.
        channelMap ?: return dismiss()
        binding.iconView.setOnClickListener { onCloseClick(it) }
        binding.label.text = channelMap?.title

        // A null channel list adds no rows, leaving only the title and the close icon.
        channelMap?.channelList?.forEach { item ->
            val itemView = layoutInflater.inflate(R.layout.item_use_channel, binding.container, false).apply {
                // Loading through the fragment ties the image request to the fragment's lifecycle,
                // so a pending load stops when the sheet goes away.
                Glide.with(this@UseChannelsDialogFragment)
                    .load(item.icon)
                    .into(findViewById<AppCompatImageView>(R.id.logo))
                findViewById<TextView>(R.id.title).text = item.title
                findViewById<TextView>(R.id.description).text = item.subtitle
                val deeplink = item.deeplink
                val title = item.title
                setOnClickListener {
                    onChannelClick(title, item, it)
                }
            }
            // Inserting at index childCount appends each row after the views already in the
            // container, so rows keep the list's order.
            binding.container.addView(itemView, binding.container.childCount)
        }
    }

    /**
     * The coupon action needs both a current base activity and a coupon; if either is null the
     * action is skipped, but the click is still tracked and the sheet dismissed. A null channel
     * flag or deeplink becomes an empty string before the call.
     */
    @SensorsDataInstrumented
    private fun onChannelClick(title: String?, item: ChannelItem, view: View) {
        MainApplication.getInstance().currentBaseActivity?.let { activity ->
            coupon?.let { coupon ->
                (item.channelFlag ?: "").handleCouponAction(activity, coupon, item.deeplink ?: "")
            }
        }
        CouponTracker.trackCouponPopupClick(coupon?.couponNo, title ?: "")
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismiss()
        // A fixed close label takes the place of a channel title, so closing is tracked through
        // the same popup-click event as choosing a channel.
        CouponTracker.trackCouponPopupClick(coupon?.couponNo, "关闭")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(UseChannelsDialogFragment::class.java.getName(),
            "com.jaldara.cn.account.revamp.rewards.ui.UseChannelsDialogFragment");
        super.onResume()
        // Clears the background of the Material bottom sheet container so only the inflated
        // layout's own drawing shows; if there is no dialog, window or container, nothing changes.
        dialog?.window?.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        NBSFragmentSession.fragmentSessionResumeEnd(UseChannelsDialogFragment::class.java.getName(),
            "com.jaldara.cn.account.revamp.rewards.ui.UseChannelsDialogFragment");
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(UseChannelsDialogFragment::class.java.getName());
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(UseChannelsDialogFragment::class.java.getName());
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(UseChannelsDialogFragment::class.java.getName(), isVisible);
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(UseChannelsDialogFragment::class.java.getName(),
            "com.jaldara.cn.account.revamp.rewards.ui.UseChannelsDialogFragment");
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(UseChannelsDialogFragment::class.java.getName(),
            "com.jaldara.cn.account.revamp.rewards.ui.UseChannelsDialogFragment");
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, UseChannelsDialogFragment::class.java.getName());
        super.setUserVisibleHint(isVisibleToUser)
    }
}
