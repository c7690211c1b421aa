/*
 * On each call, builds three android.resource URIs in the order onboard_00, onboard_01, onboard_02
 * from the running app's package name and the raw resource ids.
 */
package com.jaldara.cn.ui.welcome

import android.net.Uri
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp

/**
 * Raw resource URIs of the Libra user guide animations.
 */
internal object LibraUserGuideAnimationUris : () -> List<Uri> {

    override fun invoke(): List<Uri> = listOf(
            Uri.parse("android.resource://${MobileApp.instance().packageName}/${R.raw.onboard_00}"),
            Uri.parse("android.resource://${MobileApp.instance().packageName}/${R.raw.onboard_01}"),
            Uri.parse("android.resource://${MobileApp.instance().packageName}/${R.raw.onboard_02}")
    )
}
