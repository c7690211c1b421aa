package app.account.membercenter.di;

import member.remote.MemberRemoteService;

import q.e.b_2;
import q.e.d;

public final class MemberCenterComponentProvider implements b_2<MemberRemoteService> {
  /**
   * Returns the API object created by the given provider, after d.e.
   */
  public static MemberRemoteService provideMemberCenterComponent(MemberApiProvider instance) {
    MemberRemoteService service = instance.createMemberApi();
    d.e(service);
    return service;
  }
}
