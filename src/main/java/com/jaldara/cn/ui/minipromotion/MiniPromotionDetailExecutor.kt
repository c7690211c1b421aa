/*
 * Subclasses BaseExecutor for one MiniPromotionDetailActivity, holding that activity and adding no
 * members of its own.
 */
package com.jaldara.cn.ui.minipromotion

import com.jaldara.cn.core.base.BaseExecutor

class MiniPromotionDetailExecutor constructor(private val mActivity: MiniPromotionDetailActivity) : BaseExecutor()
