/*
 * Binds a phone number to the account by verifying it with an SMS code. Text edits, focus changes
 * and button taps are written into LiveData on the view model, and the activity redraws views only
 * from the LiveData it observes back. A successful send shows and hides a progress overlay, then
 * starts the view model's countdown, whose ticks relabel and lock the code button until it reaches
 * zero. A successful verification closes the screen, stores a bind flag and posts
 * BindMobileResult(false) on RxBus. A failure is matched on the server error code and shown on the
 * code field or in a snackbar.
 */
package com.jaldara.cn.ui.account.libra

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.data.State
import com.jaldara.cn.common.data.entity.share.ErrorAnyBody
import com.jaldara.cn.common.model.VerifyMobileError
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.factory.BindMobileViewModelFactory
import com.jaldara.cn.core.util.RxBus
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.core.util.onTextChanged
import com.jaldara.cn.core.util.showSnackBar
import com.jaldara.cn.domain.model.BindMobileResult
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SimpleAppBarLayout
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

class BindMobileNumberActivity : BaseActivity(), ProgressOverlayProvider {
   @Inject
   lateinit var bindMobileViewModelFactory: BindMobileViewModelFactory

   /**
    * The factory must be injected before the first read, which happens in observeLiveData during
    * onCreate. NONE skips locking, and vm is only touched from onCreate and UI callbacks.
    * ViewModelProviders returns the same view model across configuration changes.
    */
   private val vm by lazy(LazyThreadSafetyMode.NONE) {
      ViewModelProviders.of(this, bindMobileViewModelFactory)[BindMobileNumberViewModel::class.java]
   }

