package com.jaldara.cn.ui.pay

import com.jaldara.cn.core.base.BaseExecutor

/**
 * Holds the fragment it serves. It adds nothing beyond BaseExecutor.
 */
class GiftCardCatalogExecutor(private val mFragment: GiftCardCatalogFragment) : BaseExecutor()
