/*
 * Holds the landing activity reference; the decorator's navigation calls go through it.
 */
package com.jaldara.cn.ui.pay

import com.jaldara.cn.core.base.BaseExecutor

class GiftCardLandingExecutor(private val mActivity: GiftCardLandingActivity): BaseExecutor() {


}
