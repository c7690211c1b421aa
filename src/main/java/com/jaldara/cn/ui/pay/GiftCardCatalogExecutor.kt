package com.jaldara.cn.ui.pay

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.JobProvider

/**
 * Holds the fragment it serves; the catalog screen starts the categories sync through it.
 */
class GiftCardCatalogExecutor(private val mFragment: GiftCardCatalogFragment) : BaseExecutor(), JobProvider
