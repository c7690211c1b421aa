/*
 * Plays sound 0 through SoundUtil each time the spinner is clicked.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.uikit.widget.SBSpinner

object SpinnerSoundListener : SBSpinner.SpinnerClickListener {

  override fun onSpinnerClick() {
    SoundUtil.playSound(0)
  }
}
