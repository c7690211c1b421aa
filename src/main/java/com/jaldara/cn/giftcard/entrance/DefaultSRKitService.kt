/*
 * Implements the SRKit remind navigator: the remind count, remind model, cache clearing and amount
 * fetch are handed straight to the repository, and the UI work is done here. showRemindDialog
 * builds a purchase-success dialog fragment from the bundled order detail. navigateToSRKit fetches
 * SRKit detail for the session's loyalty tier and a SKU on the IO scheduler and handles the result
 * on the main thread. It shows a progress overlay while the request runs, opens the coupon dialog
 * when the request succeeds with data, and shows a non-cancelable error dialog otherwise. Each
 * request is disposed when the activity is destroyed.
 */
package com.jaldara.cn.giftcard.entrance

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.SkuOrderDetailResponse
import com.jaldara.cn.giftcard.ui.order.SRKitPurchaseActivity
import com.jaldara.cn.giftcard.ui.order.SRKitPurchaseSuccessDialogFragment
import com.jaldara.cn.giftcard.ui.srkit.PurchaseFreeDeliveryCouponDialog
import com.jaldara.cn.giftcard.ui.srkit.SrkitDetail
import com.jaldara.cn.giftcard.ui.srkit.data.repository.SRKitRepository
import com.jaldara.cn.model.SRKitRemindModel

import app.core.MainApplication
import app.giftcard.entrance.GiftCardEntry
import giftcard.srkit.remind.SRKitRemindNavigator
import app.ui.dialog2.createDialog
import app.progressoverlay.ProgressOverlay as ProgressOverlayProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class DefaultSRKitService(
    private val srkitRepository: SRKitRepository
) : SRKitRemindNavigator {

    companion object {
        /**
         * The overlay only appears when the activity implements the progress overlay interface;
         * other activities get no overlay.
         */
        private fun showProgressOverlay(activity: FragmentActivity, disposable: Disposable) {
            when (activity) {
                is ProgressOverlayProvider -> activity.showProgressOverlay(activity)
            }
        }

        private fun dismissProgressOverlay(activity: FragmentActivity) {
            when (activity) {
                is ProgressOverlayProvider -> activity.dismissProgressOverlay(activity)
            }
        }

        /**
         * A success response with null body or data shows nothing; a non-success response shows
         * the error dialog.
         */
        private fun handleSrkitDetail(
            service: DefaultSRKitService,
            activity: FragmentActivity,
            resp: Response<BffResponseWrapper<SrkitDetail>>
        ) {
            if (resp.isSuccess()) {
                resp.body()?.data?.let {
                    PurchaseFreeDeliveryCouponDialog(activity, it).show()
                }
            } else {
                service.showSrkitServiceError(activity)
            }
        }

        /**
         * Every stream error, including network failures, ends in the same error dialog.
         */
        private fun handleSrkitError(service: DefaultSRKitService, activity: FragmentActivity, e: Throwable) {
            service.showSrkitServiceError(activity)
        }

        /**
         * Takes a (dialog, action) pair so it can be passed as a function reference to onPositive.
         */
        private fun dismissDialog(dialog: MaterialDialog, action: DialogAction) {
            dialog.dismiss()
        }
    }

    override fun showRemindDialog(manager: FragmentManager, arguments: Bundle?) {
        // If arguments is null or has no "purchase_data", the cast of null to a non-null type
        // throws.
        val purchaseData = arguments?.getParcelable<Parcelable>("purchase_data") as SkuOrderDetailResponse

        val fragment = SRKitPurchaseSuccessDialogFragment.newInstance(purchaseData)
        val tag = "SRKIT_PURCHASE_SUCCESS"
        manager.beginTransaction().apply {
            add(fragment, tag)
            // Allowing state loss lets the add go through after the state is saved, but the dialog
            // may not come back after a restore.
            commitAllowingStateLoss()
        }
        // The customer job starts only when an account service is present.
        GiftCardEntry.INSTANCE.accountService?.startCustomerJob()
    }

    override fun getSRKitActivityClass(): Class<*>? = SRKitPurchaseActivity::class.java

    override fun observeRemindCount(): MutableLiveData<Int?> {
        return srkitRepository.getCachedSRKitAmount()
    }

    override fun navigateToSRKit(activity: FragmentActivity, sku: String) {
        // Each call gets its own container, and it is disposed on ON_DESTROY so a late response is
        // not delivered to a destroyed activity.
        val compositeDisposable = CompositeDisposable()
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                compositeDisposable.dispose()
            }
        })

        // doFinally runs after success, error or disposal, so the overlay is dismissed on every
        // path.
        GiftCardEntry.INSTANCE.giftCardUnifiedBffApiService
            .getSrkitDetail(MainApplication.getInstance().session.loyaltyTier, sku)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> showProgressOverlay(activity, disposable) }
            .doFinally { dismissProgressOverlay(activity) }
            .subscribe({ resp -> handleSrkitDetail(this, activity, resp) },
                { e -> handleSrkitError(this, activity, e) })
            .addTo(compositeDisposable)
    }

    /**
     * The dialog cannot be cancelled by the user, so it closes only through the positive button.
     */
    fun showSrkitServiceError(activity: FragmentActivity) {
        createDialog(activity).apply {
            contentColorRes(R.color.black_87)
            content(activity.getString(R.string.service_unstable))
            positiveText(R.string.Got_it_2)
            onPositive(::dismissDialog)
            cancelable(false)
        }.build().show()
    }

    override fun clearSRKitCache() {
        srkitRepository.clearSRKitCache()
    }

    /**
     * Suspends until the repository finishes fetching the amount and reminder.
     */
    override suspend fun fetchSRKitAmountAndRemind() {
        srkitRepository.fetchSRKitAmountAndRemind()
    }

    override val sRKitRemind: MutableLiveData<SRKitRemindModel?>
        get() = srkitRepository.getSRKitRemind()
}
