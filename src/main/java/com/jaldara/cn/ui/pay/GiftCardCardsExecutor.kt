/*
 * Ties BaseExecutor to the given cards fragment and adds no behaviour of its own.
 */
package com.jaldara.cn.ui.pay

import com.jaldara.cn.core.base.BaseExecutor

class GiftCardCardsExecutor(
    private val mFragment: GiftCardCardsFragment
) : BaseExecutor() {

}
