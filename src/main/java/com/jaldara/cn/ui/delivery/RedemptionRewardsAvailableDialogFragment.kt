/*
 * Shows a dialog reminding the user that rewards can be redeemed, with singular or plural wording
 * chosen from a count and name passed in fragment arguments. The companion builds the fragment,
 * sets the Navigator on the instance, puts the count and name in a Bundle, and shows it under a
 * fixed tag. onCreateView inflates the layout and makes the window background transparent. onStart
 * sizes the window and then calls initView, which reads the arguments, wires the toggle and the
 * two actions, and fills the texts.
 */
package com.jaldara.cn.ui.delivery

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.uikit.widget.SBToggleButton

class RedemptionRewardsAvailableDialogFragment : BaseDialogFragment(), ProgressOverlayProvider {

  /**
   * These lookups run on first use in initView, after onCreateView has returned the view, so
   * view!! is non-null by then.
   */
  private val mActivity: BaseActivity by lazy { activity as BaseActivity }
  private val mTip: TextView by lazy { view!!.findViewById<TextView>(R.id.text_tip) }
  private val mTitle: TextView by lazy { view!!.findViewById<TextView>(R.id.title) }
  private val mButtonDontAsk: SBToggleButton by lazy { view!!.findViewById<SBToggleButton>(R.id.button_dont_ask) }
  private val mNotNow: TextView by lazy { view!!.findViewById<TextView>(R.id.text_not_now) }
  private val mRedeem: TextView by lazy { view!!.findViewById<TextView>(R.id.text_redeem) }


  /**
   * Assigned only by newInstance; it is not stored in the arguments Bundle.
   */
  private lateinit var navigator: Navigator

  private var rewardsCnt: Int = 0
  private var rewardName: String? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.dialog_redemption_rewards_available, container, false)
    dialog!!.window?.run {
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    sendGaScreenName("Rewards redemption reminder")

    return view
  }

  override fun onStart() {
    super.onStart()
    val dm = DisplayMetrics()
    mActivity.windowManager.defaultDisplay.getMetrics(dm)
    // Width is 85% of the screen and height wraps content; for example, a
    // 1080 px wide display gives a 918 px wide dialog.
    dialog!!.window?.setLayout((dm.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    initView()
  }

  fun initView() {
    // For example, a count of 3 selects the _1 title and the _1 tip formatted with 3, while 1 or 0
    // selects the _2 strings, with the tip formatted with rewardName, which may be null.
    rewardsCnt = arguments!!.getInt(KEY_REWARDS_CNT)
    rewardName = arguments!!.getString(KEY_REWARD_NAME)
    mButtonDontAsk.setListener(object : SBToggleButton.ToggleListener {
      override fun onToggled(toggleButton: SBToggleButton, b: Boolean) {
        // The stored value is the inverse of the toggle, so switching "don't ask" on saves
        // ask-again as false.
        AppPrefsUtil.saveRewardsAvailablePopupAskAgain(app, !b)
      }
    })

    // Subscriptions go into the activity's onDestroy disposables, so they last until the activity
    // is destroyed, not the dialog.
    mActivity.onDestroyDisposables.add(mNotNow.clicks().subscribe({
      dismiss()
      navigator.notNow()
    }))

    mActivity.onDestroyDisposables.add(mRedeem.clicks().subscribe({
      dismiss()
      mActivity.sendGaEvent(GaEnum.rewards_redemption_reminder_tap_on_redeem_cta)
      navigator.redeem()
    }))

    mTitle.text = mActivity.getString(if (rewardsCnt > 1) R.string.redemption_rewards_available_title_1 else R.string.redemption_rewards_available_title_2)
    mTip.text = if (rewardsCnt > 1) mActivity.getString(R.string.redemption_rewards_available_tip_1, rewardsCnt) else mActivity.getString(R.string.redemption_rewards_available_tip_2, rewardName)
  }

  /**
   * Host callbacks; each action dismisses the dialog before calling one of these.
   */
  interface Navigator {

    fun notNow()

    fun redeem()
  }

  companion object {
    const val TAG = "RedemptionRewardsAvailableDialogFragment"
    private const val KEY_REWARDS_CNT = "rewards_cnt"
    private const val KEY_REWARD_NAME = "reward_name"

    fun newInstance(rewardsCnt: Int, rewardName: String?, navigator: Navigator): RedemptionRewardsAvailableDialogFragment =
        RedemptionRewardsAvailableDialogFragment().apply {
          this.navigator = navigator
          arguments = Bundle().apply {
            putInt(KEY_REWARDS_CNT, rewardsCnt)
            putString(KEY_REWARD_NAME, rewardName)
          }
        }

    /**
     * Uses TAG as the fragment tag in the activity's support fragment manager.
     */
    fun show(rewardsCnt: Int, rewardName: String?, activity: BaseActivity, navigator: Navigator) {
      val fm = activity.supportFragmentManager
      newInstance(rewardsCnt, rewardName, navigator)
          .show(fm, TAG)
    }
  }
}
