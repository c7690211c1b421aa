/*
 * Lets OldMobileVerificationActivity be injected through dagger-android. Its class keys a map
 * entry that points at the subcomponent builder. Each injection builds a subcomponent that holds
 * the activity and installs ActivityOldMobileVerificationModule alongside the parent's bindings.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.OldMobileVerificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindOldMobileVerificationActivity$mobile_prodPinnedRelease.OldMobileVerificationActivitySubcomponent.class)
public abstract class ActivityBindModule_BindOldMobileVerificationActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindOldMobileVerificationActivity$mobile_prodPinnedRelease() {}

  /**
   * The binding only counts once this module is included in a component; until then, injection
   * finds no factory for the activity's class.
   */
  @Binds
  @IntoMap
  @ActivityKey(OldMobileVerificationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OldMobileVerificationActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = ActivityOldMobileVerificationModule.class
  )
  public interface OldMobileVerificationActivitySubcomponent extends AndroidInjector<OldMobileVerificationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OldMobileVerificationActivity> {
    }
  }
}
