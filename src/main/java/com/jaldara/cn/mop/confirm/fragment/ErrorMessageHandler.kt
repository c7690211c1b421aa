/*
 * Shows an error message for a failed request: a DataException's own message if it has one,
 * otherwise the general localized error text.
 */
package com.jaldara.cn.mop.confirm.fragment

import app.common.request.showErrorMessage as displayErrorMessage
import app.util2.getLocalizedString
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.drarovan.R

internal object ErrorMessageHandler : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    val message = when (throwable) {
      is DataException -> throwable.message ?: getLocalizedString(R.string.err_general)
      else -> getLocalizedString(R.string.err_general)
    }
    displayErrorMessage(message)
  }
}
