/*
 * Fills a GalleryActivity with four values. The two fragment injectors of the
 * DaggerAppCompatActivity base are set through that base class's injector, then the Picasso image
 * loader and the NewViewModelFactory that the activity declares itself. The providers are stored
 * at construction, and each injectMembers call reads all four once, in field order.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Supplies the Picasso instance the activity uses to load images.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  public GalleryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Picasso> picassoProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.picassoProvider = picassoProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Picasso> picassoProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new GalleryActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, picassoProvider, factoryProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // Both base-class injectors are written before the activity's own fields, through
    // DaggerAppCompatActivity_MembersInjector's static setters.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The Picasso field is set before the factory. Each provider is read once per call.
    injectPicasso(instance, picassoProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Direct field write, so picasso must stay visible from this package.
   */
  public static void injectPicasso(GalleryActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFactory(GalleryActivity instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
