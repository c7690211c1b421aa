/*
 * Declares the single method that fills injected members of a PermissionSettingsActivity instance.
 */
package app.account.permission.injection;

import com.jaldara.cn.account.ui.setting.permission.PermissionSettingsActivity;

public interface PermissionSettingsActivityInjector {

    void inject(PermissionSettingsActivity instance);
}
