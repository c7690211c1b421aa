/*
 * Makes ProfileActivity injectable. A map entry keyed by its class returns this subcomponent's
 * builder, which is seeded with the activity. The builder creates a graph of ActivityProfileModule
 * on top of the parent component and then injects the activity's fields.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.libra.ProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindProfileActivity$mobile_prodPinnedRelease.ProfileActivitySubcomponent.class)
public abstract class ActivityBindModule_BindProfileActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindProfileActivity$mobile_prodPinnedRelease() {}

  /**
   * Removing this binding leaves no factory for the class, so injecting the activity fails at
   * runtime.
   */
  @Binds
  @IntoMap
  @ActivityKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = ActivityProfileModule.class
  )
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {
    }
  }
}
