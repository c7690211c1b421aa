/*
 * Ignores its input and returns GiftCardRepository.getAvailableSvcModels(), cast to the output
 * type O.
 */
package com.jaldara.cn.delivery.confirm.vm

import androidx.arch.core.util.Function
import app.giftcard.cache.GiftCardRepository

class ListMapper<I, O> : Function<I, O> {
    override fun apply(input: I): O {
        return GiftCardRepository.getAvailableSvcModels() as O
    }
}