   /**
    * Views and listeners are set up before observers are attached, because observers receive the
    * current values once the activity starts.
    */
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.fragment_verify_mobile)
      initView()
      initListener()
      observeLiveData()
   }

   private fun initView() {
      // The shared verify-mobile layout is switched to its forced-binding variant: the normal tip
      // is hidden and the force tip is shown with the bind text.
      findViewById<TextView>(R.id.mobile_verify_tips).visibility = View.GONE
      findViewById<LinearLayout>(R.id.force_verify_tips).visibility = View.VISIBLE
      findViewById<TextView>(R.id.mobile_force_verify_tips).text =
         getString(R.string.bind_mobile_number_finished)
      findViewById<TextView>(R.id.account_name).paint.isFakeBoldText = true
      (findViewById<TextView>(R.id.account_name).layoutParams as LinearLayout.LayoutParams).topMargin =
         UiUtil.dpToPx(8)
      findViewById<SimpleAppBarLayout>(R.id.appbar).findViewById<TextView>(R.id.app_bar_title).text =
         getString(R.string.bind_mobile_number)
   }

   private fun initListener() {
      findViewById<SimpleAppBarLayout>(R.id.appbar).goBackWhenClicked(this)
      // Every keystroke pushes the full field text into the view model, so phoneNumber always
      // holds the latest input.
      findViewById<SBTextInputLayout>(R.id.phone_input).editText.onTextChanged {
         vm.phoneNumber.value = it
      }
      findViewById<SBTextInputLayout>(R.id.phone_input).setOnFocusChangeListener { _, hasFocus ->
         vm.phoneInputFocusLiveData.value = hasFocus
      }
      findViewById<SBTextInputLayout>(R.id.code_input).editText.onTextChanged {
         //输入清空时，隐藏错误文字
         if (it.isEmpty()) {
            findViewById<SBTextInputLayout>(R.id.code_input).hideErrorView()
         }
         vm.smsCode.value = it
      }
      // Assigning the current phone number to this LiveData is how a send is requested. The
      // outcome comes back through sendSMSCodeResult.
      findViewById<Button>(R.id.code_button).setOnClickListener {
         vm.sendSmsCodeFlagLiveData.value = vm.phoneNumber.value
      }
      // The verify request carries the latest code text, and the result arrives on
      // verifyStateLiveData.
      findViewById<FloatingResizableActionPillCompact>(R.id.verify_now).setOnClickListener {
         vm.verifyButtonLiveData.value = vm.smsCode.value
      }
   }

   private fun observeLiveData() {
      vm.userNameLiveData.observe(this, Observer {
         findViewById<TextView>(R.id.account_name).text = it
      })
      // A null value is ignored. Otherwise the text colour follows the enabled state.
      // switchSmsClickable also writes this button with other colours, so whichever update runs
      // last decides its look.
      vm.buttonEnableLiveData.observe(this, Observer {
         if (it != null) {
            findViewById<Button>(R.id.code_button).isEnabled = it
            if (findViewById<Button>(R.id.code_button).isEnabled) {
               findViewById<Button>(R.id.code_button).setTextColor(
                  ContextCompat.getColor(
                     findViewById<Button>(R.id.code_button).context,
                     R.color.alter_green
                  )
               )
            } else {
               findViewById<Button>(R.id.code_button).setTextColor(
                  ContextCompat.getColor(
                     findViewById<Button>(R.id.code_button).context,
                     R.color.alter_green_disabled
                  )
               )
            }
         }
      })
      // true shows the phone format error and false hides it. A null value leaves the field
      // unchanged.
      vm.phoneInputErrorLiveData.observe(this, Observer {
         if (it != null) {
            if (it) {
               findViewById<SBTextInputLayout>(R.id.phone_input).showErrorView(
                  getString(R.string.phoneerror4)
               )
            } else {
               findViewById<SBTextInputLayout>(R.id.phone_input).hideErrorView()
            }
         }
      })
      // This value drives the verify_now button, not the code button.
      vm.sendSmsCodeEnableLiveData.observe(this, Observer {
         it?.let { isEnable ->
            val button = findViewById<FloatingResizableActionPillCompact>(R.id.verify_now)
            if (isEnable) button.enable() else button.disable()
         }
      })
      // Null and unlisted statuses do nothing. On SUCCESS the overlay is removed before the
      // countdown starts.
      vm.sendSMSCodeResult.observe(this, Observer { it ->
         when (it?.status) {
            State.LOADING -> showProgressOverlay(this)
            State.SUCCESS -> {
               dismissProgressOverlay(this)
               vm.countDown()
            }
            State.ERROR -> {
               dismissProgressOverlay(this)
               // Retry repeats the code button's request with the phone number current at the time
               // of the tap.
               findViewById<CoordinatorLayout>(R.id.verify_mobile_layout).showSnackBar(
                  resources.getString(R.string.send_sms_error),
                  actionName = getString(R.string.retry), block = {
                     vm.sendSmsCodeFlagLiveData.value = vm.phoneNumber.value
                  })
            }
            else -> {
            }
         }
      })

      // A value of 30 disables the button and formats resend_sms_code_count with "30". A value of
      // 0 re-enables it with the resend text. A null value is skipped.
      vm.countDownLiveData.observe(this, Observer {
         when {
            it == null -> {}
            it == 0L -> switchSmsClickable(true, getString(R.string.resend_sms_code))
            else -> {
               switchSmsClickable(
                  false,
                  String.format(getString(R.string.resend_sms_code_count), it.toInt().toString())
               )
            }
         }
      })
      vm.verifyStateLiveData.observe(this, Observer {
         when (it?.status) {
            State.LOADING -> {
               showProgressOverlay(this)
            }
            State.SUCCESS -> {
               dismissProgressOverlay(this)
               // finish() only schedules the close, so the flag and the bus post below still run
               // in this callback.
               finish()
               UserPrefsUtil.setBindPhoneFlag(app, 1)
               RxBus.get().post(BindMobileResult(false))
            }
            State.ERROR -> {
               dismissProgressOverlay(this)
               // If the body cannot be converted, error is null and the code matches none of the
               // known cases, so the generic snackbar is shown.
               val error = it?.convertErrorBody(ErrorAnyBody::class.java)
               //如果服务端有返回输入错误的code，就提示，否则给出通用错误
               when (error?.error?.code) {
                  // A wrong PIN is the one case shown on the code field itself. Clearing the field
                  // later hides the message through the listener in initListener.
                  VerifyMobileError.WRONG_PIN_CODE.code -> {
                     findViewById<SBTextInputLayout>(R.id.code_input).showErrorView(
                        getString(R.string.sms_err_incorrect_pin)
                     )
                     findViewById<SBTextInputLayout>(R.id.code_input).setRightDecorationDrawable(0)
                  }
                  VerifyMobileError.PHONE_ACCOUNT_EXCEED.code -> {
                     findViewById<CoordinatorLayout>(R.id.verify_mobile_layout).showSnackBar(
                        getString(R.string.phone_account_excess)
                     )
                  }
                  VerifyMobileError.VERIFY_FREQUENTLY.code -> {
                     findViewById<CoordinatorLayout>(R.id.verify_mobile_layout).showSnackBar(
                        getString(R.string.verify_frequently)
                     )
                  }
                  else -> {
                     findViewById<CoordinatorLayout>(R.id.verify_mobile_layout).showSnackBar(
                        getString(R.string.err_general)
                     )
                  }
               }
            }
            else -> {
            }
         }
      })
   }

   /**
    * Sets the code button's colour, enabled state and label together so the countdown and resend
    * states stay consistent.
    */
   private fun switchSmsClickable(
      isEnable: Boolean,
      smsText: String
   ) {
      if (isEnable) {
         findViewById<Button>(R.id.code_button).setTextColor(
            ContextCompat.getColor(
               findViewById<Button>(R.id.code_button).context,
               R.color.apron_green_new
            )
         )
      } else {
         findViewById<Button>(R.id.code_button).setTextColor(
            ContextCompat.getColor(
               findViewById<Button>(R.id.code_button).context,
               R.color.black_36
            )
         )
      }
      findViewById<Button>(R.id.code_button).isEnabled = isEnable
      findViewById<Button>(R.id.code_button).text = smsText
   }
}
