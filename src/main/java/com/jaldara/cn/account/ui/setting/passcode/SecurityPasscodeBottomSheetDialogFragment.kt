/*
 * Drives a four-digit passcode keypad in an expanded bottom sheet, with a mode integer from the
 * "do" argument choosing the flow. In mode 0 the user enters and confirms a new code. Mode 1
 * checks the stored code and then submits it for removal. Mode 2 checks the stored code and then
 * switches itself to mode 4, which enters and confirms a replacement. Each key tap goes to
 * onKeyPressed, which appends to one of the view model's current, new or confirm strings and
 * paints the matching pin; the backspace listener in initBinding trims the same string. A code
 * that is verified, or entered and confirmed, goes to PasscodeSubmitTask, which writes through
 * SecretSessionManager off the main thread and then dismisses the sheet and notifies the host
 * activity's decorator.
 */
package com.jaldara.cn.account.ui.setting.passcode

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mikepenz.iconics.view.IconicsTextView
import com.jaldara.cn.account.R
import com.jaldara.cn.account.ui.setting.AccountSecurityActivity
import dagger.hilt.android.AndroidEntryPoint
import account.service.AccountEntry
import app.account.profile.SecretSessionManager
import app.util2.intOrZero
import app.lifecycle.ModuleLifeCycleManager
import app.login.SignInNavigator
import app.ui.dialog2.createDialog
import app.shared.service.locator.ServiceLocator
import java.util.concurrent.TimeUnit

