/*
 * Drives the SMS verification step of account deregistration for DeregisterMobileVerifyActivity.
 * On create it sends a PIN to the bound phone, starts a one-per-second resend countdown and wires
 * click and text listeners through RxBinding. Typed text flows through onCodeChanged into the
 * activity's view model and enables or disables the action pill. Tapping the pill posts the code
 * and then either signs out and relaunches the account flow, or sends the error code to a
 * snackbar, a field error or a dialog. Both network calls run in the activity's lifecycleScope on
 * Dispatchers.IO, and the progress overlay is dismissed when each one finishes.
 */
package com.jaldara.cn.account.ui.setting.deregister

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.DialogAction
import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.ui.setting.deregister.model.DeregisterPin
import com.jaldara.cn.account.ui.setting.deregister.model.DeregisterSmsSend
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.common.model.msr.SuccessResponse
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SimpleAppBarLayout

import o.x.a.appservice.AppServiceApi
import app.account.databinding.ConfirmOthersBinding
import app.account.navigation.AccountNavigator
import app.util2.intOrZero
import app.lifecycle.ModuleLifeCycleManager
import app.mvvm.extension.bffResourceOf
import app.util3.DeviceInfo2
import app.util3.ApiRequestFactory
import app.util3.LanguageManager
import app.pay.dialog.createVerifyDialog
import app.ui.dialog2.createDialog
import app.progressoverlay.ProgressOverlay
import app.text.buildAnnotatedText
import app.floor.widget.disable
import app.floor.widget.enable
import app.giftcard.recharge.GiftCardCategory
import app.share2.DialogBuilder
import app.shared.service.locator.ServiceLocator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

