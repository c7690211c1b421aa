package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange

import com.jaldara.cn.baselib.base.BaseActivity

/**
 * The star-exchange reward screen. Its class is missing from the tree; the account service only
 * builds an Intent for it, so this holds no more than a screen.
 */
class RewardStarExchangeActivity : BaseActivity()
