/*
 * Profile editor view model with no injected dependencies; updateData is lateinit, so reading it
 * before assignment throws UninitializedPropertyAccessException.
 */
package com.jaldara.cn.account.ui.setting.profile

import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.common.model.ProvinceEntity
import com.jaldara.cn.common.model.msr.UpdateCustomerData
import javax.inject.Inject

class ProfileEditorViewModel @Inject constructor(): BaseViewModel() {

    lateinit var updateData: UpdateCustomerData

    fun loadProvinces(provinceEntities: List<ProvinceEntity>) {
    }
}
