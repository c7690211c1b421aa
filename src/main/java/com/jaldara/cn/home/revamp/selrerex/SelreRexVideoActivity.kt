/*
 * Plays the video of a SelreRex passed in the intent and hands the item back as the activity
 * result. On creation it restores volume, position and play state from the item's videoState. A
 * player listener then copies volume and play-state changes onto that same item. On back, the
 * current position is copied too, and the item is returned under the key it arrived with, so the
 * caller can continue where playback stopped.
 */
package com.jaldara.cn.home.revamp.selrerex

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex
import dagger.hilt.android.AndroidEntryPoint
import app.home.databinding.VideoBinding
import app.player.VideoPlayer.Listener as VideoPlayerListener
import app.util2.toFloatOrZero
import app.util2.toLongOrZero

@AndroidEntryPoint
class SelreRexVideoActivity : Hilt_SelreRexVideoActivity() {
  private val selreRex by lazy {
    intent?.getParcelableExtra<SelreRex?>("star_news_data")
  }
  
  private lateinit var binding: VideoBinding
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_star_news_video_layout)
    binding.lifecycleOwner = this
    binding.videoUrl = selreRex?.resource
    setupVideo()
  }
  
  private fun setupVideo() {
    // The image view acts as the back button and goes through onBackPressed, so the result is
    // still set.
    binding.imageView.setOnClickListener { onBackClick(it) }
    binding.videoView.apply {
      selreRex?.resource?.let { setVideoSource(it) }
      setPlaceholder(selreRex?.cover)
      // Auto-play is off, so playback starts only through the branch below.
      setAutoPlay(false)
      setRepeat(false)
      stop()
      setVolume(selreRex?.videoState?.videoVolume.toFloatOrZero())
      // Both branches seek to the saved position. Only a state saved as playing starts playback;
      // otherwise a running player is paused.
      if (selreRex?.videoState?.isPlaying == true) {
        seekTo(selreRex?.videoState?.videoPosition.toLongOrZero())
        if (!isPlaying()) play()
      } else {
        seekTo(selreRex?.videoState?.videoPosition.toLongOrZero())
        if (isPlaying()) pause()
      }
      // Volume and play state are written back onto the same SelreRex object, so the returned
      // result carries them.
      addPlayerListener(object : VideoPlayerListener {
        override fun onVolumeChanged(volume: Float) {
          super.onVolumeChanged(volume)
          selreRex?.videoState?.videoVolume = volume
        }
  
        override fun onIsPlayingChanged(playing: Boolean) {
          super.onIsPlayingChanged(playing)
          selreRex?.videoState?.isPlaying = playing
        }
      })
    }
  }
  
  @SensorsDataInstrumented
  private fun onBackClick(view: View) {
    onBackPressed()
  }
  
  override fun onBackPressed() {
    // The position is read only here. The updated SelreRex goes back under the same key it arrived
    // with.
    selreRex?.videoState?.videoPosition = binding.videoView.currentPosition
    val intent = Intent().apply {
      putExtras(Bundle().apply {
        putParcelable("star_news_data", selreRex)
      })
    }
    // RESULT_OK is set on every back press, even when nothing changed.
    setResult(Activity.RESULT_OK, intent)
    super.onBackPressed()
  }
}
