/*
 * Binds GalleryActivity's subcomponent builder into dagger-android's activity-class map, so the
 * dispatching injector can inject it using only the parent's bindings.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.delivery.GalleryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindGalleryActivity$mobile_prodPinnedRelease.GalleryActivitySubcomponent.class)
public abstract class ActivityBindModule_BindGalleryActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindGalleryActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(GalleryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GalleryActivitySubcomponent.Builder builder);

  /**
   * The subcomponent has no modules, so every dependency of GalleryActivity must be bound in the
   * parent component.
   */
  @Subcomponent
  public interface GalleryActivitySubcomponent extends AndroidInjector<GalleryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryActivity> {}
  }
}