@SuppressLint("RxSubscribeOnError")
class DeregisterMobileVerifyDecorator(context: Context) : BaseDecorator(), ProgressOverlay {
    /**
     * The context must be a DeregisterMobileVerifyActivity; any other context makes the safe cast
     * yield null and the !! throw during construction.
     */
    private val activity = (context as? DeregisterMobileVerifyActivity)!!
    private val coordinatorLayout by lazy { activity.findViewById<CoordinatorLayout>(R.id.coordinator_root) }
    private val appBar by lazy { activity.findViewById<SimpleAppBarLayout>(R.id.appbar) }
    private val formCode by lazy { activity.findViewById<SBTextInputLayout>(R.id.form_code) }
    private val textInfo by lazy { activity.findViewById<TextView>(R.id.text_info) }
    private val textCant by lazy { activity.findViewById<TextView>(R.id.text_cant) }
    private val textResend by lazy { activity.findViewById<TextView>(R.id.text_resend) }
    private val frap by lazy { activity.findViewById<FloatingResizableActionPillCompact>(R.id.frap) }
    /**
     * Emits 1 through 61 on the main thread, starting at once and then once a second. It is cold,
     * so each subscription in startResendCountdown restarts the sequence from 1.
     */
    private val intervalRange = Observable.intervalRange(1, 61, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
    /**
     * Falls back to an empty string when the launching intent carries no mobile_phone extra.
     */
    private val mobilePhone by lazy { activity.intent.getStringExtra("mobile_phone") ?: "" }

    private fun buildFailureView(): View {
        val binding = DataBindingUtil.inflate<ConfirmOthersBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_deregister_failure,
            null,
            false
        )
        // Without LinkMovementMethod, the clickable part of the annotated tips would not respond
        // to taps.
        binding.failureTips.movementMethod = LinkMovementMethod.getInstance()
        binding.failureTips.text = activity.resources.buildAnnotatedText(R.string.account_deregister_failure_tips,
            activity
        ) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:4000000000")))
        }
        return binding.root
    }

    private fun showFailureDialog() {
        val dialog = createDialog(activity)
        dialog.title(R.string.account_deregister_failure_title)
        dialog.customView(buildFailureView(), false)
        dialog.positiveText(R.string.account_deregister_positive)
        dialog.negativeText(R.string.account_deregister_negative)
        // Both buttons close the screen; the positive one first opens the gift card cards
        // category.
        dialog.onNegative { _, _ -> activity.finish() }
        dialog.onPositive { _, _ ->
            AccountNavigator.openGiftCard(activity, GiftCardCategory.CARDS)
            activity.finish()
        }
        // Turning off all-caps keeps the button labels in their string-resource casing.
        dialog.build().apply {
            getActionButton(DialogAction.POSITIVE).setAllCapsCompat(false)
            getActionButton(DialogAction.NEGATIVE).setAllCapsCompat(false)
            show()
        }
    }

    private fun createPhoneSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))
                // NEW_TASK lets the dialer start even though the span is tapped inside a dialog.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }

            /**
             * Styles the phone span as bold app-green text without an underline, so it reads as a
             * link.
             */
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = ContextCompat.getColor(activity, R.color.appres_starbucks_app_green)
            }
        }
    }

    private fun initAppBar() {
        appBar.goBackWhenClicked(activity)
    }

    private fun initBinding() {
        // Each subscription goes into the shared disposables. textChanges emits the current, empty
        // text at subscription, so onCodeChanged runs immediately and keeps the pill disabled.
        disposables.add(textCant.clicks().subscribe { onCantReceiveClick() })
        disposables.add(textResend.clicks().subscribe { onResendClick() })
        disposables.add(frap.clicks().subscribe { onFrapClick() })
        disposables.add(formCode.editText.textChanges().subscribe { onCodeChanged(it) })
    }

    private fun showPhoneHint() {
        // The pill stays disabled until onCodeChanged sees at least four characters.
        frap.disable()
        val hint = activity.getString(R.string.pv_t1_0)
        // Needs at least four characters in mobilePhone. For an 11-character number, substring(7,
        // 11) yields the last four digits that the hint shows.
        val mobile = mobilePhone.substring(mobilePhone.length - 4, mobilePhone.length)
        textInfo.text = String.format(hint, mobile)
    }

    private fun restartAccount() {
        // Work runs only after sign-out completes. finishAffinity closes this task's activities,
        // then the account activity is relaunched with from_deregister set. If the service lookup
        // or its intent is null, nothing is started.
        ModuleLifeCycleManager.getInstance().signOut {
            activity.finishAffinity()
            ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                ?.accountActivityIntent(activity)
                ?.apply {
                    putExtra("from_deregister", true)
                    ContextCompat.startActivity(activity, this, null)
                }
        }
    }

    private fun sendOldMobilePin() {
        val entity = DeviceInfo2.createDeviceEntity(app)
        val send = DeregisterSmsSend(entity)
        activity.lifecycleScope.launch {
            // Shared by onCreate and onResendClick. Only the resend path shows the overlay first,
            // but both paths dismiss it here.
            val resource = bffResourceOf(Dispatchers.IO) { activity.unifiedBffApiService.sendDeregisterSms(send) }
            dismissProgressOverlay(activity)
            // Three outcomes: success shows a confirmation snackbar, a server error body is mapped
            // by handleSendSmsError, and anything else is treated as a network failure.
            if (resource.status == State.SUCCESS) {
                showSnackbar(coordinatorLayout, activity.getString(R.string.sms_code_send))
            } else if (resource.errorBody != null) {
                handleSendSmsError(resource.errorBody)
            } else {
                handleNetworkException(activity, coordinatorLayout)
            }
        }
    }

    private fun showCantReceiveDialog() {
        val text = activity.getString(R.string.account_unable_get_verify_password_pin)
        val textPhone = SpannableString(text)
        val isZh  = LanguageManager.isChineseLanguage(app)
        // The hotline number sits at a different offset in each language
        if (isZh) {
            // The span covers 12 characters in both branches; only its start offset changes with
            // the language.
            textPhone.setSpan(createPhoneSpan(), 26, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            textPhone.setSpan(createPhoneSpan(), 60, 72, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val builder = DialogBuilder(activity)
        builder.messageText.movementMethod = LinkMovementMethod.getInstance()
        builder.setTitleAndIcon(activity.getString(R.string.Cant_received_SMS_q_mark))
        builder.setMessage(textPhone)
        var title = activity.getString(R.string.got_it)
        // Acknowledging the dialog closes the verification screen rather than just the dialog.
        builder.setFirstButton(title) { activity.finish() }
        builder.show()
    }

    private fun startResendCountdown() {
        subscribeCountdown(
            intervalRange,
            {
                setClickableStyle(activity, textResend, false)
                // The label counts down from 60 minus the tick value, so the first tick, 1, shows
                // 59.
                textResend.text = String.format(activity.getString(R.string.Resend_code_count), (60 - it.toInt()).toString())
            },
            {
                // The last two callbacks both restore the clickable Resend label, so the link
                // works again however the sequence ends.
                setClickableStyle(activity, textResend, true)
                textResend.text = activity.getString(R.string.Resend_code)
            },
            {
                timber.log.Timber.d("completed")
                setClickableStyle(activity, textResend, true)
                textResend.text = activity.getString(R.string.Resend_code)
            }
        )
    }

    /**
     * showPhoneHint disables the pill before initBinding subscribes. The first SMS is sent and the
     * countdown started without waiting for a tap.
     */
    override fun onCreate() {
        initAppBar()
        showPhoneHint()
        initBinding()
        sendOldMobilePin()
        startResendCountdown()
    }

    private fun handleDeregisterError(resource: Resource<SuccessResponse>) {
        // The raw error JSON is parsed into BffErrorBody. Its code then selects the reaction: a
        // failure dialog, an inline PIN error on the field, a verify dialog, or one of several
        // snackbars.
        val errorBody = resource.errorBody?.let { ApiRequestFactory.parseModel(BffErrorBody::class.java, it) }
        when (errorBody?.code.intOrZero) {
            10000 -> {
                showFailureDialog()
            }
            10001 -> {
                showSnackbar(coordinatorLayout, activity.getString(R.string.phone_not_bind_error))
            }
            81005 -> {
                formCode.showError(activity.getString(R.string.sms_err_incorrect_pin))
            }
            42003, 81016 -> {
                createVerifyDialog(activity)
            }
            82026 -> {
                showSnackbar(coordinatorLayout, activity.getString(R.string.account_deregister_fail))
            }
            else -> showGeneralErrorSnackbar(coordinatorLayout)
        }
    }

    private fun handleSendSmsError(errorBody: JsonObject?) {
        // Reads code straight from the JSON object. A null body or a missing code gives null,
        // which falls to the general error snackbar.
        val errorCode = errorBody?.get("code")?.asInt
        when (errorCode) {
            10001 -> {
                // 未找到注册的手机号码
                val message = activity.getString(R.string.phone_not_bind_error)
                showSnackbar(coordinatorLayout, message)
            }
            41010 -> {
                val message = activity.getString(R.string.account_deregister_risk_tips)
                showSnackbar(coordinatorLayout, message)
            }
            42002 -> {
                val message = activity.getString(R.string.send_sms_frequently_error)
                showSnackbar(coordinatorLayout, message)
            }
            else -> {
                showGeneralErrorSnackbar(coordinatorLayout)
            }
        }
    }

    private fun onCantReceiveClick() {
        showCantReceiveDialog()
    }

    private fun onResendClick() {
        // Resending restarts the countdown at once, independent of whether the SMS request
        // succeeds.
        showProgressOverlay(activity)
        sendOldMobilePin()
        startResendCountdown()
    }

    private fun onFrapClick() {
        showProgressOverlay(activity)
        activity.lifecycleScope.launch {
            // code is kept in the view model by onCodeChanged, so it always matches the
            // field's current text.
            val resource = bffResourceOf(Dispatchers.IO) { activity.unifiedBffApiService.deregister(DeregisterPin(activity.viewModel.code)) }
            dismissProgressOverlay(activity)
            if (resource.status == State.SUCCESS) {
                Toast.makeText(activity, R.string.account_deregister_success_tips, Toast.LENGTH_LONG).show()
                // The success toast is shown before sign-out, so it is visible while the account
                // flow restarts.
                restartAccount()
            } else if (resource.errorBody != null) {
                // Clearing the field fires textChanges, so onCodeChanged resets code to
                // empty and disables the pill before the error is handled.
                formCode.editText.text.clear()
                handleDeregisterError(resource = resource)
            } else {
                handleNetworkException(activity, coordinatorLayout)
            }
        }
    }

    private fun onCodeChanged(sequence: CharSequence) {
        activity.viewModel.code = sequence.toString()
        // Four characters is the enable threshold: "123" keeps the pill disabled, "1234" enables
        // it.
        if (sequence.length >= 4) {
            frap.enable()
        } else {
            frap.disable()
        }
    }
}
