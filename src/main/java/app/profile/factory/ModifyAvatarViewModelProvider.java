/*
 * Dagger factory for a ProfileApiService. get draws a ProfileApiFactory from the held provider and
 * passes it to the static proxyV2. proxyV2 calls createProfileApiService and throws through
 * checkNotNullFromProvides if the service comes back null.
 */
package app.profile.factory;

import app.profile.api.ProfileApiService;

import dagger.internal.Preconditions;

public final class ModifyAvatarViewModelProvider implements dagger.internal.Factory<ProfileApiService> {
  private javax.inject.Provider<ProfileApiFactory> instanceProvider;

  public ModifyAvatarViewModelProvider(javax.inject.Provider<ProfileApiFactory> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  @Override
  public ProfileApiService get() {
    return proxyV2(instanceProvider.get());
  }

  public ModifyAvatarViewModelProvider() {
  }

  public static ProfileApiService proxyV2(ProfileApiFactory instance) {
    ProfileApiService service = instance.createProfileApiService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
