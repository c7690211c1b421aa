package account.settingconfig

import app.network.http.RetrofitClient

/**
 * Builds a SettingConfigApi from the shared unified BFF Retrofit on each call.
 */
class SettingConfigApiProvider {

    fun createSettingConfigApi(): SettingConfigApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(SettingConfigApi::class.java)
    }
}
