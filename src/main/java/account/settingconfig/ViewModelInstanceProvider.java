package account.settingconfig;

import q.e.b_2;
import q.e.d;

public final class ViewModelInstanceProvider implements b_2<SettingConfigApi> {

    /**
     * Calls the delegate on every call and keeps no copy; a null delegate throws
     * NullPointerException.
     */
    public static SettingConfigApi provide(SettingConfigApiProvider delegate) {
        SettingConfigApi settingConfigApi = delegate.createSettingConfigApi();
        d.e(settingConfigApi);
        return settingConfigApi;
    }
}
