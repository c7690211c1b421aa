/*
 * Factory that returns a new RechargeAmountSourceImpl on each call.
 */
package app.injection.factory

import app.giftcard.repo.RechargeAmountSource
import app.giftcard.repo.RechargeAmountSourceImpl

class DynamicUiRepositoryModule {

    fun provideDynamicUiRepository(): RechargeAmountSource {

        return RechargeAmountSourceImpl()
    }

}
