/*
 * Hooks SignOutJobIntentService into dagger.android injection. A subcomponent is declared for that
 * service, and its Builder is bound into the AndroidInjector factory map under the
 * SignOutJobIntentService key.
 */
package com.jaldara.cn.core.di;

import android.app.Service;

import com.jaldara.cn.core.service.SignOutJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = JobBindingModule_BindInSignOutJobIntentService.SignOutJobIntentServiceSubcomponent.class)
abstract public class JobBindingModule_BindInSignOutJobIntentService {

  private JobBindingModule_BindInSignOutJobIntentService() {
  }

  /**
   * The key is SignOutJobIntentService, the class imported above, and the map lookup uses that
   * key.
   */
  @Binds
  @IntoMap
  @ServiceKey(SignOutJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(SignOutJobIntentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface SignOutJobIntentServiceSubcomponent extends AndroidInjector<SignOutJobIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignOutJobIntentService> {
    }
  }
}
