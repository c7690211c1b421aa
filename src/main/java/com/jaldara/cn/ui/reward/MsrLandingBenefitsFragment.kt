/*
 * Each subclass fixes one MsrEnv.LEVEL through the constructor. The base builds its whole view as
 * a TierLevelRightsView set to that level and reports a GA screen name derived from it. Each
 * newInstance is @JvmStatic, so Java can call it on the class.
 */
package com.jaldara.cn.ui.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.ui.reward.view.TierLevelRightsView

/**
 * One benefits tab of MsrLandingActivity (MsrLandingTabsPagerAdapter): the rights of its tier, as
 * TierLevelRightsView lays them out for that level.
 */
abstract class MsrLandingBenefitsFragment(private val level: MsrEnv.LEVEL) : BaseFragment() {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The view is built in code rather than inflated, using the inflater's context so the theme is
    // kept.
    return TierLevelRightsView(inflater.context).apply { setTierLevel(level) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // For example, GOLD becomes "gold" and then "Gold", which gives "MSR - Onboarding - Gold". The
    // name is sent every time the view is created.
    sendGaScreenName("MSR - Onboarding - ${level.name.lowercase().replaceFirstChar { it.uppercase() }}")
  }
}

/**
 * The subclasses have no-argument constructors, which the fragment framework needs to recreate
 * them, while the base takes the level.
 */
class MsrLandingBenefitsWelcomeFragment : MsrLandingBenefitsFragment(MsrEnv.LEVEL.WELCOME) {
  companion object {
    @JvmStatic
    fun newInstance() = MsrLandingBenefitsWelcomeFragment()
  }
}

class MsrLandingBenefitsGreenFragment : MsrLandingBenefitsFragment(MsrEnv.LEVEL.GREEN) {
  companion object {
    @JvmStatic
    fun newInstance() = MsrLandingBenefitsGreenFragment()
  }
}

class MsrLandingBenefitsGoldFragment : MsrLandingBenefitsFragment(MsrEnv.LEVEL.GOLD) {
  companion object {
    @JvmStatic
    fun newInstance() = MsrLandingBenefitsGoldFragment()
  }
}
