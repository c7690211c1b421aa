package com.jaldara.cn.ui.reward.dialog

/**
 * Bundle key under which this fragment's upgrade argument is stored.
 */
private const val ARG_UPGRADE = "ARG_UPGRADE"
