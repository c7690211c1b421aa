/*
 * Exposes privacy settings as LiveData, filled by either loader. Each loader calls
 * AccountDataManager inside viewModelScope and posts the unwrapped payload only when the call
 * succeeds. A failure or a null payload leaves the last posted value in place, so observers keep
 * the previous settings.
 */
package com.jaldara.cn.account.ui.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.account.data.manager.AccountDataManager
import app.mvvm.extension.resourceOfRevamp
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.model.PrivacySetting
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountPrivacyViewModel @Inject constructor(
    private val dataManager: AccountDataManager
) : BaseViewModel() {
    private val _settings: MutableLiveData<PrivacySetting>
    val settings: LiveData<PrivacySetting> get() = _settings

    init {
        _settings = MutableLiveData()
    }

    fun loadAuthTermsAndLicenses() {
        viewModelScope.launch {
            // The wrapper's status decides success; the setting sits two levels deep, in the data
            // of the response held in resource.data.
            val resource = resourceOfRevamp {
                dataManager.getPrivacySetting()
            }

            if (resource.status == State.SUCCESS)
                resource.data?.data?.let {
                    // postValue hands the update to the main thread for delivery to observers.
                    _settings.postValue(it)
                }
        }
    }

    fun loadDefaultTermsAndLicenses() {
        viewModelScope.launch {
            val resource = resourceOfRevamp {
                // Same flow as the loader above, but against the settings-info call.
                dataManager.getPrivacySettingInfo()
            }

            if (resource.status == State.SUCCESS)
                resource.data?.data?.let {
                    _settings.postValue(it)
                }
        }
    }
}
