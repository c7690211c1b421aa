/*
 * Shows a bottom-anchored dialog that asks for a verification code, taking its optional title and
 * message from the arguments Bundle filled by newInstance. Verify, resend and dismissal are passed
 * to a host, which is the parent fragment or else the activity, when it implements
 * MfaLowRiskListener. The host reports errors through showErrorMessage, and closing goes through
 * dismiss(). A one-second Rx interval keeps the resend button disabled and counts it down on the
 * main thread. Its Disposable lives in countdownSubscription and is released in onDestroyView. The
 * remaining lifecycle overrides wrap their super calls with tracing and analytics hooks.
 */
package com.jaldara.cn.alvidex.mfa

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment

import app.peltebex.MfaLowRiskListener

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.business_ui.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * <low_risk_dialog> 弹窗的fragment类
 */
@NBSInstrumented
class MfaLowRiskDialogFragment : DialogFragment() {

    /**
     * Read from arguments on first access and then cached; null when newInstance was given no
     * title. NONE skips locking because access happens from lifecycle callbacks on the main
     * thread.
     */
    private val titleText: CharSequence? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getCharSequence(ARG_TITLE) }
    private val messageText: CharSequence? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getCharSequence(ARG_MESSAGE) }

    /**
     * Holds the running countdown so a restart can cancel the old one and onDestroyView can stop
     * ticks that would otherwise reach a view that no longer exists.
     */
    private var countdownSubscription: Disposable? = null

    /**
     * Supplies the style used for the dialog window this fragment creates.
     */
    override fun getTheme(): Int {
        return R.style.AlviDex_MFA_LowRiskDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownSubscription?.dispose()
        countdownSubscription = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal that reaches onDismiss, including the close button and the
        // callback passed in onVerifyClick. The host is told nothing when no host implements the
        // listener.
        getMfaHost()?.onMfaLowRiskDialogDismissed()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view's text is set only when the argument is present; otherwise the layout's own text
        // stays.
        getTitle()?.let { view.findViewById<TextView>(R.id.mfa_dialog_title).text = getTitle() }
        getMessage()?.let { view.findViewById<TextView>(R.id.mfa_dialog_message).text = getMessage() }
        view.findViewById<ImageButton>(R.id.mfa_dialog_close).setOnClickListener(this::onCloseClick)
        view.findViewById<AppCompatButton>(R.id.mfa_dialog_button_verify).setOnClickListener(this::onVerifyClick)
        view.findViewById<AppCompatButton>(R.id.mfa_dialog_button_resend).setOnClickListener(this::onResendClick)
        // The resend button begins disabled at 60, and the code field then takes focus.
        startResendCountdown()
        view.findViewById<TextInputEditText>(R.id.mfa_text_input_verification_code).requestFocus()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            MfaLowRiskDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.mfa.MfaLowRiskDialogFragment",
            container
        )
        // The window is adjusted before inflation. ADJUST_RESIZE shrinks it when the keyboard
        // opens, so the bottom-anchored input stays visible.
        dialog?.window?.let { it.setGravity(Gravity.BOTTOM) }
        dialog?.window?.let { it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }
        val contentView = inflater.inflate(R.layout.alvidex_mfa_lowrisk_fragment_dialog, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            MfaLowRiskDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.mfa.MfaLowRiskDialogFragment"
        )
        return contentView
    }

    fun getMfaHost(): MfaLowRiskListener? {
        // The parent fragment wins over the activity. A null result makes verify, resend and the
        // dismiss notice silent no-ops.
        return (getParentFragment() as? MfaLowRiskListener) ?: (getActivity() as? MfaLowRiskListener)
    }

    fun getTitle(): CharSequence? {
        return titleText
    }

    fun getMessage(): CharSequence? {
        return messageText
    }

    /**
     * Receives the host's error text and shows it under the code field.
     */
    private fun showErrorMessage(message: String) {
        // Does nothing if onError arrives after the view has been destroyed.
        view?.findViewById<TextInputLayout>(R.id.mfa_text_input_layout_verification_code)?.setError(message)
    }

    // 每秒刷新一次倒计时，60秒结束后恢复重发按钮
    private fun startResendCountdown() {
        // The label is set at once because interval's first emission only arrives after one
        // second.
        showResendCountdown(60)
        // Cancels a countdown still running from an earlier start, so a resend never leaves two
        // timers writing to the button.
        countdownSubscription?.dispose()
        // interval emits 0, 1, 2 and so on. take(60) stops after 60 ticks and completes, which
        // then enables the button. observeOn moves both ticks and completion onto the main thread
        // for view access.
        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
            .take(60)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { onCountdownFinished() }
            .subscribe(this::onCountdownTick)
    }

    private fun onCountdownTick(t: Long) {
        // Converts the tick index to seconds left: t=0 gives 59, t=58 gives 1, and t=59 gives 0.
        // After that the completion restores the normal label.
        showResendCountdown((60 - 1 - t).toInt())
    }

    private fun onCountdownFinished() {
        enableResendButton()
    }

    private fun showResendCountdown(seconds: Int) {
        // The !! requires a live view. Disposing in onDestroyView keeps ticks from arriving after
        // the view is gone.
        view?.findViewById<AppCompatButton>(R.id.mfa_dialog_button_resend)!!.setEnabled(false)
        view?.findViewById<AppCompatButton>(R.id.mfa_dialog_button_resend)!!.text = getString(R.string.alvidex_mfa_lowrisk_fragment_button_resend_countdown, seconds)
    }

    private fun enableResendButton() {
        view?.findViewById<AppCompatButton>(R.id.mfa_dialog_button_resend)!!.setEnabled(true)
        view?.findViewById<AppCompatButton>(R.id.mfa_dialog_button_resend)!!.text = getString(R.string.alvidex_mfa_lowrisk_fragment_button_resend)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(v: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onVerifyClick(v: View) {
        // Sends the trimmed-free raw text of the field, showErrorMessage as the error callback,
        // and a final callback that closes the dialog.
        getMfaHost()?.verifyMfaCode(
            view?.findViewById<TextInputEditText>(R.id.mfa_text_input_verification_code)!!.text.toString(),
            this::showErrorMessage
        ) {
            dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onResendClick(v: View) {
        // The countdown restarts before the host is asked to resend. The callback passed to
        // resendMfaCode re-enables the button and restores its label.
        startResendCountdown()
        getMfaHost()?.resendMfaCode() { enableResendButton() }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Tracing starts before super so the whole creation is measured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(MfaLowRiskDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(MfaLowRiskDialogFragment::class.java.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // The pause is reported with the current visibility before super runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(MfaLowRiskDialogFragment::class.java.name, isVisible)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            MfaLowRiskDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.mfa.MfaLowRiskDialogFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            MfaLowRiskDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.mfa.MfaLowRiskDialogFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            MfaLowRiskDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.mfa.MfaLowRiskDialogFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            MfaLowRiskDialogFragment::class.java.name,
            "com.jaldara.cn.alvidex.mfa.MfaLowRiskDialogFragment"
        )
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The hint change is reported both before and after super, mirroring the other hooks.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, MfaLowRiskDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"

        /**
         * Null title or message is simply not stored, so the matching getter returns null and the
         * layout's text is kept.
         */
        fun newInstance(title: CharSequence?, message: CharSequence?): MfaLowRiskDialogFragment {
            return MfaLowRiskDialogFragment().apply {
                arguments = Bundle().apply {
                    title?.let { putCharSequence(ARG_TITLE, it) }
                    message?.let { putCharSequence(ARG_MESSAGE, it) }
                }
            }
        }
    }

}