@SuppressLint("RxSubscribeOnError")
@AndroidEntryPoint
class SecurityPasscodeBottomSheetDialogFragment :
  Hilt_SecurityPasscodeBottomSheetDialogFragment() {

  private val viewModel: SecurityPasscodeViewModel by viewModels()

  /**
   * The cast fails if no arguments were set, so instances must come from newInstance, which always
   * supplies a Bundle holding "do".
   */
  val mArgs: Bundle by lazy {
    arguments as Bundle
  }

  /**
   * The cast requires the host to be an AccountSecurityActivity. The color lookups and the
   * decorator calls in PasscodeSubmitTask go through this field.
   */
  private val mActivity: AccountSecurityActivity by lazy {
    activity as AccountSecurityActivity
  }

  /**
   * Every view field resolves against the dialog's content on first access and is null if the
   * dialog does not exist yet. That is why they are only read from onResume onward, after
   * onCreateDialog has set the layout.
   */
  private val mImageClose: AppCompatTextView? by lazy {
    dialog?.findViewById<AppCompatTextView>(R.id.image_close)
  }

  private val mTextTitle: TextView? by lazy {
    dialog?.findViewById<TextView>(R.id.text_title)
  }

  private val mTextInfo: TextView? by lazy {
    dialog?.findViewById<TextView>(R.id.text_info)
  }

  private val mLinearPins: LinearLayout? by lazy {
    dialog?.findViewById<LinearLayout>(R.id.linear_pins)
  }

  val mLinearError: LinearLayout? by lazy {
    dialog?.findViewById<LinearLayout>(R.id.linear_error)
  }

  val mTextError: TextView? by lazy {
    dialog?.findViewById<TextView>(R.id.text_error)
  }

  private val mTextForgotPassCode: TextView? by lazy {
    dialog?.findViewById<TextView>(R.id.text_forgot_pass_code)
  }

  private val mButtonNext: AppCompatTextView? by lazy {
    dialog?.findViewById<AppCompatTextView>(R.id.button_next)
  }

  private val mButtonDone: AppCompatTextView? by lazy {
    dialog?.findViewById<AppCompatTextView>(R.id.button_done)
  }

  private val mKeyboardKey0: IconicsTextView? by lazy {
    dialog?.findViewById<IconicsTextView>(R.id.keyboard_key_0_text_view)
  }

  private val mKeyboardKey1: IconicsTextView? by lazy {
    dialog?.findViewById<IconicsTextView>(R.id.keyboard_key_1_text_view)
  }

  private val mKeyboardKey2: IconicsTextView? by lazy {
    dialog?.findViewById<IconicsTextView>(R.id.keyboard_key_2_text_view)
  }

  private val mKeyboardKey3: IconicsTextView? by lazy {
    dialog?.findViewById<IconicsTextView>(R.id.keyboard_key_3_text_view)
  }

  private val mKeyboardKey4: IconicsTextView? by lazy {
    dialog?.findViewById<IconicsTextView>(R.id.keyboard_key_4_text_view)
  }

  private val mKeyboardKey5: IconicsTextView? by lazy {
    dialog?.findViewById<IconicsTextView>(R.id.keyboard_key_5_text_view)
  }

  private val mKeyboardKey6: IconicsTextView? by lazy {
    dialog?.findViewById<IconicsTextView>(R.id.keyboard_key_6_text_view)
  }

  private val mKeyboardKey7: IconicsTextView? by lazy {
    dialog?.findViewById<IconicsTextView>(R.id.keyboard_key_7_text_view)
  }

  private val mKeyboardKey8: IconicsTextView? by lazy {
    dialog?.findViewById<IconicsTextView>(R.id.keyboard_key_8_text_view)
  }

  private val mKeyboardKey9: IconicsTextView? by lazy {
    dialog?.findViewById<IconicsTextView>(R.id.keyboard_key_9_text_view)
  }

  private val mKeyboardKeyBackspace: IconicsTextView? by lazy {
    dialog?.findViewById<IconicsTextView>(R.id.keyboard_key_backspace_text_view)
  }

  /**
   * This is the bottom sheet container's touch_outside view, so tapping the dimmed area closes the
   * sheet through the listener in initBinding.
   */
  val mOutSideView: View? by lazy {
    dialog?.findViewById<View>(R.id.touch_outside)
  }

  private val mColorBlack: Int by lazy {
    ContextCompat.getColor(mActivity, R.color.black)
  }

  private val mColorPin: Int by lazy {
    ContextCompat.getColor(mActivity, R.color.black)
  }

  private val mColorTransparent: Int by lazy {
    ContextCompat.getColor(mActivity, R.color.transparent)
  }

  /**
   * This holds the 300 ms pin-masking timers. Clearing it in clearPinAt and resetPins cancels
   * masks still pending, so an erased pin is not repainted afterwards.
   */
  private val mDisposables: io.reactivex.disposables.CompositeDisposable by lazy {
    io.reactivex.disposables.CompositeDisposable()
  }

  /**
   * -1 marks the mode as not yet read. Mode 2 later overwrites it with 4 at runtime, and onResume
   * must not undo that.
   */
  var mMode: Int = -1

  var mSubmitTask: PasscodeSubmitTask? = null

  var mHasReset: Boolean = false

  /**
   * The sheet layout is inflated by hand here. The show listener expands it, because only at that
   * point does the design_bottom_sheet container exist.
   */
  override fun onCreateDialog(bundle: Bundle?): Dialog {
    val dialog = super.onCreateDialog(bundle) as BottomSheetDialog
    dialog.setContentView(
      View.inflate(context, R.layout.fragment_security_passcode, null))
    dialog.setOnShowListener(this::setupBottomSheet)

    return dialog
  }

  private fun setupBottomSheet(diDialog: DialogInterface) {
    val dialog = diDialog as BottomSheetDialog
    val bottomSheet = dialog
        .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
    // The !! requires the Material design_bottom_sheet frame to be present. STATE_EXPANDED opens
    // the keypad at full height instead of the peek height.
    BottomSheetBehavior.from(bottomSheet!!)
        .setState(BottomSheetBehavior.STATE_EXPANDED)
  }

  /**
   * Reads the mode on the first resume only. setOnClickListener replaces earlier listeners, so calling
   * initBinding again does not stack handlers.
   */
  override fun onResume() {
    super.onResume()

    // Reading the argument only while mMode is still -1 keeps a switch from mode 2 to 4 across a
    // pause and resume.
    if (mMode == -1) mMode = mArgs.getInt("do")

    // The sheet's own background is cleared so that only the inflated layout's background shows.
    dialog?.window?.findViewById<ViewGroup>(
      com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(
        Color.TRANSPARENT)
    updateInfoText()
    initBinding()
    updateForgotVisibility()
  }


  /**
   * This sets the glyph text and color of pin i, then runs cb. Pin i is the first child of the
   * i-th LinearLayoutCompat in linear_pins. Callers pass the typed digit in black and use cb to
   * schedule the delayed mask.
   */
  private fun updatePinView(i: Int, s: String, i1: Int, cb: () -> Unit = {}) {
    (mLinearPins?.getChildAt(i) as LinearLayoutCompat)
        .getChildAt(0)
        .let { it as IconicsTextView }
        .apply {
          text = s
          setTextColor(i1)
        }.run {
          cb()
        }
  }

  /** Stops pending fills, shows pins before i as entered and clears pin i. */
  private fun clearPinAt(i: Int) {
    // Pending masks are cancelled first, so pins 0..i-1 are redrawn filled at once and a late
    // timer cannot refill pin i. Example: i = 2 fills pins 0 and 1 and makes pin 2 a transparent
    // circle.
    mDisposables.clear()
    for (k in 0 until i) updatePinView(k, "{gmi_circle}", mColorPin)
    updatePinView(i, "{gmi_circle}", mColorTransparent)
  }

  private fun resetPins() {
    // All pins become transparent circles, so the row looks empty. Safe casts skip any child that
    // is not the expected layout, and a missing pin container counts as zero children.
    mDisposables.clear()
    (mLinearPins?.childCount).intOrZero().let {
      var c = 0

      while (c < it) {
        (mLinearPins?.getChildAt(c) as? LinearLayoutCompat)
            ?.getChildAt(0)
            ?.let { it as? IconicsTextView }
            ?.apply {
              text = "{gmi_circle}"
              setTextColor(mColorTransparent)
            }

        c++
      }
    }
  }

  /**
   * With a message, only a toast appears. Without one, the remaining-attempts count from
   * SecretSessionManager.failCount goes both into a toast and into the inline error row.
   */
  private fun showError(s: String? = null) {
    s?.run {
      Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
    } ?: run {
      context?.let {
        Toast.makeText(
            it,
            String.format(
                it.resources.getString(R.string.delivery_pass_code_remaining_time),
                SecretSessionManager.failCount),
            Toast.LENGTH_SHORT).show()
      }
      mLinearError?.visibility = View.VISIBLE
      mTextError?.text =
          String.format(
              mActivity.getString(
                  R.string.T_pass_code_attempts_remaining), SecretSessionManager.failCount)
    }
  }

  private fun hideError() {
    mLinearError?.visibility = View.GONE
  }

  private fun updateForgotVisibility() {
    // INVISIBLE rather than GONE keeps the link's space in the layout. The link shows in modes 1
    // and 2 and in any other mode except 0 and 4.
    mTextForgotPassCode?.visibility = if (mMode != 0 && mMode != 4) {
      View.VISIBLE
    } else {
      View.INVISIBLE
    }
  }

  // Masks the pin at [i] with a circle after a short delay, then runs [cb].
  private fun scheduleDelayedPinUpdate(i: Int, cb: () -> Unit = {}) {
    // The timer emits on the main thread because it touches views. After 300 ms it swaps the shown
    // digit for a filled circle, then runs cb.
    mDisposables.add(
        io.reactivex.Observable.timer(300L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
              updatePinView(i, "{gmi_circle}", mColorPin)
              cb()
            })
  }

  private fun updateInfoText() {
    // Modes 1 and 2 show the info text and one title. Modes 0 and 4 share the as_s4_0 title. Any
    // other mode leaves the layout's defaults.
    if (mMode != 0)  {
      if (mMode == 1 || mMode == 2) {
        mTextInfo?.visibility = View.VISIBLE
        mTextTitle?.text = mActivity.getString(R.string.as_s7_0)
        return
      } else if (mMode != 4) {
        return
      }
    }

    mTextTitle?.text = mActivity.getString(R.string.as_s4_0)
  }

  private fun onKeyPressed(s: String) {
    // Any key press hides the inline error left by a previous failed attempt.
    hideError()

    if (mMode != 0) {
      if (mMode == 1) {
        // Digits beyond the fourth are ignored. When the fourth arrives, Next appears, and the
        // comparison with the stored secret waits until Next is tapped.
        if (viewModel.currentPasscode.length < 4) {
          viewModel.currentPasscode += s
          val i = viewModel.currentPasscode.length - 1

          updatePinView(i, s, mColorBlack) {
            scheduleDelayedPinUpdate(i)
          }

          if (viewModel.currentPasscode.length == 4) {
            updatePinView(i, s, mColorBlack) {
              scheduleDelayedPinUpdate(i)
            }

            mButtonNext?.visibility = View.VISIBLE
            mButtonNext?.setOnClickListener {
              mButtonNext?.visibility = View.INVISIBLE
              // A match resets the fail count to 5 and submits with mode 1, whose task unlocks and
              // clears the stored secret.
              if (viewModel.currentPasscode == SecretSessionManager.getSecret(app)) {
                SecretSessionManager.setFailCount(5)

                mSubmitTask = PasscodeSubmitTask(this, viewModel.currentPasscode, 1)
                mSubmitTask?.execute()

              } else {
                // Each miss lowers the count by one. Example: a count of 2 drops to 1, the error
                // shows and the entry restarts; a count of 1 drops to 0 and the user is signed out
                // instead.
                SecretSessionManager.setFailCount(SecretSessionManager.failCount - 1)
                if (SecretSessionManager.failCount > 0) {
                  showError()

                  viewModel.currentPasscode = ""
                  resetPins()
                } else {
                  // Once sign-out finishes, the activity stack is closed, the fail count is
                  // restored to 5 for the next login, the home page opens and the login service's
                  // sign-out job starts.
                  ModuleLifeCycleManager.getInstance()
                      .signOut {
                        mActivity.finishAffinity()
                        SecretSessionManager.setFailCount(5)

                        AccountEntry.getInstance().homeService?.goToHomePage(mActivity)
                        ServiceLocator.getService(
                            SignInNavigator::class.java, "LoginService")
                            ?.startSignOutJob()
                      }
                }
              }
            }
          }
        }
        return
      }
      if (mMode == 2) {
        if (viewModel.currentPasscode.length < 4) {
          viewModel.currentPasscode += s
          val i = viewModel.currentPasscode.length - 1

          if (viewModel.currentPasscode.length == 4) {
            updatePinView(i, s, mColorBlack) {
              scheduleDelayedPinUpdate(i)
            }

            mButtonNext?.visibility = View.VISIBLE
            mButtonNext?.setOnClickListener {
              mButtonNext?.visibility = View.INVISIBLE
              // A correct code keeps the sheet open. It switches to mode 4 with empty new and
              // confirm strings, so the next taps enter a replacement code.
              if (viewModel.currentPasscode == SecretSessionManager.getSecret(app)) {
                SecretSessionManager.setFailCount(5)

                mMode = 4

                viewModel.newPasscode = ""
                viewModel.confirmPasscode = ""

                mTextTitle?.text = mActivity.getString(R.string.as_s11_0)
                resetPins()
                // Mode 4 hides the forgot link, so it must be refreshed here;
                // updateForgotVisibility otherwise runs only on resume.
                updateForgotVisibility()
              } else {
                SecretSessionManager.setFailCount(SecretSessionManager.failCount - 1)
                if (SecretSessionManager.failCount > 0) {
                  showError()

                  viewModel.currentPasscode = ""
                  resetPins()
                } else {
                  ModuleLifeCycleManager.getInstance().signOut {
                    mActivity.finishAffinity()

                    SecretSessionManager.setFailCount(5)

                    AccountEntry.getInstance().homeService?.goToHomePage(mActivity)
                    ServiceLocator.getService(SignInNavigator::class.java, "LoginService")
                        ?.startSignOutJob()
                  }
                }
              }
            }

          } else {
            updatePinView(i, s, mColorBlack) {
              scheduleDelayedPinUpdate(i)
            }
          }
        }
        return
      }
      if (mMode != 4) {
        return
      }
    }

    // This block serves modes 0 and 4. The first four digits fill newPasscode, and Next then turns
    // the same pins into the confirm field.
    if (viewModel.newPasscode.length < 4) {
      viewModel.newPasscode += s
      val i = viewModel.newPasscode.length - 1

      if (viewModel.newPasscode.length == 4) {
        updatePinView(i, s, mColorBlack) {
          scheduleDelayedPinUpdate(i)
        }

        mButtonNext?.visibility = View.VISIBLE
        // Hiding Next is the signal that moves input into the confirm stage. Until Next is tapped,
        // extra digits fall through both branches and are ignored.
        mButtonNext?.setOnClickListener {

          mButtonNext?.visibility = View.INVISIBLE

          mTextTitle?.text = mActivity.getString(R.string.as_s5_0)

          resetPins()
          mHasReset = true
        }
      } else {
        updatePinView(i, s, mColorBlack) {
          scheduleDelayedPinUpdate(i)
        }
      }
    } else if (mButtonNext?.visibility == View.INVISIBLE && viewModel.confirmPasscode.length < 4) {
      viewModel.confirmPasscode += s
      val i = viewModel.confirmPasscode.length - 1

      if (viewModel.confirmPasscode.length == 4) {
        updatePinView(i, s, mColorBlack) {
          scheduleDelayedPinUpdate(i)
        }

        mButtonDone?.visibility = View.VISIBLE
        mButtonDone?.setOnClickListener {
          mButtonDone?.visibility = View.INVISIBLE

          // If the two entries match, the code is submitted with the current mode (0 or 4).
          // Otherwise only the confirm entry is cleared, so the user retypes the confirmation
          // against the same new code.
          if (viewModel.newPasscode == viewModel.confirmPasscode) {
            mSubmitTask = PasscodeSubmitTask(this, viewModel.confirmPasscode, mMode)
            mSubmitTask?.execute()
          } else {
            showError(mActivity.getString(R.string.account_tips_same_passcode))

            viewModel.confirmPasscode = ""
            resetPins()
          }
        }
      } else {
        updatePinView(i, s, mColorBlack) {
          scheduleDelayedPinUpdate(i)
        }
      }
    }
  }

  /**
   * Called on every resume. Each setOnClickListener replaces the previous one, so listeners are
   * rebound, not added.
   */
  fun initBinding() {

    mImageClose?.setOnClickListener {

      dismiss()
    }

    mOutSideView?.setOnClickListener {

      dismiss()
    }

    mKeyboardKey0?.setOnClickListener {

      onKeyPressed("0")
    }

    mKeyboardKey1?.setOnClickListener {

      onKeyPressed("1")
    }

    mKeyboardKey2?.setOnClickListener {

      onKeyPressed("2")
    }

    mKeyboardKey3?.setOnClickListener {

      onKeyPressed("3")
    }

    mKeyboardKey4?.setOnClickListener {

      onKeyPressed("4")
    }

    mKeyboardKey5?.setOnClickListener {

      onKeyPressed("5")
    }

    mKeyboardKey6?.setOnClickListener {

      onKeyPressed("6")
    }

    mKeyboardKey7?.setOnClickListener {

      onKeyPressed("7")
    }

    mKeyboardKey8?.setOnClickListener {

      onKeyPressed("8")
    }

    mKeyboardKey9?.setOnClickListener {

      onKeyPressed("9")
    }

    mKeyboardKeyBackspace?.setOnClickListener {

      hideError()

      if (mMode != 0) {
        if (mMode == 1 || mMode == 2) {
          // In modes 1 and 2, backspace always hides Next, since the code is no longer complete,
          // and removes the last digit if there is one.
          if (viewModel.currentPasscode.length <= 4) {

            mButtonNext?.visibility = View.INVISIBLE

            if (viewModel.currentPasscode.length > 0) {
              val i = viewModel.currentPasscode.length - 1

              // Drops the last digit
              with(viewModel.currentPasscode) {
                // substring with a closed range keeps indexes 0..i-1. Example: "1234" with i = 3
                // becomes "123", and a single digit with i = 0 gives an empty range and so "".
                viewModel.currentPasscode = substring(0..(i - 1))
              }
              clearPinAt(i)
            }
          }
          return@setOnClickListener
        }
        if (mMode != 4) {
          return@setOnClickListener
        }
      }

      // Mode 4 backspace has four cases. It erases within newPasscode while that has fewer than
      // four digits. It undoes the fourth digit while Next is still showing. It steps back from an
      // empty confirm stage. Otherwise it erases within confirmPasscode.
      if (viewModel.newPasscode.length < 4) {
        if (viewModel.newPasscode.length > 0) {
          val i = viewModel.newPasscode.length - 1

          clearPinAt(i)

          with(viewModel.newPasscode) {
            viewModel.newPasscode = substring(0..(i - 1))
          }
        }
      } else if (viewModel.newPasscode.length == 4 &&
          viewModel.confirmPasscode.length == 0 && mButtonNext?.visibility == View.VISIBLE) {
        // Dropping the fourth digit hides Next, and the entry continues as an incomplete new
        // passcode.
        val i = viewModel.newPasscode.length - 1

        viewModel.confirmPasscode = ""
        with(viewModel.newPasscode) {
          viewModel.newPasscode = substring(0..(i - 1))
        }

        clearPinAt(i)
        mButtonNext?.visibility = View.INVISIBLE
      } else if (viewModel.newPasscode.length == 4 && viewModel.confirmPasscode.length == 0) {
        // Next is hidden and the confirm entry is empty, so the user has just tapped Next.
        // Backspace shows all four new-passcode pins filled again, brings back Next and restores
        // the first title; the digits in newPasscode are kept.
        updatePinView(0, "{gmi_circle}", mColorPin)
        updatePinView(1, "{gmi_circle}", mColorPin)
        updatePinView(2, "{gmi_circle}", mColorPin)
        updatePinView(3, "{gmi_circle}", mColorPin)

        mButtonNext?.visibility = View.VISIBLE

        mTextTitle?.text = mActivity.getString(R.string.as_s4_0)
      } else if (viewModel.confirmPasscode.length <= 4) {


        // Done is hidden because the confirmation is no longer four digits.
        mButtonDone?.visibility = View.INVISIBLE
        if (viewModel.confirmPasscode.length > 0) {
          val i = viewModel.confirmPasscode.length - 1

          with(viewModel.confirmPasscode) {
            viewModel.confirmPasscode = substring(0..(i - 1))
          }
          clearPinAt(i)
        }
      }
    }

    mTextForgotPassCode?.setOnClickListener {
      // The dialog offers sign-out as the only way to recover a forgotten code; Cancel simply
      // closes it.
      createDialog(mActivity)
          .apply {
            title(this@SecurityPasscodeBottomSheetDialogFragment.mActivity
                .getString(R.string.Forgot_Pass_code_q_mark))
            content(this@SecurityPasscodeBottomSheetDialogFragment.mActivity
                .getString(
                    R.string.You_can_sign_out_to_set_a_nw_passcode))
            positiveText(this@SecurityPasscodeBottomSheetDialogFragment.mActivity
                .getString(
                    R.string.Continue))
            negativeText(this@SecurityPasscodeBottomSheetDialogFragment.mActivity
                .getString(
                    R.string.Cancel))
            // This runs the same sign-out sequence as the exhausted-attempts path, except that it
            // does not touch the fail count.
            onPositive { _, _ ->
              ModuleLifeCycleManager.getInstance()
                  .signOut {
                    mActivity.finishAffinity()

                    AccountEntry.getInstance().homeService?.goToHomePage(mActivity)
                    ServiceLocator.getService(
                        SignInNavigator::class.java, "LoginService")
                        ?.startSignOutJob()
                  }
            }
            show()
          }
    }
  }

  /**
   * The task holds the fragment directly. It uses the fragment's app for storage in the background
   * and its host activity's decorator after finishing.
   */
  class PasscodeSubmitTask(
    private val dialog: SecurityPasscodeBottomSheetDialogFragment,
    private val mPasscode: String,
    private val mode: Int,
  ) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg params: Void?): Void? {
      val s = mPasscode
      val c = mode
      // Mode 1 unlocks, clears the stored secret and calls setLockedUntil(true). Modes 0, 3 and 4
      // save the passcode, lock the account with it and call setLockedUntil(). Any other mode
      // writes nothing.
      if (c != 0) {
        if (c == 1) {
          SecretSessionManager.unlock()
          SecretSessionManager.clearSecret(dialog.app)
          SecretSessionManager.setLockedUntil(true)
          return null
        }
        if (c != 3 && c != 4) {
          return null
        }
      }

      SecretSessionManager.saveSecret(dialog.app, s)
      SecretSessionManager.lockAccount(dialog.app, s)

      SecretSessionManager.setLockedUntil()

      return null
    }

    override fun onPostExecute(v1: Void?) {
      val c = mode
      // On the main thread, modes 0, 1 and 4 dismiss the sheet and report created, disabled or
      // changed to the decorator. Mode 3 and any other mode return without dismissing.
      if (c != 0) {
        if (c != 1) {
          if (c == 4) {
            dialog.dismiss()
            dialog.mActivity.decorator.onPasscodeChanged()
          }
          return
        } else {
          dialog.dismiss()
          dialog.mActivity.decorator.onPasscodeDisabled()
          return
        }
      }

      dialog.dismiss()
      dialog.mActivity.decorator.onPasscodeCreated()
    }
  }

  companion object {
    /**
     * The mode is stored under "do", the key onResume reads; the values onKeyPressed acts on are
     * 0, 1, 2 and 4.
     */
    fun newInstance(i: Int): SecurityPasscodeBottomSheetDialogFragment {
      return SecurityPasscodeBottomSheetDialogFragment().apply {
        arguments = Bundle().apply {
          putInt("do", i)
        }
      }
    }
  }
}
