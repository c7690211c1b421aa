/*
 * Shows a preview image of a customized cup taken from the launching intent and drives one action
 * button whose role depends on the intent's "type" extra. In bag mode the button asks for
 * confirmation in a dialog, then restarts customization with values from the cup and the "data"
 * extra. Otherwise the button opens a share sheet, and it is shown only when the cup allows
 * sharing. Lifecycle overrides wrap the framework calls with tracing hooks, with begin calls
 * before super and end calls after.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.util3.onNoDoubleClick
import app.ecommerce.util.loadImage
import app.ecommerce.databinding.ECommerceLayoutBinding
import app.pay.dialog.AppAlertDialog
import app.progressoverlay.ProgressOverlay
import app.pay.view.ViewVisibilityUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.base.BaseActivity
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceCustom
import com.jaldara.cn.ecommerce.common.model.ECommerceCustomCup
import com.jaldara.cn.ecommerce.ui.share.ECommerceCupShareFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@NBSInstrumented
class ECommerceCupActivity : BaseActivity(), ProgressOverlay {
  /**
   * Assigned in onCreate before initView runs; reading it earlier throws, because it is lateinit.
   */
  lateinit var binding: ECommerceLayoutBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(this::class.java.name)
    super.onCreate(savedInstanceState)
    // The binding must exist before initView, which reads header, ivCup and container from it.
    binding = DataBindingUtil.setContentView(
            this, R.layout.activity_e_commerce_cup_preview)
    binding.lifecycleOwner = this
    initView()
    NBSAppInstrumentation.activityCreateEndIns()
  }

  fun initView() {
    binding.header.title.text =binding.header.title.resources.getString(R.string.e_commerce_my_cup)
    binding.header.goBack.onNoDoubleClick {  finish() }
    // The cup is null when the extra is absent; every later use goes through safe calls, so a
    // missing cup gives no image, no dialog title and empty fallback strings.
    val cup = intent.getParcelableExtra<ECommerceCustomCup>("CUSTOMIZATION_CUP")
    binding.ivCup.loadImage( cup?.customPreviewUrl)
    // Bag mode: the button asks for confirmation and restarts the customization
    if (intent.getStringExtra("type")?.contains("TYPE_BAG") == true) {
      ViewVisibilityUtils.setVisible(binding.container, true)
      // If this extra is absent, the quantity passed on is null and the other fields fall back to
      // their defaults below.
      val custom = intent.getParcelableExtra<ECommerceCustom>("data")
      binding.container.onNoDoubleClick {
        AppAlertDialog(this) {
          title = cup?.restCustomTips
          positiveRes = R.string.e_commerce_continue
          negativeRes = R.string.e_commerce_refund_picture_cancel
          // Fallbacks when values are absent: an empty URL, "false" for preheat, empty strings for
          // grade, sku, id and item number, and a null quantity; combo defaults to false. finish
          // then closes this preview, so going back does not land on it again.
          onPositiveClick = {
            gotoCustomization(this@ECommerceCupActivity, cup?.restCustomUrl?: "",
              custom?.qty?.toInt(),custom?.preheat?:"false", custom?.memberGrade?: "",
              custom?.sku?: "", cup?.customId?: "", custom?.itemNo?: "",
              isCombo = intent.getBooleanExtra("combo",false))
            finish()
          }
        }
      }
      // Restyles the button for bag mode: a green background, and a label with its compound
      // drawables removed, showing the cup's restart text in white.
      binding.container.background = binding.container.resources.getDrawable(R.drawable.bg_green_006241_21round_btn)
      (binding.container.findViewById<AppCompatTextView>(R.id.tvChange)).apply { setCompoundDrawables(null, null, null, null);text = cup?.restCustomButtonMsg
        (this).setTextColor(this.resources.getColor(R.color.white)) }
    } else {
      // A null cup or a null flag hides the button, so sharing is offered only when showShareUrl
      // is true.
      ViewVisibilityUtils.setVisible(binding.container, cup?.showShareUrl?:false)
      binding.container.onNoDoubleClick {
        // The customId may be null here; the sheet receives it as given.
        ECommerceCupShareFragment.newInstance(cup?.customId).show(supportFragmentManager, "ECommerceCupShareFragment")
      }
    }
  }

  /**
   * Reports the key press to the tracing agent, then keeps default handling, so the back key still
   * closes the screen.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, this::class.java.name)
    return super.onKeyDown(keyCode, event)
  }

  /**
   * The start is reported before super and the end after it, so the agent measures the framework's
   * own work.
   */
  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  /**
   * The stop is reported before super; unlike the other callbacks, this one has no end hook.
   */
  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
    super.onStop()
  }
}
