/*
 * Declares the promotion-details executor, which holds its activity but adds nothing to
 * BaseExecutor.
 */
package com.jaldara.cn.ui

import com.jaldara.cn.core.base.BaseExecutor

class PromotionDetailsExecutor(private val mActivity: PromotionDetailsActivity) : BaseExecutor() {

}
