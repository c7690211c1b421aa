package com.jaldara.cn.ui.stores

import android.view.View
import com.jaldara.cn.core.util.CampaignUtil
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/*
 A click listener that opens the store details page.
 For store id 1020179 the Roastery store details are taken from CampaignUtil without an api call,
 and nothing happens if they are not available.
 For any other store the details are fetched through an api call.
 */
class StoreDetailsClickListener(private val fragment: StoreLocatorRouteFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(fragment.mStore.id == "1020179") {
            CampaignUtil.getRoasteryStoreDetailsV2(fragment.mActivity)?.let {
                fragment.goToStoreDetails(fragment.mActivity, it)
            }
        }
        else {
            // The overlay is shown only on the api path, and each callback below dismisses it
            // before anything else.
            fragment.showProgressOverlay(fragment.mActivity as DaggerAppCompatActivity)
            // Kept in mDisposable so disposing it drops the pending request; the language code is
            // CN when the app is Chinese, otherwise US.
            fragment.mDisposable.add(fragment.mActivity.storeApiService.getDetails(fragment.mStore.id, if (fragment.mApp.isChinese) "CN" else "US")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        fragment.dismissProgressOverlay(fragment.mActivity as DaggerAppCompatActivity)
                        if (it.isSuccessful) {
                            // A successful response with no body shows the same general error as
                            // an unsuccessful one.
                            it.body()?.let { body -> fragment.goToStoreDetails(fragment.mActivity, body.data) } ?: run {
                                fragment.mActivity.decorator.showGeneralErrorOnSnackbar(fragment.mRoot)
                            }
                        } else {
                            fragment.mActivity.decorator.showGeneralErrorOnSnackbar(fragment.mRoot)
                        }
                    }, {
                        fragment.dismissProgressOverlay(fragment.mActivity as DaggerAppCompatActivity)
                        // Transport errors are logged before the network-specific snackbar is
                        // shown.
                        fragment.e(it)
                        fragment.mActivity.decorator.handleNetworkException(fragment.mActivity, fragment.mRoot)
                    })
            )
        }
    }
}
