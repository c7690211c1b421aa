package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.ActivityCompat
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Toast
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.LifeCyclePushDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.CardMiniPromotionUpdateHandler
import com.jaldara.cn.core.composite.CustomerProfileHandler
import com.jaldara.cn.core.composite.FeedCardsHandler
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.HomeTitleHandler
import com.jaldara.cn.core.composite.MkcHandler
import com.jaldara.cn.core.composite.MkpHandler
import com.jaldara.cn.core.composite.MsrLifecycleEventHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.NewCatalogHandler
import com.jaldara.cn.core.composite.SystemNotificationProvider
import com.jaldara.cn.core.composite.UpdateUnReadMiniPromotionHandler
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.onNoDoubleClick
import com.jaldara.cn.mop.ui.PickupCodeDialogFragment
import com.jaldara.cn.ui.delivery.BaristaUtil
import com.jaldara.cn.ui.delivery.LifecycleCountDown
import com.jaldara.cn.ui.delivery.MsrLevelUtil
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@SuppressLint("RxSubscribeOnError")
class HomeDecorator constructor(
        val mActivity: HomeActivity,
        val mDataManager: DataManager
) : LifeCyclePushDecorator(),
        HomeTitleHandler,
        FeedCardsHandler,
        CustomerProfileHandler,
        AccessTokenExpiredHandler,
        MsrLifecycleEventHandler,
        CardMiniPromotionUpdateHandler,
        UpdateUnReadMiniPromotionHandler,
        SystemNotificationProvider,
        NewCatalogHandler,
        MkcHandler,
        MkpHandler,
        ActivityCompat.OnRequestPermissionsResultCallback,
        BottomNavigationView.OnNavigationItemSelectedListener,
        GaProvider,
        NavigationProvider {

    companion object {
    }

    private fun initPickup() {
        mGoToPickup.onNoDoubleClick {
            gotoPickup(mActivity, this, mDataManager)
        }
        // Both pickup targets navigate the same way, but only the card sends an analytics event.
        mPickupCard.onNoDoubleClick {
            gotoPickup(mActivity, this, mDataManager)
            sendGaEvent("Home navigation", "Mobile order", "Tap on pickup CTA")
        }
        mDeliveryCard.onNoDoubleClick {
            // A custom slide animation is passed as the options bundle for the delivery screen.
            val options = ActivityOptionsCompat.makeCustomAnimation(mActivity, R.anim.slide_in, R.anim.slide_out)
            goToDelivery(mActivity, bundle = options.toBundle())
            sendGaEvent("Home navigation", "Mobile order", "Tap on delivery CTA")
        }
        // The A/B check runs only once a location is known; until then the pickup entry keeps its
        // layout visibility.
        app.earth.latestLocation?.let {
            getAbTesting(it.city)
        }
    }

    private fun showDialog() {
        // Both flags are off, so the dialog closes only through its buttons, and each button
        // dismisses it explicitly.
        UiUtil.getMdBuilder(mActivity).cancelable(false).autoDismiss(false)
                .customView(R.layout.dialog_continue_login, true)
                .positiveText(R.string.pickup_login)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    goToSignInActivity(mActivity)
                }.negativeText(R.string.pickup_maybe_later)
                .onNegative { dialog, _ -> dialog.dismiss() }.show()
    }

    fun getAbTesting(city:String){
        // A cached true flag starts the customer check at once, before the city request answers.
        // Either way the city is queried again and the stored flag follows the answer.
        if (AppPrefsUtil.isAbTestingCity(app)){
            getAbTestingCustomer()
            disposables.add(
            mDataManager.getAbTestingCity(city).doOnSubscribe { }.doFinally { }
                    .subscribe({
                        if (it != null) {
                            // A result of 1 stores true and runs the customer check. Any other
                            // result stores false. A null response or an error leaves the flag as
                            // it was.
                            if (it.result == 1){
                                getAbTestingCustomer()
                                AppPrefsUtil.udateAbTestingCity(app,true)
                            }else {
                                AppPrefsUtil.udateAbTestingCity(app, false)
                            }
                        }
                    }, { })
            )
        }else {
            disposables.add(
            mDataManager.getAbTestingCity(city).doOnSubscribe { }.doFinally { }
                    .subscribe({
                        if (it != null) {
                            if (it.result == 1){
                                getAbTestingCustomer()
                                AppPrefsUtil.udateAbTestingCity(app,true)
                            }else
                                AppPrefsUtil.udateAbTestingCity(app,false)
                        }
                    }, { })
            )
        }
    }

    // Shows the pickup entry only when the customer is part of the A/B test.
    private fun getAbTestingCustomer(){
        disposables.add(
                mDataManager.getAbTestingCustomer().doOnSubscribe { }.doFinally { }
                .subscribe({
                    if (it != null){
                        // A result of 1 shows the pickup entry and any other result hides it. A
                        // null response or an error keeps the current visibility.
                        if (it.result == 1){
                            mPickup.visibility = View.VISIBLE
                        }else {
                            mPickup.visibility = View.GONE
                        }
                    }
                }, { })
        )
    }

    /**
     * Signed-out users skip the request. Only the first order in the list is shown, and an empty
     * list leaves the card untouched.
     */
    private fun updatePickupOrder() {
        if (!app.isSignedIn){
            return
        }
        disposables.add(
                mActivity.dataManager.getPickupOrderList()
                        .subscribe({ orders ->
                            orders.firstOrNull()?.let { updatePickupOrderSub(it) }
                        }, { })
        )
    }

    internal fun updatePickupOrderSub(order: PickupOrder) {
        // The order card stays visible only while bannerHideRestTime is positive. Zero or less
        // hides it, but the remaining fields below are still filled in.
        if (order.bannerHideRestTime > 0) {
            LifecycleCountDown.updateRemainingTime(order, mCardPickupOrder, mActivity)
            mCardPickupOrder.visibility = View.VISIBLE
        } else {
            mCardPickupOrder.visibility = View.GONE
        }
        mBaristaPickup.setImageResource(BaristaUtil.getBaseAvatar())
        mTextStars.text = order.getStarsEarnedStr()
        mTextCode.text = order.flowId
        mAddress.text = order.storeName
        // A null title or time keeps whatever text the view already held.
        order.pickupTitle?.let {
            mRemainingTitle.text = it
        }
        order.pickupTime?.let {
            mRemainingby.text = it
        }
        CompatUtil.tintColor(mStarImage, ContextCompat.getColor(mActivity, MsrLevelUtil.levelColor))
        // Only 0 shows the details link; any other value shows the pickup button instead. Exactly
        // one of the two is visible.
        if (order.showPickupBtn == 0){
            mViewDetails.visibility = View.VISIBLE
            mPickupOrder.visibility = View.GONE
        }else{
            mViewDetails.visibility = View.GONE
            mPickupOrder.visibility = View.VISIBLE
        }
        // Both buttons open the same receipt by order.id. This one routes through the activity's
        // executor.
        disposables.add(RxView.clicks(mViewDetails).map{Unit}.subscribe{
            mActivity.executor.goToPickupReceipt(mActivity, order.id)
        })
        disposables.add(RxView.clicks(mPickupOrder).map{Unit}.subscribe{
            goToPickupReceipt(mActivity, order.id)
        })

        disposables.add(RxView.clicks(getDirections).map{Unit}.subscribe(Consumer {
            gotoStoreDetails(order.storeId)
        }))

        disposables.add(RxView.clicks(infoIcon).map{Unit}.subscribe{
            PickupCodeDialogFragment.getInstance().show(mActivity.supportFragmentManager, "PickupCodeDialogFragment")
        })
    }

    fun gotoStoreDetails(storeId: String) {
        // The overlay is dismissed on both success and error. A failed response or null body does
        // nothing further. Only code 100 opens the store page; any other code shows a toast.
        showProgressOverlay(mActivity)
        disposables.add(mActivity.pickupApiService.getDetails(storeId, MobileApp.instance().locale)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    dismissProgressOverlay(mActivity)
                    if (it.isSuccessful) {
                        it.body()?.let { data ->
                            if (data.code == 100) {
                                goToPickupStoreDetails(mActivity, data.data!!)
                            }else{
                                Toast.makeText(mActivity,"门店信息为空",Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }, { e(it);dismissProgressOverlay(mActivity) }))
    }


}
