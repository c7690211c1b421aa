package app.account.membercenter.di;

import app.account.membercenter.viewmodel.MemberBenefitsContract;

import q.e.b_2;
import q.e.d;

public final class MemberCenterViewModelProvider implements b_2<MemberBenefitsContract> {
  /**
   * Returns the contract created by the repository provider, after passing it to d.e.
   */
  public static MemberBenefitsContract provideMemberCenterViewModel(MemberRepositoryProvider instance) {
    MemberBenefitsContract contract = instance.createRepository();
    d.e(contract);
    return contract;
  }
}
