package com.jaldara.cn.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.ui.reward.view.TierLevelRightsView

/**
 * The "learn more" sheet of the signed-out home (HomeLandingDecorator's MSR button): the rights
 * that a new member's tier brings, as TierLevelRightsView lays them out.
 */
class LibraIntroductionFragment : BaseBottomSheetDialogFragment() {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return TierLevelRightsView(inflater.context).apply { setTierLevel(MsrEnv.LEVEL.WELCOME) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    sendGaScreenName("Libra introduction")
  }
}
