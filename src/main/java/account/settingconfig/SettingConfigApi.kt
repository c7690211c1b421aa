/*
 * Declares two Retrofit suspend GET calls for settings config, one under the auth path and one
 * under the default path, each returning a BffResponse.
 */
package account.settingconfig

import com.jaldara.cn.account.ui.setting.settingconfig.SettingConfigModel
import com.jaldara.cn.baselib.network.data.BffResponse
import retrofit2.http.GET

interface SettingConfigApi {

    @GET("/app-bff-api/auth/revamp/setting/config")
    suspend fun getAuthSettingConfig(): BffResponse<SettingConfigModel>

    @GET("/app-bff-api/default/revamp/setting/config")
    suspend fun getDefaultSettingConfig(): BffResponse<SettingConfigModel>
}
