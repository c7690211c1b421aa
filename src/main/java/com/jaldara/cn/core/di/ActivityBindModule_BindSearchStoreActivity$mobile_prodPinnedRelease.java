/*
 * Makes SearchStoreActivity injectable by mapping its class to an injector factory, which is this
 * subcomponent's Builder.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.mop.ui.stores.SearchStoreActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindSearchStoreActivity$mobile_prodPinnedRelease.SearchStoreActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindSearchStoreActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindSearchStoreActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SearchStoreActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SearchStoreActivitySubcomponent.Builder builder);

  /**
   * With no modules listed, every field SearchStoreActivity injects must be provided by the parent
   * component; the activity instance itself is the only binding added here.
   */
  @Subcomponent
  public interface SearchStoreActivitySubcomponent extends AndroidInjector<SearchStoreActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchStoreActivity> {}
  }
}
