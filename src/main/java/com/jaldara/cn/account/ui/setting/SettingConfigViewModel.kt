/*
 * Loads the settings configuration and exposes it as LiveData. It uses the repository's default
 * config when the app has no session token and the user's own config otherwise.
 */
package com.jaldara.cn.account.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.ui.setting.settingconfig.SettingConfigModel
import account.settingconfig.SettingConfigRepository
import app.core.MainApplication
import kotlinx.coroutines.launch

class SettingConfigViewModel(
    private val settingConfigRepository: SettingConfigRepository
) : BaseViewModel() {

    public val settingConfigLiveData = MutableLiveData<SettingConfigModel>()

    fun loadData() {
        viewModelScope.launch {
            val app = MainApplication.get()
            val result = if (!app.hasSessionToken()) settingConfigRepository.getDefaultSettingConfig() else settingConfigRepository.getSettingConfig()
            // Assigned from the viewModelScope coroutine on the main thread; a missing body leaves
            // the LiveData holding null.
            settingConfigLiveData.value = result.data?.data
        }
    }

}
