package com.jaldara.cn.home.revamp.launch

import com.jaldara.cn.home.revamp.base.BaseActivity

/**
 * Base of the revamp launch screen: the home module's activity base (the app singleton on first
 * read, the base library's tracking and disposables).
 */
abstract class BaseRevampActivity : BaseActivity()
