/*
 * Serves as the abstract base for a sharing dialog offering three platforms, with subclasses
 * supplying the actual share actions. The platform objects and dialog views are created lazily on
 * first use. On each resume the fixed logo views get click handlers, and the channel container is
 * rebuilt from a comma-separated "channel" argument. Lifecycle overrides wrap the superclass call
 * in tracing begin/end calls, and applyPal installs one callback on all three platforms.
 */
package com.jaldara.cn.alvidex.sharing

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.ui.text.dp
import app.progressoverlay.ProgressOverlay
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.business_ui.R
import app.share.Platform2
import app.share.PlatformFactory
import app.share.ShareCallback

@NBSInstrumented
abstract class SharingDialogFragment: BaseDialogFragment(), ProgressOverlay {

  /**
   * Created by key on first access only; applyPal touches all three and so creates each of them.
   */
  val weiboPal: Platform2 by lazy { PlatformFactory.createPlatform("weibo") }

  val wechatPal: Platform2 by lazy { PlatformFactory.createPlatform("wechat") }

  val momentPal: Platform2 by lazy { PlatformFactory.createPlatform("moment") }

  /**
   * These lookups go through dialog!!, so they throw if read before the dialog exists; they are
   * first read in onResume.
   */
  val shareButton: Button by lazy { dialog!!.findViewById<Button>(R.id.button) }

  val channelLogoContainer: LinearLayout by lazy { dialog!!.findViewById<LinearLayout>(R.id.channel_logo_container) }

  val logoView1: AppCompatImageView by lazy { dialog!!.findViewById<AppCompatImageView>(R.id.image_channel_logo_1) }

  val logoView2: AppCompatImageView by lazy { dialog!!.findViewById<AppCompatImageView>(R.id.image_channel_logo_2) }

  val logoView3: AppCompatImageView by lazy { dialog!!.findViewById<AppCompatImageView>(R.id.image_channel_logo_3) }

  /**
   * The value strings are what the "channel" argument must contain for createChannelLogo to
   * recognise an entry.
   */
  enum class Channel2(val value: String) {
    WECHAT("wechat"),
    MOMENT("moment"),
    WEIBO("weibo")
  }

  override fun onCreate(bundle: Bundle?) {
    // Tracing starts before super.onCreate and its end marker is recorded after it, so the
    // measured span covers the superclass work.
    NBSTraceEngine.startTracingInFragment(this.javaClass.name)
    super.onCreate(bundle)
    NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
    NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.jaldara.cn.alvidex.sharing.SharingDialogFragment", container)
    val contentView = inflater.inflate(R.layout.fragment_sharing, container, false)
    NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.jaldara.cn.alvidex.sharing.SharingDialogFragment")
    return contentView
  }

  override fun onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.jaldara.cn.alvidex.sharing.SharingDialogFragment")
    super.onResume()
    // Runs on every resume, so listeners are reassigned and the channel logos rebuilt each time
    // the dialog returns to the foreground.
    initBinding()
    populateChannels()
    NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.jaldara.cn.alvidex.sharing.SharingDialogFragment")
  }

  override fun onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.jaldara.cn.alvidex.sharing.SharingDialogFragment")
    super.onStart()
    // Applied in onStart, when the dialog's window exists; a null dialog or window is skipped.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.jaldara.cn.alvidex.sharing.SharingDialogFragment")
  }

  override fun onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, isVisible)
    super.onPause()
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
    super.setUserVisibleHint(isVisibleToUser)
  }

  fun initBinding() {
    shareButton.setOnClickListener {
      // The share button only closes the dialog; sharing starts from the logo views.
      dismissAllowingStateLoss()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    logoView1.setOnClickListener {
      shareWechat()
      // The fixed logos start the share and then show the progress overlay over the host activity.
      showProgressOverlay(requireActivity())
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    logoView2.setOnClickListener {
      shareMoment()
      showProgressOverlay(requireActivity())
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    logoView3.setOnClickListener {
      shareWeibo()
      showProgressOverlay(requireActivity())
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }

  /**
   * 注释作用:  根据channels显示支持的渠道，获取渠道对应的logo，并添加点击事件处理
   */
  fun populateChannels() {
    // A missing or empty argument returns before the container is cleared, so the inflated layout
    // stays unchanged.
    val channelStr = (arguments?.getString("channel")) ?: return
    if (channelStr.isEmpty()) return
    // Example: "wechat,weibo" becomes two entries, producing a WeChat logo followed by a Weibo
    // logo in that order.
    val channels = channelStr.split(",")

    // Clearing first keeps the repeated onResume calls from stacking duplicate logos.
    channelLogoContainer.removeAllViews()

    // Duplicate entries add duplicate logos; an unrecognised or space-padded name such as " weibo"
    // still adds a sized ImageView with no image and no click handler.
    channels.forEach { channel ->
      channelLogoContainer.addView(createChannelLogo(channel))
    }
  }

  /**
   * 注释作用:  更新对应的渠道，添加logo点击事件处理
   */
  fun createChannelLogo(channel: String): ImageView {
    val logoView = ImageView(activity)
    // Each logo is 56dp square with 13dp side margins, so neighbouring logos sit 26dp apart.
    val layoutParams = LinearLayout.LayoutParams(56.dp.toInt(), 56.dp.toInt())
    layoutParams.setMargins(13.dp.toInt(), 0, 13.dp.toInt(), 0)
    logoView.layoutParams = layoutParams
    if (channel == Channel2.WECHAT.value) {
      logoView.setImageDrawable(ContextCompat.getDrawable(logoView.context, R.drawable.ic_wechat_logo))
      // Unlike the fixed logo views, these dynamic logos start the share without showing the
      // progress overlay.
      logoView.setOnClickListener {
        shareWechat()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
      }
    } else if (channel == Channel2.MOMENT.value) {
      logoView.setImageDrawable(ContextCompat.getDrawable(logoView.context, R.drawable.ic_wechat_moment_logo))
      logoView.setOnClickListener {
        shareMoment()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
      }
    } else if (channel == Channel2.WEIBO.value) {
      logoView.setImageDrawable(ContextCompat.getDrawable(logoView.context, R.drawable.ic_weibo_logo))
      logoView.setOnClickListener {
        shareWeibo()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
      }
    }
    return logoView
  }

  /**
   * 注释作用:  setup callback to all platform
   */
  fun applyPal(pal: ShareCallback) {
    // Each platform holds one listener, so a later call replaces the callback on all three.
    weiboPal.listener = pal
    wechatPal.listener = pal
    momentPal.listener = pal
  }

  /**
   * Called from the click handlers of both the fixed logo views and the dynamically created ones.
   */
  abstract fun shareWechat()

  abstract fun shareMoment()

  abstract fun shareWeibo()

}
