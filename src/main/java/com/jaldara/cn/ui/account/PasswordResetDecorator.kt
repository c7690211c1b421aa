/*
 * Drives the password-reset screen of PasswordResetActivity. It watches both password fields
 * together and, on each change, redraws the criteria checklist and the confirm-field error, then
 * enables or disables the floating action pill from the combined result. Tapping the pill sends
 * the token from the launching intent with the confirmed password to the reset endpoint on an IO
 * thread, handles the reply on the main thread, and on success shows a dialog that leads to
 * sign-in. Every subscription is added to the disposables collection.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChangeEvents
import com.jaldara.cn.R
import com.jaldara.cn.common.model.ResetPasswordByPhoneTokenRequestData
import com.jaldara.cn.common.util.PasswordUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SimpleAppBarLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent

@SuppressLint("RxSubscribeOnError")
class PasswordResetDecorator(private val mActivity: PasswordResetActivity) : BaseDecorator(), ProgressOverlayProvider {
	private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }
	private val mAppbar by lazy { mActivity.findViewById<SimpleAppBarLayout>(R.id.appbar) }
	private val mScroller by lazy { mActivity.findViewById<NestedScrollView>(R.id.scroller) }
	private val mFormPassword by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_password) }
	private val mContainerPasswordCriteria by lazy { mActivity.findViewById<LinearLayout>(R.id.container_password_criteria) }
	private val mFormConfirmPassword by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_confirm_password) }
	private val mContainerConfirmPasswordCriteria by lazy { mActivity.findViewById<LinearLayout>(R.id.container_confirm_password_criteria) }
	private val mFrap by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }
	/**
	 * Read lazily from the launching intent's "token" extra; getStringExtra yields null when the
	 * extra is missing.
	 */
	private val mToken by lazy { mActivity.intent.getStringExtra("token") }

	/**
	 * Built once on first show. It cannot be cancelled, so the positive button is the only way
	 * out, and it navigates to sign-in and finishes this activity.
	 */
	private val mSuccessPopup by lazy {
		UiUtil.getMdBuilder(mActivity)
				.cancelable(false)
				.title(mActivity.getString(R.string.success))
				.content(mActivity.getString(R.string.Yphbrs))
				.positiveText(mActivity.getString(R.string.Great))
				.onPositive { dialog, which ->
					sendGaEvent("Account management", "Reset password", "Password changed successfully popup - Confirm CTA")
					mActivity.executor.goToSignIn(mActivity)
					mActivity.finish()
				}
				.build()
	}

	/**
	 * initLayout runs after initBinding, so the pill ends up disabled even if the first combined
	 * emission enabled it.
	 */
	override fun onCreate() {
		initAppbar()
		initBinding()
		initLayout()

		sendGaScreenName("Account - Password change")
	}

	private fun initAppbar() {
		mAppbar.setNavClickedListener {
			mActivity.onBackPressed()
		}
	}

	private fun initLayout() {
		mFrap.disable()
	}

	private fun enableOrDisableFrap() {
		if (mActivity.vm.password.isNotBlank() &&
				mActivity.vm.confirmPassword.isNotBlank() &&
				mActivity.vm.password == mActivity.vm.confirmPassword) {
			mFrap.enable()
		} else {
			mFrap.disable()
		}
	}

	private fun initBinding() {
		// combineLatest emits only after both fields have emitted once, and then on every change
		// to either field, pairing it with the latest text of the other.
		disposables.add(
				Observable.combineLatest(mFormPassword.editText.textChangeEvents(), mFormConfirmPassword.editText.textChangeEvents(),
						BiFunction<TextViewTextChangeEvent, TextViewTextChangeEvent, Boolean> { password, confirmPassword ->
							mActivity.vm.password = password.text().toString()
							// Both checklists are cleared before each redraw so criterion rows
							// don't pile up across keystrokes.
							mContainerPasswordCriteria.removeAllViews()

							mActivity.vm.confirmPassword = confirmPassword.text().toString()
							mContainerConfirmPasswordCriteria.removeAllViews()

							// The mismatch error is cleared on every change, so it stays visible
							// only while the check further down keeps re-adding it.
							mFormConfirmPassword.hideErrorView()
							val passResult = PasswordUtil.test(mActivity.vm.password, mActivity)
							val confirmResult = PasswordUtil.test(mActivity.vm.confirmPassword, mActivity)

							if (mActivity.vm.password.isBlank()) {
								mContainerPasswordCriteria.visibility = View.GONE
							} else {
								// Each criterion is a pair of label and met flag. A met criterion
								// shows its icon and a green label. An unmet one hides the icon
								// with INVISIBLE, which keeps its space, and greys the label.
								passResult.criteria.forEach {
									val v = mActivity.layoutInflater.inflate(R.layout.item_password_criteria, null)
									val icon = v.findViewById<ImageView>(R.id.criterion_icon)
									val label = v.findViewById<TextView>(R.id.criterion_label)

									icon.visibility = if (it.second) View.VISIBLE else View.INVISIBLE
									label.text = it.first
									label.setTextColor(if (it.second) ContextCompat.getColor(mActivity, R.color.apron_green) else ContextCompat.getColor(mActivity, R.color.black_38))

									mContainerPasswordCriteria.addView(v)
								}
								mContainerPasswordCriteria.visibility = View.VISIBLE
							}

							// The mismatch error waits until the password is fully valid and the
							// confirmation is long enough. For example, a valid password with a
							// still-short confirmation shows no error yet.
							if (passResult.isAllValid && confirmResult.isLengthValid && !confirmResult.isIdentical(passResult)) {
								mFormConfirmPassword.showErrorView(mActivity.getString(R.string.password_criteria_same_register))
							}

							// The pill is enabled only when both fields pass every criterion and
							// are identical.
							passResult.isAllValid && confirmResult.isAllValid && confirmResult.isIdentical(passResult)
						})
						.subscribe { isValid ->
							if (isValid) {
								mFrap.enable()
							} else {
								mFrap.disable()
							}
						})

		// Each click starts a separate request, and that request's subscription also goes into
		// disposables.
		disposables.add(mFrap.clicks().subscribe {
			showProgressOverlay(mActivity)

			disposables.add(mActivity.msrApiService
					.resetPasswordByPhoneToken(ResetPasswordByPhoneTokenRequestData(mToken, mActivity.vm.confirmPassword))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({ res ->
						dismissProgressOverlay(mActivity)
						// Both outcomes dismiss the overlay first. An unsuccessful HTTP response
						// gets the generic snackbar, while a thrown error goes to
						// handleNetworkException.
						if (res.isSuccessful) {
							sendGaEvent("Account management", "Reset password", "Change password - Successful password change")
							mSuccessPopup.show()
							sendGaScreenName("Account - Password change - Success")
						} else {
							showGeneralErrorOnSnackbar(mRoot)
						}
					}, {
						dismissProgressOverlay(mActivity)
						handleNetworkException(mActivity, mRoot)
					}))

			// Sent right after the request is subscribed, before any response arrives.
			sendGaEvent("Account management", "Reset password", "Change password - Change password CTA")
		})
	}
}
