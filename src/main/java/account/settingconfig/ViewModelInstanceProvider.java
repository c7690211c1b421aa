/*
 * Supplies a SettingConfigApi by asking a SettingConfigApiProvider delegate to build one. Each get
 * call fetches the delegate from its provider and hands it to provide. provide calls
 * createSettingConfigApi and passes the result through Dagger's not-null check, so a null result
 * ends in a NullPointerException instead of reaching callers.
 */
package account.settingconfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelInstanceProvider implements Factory<SettingConfigApi> {
  private final javax.inject.Provider<SettingConfigApiProvider> delegateProvider;

  public ViewModelInstanceProvider(javax.inject.Provider<SettingConfigApiProvider> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public SettingConfigApi get() {
    return provide(delegateProvider.get());
  }

    public static SettingConfigApi provide(SettingConfigApiProvider delegate) {
        SettingConfigApi settingConfigApi = delegate.createSettingConfigApi();
        Preconditions.checkNotNullFromProvides(settingConfigApi);
        return settingConfigApi;
    }
}
