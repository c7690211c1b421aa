/*
 * Creates a new PrizeRepositoryImpl with no arguments, exposed as PrizeRepository.
 */
package app.invoice.revamp.inject

import app.invoice.prize.paging.PrizeRepository
import app.invoice.prize.paging.PrizeRepositoryImpl

class MyPrizeRepositoryFactory {
    fun createDataSource(): PrizeRepository = PrizeRepositoryImpl()
}
