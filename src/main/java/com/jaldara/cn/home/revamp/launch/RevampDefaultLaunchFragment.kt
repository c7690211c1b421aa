/*
 * Shows the placeholder launch screen and, through the activity-scoped view model, either moves on
 * to an image or video launch screen or schedules its own dismissal. The launch config stream
 * drives navigation to the matching resource fragment. The launch result stream shows the splash
 * image and schedules dismissal after its duration. loadBackgroundBitmap snapshots the background
 * image into the view model, then opens home with a transition.
 */
package com.jaldara.cn.home.revamp.launch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import app.home.databinding.PlaceholderLaunchBinding
import app.home.launch.cache.SecondPhaseLaunchConfig
import o.x.a.sso.navigation.Navigator
import app.image.SbuxImageConfig
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.launch.provision.model.LaunchConfig
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class RevampDefaultLaunchFragment : Hilt_RevampDefaultLaunchFragment() {
  private val viewModel by activityViewModels<RevampLaunchViewModel>()
  lateinit var binding: PlaceholderLaunchBinding

  private fun navigateToResource(view: View, launch: Pair<*, LaunchConfig>?) {
    val navController = Navigation.findNavController(view)
    val curDest = navController.currentDestination

    // Navigation happens only while this placeholder is the current destination, so a repeated
    // emission cannot navigate twice.
    launch ?: return
    curDest ?: return
    if (curDest.id != R.id.revampDefaultLaunchFragment) {
      return
    }

    // A missing or unrecognised resource type leaves the placeholder showing.
    val type = LaunchConfig.ResourceType.of(launch.second.data?.resourceType)
    when (type) {
      LaunchConfig.ResourceType.IMAGE -> navController.navigate(
          R.id.action_revampPlaceholderLaunchFragment_to_revampImageLaunchFragment)
      LaunchConfig.ResourceType.VIDEO -> navController.navigate(
          R.id.action_revampPlaceholderLaunchFragment_to_revampVideoLaunchFragment)
      else -> {}
    }
  }

  private fun showSplashImage(config: SecondPhaseLaunchConfig?) {
    // The image is set only when a result exists, but dismissal is scheduled in both cases.
    config?.also {
      binding.backgroundImage.setErrorConfig(SbuxImageConfig(0, null, null))
      binding.backgroundImage.setImageUrl(File(it.downloadFileInfo?.filePath ?: "").path)
    }
    // 没有配置时默认延时500ms
    binding.root.postDelayed({ dismissLaunchScreen() }, config?.launchPageDuration ?: 500L)
  }

  private fun dismissLaunchScreen() {
    viewModel.selectAndShowLaunch()
  }

  private fun captureViewBitmap(view: ImageView): Bitmap? {
    // A view that has not been laid out has zero size, and createBitmap rejects zero dimensions,
    // so null is returned instead.
    if (view.width == 0 || view.height == 0) {
      return null
    }
    // RGB_565 drops alpha and uses two bytes per pixel. For example, a 1080x1920 view takes about
    // 4 MB.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = PlaceholderLaunchBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
    viewModel.launchConfigLive.observe(viewLifecycleOwner) {
      navigateToResource(view, it)
    }
    viewModel.launchResultLive.observe(viewLifecycleOwner) { showSplashImage(it) }
  }

  fun loadBackgroundBitmap() {
    // 先截屏
    viewModel.saveVideoPreview(captureViewBitmap(binding.backgroundImage))
    // The snapshot must be taken before navigating, while the image view is still laid out here.
    Navigator.openHomeWithTransition(requireActivity(), binding.backgroundImage)
  }
}
