/*
 * Runs a server-side risk audit before letting the user open the reservation page. The audit body
 * is built from device details, the session's customer id and the promotion code and title. The
 * request runs on the IO scheduler and its result is handled on the main thread. On every outcome
 * the ProgressOverlay is dismissed first. This method only dismisses the overlay and never shows
 * it. The subscription goes into the caller's CompositeDisposable, so clearing that container
 * cancels a pending audit.
 */
package app.account.navigation

import android.view.View
import api.AccountBffApi
import app.core.MainApplication
import app.progressoverlay.ProgressOverlay
import app.mobile.shared.widget.snackbar.SnackbarHelper
import app.util2.toBooleanOrFalse
import app.util3.DeviceInfo2
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseActivity
import com.jaldara.cn.common.model.PromotionInfo
import com.jaldara.cn.account.common.model.ReservationSecurityAuditBody
import com.jaldara.cn.baselib.network.data.isSuccess

interface ReservationRiskGate : ProgressOverlay {
    fun performRiskCheck(
        disposables: io.reactivex.disposables.CompositeDisposable,
        mActivity: BaseActivity,
        unifiedBffApiService: AccountBffApi,
        promoCode: String?,
        promoTitle: String?,
        mRoot: View,
        jumpToReservationPage: () -> Unit,
    ) {
        val deviceInfo = DeviceInfo2.createDeviceEntity(MainApplication.getInstance())
        val customerId = MainApplication.getInstance().session.customerId
        // A null code or title becomes an empty string, so PromotionInfo never receives null for
        // either field.
        val code = promoCode ?: ""
        val promo = PromotionInfo(code, promoTitle ?: "")
        disposables.add(
            unifiedBffApiService
                .auditReservation(
                    ReservationSecurityAuditBody(
                        promo,
                        deviceInfo,
                        customerId,
                    ),
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { responseWrapper ->
                        this.dismissProgressOverlay(mActivity)
                        // Two conditions must both hold: the HTTP-level isSuccess, and a true
                        // data.success in the body. A missing body, data or flag becomes false
                        // through toBooleanOrFalse and leads to the risk message.
                        if (responseWrapper.isSuccess() &&
                                responseWrapper.body()?.data?.success.toBooleanOrFalse()
                        ) {
                            jumpToReservationPage()
                        } else {
                            SnackbarHelper.show(
                                mRoot,
                                mActivity.getString(R.string.error_risk_message)
                            )
                        }
                    },
                    {
                        // Network or parsing failures show the general error rather than the
                        // risk-specific message.
                        this.dismissProgressOverlay(mActivity)
                        SnackbarHelper.show(
                            mRoot,
                            mActivity.getString(R.string.err_general)
                        )
                    }
                ),
        )
    }
}
