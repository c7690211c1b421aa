/*
 * Keeps a PickupActivity, a DataManager and an account repository as a BaseDecorator whose
 * onCreate hook adds no behavior.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.mop.menu.activity.PickupActivity

class PickupDecorator(
    private val mActivity: PickupActivity,
    private val mDataManager: DataManager,
    private val accountRepository: IAccountRepository
) : BaseDecorator() {

    override fun onCreate() {
    }

}
