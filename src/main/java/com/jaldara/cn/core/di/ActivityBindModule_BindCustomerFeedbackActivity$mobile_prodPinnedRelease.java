/*
 * Lets dagger-android inject CustomerFeedbackActivity through a child subcomponent, which the
 * parent gains by including this module. The subcomponent's builder is bound into the
 * activity-class map that the dispatching injector reads.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.CustomerFeedbackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindCustomerFeedbackActivity$mobile_prodPinnedRelease.CustomerFeedbackActivitySubcomponent.class)
public abstract class ActivityBindModule_BindCustomerFeedbackActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindCustomerFeedbackActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(CustomerFeedbackActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CustomerFeedbackActivitySubcomponent.Builder builder);

  /**
   * Bindings from ActivityCustomerFeedbackModule are visible only inside this subcomponent, not to
   * the parent component or to other activities.
   */
  @Subcomponent(
      modules = {
          ActivityCustomerFeedbackModule.class
      }
  )
  public interface CustomerFeedbackActivitySubcomponent extends AndroidInjector<CustomerFeedbackActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomerFeedbackActivity> {}
  }
}
