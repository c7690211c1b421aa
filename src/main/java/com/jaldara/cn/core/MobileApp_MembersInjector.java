/*
 * Fills the fields of a MobileApp instance from a fixed set of javax.inject providers. A caller
 * builds the injector once through create or the constructor, with one provider per dependency,
 * then calls injectMembers on the application object. injectMembers first gives the five Android
 * component dispatchers to DaggerApplication_MembersInjector and marks the instance as injected.
 * It then sets each MobileApp field through the static inject methods, which are plain assignments
 * that can also be called alone. The injector keeps providers rather than values, so each
 * injectMembers call asks every provider again.
 */
package com.jaldara.cn.core;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.facebook.stetho.Stetho;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.securepreferences.SecurePreferences;
import com.jaldara.cn.core.maintenance.MaintenanceManager;
import com.jaldara.cn.core.observer.AppExecutor;
import com.jaldara.cn.core.thirdpart.ThirdPartyLoginManager;
import com.jaldara.cn.ui.Earth;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.fabric.sdk.android.Fabric;
import io.realm.RealmConfiguration;
import io.sentry.SentryClient;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class MobileApp_MembersInjector implements MembersInjector<MobileApp> {
  /**
   * Feeds two targets: the base class's activity injector and MobileApp's own
   * dispatchingAndroidInjector field.
   */
  private final Provider<DispatchingAndroidInjector<Activity>>
      activityInjectorAndDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  /**
   * Each provider from here on backs exactly one MobileApp field of the matching type, set in
   * injectMembers.
   */
  private final Provider<Fabric> fabricProvider;

  private final Provider<Answers> answersProvider;

  private final Provider<GoogleAnalytics> gaProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<Earth> earthProvider;

  private final Provider<SentryClient> sentryProvider;

  private final Provider<Crashlytics> crashlyticsProvider;

  private final Provider<CalligraphyConfig> calligraphyConfigProvider;

  private final Provider<Stetho.Initializer> stethoInitializerProvider;

  private final Provider<RealmConfiguration> defaultRealmConfigProvider;

  /**
   * Supplies the value stored in MobileApp.appSharedReference.
   */
  private final Provider<SecurePreferences> appSharedReferenceProvider;

  private final Provider<MaintenanceManager> maintenanceManagerProvider;

  private final Provider<ThirdPartyLoginManager> thirdPartyLoginManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs. No argument is
   * null-checked, so a null provider fails later, at its get call.
   */
  public MobileApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>>
          activityInjectorAndDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<Fabric> fabricProvider,
      Provider<Answers> answersProvider,
      Provider<GoogleAnalytics> gaProvider,
      Provider<Tracker> trackerProvider,
      Provider<AppExecutor> executorProvider,
      Provider<Earth> earthProvider,
      Provider<SentryClient> sentryProvider,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<CalligraphyConfig> calligraphyConfigProvider,
      Provider<Stetho.Initializer> stethoInitializerProvider,
      Provider<RealmConfiguration> defaultRealmConfigProvider,
      Provider<SecurePreferences> appSharedReferenceProvider,
      Provider<MaintenanceManager> maintenanceManagerProvider,
      Provider<ThirdPartyLoginManager> thirdPartyLoginManagerProvider) {
    this.activityInjectorAndDispatchingAndroidInjectorProvider =
        activityInjectorAndDispatchingAndroidInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.fabricProvider = fabricProvider;
    this.answersProvider = answersProvider;
    this.gaProvider = gaProvider;
    this.trackerProvider = trackerProvider;
    this.executorProvider = executorProvider;
    this.earthProvider = earthProvider;
    this.sentryProvider = sentryProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.calligraphyConfigProvider = calligraphyConfigProvider;
    this.stethoInitializerProvider = stethoInitializerProvider;
    this.defaultRealmConfigProvider = defaultRealmConfigProvider;
    this.appSharedReferenceProvider = appSharedReferenceProvider;
    this.maintenanceManagerProvider = maintenanceManagerProvider;
    this.thirdPartyLoginManagerProvider = thirdPartyLoginManagerProvider;
  }

  /**
   * Static factory taking the same nineteen providers in the same order as the constructor, and
   * simply passing them through.
   */
  public static MembersInjector<MobileApp> create(
      Provider<DispatchingAndroidInjector<Activity>>
          activityInjectorAndDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<Fabric> fabricProvider,
      Provider<Answers> answersProvider,
      Provider<GoogleAnalytics> gaProvider,
      Provider<Tracker> trackerProvider,
      Provider<AppExecutor> executorProvider,
      Provider<Earth> earthProvider,
      Provider<SentryClient> sentryProvider,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<CalligraphyConfig> calligraphyConfigProvider,
      Provider<Stetho.Initializer> stethoInitializerProvider,
      Provider<RealmConfiguration> defaultRealmConfigProvider,
      Provider<SecurePreferences> appSharedReferenceProvider,
      Provider<MaintenanceManager> maintenanceManagerProvider,
      Provider<ThirdPartyLoginManager> thirdPartyLoginManagerProvider) {
    return new MobileApp_MembersInjector(
        activityInjectorAndDispatchingAndroidInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider,
        fabricProvider,
        answersProvider,
        gaProvider,
        trackerProvider,
        executorProvider,
        earthProvider,
        sentryProvider,
        crashlyticsProvider,
        calligraphyConfigProvider,
        stethoInitializerProvider,
        defaultRealmConfigProvider,
        appSharedReferenceProvider,
        maintenanceManagerProvider,
        thirdPartyLoginManagerProvider);
  }

  @Override
  public void injectMembers(MobileApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, activityInjectorAndDispatchingAndroidInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, contentProviderInjectorProvider.get());
    // Runs after the five dispatchers are set, so the base class is marked injected only once its
    // component injectors are in place.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // MobileApp's own fields follow in a fixed order; a provider that throws stops the sequence
    // and leaves every later field unset.
    injectFabric(instance, fabricProvider.get());
    injectAnswers(instance, answersProvider.get());
    injectGa(instance, gaProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectEarth(instance, earthProvider.get());
    injectSentry(instance, sentryProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectCalligraphyConfig(instance, calligraphyConfigProvider.get());
    injectStethoInitializer(instance, stethoInitializerProvider.get());
    injectDefaultRealmConfig(instance, defaultRealmConfigProvider.get());
    // Second get on the activity provider, stored in MobileApp's field rather than in the base
    // class.
    injectDispatchingAndroidInjector(
        instance, activityInjectorAndDispatchingAndroidInjectorProvider.get());
    injectAppSharedReference(instance, appSharedReferenceProvider.get());
    injectMaintenanceManager(instance, maintenanceManagerProvider.get());
    injectThirdPartyLoginManager(instance, thirdPartyLoginManagerProvider.get());
  }

  /**
   * Assigns the field directly, so MobileApp.fabric must be visible to this package; the same
   * holds for every static inject method below.
   */
  public static void injectFabric(MobileApp instance, Fabric fabric) {
    instance.fabric = fabric;
  }

  public static void injectAnswers(MobileApp instance, Answers answers) {
    instance.answers = answers;
  }

  /**
   * No null check: whatever the provider returned, including null, is stored as is.
   */
  public static void injectGa(MobileApp instance, GoogleAnalytics ga) {
    instance.ga = ga;
  }

  public static void injectTracker(MobileApp instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectExecutor(MobileApp instance, AppExecutor executor) {
    instance.executor = executor;
  }

  /**
   * Stores the Earth instance as given; nothing here configures it.
   */
  public static void injectEarth(MobileApp instance, Earth earth) {
    instance.earth = earth;
  }

  public static void injectSentry(MobileApp instance, SentryClient sentry) {
    instance.sentry = sentry;
  }

  /**
   * Each setter can be called on its own to replace one field without running injectMembers and
   * touching the others.
   */
  public static void injectCrashlytics(MobileApp instance, Crashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectCalligraphyConfig(
      MobileApp instance, CalligraphyConfig calligraphyConfig) {
    instance.calligraphyConfig = calligraphyConfig;
  }

  public static void injectStethoInitializer(
      MobileApp instance, Stetho.Initializer stethoInitializer) {
    instance.stethoInitializer = stethoInitializer;
  }

  public static void injectDefaultRealmConfig(
      MobileApp instance, RealmConfiguration defaultRealmConfig) {
    // The RealmConfiguration is only stored; nothing here installs it as Realm's default.
    instance.defaultRealmConfig = defaultRealmConfig;
  }

  public static void injectDispatchingAndroidInjector(
      MobileApp instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // Receives the activity dispatcher from the same provider that feeds the base class's activity
    // injector.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectAppSharedReference(
      MobileApp instance, SecurePreferences appSharedReference) {
    instance.appSharedReference = appSharedReference;
  }

  public static void injectMaintenanceManager(
      MobileApp instance, MaintenanceManager maintenanceManager) {
    instance.maintenanceManager = maintenanceManager;
  }

  public static void injectThirdPartyLoginManager(
      MobileApp instance, ThirdPartyLoginManager thirdPartyLoginManager) {
    // Last field set by injectMembers; once this returns, every injected field of the instance is
    // populated.
    instance.thirdPartyLoginManager = thirdPartyLoginManager;
  }
}
