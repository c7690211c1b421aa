/*
 * Registers MaintainNonQrActivity for dagger.android injection. Its subcomponent builder goes into
 * the injector factory map keyed by the activity class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.maintain.MaintainNonQrActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindMaintainNonQrActivity$mobile_prodPinnedRelease.MaintainNonQrActivitySubcomponent.class)
public abstract class ActivityBindModule_BindMaintainNonQrActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindMaintainNonQrActivity$mobile_prodPinnedRelease() {
  }

  /**
   * The key is MaintainNonQrActivity alone. MaintainQrActivity has its own entry, since each class
   * needs a distinct key.
   */
  @Binds
  @IntoMap
  @ActivityKey(MaintainNonQrActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MaintainNonQrActivitySubcomponent.Builder builder);

  /**
   * With no modules listed, this subcomponent sees only parent bindings plus the seeded activity
   * instance.
   */
  @Subcomponent
  public interface MaintainNonQrActivitySubcomponent extends AndroidInjector<MaintainNonQrActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MaintainNonQrActivity> {
    }
  }
}
