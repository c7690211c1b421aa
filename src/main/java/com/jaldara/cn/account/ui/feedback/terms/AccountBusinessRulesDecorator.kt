/*
 * Wires up the business-rules list screen. It takes the host activity from the activity-scoped
 * context. In onCreate it hooks the app bar's back arrow to the activity's back handling, and
 * turns each of the seven row layouts into a launcher for its own rules activity. Rows are looked
 * up lazily, so the first lookup happens inside bindClickListeners, once the host has set its
 * layout. Every click subscription is kept in the inherited disposables container, so they can be
 * released together.
 */
package com.jaldara.cn.account.ui.feedback.terms

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import app.progressoverlay.ProgressOverlay
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * The subscribe calls below pass only an onNext lambda, and this annotation silences the lint
 * check that asks for an error handler.
 */
@SuppressLint("RxSubscribeOnError")
class AccountBusinessRulesDecorator @Inject constructor(
    @ActivityContext activityContext: Context
) : BaseDecorator(), ProgressOverlay {

  /**
   * An unchecked cast that throws ClassCastException if this decorator is injected with any other
   * activity's context.
   */
  private val activity = activityContext as AccountBusinessRulesActivity

  /**
   * Routes the app bar's back arrow through activity.onBackPressed, so it behaves like the system
   * back key.
   */
  private fun initBackNavigation() {
    activity
        .findViewById<SbuxLightAppBar>(R.id.activity_business_rules_title_bar)
        .onNavigationBackClick = {
          activity.onBackPressed()
        }
  }

  /**
   * Each row uses by lazy, so findViewById runs once on first access and the view is cached. That
   * first access must not happen before the host's layout is set.
   */
  private val starbucksNowLayout : ConstraintLayout by lazy {
    activity.findViewById<ConstraintLayout>(R.id.constraint_starbucks_now)
  }

  private val deliveryLayout : ConstraintLayout by lazy {
    activity.findViewById<ConstraintLayout>(R.id.constraint_starbucks_delivery)
  }

  private val coffeeMallLayout : ConstraintLayout by lazy {
    activity.findViewById<ConstraintLayout>(R.id.constraint_online_coffee_mall)
  }

  private val rewardKitLayout : ConstraintLayout by lazy {
    activity.findViewById<ConstraintLayout>(R.id.constraint_starbucks_reward_kit)
  }

  private val storedValueCardLayout : ConstraintLayout by lazy {
    activity.findViewById<ConstraintLayout>(R.id.constraint_stored_value_card)
  }

  private val salonLayout : ConstraintLayout by lazy {
    activity.findViewById<ConstraintLayout>(R.id.constraint_1971_salon)
  }

  private val othersLayout : ConstraintLayout by lazy {
    activity.findViewById<ConstraintLayout>(R.id.constraint_others)
  }

  /**
   * Each clicks() stream emits once per tap, and each emission builds a fresh explicit Intent for
   * the matching rules activity. Repeated taps therefore start one activity per tap.
   */
  private fun bindClickListeners() {
    disposables.add(
        starbucksNowLayout.clicks().subscribe {
          activity.startActivity(Intent(activity, BusinessRulesStarbucksNowActivity::class.java))
        }
    )
    disposables.add(
        deliveryLayout.clicks().subscribe {
          activity.startActivity(Intent(activity, BusinessRulesStarbucksDeliveryActivity::class.java))
        }
    )
    disposables.add(
        coffeeMallLayout.clicks().subscribe {
          activity.startActivity(Intent(activity, BusinessRulesCoffeeMallActivity::class.java))
        }
    )
    disposables.add(
        rewardKitLayout.clicks().subscribe {
          activity.startActivity(Intent(activity, BusinessRulesStarbucksRewardKitActivity::class.java))
        }
    )
    disposables.add(
        storedValueCardLayout.clicks().subscribe {
          activity.startActivity(Intent(activity, BusinessRulesStoredValueCardActivity::class.java))
        }
    )
    disposables.add(
        salonLayout.clicks().subscribe {
          activity.startActivity(Intent(activity, BusinessRulesSalonActivity::class.java))
        }
    )
    disposables.add(
        othersLayout.clicks().subscribe {
          activity.startActivity(Intent(activity, BusinessRulesOthersActivity::class.java))
        }
    )
  }

  /**
   * Back handling is wired before the row bindings; the two steps touch different views, so their
   * order does not matter.
   */
  override fun onCreate() {
    initBackNavigation()
    bindClickListeners()
  }

}
