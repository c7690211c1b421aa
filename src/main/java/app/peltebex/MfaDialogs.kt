/*
 * Shows MFA high-risk and low-risk dialog fragments from either an activity or a fragment.
 * Activity variants use the support fragment manager and fragment variants use the child fragment
 * manager. Each risk level shares one fixed tag. These are extensions declared inside an object,
 * so callers need MfaDialogs in scope or an import of the member.
 */
package app.peltebex

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jaldara.cn.alvidex.mfa.MfaHighRiskDialogFragment
import com.jaldara.cn.alvidex.mfa.MfaLowRiskDialogFragment

object MfaDialogs {

  fun AppCompatActivity.showHighRiskDialog(title: CharSequence? = null,
                                           message: CharSequence? = null) {
    MfaHighRiskDialogFragment.newInstance(title, message)
      .show(supportFragmentManager, "baseui.peltebex.highrisk")
  }

  fun Fragment.showHighRiskDialogInFragment(title: CharSequence? = null,
                                            message: CharSequence? = null) {
    MfaHighRiskDialogFragment.newInstance(title, message)
      .show(childFragmentManager, "baseui.peltebex.highrisk")
  }

  /**
   * Unlike the high-risk versions, the low-risk title and message have no defaults, so callers
   * must pass them, even as null.
   */
  fun AppCompatActivity.showLowRiskDialog(title: CharSequence?,
                                          message: CharSequence?) {
    MfaLowRiskDialogFragment.newInstance(title, message)
      .show(supportFragmentManager, "baseui.peltebex.lowrisk")
  }

  fun Fragment.showLowRiskDialogInFragment(title: CharSequence?,
                                           message: CharSequence?) {
    MfaLowRiskDialogFragment.newInstance(title, message)
      .show(childFragmentManager, "baseui.peltebex.lowrisk")
  }
}
