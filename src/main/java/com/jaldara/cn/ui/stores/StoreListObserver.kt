/*
 * On each change of the observed store results, including a null value, dismisses the progress
 * overlay and then has the decorator update the stores by location.
 */
package com.jaldara.cn.ui.stores

import android.arch.lifecycle.Observer
import com.jaldara.cn.common.realm.StoreModel
import dagger.android.support.DaggerAppCompatActivity
import io.realm.RealmResults

class StoreListObserver(val activity: StoreLocatorActivity,
                        val decorator: StoreLocatorDecorator): Observer<RealmResults<StoreModel>?> {
    override fun onChanged(results: RealmResults<StoreModel>?) {
        val appCompatActivity = activity as DaggerAppCompatActivity
        decorator.dismissProgressOverlay(appCompatActivity)
        decorator.updateStoresByLocation()
    }
}
