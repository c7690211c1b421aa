/*
 * Account-binding error code constants, kept on a companion that also implements
 * GeneralRiskErrorCode.
 */
package com.jaldara.cn.account.common.model

import com.jaldara.cn.baselib.network.data.GeneralRiskErrorCode

interface AccountBindErrorCode {
  companion object : GeneralRiskErrorCode {
    const val SIMILAR_BINDING = 80029
    const val BINDING_CONFLICT = 81017
  }
}
