/*
 * Gives NewIntroductionActivity its injector. The map entry under its class resolves to the
 * builder here, which is seeded with the activity. The builder then creates a subcomponent that
 * fills the activity's injected members.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.welcome.NewIntroductionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindNewIntroductionActivity$mobile_prodPinnedRelease.NewIntroductionActivitySubcomponent.class)
public abstract class ActivityBindModule_BindNewIntroductionActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindNewIntroductionActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(NewIntroductionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewIntroductionActivitySubcomponent.Builder builder);

  /**
   * With an empty module list, every dependency the activity requests must come from the parent
   * component's graph.
   */
  @Subcomponent()
  public interface NewIntroductionActivitySubcomponent extends AndroidInjector<NewIntroductionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewIntroductionActivity> {
    }
  }
}
