/*
 * Shows a full-screen PIN lock that cannot be cancelled and must be passed before
 * onSuccessCallback runs. Each digit arrives through onPinKeyPressed and is added to
 * viewModel.code. It is drawn into a circle view in the pins layout, shown for 300 ms, then turned
 * into a filled circle by a main-thread timer. The int argument "do" picks the check: mode 0
 * compares against PassCodeManager's stored code here, and mode 1 hands the code to
 * viewModel.verifyCode. Both modes lower the shared PassCodeManager.retryCount on a wrong code,
 * and at zero the user is signed out and sent home. In mode 0 an RxFingerprint dialog offers a
 * second way to unlock.
 */
package com.jaldara.cn.services.passcode

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import com.mikepenz.iconics.view.IconicsTextView
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.services.R
import app.address.binding.FragmentPassCodeLockBinding
import app.core.MainApplication
import app.deeplink.processor.IntentDeepLinkProcessor
import app.account.navigation2.ShowMode
import app.lifecycle.ModuleLifeCycleManager
import app.logging.LogSink
import app.passcode.PassCodeManager
import app.passcode.PassCodeViewModel
import app.share2.DialogBuilder
import app.ui.dialog2.createDialog
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.afollestad.materialdialogs.MaterialDialog
import com.mtramin.rxfingerprint.RxFingerprint
import com.mtramin.rxfingerprint.data.FingerprintAuthenticationException
import com.mtramin.rxfingerprint.data.FingerprintAuthenticationResult
import com.mtramin.rxfingerprint.data.FingerprintResult
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

class PassCodeLockDialogFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentPassCodeLockBinding
    private lateinit var fpAuthViewHolder: FpAuthViewHolder

    /**
     * Runs after every successful unlock, whether by PIN in either mode or by fingerprint, always
     * after the fragment has been dismissed; when null, success only dismisses.
     */
    private var onSuccessCallback: (() -> Unit)? = null

    /**
     * The factory returns a new PassCodeViewModel whatever class is asked for; the cast is
     * unchecked, so it only works because this property asks for PassCodeViewModel.
     */
    val viewModel: PassCodeViewModel by viewModels(factoryProducer = {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PassCodeViewModel() as T
            }
        }
    })

    private val appLazy: MainApplication by lazy {
        MainApplication.get()
    }

    /**
     * The cast throws when arguments is null, so the fragment has to be created through
     * newInstance.
     */
    private val argsLazy: Bundle by lazy {
        arguments as Bundle
    }

    private val activityLazy: FragmentActivity by lazy {
        requireActivity()
    }
    private val disposablesLazy: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * These views are found through the dialog, not the binding, on first access; dialog!! throws
     * if that access happens before the dialog exists, which is why initBinding runs from onStart.
     */
    private val errorLayoutLazy: LinearLayout by lazy {
        dialog!!.findViewById<LinearLayout>(R.id.linear_error)
    }

    private val pinsLayoutLazy: LinearLayout by lazy {
        dialog!!.findViewById<LinearLayout>(R.id.linear_pins)
    }

    private val errorTextLazy: TextView by lazy {
        dialog!!.findViewById<TextView>(R.id.text_error)
    }

    private val attemptsTextLazy: TextView by lazy {
        dialog!!.findViewById<TextView>(R.id.text_attempts)
    }

    private val forgotTextLazy: TextView by lazy {
        dialog!!.findViewById<TextView>(R.id.text_forgot_pass_code)
    }

    private val backspaceLazy: IconicsTextView by lazy {
        dialog!!.findViewById<IconicsTextView>(R.id.keyboard_key_backspace_text_view)
    }

    private val fingerprintTextLazy: TextView by lazy {
        dialog!!.findViewById<TextView>(R.id.text_use_fingerprint)
    }

    /**
     * Input and filled colors resolve the same resource, so a revealed digit and the circle that
     * replaces it look alike; the empty color is transparent, so cleared circle glyphs are
     * invisible.
     */
    private val inputColorLazy: Int by lazy {
        ContextCompat.getColor(activityLazy, R.color.appres_true_black)
    }

    private val filledColorLazy: Int by lazy {
        ContextCompat.getColor(activityLazy, R.color.appres_true_black)
    }
    private val emptyColorLazy: Int by lazy {
        ContextCompat.getColor(activityLazy, R.color.transparent)
    }
    /**
     * getInt returns 0 for a missing key, so an absent argument means mode 0.
     */
    private val modeLazy: Int by lazy {
        argsLazy.getInt("do")
    }
    /**
     * Pin reveal timers are kept apart from disposablesLazy, so clearPinCircles can cancel them
     * without stopping the fingerprint scan, and clearing disposablesLazy in onPause leaves them
     * running.
     */
    private val pinDisposablesLazy: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Null until showFingerprintDialog first runs; it is replaced by a new dialog on each call.
     */
    private var fpAuthDialog: MaterialDialog? = null

    companion object {
        /**
         * onPinKeyPressed handles only modes 0 and 1; with any other value a key press hides the
         * error views and records nothing.
         */
        fun newInstance(mode: Int) = PassCodeLockDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("do", mode)
            }
        }
    }

    fun getOnSuccessCallback(): (() -> Unit)? {
        return onSuccessCallback
    }

    fun getFilledColor(): Int {
        return filledColorLazy
    }

    fun getEmptyColor(): Int {
        return emptyColorLazy
    }

    fun getInputColor(): Int {
        return inputColorLazy
    }

    fun getMode(): Int {
        return modeLazy
    }

    fun getBackspaceView(): IconicsTextView {
        return backspaceLazy
    }

    fun getPinDisposables(): CompositeDisposable {
        return pinDisposablesLazy
    }

    fun getAttemptsText(): TextView {
        return attemptsTextLazy
    }

    fun getForgotText(): TextView {
        return forgotTextLazy
    }

    fun getFingerprintText(): TextView {
        return fingerprintTextLazy
    }

    fun getPinsLayout(): LinearLayout {
        return pinsLayoutLazy
    }

    fun getApp(): MainApplication {
        return appLazy
    }

    fun getMActivity(): FragmentActivity {
        return activityLazy
    }

    fun getMArgs(): Bundle {
        return argsLazy
    }

    fun getMLinearError(): LinearLayout {
        return errorLayoutLazy
    }

    fun getMTextError(): TextView {
        return errorTextLazy
    }

    fun getMDisposables(): CompositeDisposable {
        return disposablesLazy
    }

    fun onPinKeyPressed(keyText: String) {
        // Called on every key press, so an error from the previous attempt disappears as soon as
        // typing resumes.
        hideErrorViews()

        when (getMode()) {
            // Mode 0: the entered code is checked against the stored one
            0 -> {
                // Example: code "12" plus key "3" gives "123", so position is 2 and the third
                // circle shows "3".
                viewModel.code += keyText
                val position = viewModel.code.length - 1
                if (viewModel.code.length == 4) {
                    if (viewModel.code == PassCodeManager.getStoredCode(getApp())) {
                        // Success does not wait for the 300 ms reveal; dismiss and the callback
                        // run right after the digit is drawn.
                        fillPinCircle(position, keyText, getInputColor()) {
                            fillPinCircleDelayed(position)
                        }
                        PassCodeManager.updateLockTime()

                        viewModel.blockAccount()
                        dismiss()
                        onSuccessCallback?.invoke()
                    } else {
                        // The count is lowered before showPinError, which reads it, so going from
                        // 3 to 2 shows 2 remaining.
                        PassCodeManager.retryCount = PassCodeManager.retryCount - 1
                        // The code resets at once, but the circles clear only after the 300 ms
                        // reveal, so the last digit is seen before the row empties.
                        if (PassCodeManager.retryCount > 0) {
                            // The code resets at once, but the circles clear only after the 300 ms
                            // reveal, so the last digit is seen before the row empties.
                            viewModel.code = ""
                            showPinError(getMActivity().getString(R.string.Incorrect_passcode))
                            fillPinCircle(position, keyText, getInputColor()) {
                                fillPinCircleDelayed(position) {
                                    clearPinCircles()
                                }
                            }
                        } else {
                            // No attempts left, so the session ends instead of offering another
                            // try.
                            logoutAndGoHome()
                        }
                    }
                } else if (viewModel.code.length < 4) {
                    fillPinCircle(position, keyText, getInputColor()) {
                        fillPinCircleDelayed(position)
                    }
                }
            }
            // Mode 1: the entered code is verified through the view model
            1 -> {
                // Further keys are ignored while a full code is being verified; errHandler resets
                // code to "", which reopens input.
                if (viewModel.code.length >= 4) return
                viewModel.code += keyText
                val position = viewModel.code.length - 1
                // Verification starts only after the fourth digit's 300 ms reveal; code still has
                // length 4 then, so the check 3 < 4 in fillPinCircleDelayed passes and the last
                // circle is filled first.
                if (viewModel.code.length == 4) {
                    fillPinCircle(position, keyText, getInputColor()) {
                        fillPinCircleDelayed(position) {
                            // On error the circles clear, the count drops and code empties before
                            // the count is checked, so a remaining try starts from a blank row.
                            viewModel.verifyCode(
                                viewModel.code,
                                errHandler = {
                                    clearPinCircles()
                                    PassCodeManager.retryCount = PassCodeManager.retryCount - 1
                                    viewModel.code = ""
                                    if (PassCodeManager.retryCount > 0) {
                                        showPinError(
                                            String.format(
                                                getMActivity().getString(R.string.T_pass_code_attempts_remaining),
                                                PassCodeManager.retryCount
                                            )
                                        )
                                        getAttemptsText().text =
                                            String.format(
                                                getMActivity().getString(R.string.T_pass_code_attempts_remaining),
                                                PassCodeManager.retryCount
                                            )
                                    } else {
                                        logoutAndGoHome()
                                    }
                                },
                                successHandler = {
                                    viewModel.blockAccount()
                                    PassCodeManager.updateLockTime()
                                    dismiss()
                                    onSuccessCallback?.invoke()
                                }
                            )
                        }
                    }
                } else {
                    fillPinCircle(position, keyText, getInputColor()) {
                        fillPinCircleDelayed(position)
                    }
                }
            }
        }
    }

    fun logoutAndGoHome() {
        // All later steps run only inside the signOut callback; finishAffinity closes the
        // activities in this task, and the finishing activity is then used as context to start the
        // home deep link with the is_from_pass_code extra.
        ModuleLifeCycleManager.getInstance().signOut {
            viewModel.blockAccount()
            getMActivity().finishAffinity()
            val deepLinkIntentBuilder = DeepLinkIntentBuilder(getMActivity(),
                "sbux://home.activity/home")
            deepLinkIntentBuilder.putExtra("is_from_pass_code", true)
            deepLinkIntentBuilder.setOptionsCompat(ShowMode.DEFAULT.optionsCompat)
            deepLinkIntentBuilder.start()
        }
    }

    fun hideErrorViews() {
        getMLinearError().visibility = View.GONE
        getAttemptsText().visibility = View.GONE
    }

    fun clearPinCircles() {
        // Pending reveal timers are cancelled first; otherwise a timer could repaint a circle
        // after the row was reset.
        getPinDisposables().clear()

        val count = getPinsLayout().childCount
        if (count > 0) {
            for (i in 0 until count) {
                // Each child of the pins layout must be a LinearLayoutCompat whose first child is
                // an IconicsTextView; any other shape makes these casts throw.
                val linearLayoutCompat = getPinsLayout().getChildAt(i) as LinearLayoutCompat
                val iconicsTextView = linearLayoutCompat.getChildAt(0) as IconicsTextView
                iconicsTextView.text = "{gmi_circle}"
                iconicsTextView.setTextColor(getEmptyColor())
            }
        }
    }

    /**
     * Backspace acts only with 1 to 3 digits: a full code is either being verified in mode 1 or
     * already reset to "" in mode 0.
     */
    fun initBinding() {
        disposables.add(RxView.clicks(getBackspaceView())
            .subscribe {
                LogSink.NOOP.onEvent("Clicks BackSpace")
                hideErrorViews()
                if (viewModel.code.length > 0 && viewModel.code.length < 4) {
                    // Example: code "123" gives position 2, that circle is emptied and code
                    // becomes "12"; a reveal timer still pending for position 2 then sees 2 < 2
                    // fail and leaves the circle empty.
                    val position = viewModel.code.length - 1
                    fillPinCircle(position, "{gmi_circle}", getEmptyColor())
                    viewModel.code = viewModel.code.substring(0, position)
                }
            })

        disposables.add(RxView.clicks(getForgotText())
            .subscribe{
                onForgotPasscodeClicked()
            })

        disposables.add(RxView.clicks(getFingerprintText())
            .subscribe {
                onUseFingerprintClicked()
            })
    }

    /**
     * Confirm signs out, closes the task's activities and opens home; Cancel only writes a log
     * line. Neither touches retryCount.
     */
    private fun onForgotPasscodeClicked() {
        val dialogActivity = getMActivity()
        val dialogBuilder = DialogBuilder(dialogActivity)
        dialogBuilder.setTitleAndIcon(getMActivity().getString(R.string.Forgot_Passcode))
        dialogBuilder.setMessage(getMActivity().getString(R.string.alvidex_You_can_sign_out_to_set_a_nw_passcode_s2_0))
        dialogBuilder.setSecondButton(getMActivity().getString(R.string.Cancel)) {
            Log.d("SbuxDialogDemoActivity", "positive clicked")
        }
        dialogBuilder.setFirstButton(getMActivity().getString(R.string.Confirm)) {
            ModuleLifeCycleManager.getInstance().signOut {
                getMActivity().let {
                    it.finishAffinity()
                    IntentDeepLinkProcessor.openHome(it)
                }
            }
        }
        dialogBuilder.setSecondButtonColor(getMActivity().getResources().getColor(R.color.appres_true_black))
        dialogBuilder.show()
    }

    /**
     * The fingerprint dialog opens only in mode 0 once the lockout has expired; every other case
     * shows the lockout message.
     */
    private fun onUseFingerprintClicked() {

        if (getMode() == 0) {
            if (getApp().settings.isFpLockoutExpired()) {
                showFingerprintDialog()
            } else {
                showFingerprintLockedDialog()
            }
        } else {
            showFingerprintLockedDialog()
        }
    }

    fun setOnSuccessCallback(callback: (() -> Unit)?) {
        onSuccessCallback = callback
    }

    /**
     * retryCount is read at call time, so callers lower it before calling; the same count goes to
     * the attempts text and to a short toast.
     */
    fun showPinError(errorText: String) {
        getMTextError().text = errorText
        getMLinearError().visibility = View.VISIBLE
        getAttemptsText().text = String.format(getMActivity().getString(R.string.T_pass_code_attempts_remaining), PassCodeManager.retryCount)
        getAttemptsText().visibility = View.VISIBLE
        Toast.makeText(requireActivity(),
            String.format(getMActivity().getString(R.string.T_pass_code_attempts_remaining), PassCodeManager.retryCount), Toast.LENGTH_SHORT).show()
    }

    fun showFingerprintDialog() {
        val activity = getMActivity()
        val dialogBuilder = createDialog(activity)
        dialogBuilder.canceledOnTouchOutside(false)
        // With autoDismiss off, the positive button closes the dialog only through
        // onFingerprintDialogCancel, which also stops the scan.
        dialogBuilder.autoDismiss(false)
        dialogBuilder.customView(R.layout.dialog_fp_auth, true)
        dialogBuilder.positiveText(activity.getString(R.string.passcode_use_password))
        dialogBuilder.onPositive { dialog, _ -> onFingerprintDialogCancel(dialog) }
        fpAuthDialog = dialogBuilder.build()

        val view = fpAuthDialog!!.customView!!
        // fpAuthViewHolder has to be assigned before subscribeFingerprintResults, because the
        // result and error handlers write into its state view.
        fpAuthViewHolder = FpAuthViewHolder(view)

        fpAuthViewHolder.getTitle().text = activity.getString(R.string.passcode_unlock)
        fpAuthViewHolder.getDescription().text = activity.getString(R.string.passcode_fingerprint_hint)
        fpAuthViewHolder.getState().text = activity.getString(R.string.Touch_Sensor)

        subscribeFingerprintResults()

        fpAuthDialog?.show()
    }

    fun showFingerprintLockedDialog() {
        val dialogBuilder = createDialog(getMActivity())
        dialogBuilder.title(getMActivity().getText(R.string.error))
        dialogBuilder.content(getMActivity().getString(R.string.Fingerprint_failed_too_many_times_and_wait_1_min))
        dialogBuilder.positiveText(getMActivity().getString(R.string.got_it))
        dialogBuilder.show()
    }

    /**
     * Closes only the fingerprint dialog, not this fragment, then runs the callback.
     */
    private fun dismissAndInvoke(callback: () -> Unit) {
        fpAuthDialog?.dismiss()
        callback.invoke()
    }

    /**
     * position must be a child index of the pins layout; getChildAt returns null outside that
     * range and the cast then throws. The callback runs synchronously right after drawing.
     */
    fun fillPinCircle(
        position: Int,
        string: String,
        color: Int,
        callback: () -> Unit = {}
    ) {
        val linearLayoutCompat = getPinsLayout().getChildAt(position) as LinearLayoutCompat
        val iconicsTextView = linearLayoutCompat.getChildAt(0) as IconicsTextView

        iconicsTextView.text = string
        iconicsTextView.setTextColor(color)

        callback.invoke()
    }

    /**
     * Example: after "123", a timer for position 2 fires 300 ms later and draws a filled circle
     * only if code still has at least 3 digits; the callback runs either way.
     */
    fun fillPinCircleDelayed(position: Int, callback: () -> Unit = {}) {
        getPinDisposables().add(Observable.timer(300, TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread())
            .subscribe {
                if (position < viewModel.code.length) fillPinCircle(position, "{gmi_circle}", getFilledColor())
                callback.invoke()
            })
    }

    /**
     * The timer sits in disposablesLazy, so onPause or the use-password button cancels a pending
     * dismiss.
     */
    fun dismissAfterDelay(callback: () -> Unit) {
        getMDisposables().add(Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe{
                dismissAndInvoke(callback)
            })
    }

    /**
     * The scan is tied to disposablesLazy, so onPause and the use-password button both end it.
     */
    fun subscribeFingerprintResults() {
        getMDisposables().add(RxFingerprint.authenticate(getMActivity()).subscribe(
            { onFingerprintResult(it) },
            { onFingerprintAuthError(it) }
        ))
    }

    /**
     * AUTHENTICATED ends the same way as a correct PIN; dismissAllowingStateLoss does not throw if
     * the fragment's state has already been saved.
     */
    private fun onFingerprintResult(result: FingerprintAuthenticationResult) {
        when (result.result) {
            FingerprintResult.AUTHENTICATED -> {
                PassCodeManager.updateLockTime()
                viewModel.blockAccount()
                fpAuthDialog?.dismiss()
                dismissAllowingStateLoss()
                onSuccessCallback?.invoke()
            }
            FingerprintResult.HELP -> {
                // HELP carries the sensor's own guidance text, which is shown as it arrives.
                fpAuthViewHolder.getState().text = result.message
            }
            FingerprintResult.FAILED -> {
                fpAuthViewHolder.getState().text = getMActivity().getString(R.string.Fingerprint_not_recognized)
                val shake = AnimationUtils.loadAnimation(getMActivity(), R.anim.shake)
                fpAuthViewHolder.getState().startAnimation(shake)
            }
            else -> {
                fpAuthViewHolder.getState().text = getMActivity().getString(R.string.Fingerprint_not_recognized)
            }
        }
    }

    private fun onFingerprintAuthError(e: Throwable) {
        // Only FingerprintAuthenticationException is handled; other errors are ignored. The
        // failure time is saved in settings, and the dialog closes after 1 s while PIN entry stays
        // open.
        if (e is FingerprintAuthenticationException) {
            fpAuthViewHolder.getState().clearAnimation()
            fpAuthViewHolder.getState().text = e.message
            val now = LocalDateTime.now()
            getApp().settings.lastFpFailureTime = now
            dismissAfterDelay {}
        }
    }

    private fun onFingerprintDialogCancel(dialog: MaterialDialog) {
        // Clearing disposablesLazy stops the fingerprint subscription and any pending delayed
        // dismiss before the dialog closes.
        getMDisposables().clear()
        dialog.dismiss()
    }

    /**
     * Wraps the dialog_fp_auth custom view; each view is looked up on the first call to its
     * getter.
     */
    class FpAuthViewHolder(view: View) {

        private val titleLazy: TextView by lazy {
            view.findViewById<TextView>(R.id.text_title)
        }

        private val descriptionLazy: TextView by lazy {
            view.findViewById<TextView>(R.id.text_desc)
        }

        private val stateLazy: TextView by lazy {
            view.findViewById<TextView>(R.id.text_state)
        }

        fun getTitle(): TextView {
            return titleLazy
        }

        fun getDescription(): TextView {
            return descriptionLazy
        }

        fun getState(): TextView {
            return stateLazy
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentPassCodeLockBinding>(inflater, R.layout.fragment_passcode_lock, container, false)
        // Gives the layout a reference to this fragment.
        binding.setFragment(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses cannot close the lock; it closes only on success or sign-out.
        setCancelable(false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops the fingerprint scan and any delayed dismiss while paused; onResume may open a new
        // fingerprint dialog.
        getMDisposables().clear()
        fpAuthDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // The text is updated only when retryCount is below 5; visibility is left as it is, and
        // showPinError is what makes it visible.
        if (PassCodeManager.retryCount < 5) {
            getAttemptsText().text = String.format(getMActivity().getString(R.string.T_pass_code_attempts_remaining), PassCodeManager.retryCount)
        }

        val activity = getMActivity()
        // Fingerprint is offered only when the device supports it, PassCodeManager reports a valid
        // session and the mode is 0; in that case the dialog also opens by itself once the lockout
        // has expired.
        if (!RxFingerprint.isAvailable(activity) || !PassCodeManager.isSessionValid) {
            getFingerprintText().visibility = View.GONE
        } else {
            if (getMode() == 0) {
                getFingerprintText().visibility = View.VISIBLE
                if (getApp().settings.isFpLockoutExpired()) {
                    showFingerprintDialog()
                }
            } else {
                getFingerprintText().visibility = View.GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Stretches the dialog window to full screen with a transparent background, so only
            // the inflated layout is drawn.
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Runs here because the click targets are found through the dialog, which exists by
        // onStart.
        initBinding()
    }
}
