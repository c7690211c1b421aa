/*
 * Gives the auth and default settings config as suspend calls that return a RevampResource.
 */
package account.settingconfig

import com.jaldara.cn.account.ui.setting.settingconfig.SettingConfigModel
import com.jaldara.cn.baselib.network.data.RevampResource

interface SettingConfigRepository {
    suspend fun getSettingConfig(): RevampResource<SettingConfigModel>
    suspend fun getDefaultSettingConfig(): RevampResource<SettingConfigModel>
}
