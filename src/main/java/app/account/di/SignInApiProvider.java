package app.account.di;

import com.jaldara.cn.account.common.di.base.NetModule;

import h0.t_2;

import api.ProfileApi;

import q.e.b_2;
import q.e.d;

public final class SignInApiProvider implements b_2<ProfileApi> {
  /**
   * Builds the profile API with provideAccountMscApi from the retrofit instance given.
   */
  public static ProfileApi provide(NetModule netModule, t_2 apiRetrofit) {
    ProfileApi profileApi = netModule.provideAccountMscApi(apiRetrofit);
    d.e(profileApi);
    return profileApi;
  }
}
