/*
 * Wires MsrCupAnimActivity into dagger-android injection. The activity's class keys a map entry
 * whose value is the subcomponent builder below. Each injection creates a fresh subcomponent
 * holding the activity and the bindings of ActivityMsrCupAnimModule.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.reward.MsrCupAnimActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindMsrCupAnimActivity$mobile_prodPinnedRelease.MsrCupAnimActivitySubcomponent.class)
public abstract class ActivityBindModule_BindMsrCupAnimActivity$mobile_prodPinnedRelease {
  /**
   * The private constructor and the abstract modifier keep this class a holder of declarations
   * that is never instantiated.
   */
  private ActivityBindModule_BindMsrCupAnimActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(MsrCupAnimActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MsrCupAnimActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = ActivityMsrCupAnimModule.class
  )
  public interface MsrCupAnimActivitySubcomponent extends AndroidInjector<MsrCupAnimActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MsrCupAnimActivity> {
    }
  }
}
