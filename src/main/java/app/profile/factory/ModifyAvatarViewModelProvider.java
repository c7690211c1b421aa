package app.profile.factory;

import app.profile.api.ProfileApiService;

import q.e.d;

public final class ModifyAvatarViewModelProvider implements q.e.b_2<ProfileApiService> {
  public ModifyAvatarViewModelProvider() {
  }

  /**
   * Returns whatever the factory creates. A null factory throws NullPointerException before d.e
   * runs.
   */
  public static ProfileApiService proxyV2(ProfileApiFactory instance) {
    ProfileApiService service = instance.createProfileApiService();
    d.e(service);
    return service;
  }
}
