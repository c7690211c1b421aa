/*
 * Dagger Factory for a MemberRemoteService. Each get() passes the stored MemberApiProvider to the
 * static provider method. That method calls createMemberApi and throws NullPointerException if the
 * call returns null.
 */
package app.account.membercenter.di;

import member.remote.MemberRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberCenterComponentProvider implements Factory<MemberRemoteService> {
  private final MemberApiProvider instance;

  public MemberCenterComponentProvider(MemberApiProvider instance) {
    this.instance = instance;
  }

  @Override
  public MemberRemoteService get() {
    return provideMemberCenterComponent(instance);
  }

  public static MemberRemoteService provideMemberCenterComponent(MemberApiProvider instance) {
    MemberRemoteService service = instance.createMemberApi();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
