/*
 * Picks which launch page to show and exposes its state through LiveData. selectAndShowLaunch
 * prunes the stored resources to entries whose two locale files exist. It then tries a birthday
 * config before a non-birthday one and publishes the chosen file/config pair in
 * launchConfigMutable. The skip button, deeplink, video preview and countdown all read that pair,
 * so they depend on selection running first. loadLaunchConfig separately fetches a second-phase
 * config on the IO dispatcher and records it as read.
 */
package com.jaldara.cn.home.revamp.launch

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.home.launch.LaunchFileInfo
import app.home.launch.LaunchResourceStore
import app.home.launch.cache.LaunchImageCache
import app.home.launch.cache.SecondPhaseLaunchConfig
import app.services.advertisement.readcache.AdvertisementUtil
import ui.extensions.orFalse
import app.util2.map2
import app.logging.Logger
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.base.BaseViewModel
import com.jaldara.cn.home.revamp.launch.provision.model.LaunchConfig
import com.jaldara.cn.home.revamp.launch.provision.model.LaunchPageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RevampLaunchViewModel(
  private val launchRepository: LaunchImageCache,
) : BaseViewModel() {

  private val launchResultMutable = MutableLiveData<SecondPhaseLaunchConfig>()
  val launchResultLive: LiveData<SecondPhaseLaunchConfig> = launchResultMutable

  private val launchConfigMutable = MutableLiveData<Pair<LaunchFileInfo, LaunchConfig>>()
  val launchConfigLive: LiveData<Pair<LaunchFileInfo, LaunchConfig>> = launchConfigMutable

  private val skipAdFinishedMutable = MutableLiveData<Boolean>()
  val skipAdFinishedFlow: Flow<Boolean> = skipAdFinishedMutable.asFlow()

  private val deeplinkMutable = MutableLiveData<String>()
  val deeplinkLive: LiveData<String> = deeplinkMutable

  /**
   * Follows each published pair and yields false when the pair, its data or the flag is null.
   */
  val showSkipButtonLive: LiveData<Boolean> = launchConfigMutable.map2 {
    it?.second?.data?.showSkipButton.orFalse()
  }

  private val skipButtonTextMutable = MutableLiveData<String>()
  val skipButtonTextLive: LiveData<String> = skipButtonTextMutable

  fun updateDeeplink() {
    // Publishes an empty string when nothing is selected or the config has no deeplink.
    deeplinkMutable.value = launchConfigLive.value?.second?.data?.deeplink ?: ""
  }

  /**
   * Returns a frame from the selected config's video file as a preview. It yields null when the
   * config is not a video, the file is missing or extraction throws; errors are logged, not
   * rethrown.
   */
  fun generateVideoPreview(): Bitmap? {
    return try {
      launchConfigMutable.value
          ?.takeIf { LaunchConfig.ResourceType.of(it.second.data?.resourceType) == LaunchConfig.ResourceType.VIDEO }
          ?.let(::getLaunchFile)?.takeIf(File::exists)?.absolutePath
          ?.let {
            val retriever = MediaMetadataRetriever()
            try {
              retriever.setDataSource(it)
              retriever.frameAtTime
            } finally {
              // Runs in finally so the retriever is released even when setDataSource or frame
              // extraction throws.
              retriever.release()
            }
          }
    } catch (e: Exception) {
      Logger.error("[LaunchVideo] generateVideoPreview error:$e")
      null
    }
  }

  fun getLaunchFile(launchConfig: Pair<LaunchFileInfo, LaunchConfig>? = launchConfigLive.value): File {
    // Uses the zh path when app.isLocaleEnabled() is true and the en path otherwise; a missing
    // pair or path falls back to an empty path.
    return File(if (app.isLocaleEnabled()) launchConfig?.first?.zhFilePath ?: "" else launchConfig?.first?.enFilePath ?: "")
  }

  fun getUnavailableLaunchFiles(): List<LaunchFileInfo> {
    val results = LaunchResourceStore.resources
    // Keeps only entries whose zh and en paths are both non-null and exist on disk, and returns
    // these available entries.
    val latestAvailableResult = results.filter { file ->
      (file.zhFilePath != null && file.enFilePath != null) &&
          (File(file.zhFilePath!!).exists() && File(file.enFilePath!!).exists())
    }
    // Writes the pruned list back to the store only when at least one entry was dropped.
    if (latestAvailableResult.size != results.size) {
      LaunchResourceStore.resources = latestAvailableResult.toMutableList()
    }
    return latestAvailableResult
  }

  /**
   * Takes the first birthday-type config that AdvertisementUtil allows and whose id matches an
   * available file key. It returns onSelect's Unit when the page is shown and null otherwise,
   * which lets the caller fall through with ?:.
   */
  fun showBirthdayLaunch(launchConfigs: List<LaunchConfig>?,
    latestAvailableResult: List<LaunchFileInfo>, onSelect: (Pair<LaunchFileInfo, LaunchConfig>) -> Unit
  ) = launchConfigs?.asSequence()
    ?.filter { LaunchPageType.BIRTHDAY.type == it.data?.launchPageType }
    ?.filter { AdvertisementUtil.shouldDisplay(it.id, it.dailyCondition, it.data?.displayStrategy) }
    ?.filter { latestAvailableResult.map { it.key }.contains(it.id) }
    ?.firstOrNull()
    ?.let {
      // Both sides are compared as "MM/dd" text; for example a birthday "03/14/1990" becomes
      // "03/14" after substringBeforeLast.
      val currentMonthByDay = SimpleDateFormat("MM/dd", Locale.getDefault()).format(Date())
      // Only shown when today's month/day matches the session's birthday
      val sessionMonthByDay = app.session.birthday?.substringBeforeLast("/")
      if (currentMonthByDay == sessionMonthByDay) {
        // This first call cannot throw, because the filter already required an available key equal
        // to it.id.
        onSelect(latestAvailableResult.first { res -> res.key == it.id } to it)
      } else null
    }

  fun showNonBirthdayLaunch(launchConfigs: List<LaunchConfig>?,
    latestAvailableResult: List<LaunchFileInfo>, onSelect: (Pair<LaunchFileInfo, LaunchConfig>) -> Unit
  ) = launchConfigs?.asSequence()
    ?.filter { LaunchPageType.isNonBirthdayType(it.data?.launchPageType) }
    ?.filter { AdvertisementUtil.shouldDisplay(it.id, it.dailyCondition, it.data?.displayStrategy) }
    ?.filter { latestAvailableResult.map { it.key }.contains(it.id) }
    ?.firstOrNull()
    ?.let {
      onSelect(latestAvailableResult.first { res -> res.key == it.id } to it)
    }

  fun selectAndShowLaunch() {
    val latestAvailableResult = getUnavailableLaunchFiles()
    val launchConfigs = launchRepository.getLaunchConfigs()
    // The non-birthday selector runs only when the birthday one returns null. If neither matches,
    // the previous pair stays and the read is recorded with an empty id.
    showBirthdayLaunch(launchConfigs, latestAvailableResult) {
      launchConfigMutable.value = it
    } ?: showNonBirthdayLaunch(launchConfigs, latestAvailableResult) {
      launchConfigMutable.value = it
    }
    AdvertisementUtil.recordRead(launchConfigMutable.value?.second?.id ?: "")
    updateSkipButtonText()
  }

  fun loadLaunchConfig() {
    viewModelScope.launch(Dispatchers.IO) {
      val latestLaunch = launchRepository.findLaunchPage()
      // Posts a null result too, so observers still learn that no page was found.
      launchResultMutable.postValue(latestLaunch)
      if (latestLaunch != null) {
        AdvertisementUtil.recordRead(latestLaunch.launchConfig.id)
      }
    }
  }

  fun saveVideoPreview(bitmap: Bitmap?) {
    launchRepository.bitmap = bitmap
  }

  /**
   * Video pages get a fixed skip label. Image pages count down once per second from duration,
   * which defaults to 1: duration 3 posts 3, 2, 1 and then signals finished. A duration of 0
   * signals finished at once, as does a missing config.
   */
  fun updateSkipButtonText() {
    launchConfigMutable.value?.second?.data?.let { launchData ->
      if (LaunchConfig.ResourceType.of(launchData.resourceType) == LaunchConfig.ResourceType.VIDEO) {
        skipButtonTextMutable.postValue(app.getString(R.string.SKIP))
      } else {
        viewModelScope.launch {
          val totalDuration = launchData.duration ?: 1
          var count = totalDuration
          repeat(totalDuration) {
            skipButtonTextMutable.postValue(app.getString(R.string.skip_ad, count--.toString()))
            delay(1000)
          }
          skipAdFinishedMutable.postValue(true)
        }
      }
    } ?: skipAdFinishedMutable.postValue(true)
  }
}
