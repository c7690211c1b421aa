/*
 * Executor bound to FingerprintTurnOnActivity that adds nothing beyond BaseExecutor.
 */
package com.jaldara.cn.ui.fingerprint

import com.jaldara.cn.core.base.BaseExecutor

class FingerprintTurnOnExecutor(private val mActivity: FingerprintTurnOnActivity) : BaseExecutor()
