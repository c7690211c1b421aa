/*
 * Runs the sign-up step where a user enters a card number and PIN, wiring the views of
 * SignUpCardActivity to validation and navigation. Each edit to either field writes both values
 * into the activity's vm, swaps the card logo by number prefix and enables the action pill only
 * when both lengths fit. A tap on the pill sends the vm values to msrApiService on an IO thread,
 * then on the main thread either moves on to registration or shows a vibrating snackbar. All
 * subscriptions go into the shared disposables, and each resume rebuilds a clickable info text.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.crashlytics.android.answers.CustomEvent
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding2.widget.textChangeEvents
import com.jakewharton.rxbinding2.widget.textChanges
import com.jaldara.cn.R
import com.jaldara.cn.common.model.msr.MsrCardState
import com.jaldara.cn.common.model.msr.MsrCardValidationRequestBody
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.FabricProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.uikit.R as UikitR
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SimpleAppBarLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

@SuppressLint("RxSubscribeOnError") class SignUpCardDecorator (private val mActivity: SignUpCardActivity) : BaseDecorator(),
    ProgressOverlayProvider, FabricProvider {

  /**
   * Views resolve on first access, so the activity's layout must be in place before any of them is
   * touched.
   */
  internal val mRoot : CoordinatorLayout by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.rootView) }
  private val mAppbar: SimpleAppBarLayout by lazy { mActivity.findViewById<SimpleAppBarLayout>(R.id.appBarLayout) }
  private val mTextInfo: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_info) }
  private val mFormPin : SBTextInputLayout by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_pin) }
  private val mFormCardNumber : SBTextInputLayout by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_card_number) }
  private val mCardTypeImageView: AppCompatImageView by lazy { mActivity.findViewById<AppCompatImageView>(R.id.cardType) }
  private val mFrap : FloatingResizableActionPillCompact by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(UikitR.id.frap) }

  override fun onCreate() {
    initAppbar()
    initSubscription()
    // The pill starts disabled; from then on the length check in the combined stream switches it
    // on and off.
    mFrap.disable()
    sendGaScreenName("Register - MSR card number verification")
  }

  /**
   * The info text is rebuilt on every resume, so the span and its click handler are set up afresh
   * each time.
   */
  override fun onResume() {
    super.onResume()
    initInfo()
  }

  private fun initAppbar() {
    // The app bar's navigation icon acts like the system back button.
    mAppbar.setNavClickedListener(object : View.OnClickListener {
      override fun onClick(it: View) {
        mActivity.onBackPressed()
      }
    })
  }

  private fun initSubscription() {
    disposables.add(mFrap.clicks()
        .subscribe(object : Consumer<Unit> {
          override fun accept(it: Unit) {
            sendGaEvent("Account management", "Sign up", "Register - Tap on next CTA")
            showProgressOverlay(mActivity)
            // The request body is read from vm at tap time, which the combined text stream keeps
            // up to date.
            disposables.add(mActivity.msrApiService.validateCard(getBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Response<MsrCardState>> {
                  override fun accept(res: Response<MsrCardState>) {
                    // The overlay is dismissed before branching, so it closes on both success and
                    // HTTP error responses.
                    dismissProgressOverlay(mActivity)
                    if (res.isSuccessful) {
                      sendGaEvent("Account management", "Sign up using scanner", "Register - Scan successful")
                      sendGaEvent("Account management", "Sign up", "Register - Card number validated")
                      // Card number and PIN travel on to the register screen from vm, not from the
                      // request body.
                      mActivity.executor.goToSignUpRegister(mActivity, mActivity.vm.cardNumber, mActivity.vm.pin)
                    } else {
                      sendGaEvent("Account management", "Sign up", "Register - Card number error")
                      showErrorMessage(mActivity.getString(R.string.err_msr_validate_card_general))
                    }
                  }
                }, object : Consumer<Throwable> {
                  // This runs for thrown failures such as network errors, not for non-2xx
                  // responses. The stack frames are joined with newlines into one event attribute.
                  override fun accept(err: Throwable) {
                    e(err)
                    dismissProgressOverlay(mActivity)
                    handleNetworkException(mActivity, mRoot)
                    sendFabricCustomEvent(CustomEvent("Http Error").putCustomAttribute("stack",err.stackTrace.joinToString("\n")))
                  }
                })
            )
          }
        })
    )

    // Emits whenever either field changes, pairing it with the latest value of the other.
    // RxBinding emits each field's current text on subscribe, so this runs once at start with both
    // values. The combiner writes vm, sets the icon and clears errors as side effects before
    // returning validity.
    disposables.add(Observable.combineLatest(mFormCardNumber.editText!!.textChangeEvents(), mFormPin.editText!!.textChangeEvents(), BiFunction<TextViewTextChangeEvent, TextViewTextChangeEvent, Boolean> {
      cardNumber, pin ->
      mActivity.vm.cardNumber = cardNumber.text().toString()
      mActivity.vm.pin = pin.text().toString()
      fun determinCardIcon(): Int {
        val cardNumberStr = cardNumber.text().toString()
        val cardLogoNormal = R.drawable.ic_libra_sign_up_logo
        val cardLogoDigitCash = R.drawable.ic_libra_svc_logo
        val cardLogoHotel = R.drawable.ic_libra_msr_logo

        var cardLogo = cardLogoNormal
        // Prefixes are checked in order. For example "7310181234567890" picks the digit cash logo,
        // "6668880000000000" the hotel logo, and an empty or other number keeps the normal logo.
        if (cardNumberStr.startsWith("731018")) cardLogo = cardLogoDigitCash
        else if (cardNumberStr.startsWith("666888")) cardLogo = cardLogoHotel
        return cardLogo
      }
      mCardTypeImageView.setImageResource(determinCardIcon())
      hideError()
      // The next button is enabled once both card number and PIN have an accepted length
      (mActivity.vm.cardNumber.length == 16 || mActivity.vm.cardNumber.length == 16) && (mActivity.vm.pin.length == 8 || mActivity.vm.pin.length == 6)
    }).subscribe(object : Consumer<Boolean> {
      // A 16-character card number with a 6-character PIN gives true and enables the pill. The
      // same number with a 7-character PIN gives false.
      override fun accept(isValid: Boolean) {
        if (isValid) mFrap.enable()
        else mFrap.disable()
      }
    }))

    disposables.add(mFormCardNumber.editText!!.textChanges()
        .subscribe(object: Consumer<CharSequence>{
          override fun accept(it: CharSequence?) {

          }
        }))

    disposables.add(mFormPin.editText!!.textChanges()
        .subscribe(object: Consumer<CharSequence>{
          override fun accept(it: CharSequence?) {

          }
        }))
  }

  /**
   * The body holds whatever the last text emission stored in vm.
   */
  internal fun getBody(): MsrCardValidationRequestBody {
    return MsrCardValidationRequestBody(mActivity.vm.cardNumber, mActivity.vm.pin)
  }

  internal fun showErrorMessage(message: String) {
    // Vibrates for 300 ms only on devices that report a vibrator. The message is shown either way.
    if (mActivity.vibrator.hasVibrator()) mActivity.vibrator.vibrate(300L)
    showMessageOnSnackbar(mRoot, message)
  }

  private fun hideError() {
    // Only the PIN field's error view is cleared; the card number field is left as is.
    mFormPin.hideErrorView()
  }

  private fun initInfo() {
    val ss = SpannableString(mActivity.getString(R.string.suc_s3_0))

    val toBuyCardClickableSpan1: ClickableSpan = object : ClickableSpan() {
      // Finishing after navigating removes this screen, so back from phone verification does not
      // return here.
      override fun onClick(v: View?) {
        sendGaEvent("SVC", "Purchase gift card", "Register - Tap to purchase SVC")
        mActivity.executor.goToVerifyPhoneNumber(mActivity)
        mActivity.finish()
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The link drops the default underline and uses the apron green colour instead of the
        // theme link colour.
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(mActivity, R.color.apron_green)
      }
    }

    // The clickable range is the first 7 characters for Chinese and the first 40 otherwise. The
    // localized string must be at least that long, or setSpan throws IndexOutOfBoundsException.
    if (app.isChinese()) ss.setSpan(
        toBuyCardClickableSpan1, 0, 7,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    ) else ss.setSpan(
        toBuyCardClickableSpan1, 0, 40,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    mTextInfo.text = ss
    // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
    mTextInfo.movementMethod = LinkMovementMethod.getInstance()
  }
}
