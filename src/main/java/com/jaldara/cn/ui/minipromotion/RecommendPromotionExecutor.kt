/*
 * An empty BaseExecutor subclass that only keeps the recommend activity it is built with.
 */
package com.jaldara.cn.ui.minipromotion

import com.jaldara.cn.core.base.BaseExecutor

class RecommendPromotionExecutor(private val mActivity: RecommendPromotionActivity) : BaseExecutor(

) {
}
