/*
 * Makes ProfileEditorActivity injectable through dagger.android. The subcomponent Builder is bound
 * as that activity's injector factory in a map keyed by activity class, and each injection builds
 * a new subcomponent seeded with the activity.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.ProfileEditorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindProfileEditorActivity$mobile_prodPinnedRelease.ProfileEditorActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindProfileEditorActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindProfileEditorActivity$mobile_prodPinnedRelease() {}

  /**
   * The ActivityKey must be unique among all map contributions of the graph; Dagger rejects a
   * second binding for ProfileEditorActivity when it builds the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(ProfileEditorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ProfileEditorActivitySubcomponent.Builder builder);

  /**
   * Bindings from ActivityProfileEditorModule are visible only inside this subcomponent, on top of
   * everything the parent component provides.
   */
  @Subcomponent(modules = {
      ActivityProfileEditorModule.class
  })
  public interface ProfileEditorActivitySubcomponent extends AndroidInjector<ProfileEditorActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileEditorActivity> {}
  }
}
