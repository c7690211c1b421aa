package app.account.membercenter.di

import app.account.membercenter.viewmodel.MemberBenefitsContract
import app.account.membercenter.viewmodel.MemberBenefitsViewModel

/**
 * A provider class provides the [MemberBenefitsContract].
 */
class MemberRepositoryProvider {

    /**
     * Create a [MemberBenefitsContract].
     */
    fun createRepository(): MemberBenefitsContract {
        // Each call builds a new MemberBenefitsViewModel, which is what serves as the
        // MemberBenefitsContract here.
        return MemberBenefitsViewModel()
    }
}
