/*
 * Holds the delivery cart and checkout view models plus an observable integer state, and closes
 * its injected Realm when cleared.
 */
package com.jaldara.cn.ui.delivery

import androidx.databinding.ObservableInt
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.data.DataManager
import io.realm.Realm
import javax.inject.Inject

class DeliveryCartMainViewModel @Inject constructor(
        private val mRealm: Realm,
        private val mDataManager: DataManager,
) : BaseViewModel(), GaProvider {

    /**
     * Both view models must be assigned before first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cartVm: DeliveryCartViewModel
    lateinit var checkoutVm: DeliveryCheckoutViewModel
    var state: ObservableInt = ObservableInt(0)

    override fun onCleared() {
        mRealm.close()
        super.onCleared()
    }
}
