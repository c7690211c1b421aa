package com.jaldara.cn.ui.welcome

import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import dagger.android.support.DaggerAppCompatActivity

/**
 * The older home screen's sheet for its default gift card (the card's tap raises the progress
 * overlay, then shows this sheet under the tag "TAG_GIFT_PAY"). No file of it stands; it is written
 * from that caller alone: once shown, it takes the overlay down.
 */
class GiftPayOrderBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), ProgressOverlayProvider {
    override fun onStart() {
        super.onStart()
        (activity as? DaggerAppCompatActivity)?.let { dismissProgressOverlay(it) }
    }
}
