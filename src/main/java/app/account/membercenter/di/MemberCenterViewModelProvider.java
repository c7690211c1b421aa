/*
 * Dagger Factory for a MemberBenefitsContract. get() hands the stored MemberRepositoryProvider to
 * the static provider method. That method calls createRepository and, through Dagger's
 * provides-null check, throws rather than return a null result.
 */
package app.account.membercenter.di;

import app.account.membercenter.viewmodel.MemberBenefitsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberCenterViewModelProvider implements Factory<MemberBenefitsContract> {
  private final MemberRepositoryProvider instance;

  public MemberCenterViewModelProvider(MemberRepositoryProvider instance) {
    this.instance = instance;
  }

  @Override
  public MemberBenefitsContract get() {
    return provideMemberCenterViewModel(instance);
  }

  public static MemberBenefitsContract provideMemberCenterViewModel(MemberRepositoryProvider instance) {
    MemberBenefitsContract contract = instance.createRepository();
    Preconditions.checkNotNullFromProvides(contract);
    return contract;
  }
}
