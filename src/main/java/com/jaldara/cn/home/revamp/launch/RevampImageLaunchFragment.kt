/*
 * Shows a launch-screen image from the activity-scoped RevampLaunchViewModel. When the view is
 * created it sends an exposure event, and when the image is tapped it sends a click event and then
 * calls updateDeeplink. GIF files are played once through Glide; all other files are loaded
 * straight into the ImageView. The remaining lifecycle overrides wrap each super call with NBS
 * tracer calls. All launch data is read from the view model at view creation or at click time, so
 * this fragment keeps no launch state of its own.
 */
package com.jaldara.cn.home.revamp.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.gif.GlideLoader
import app.home.databinding.ImageLaunchFragmentBinding
import app.util3.onNoDoubleClick
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@NBSInstrumented
class RevampImageLaunchFragment : Hilt_RevampImageLaunchFragment() {
  override val commonProperty: CommonProperty = CommonProperty("HomePage")

  /**
   * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: ImageLaunchFragmentBinding
  /**
   * Scoped to the host activity, so the launch config and file set elsewhere on that activity's
   * view model are the ones read here.
   */
  val viewModel by activityViewModels<RevampLaunchViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    NBSFragmentSession.fragmentOnCreateViewBegin(
      RevampImageLaunchFragment::class.java.name,
      "com.jaldara.cn.home.revamp.launch.RevampImageLaunchFragment",
      container
    )
    binding = ImageLaunchFragmentBinding.inflate(inflater, container, false)
    val root = binding.root
    NBSFragmentSession.fragmentOnCreateViewEnd(
      RevampImageLaunchFragment::class.java.name,
      "com.jaldara.cn.home.revamp.launch.RevampImageLaunchFragment"
    )
    return root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If launchConfigLive has no value yet, both ids are null and trackEvent still receives them
    // as null.
    val saBase = viewModel.launchConfigLive.value?.second?.saBase
    val saEvent = viewModel.launchConfigLive.value?.second?.saExpo
    trackEvent("OperationalPlacement_Expo", saBase, saEvent, mapOf("sequence" to 1, "operation_sequence" to 1))
    val imageFile = viewModel.getLaunchFile()
    val imagePath = imageFile.path
    // The choice rests only on a case-sensitive suffix check: "a.gif" takes the GIF branch, while
    // "a.GIF" or "a.png" is loaded as a static image.
    if (imagePath.endsWith(".gif")) {
      GlideLoader
        .with(this)
        .loadGifFile(imageFile)
        .load({ gif ->
          binding.image.setImageDrawable(gif)
          // The drawable is set by hand rather than through into(), so it is started here and
          // limited to one pass.
          gif.setLoopCount(1)
          gif.start()
        })
    } else {
      GlideLoader
        .with(this)
        .loadFile(imageFile)
        .into(binding.image)
    }
    // The config is read again when tapped, so the click event uses the latest value and saEvent
    // instead of saExpo.
    binding.image.onNoDoubleClick {
      val saBaseClick = viewModel.launchConfigLive.value?.second?.saBase
      val saEventClick = viewModel.launchConfigLive.value?.second?.saEvent
      trackEvent("OperationalPlacement_Click", saBaseClick, saEventClick, mapOf("operation_button_name" to "图片", "sequence" to 1, "operation_sequence" to 1))
      viewModel.updateDeeplink()
    }
  }

  // Lifecycle hooks reported to the NBS performance tracer
  override fun onCreate(savedInstanceState: Bundle?) {
    // Tracing starts before super.onCreate so that the base class's creation work is included.
    NBSTraceEngine.startTracingInFragment(RevampImageLaunchFragment::class.java.name)
    super.onCreate(savedInstanceState)
    NBSFragmentSession.fragmentOnCreateEnd(RevampImageLaunchFragment::class.java.name)
  }

  override fun onPause() {
    // isVisible is passed so the tracer knows whether the fragment was shown when paused.
    NBSFragmentSession.getInstance().fragmentSessionPause(RevampImageLaunchFragment::class.java.name, isVisible)
    super.onPause()
  }

  override fun onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(
      RevampImageLaunchFragment::class.java.name,
      "com.jaldara.cn.home.revamp.launch.RevampImageLaunchFragment"
    )
    super.onResume()
    NBSFragmentSession.fragmentSessionResumeEnd(
      RevampImageLaunchFragment::class.java.name,
      "com.jaldara.cn.home.revamp.launch.RevampImageLaunchFragment"
    )
  }

  override fun onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(
      RevampImageLaunchFragment::class.java.name,
      "com.jaldara.cn.home.revamp.launch.RevampImageLaunchFragment"
    )
    super.onStart()
    NBSFragmentSession.fragmentStartEnd(
      RevampImageLaunchFragment::class.java.name,
      "com.jaldara.cn.home.revamp.launch.RevampImageLaunchFragment"
    )
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, RevampImageLaunchFragment::class.java.name)
    super.setUserVisibleHint(isVisibleToUser)
  }

}
