/*
 * Serves settings config by wrapping each SettingConfigApi call in resourceOfRevamp, which returns
 * a RevampResource of SettingConfigModel.
 */
package account.settingconfig

import app.mvvm.extension.resourceOfRevamp
import com.jaldara.cn.account.ui.setting.settingconfig.SettingConfigModel
import com.jaldara.cn.baselib.network.data.RevampResource

class DefaultSettingConfigRepository(private val settingConfigApi: SettingConfigApi) : SettingConfigRepository {

    /**
     * Uses the auth endpoint, while getDefaultSettingConfig uses the default one.
     */
    override suspend fun getSettingConfig(): RevampResource<SettingConfigModel> {
        return resourceOfRevamp { settingConfigApi.getAuthSettingConfig() }
    }

    override suspend fun getDefaultSettingConfig(): RevampResource<SettingConfigModel> {
        return resourceOfRevamp { settingConfigApi.getDefaultSettingConfig() }
    }
}
