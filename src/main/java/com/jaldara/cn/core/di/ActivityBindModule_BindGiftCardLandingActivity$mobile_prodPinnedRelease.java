/*
 * Registers GiftCardLandingActivity for dagger.android injection. Its subcomponent builder is
 * contributed, under the activity's class key, to the map that injection dispatch looks up.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.pay.GiftCardLandingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindGiftCardLandingActivity$mobile_prodPinnedRelease.GiftCardLandingActivitySubcomponent.class)
public abstract class ActivityBindModule_BindGiftCardLandingActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindGiftCardLandingActivity$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @ActivityKey(GiftCardLandingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GiftCardLandingActivitySubcomponent.Builder builder);

  /**
   * The subcomponent merges parent bindings with ActivityGiftCardLandingModule and the activity
   * instance it is seeded with.
   */
  @Subcomponent(
      modules = {
          ActivityGiftCardLandingModule.class
      }
  )
  public interface GiftCardLandingActivitySubcomponent extends AndroidInjector<GiftCardLandingActivity> {
    // dagger.android seeds the builder with the activity, builds the subcomponent, then injects
    // the activity's members.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiftCardLandingActivity> {
    }
  }
}
