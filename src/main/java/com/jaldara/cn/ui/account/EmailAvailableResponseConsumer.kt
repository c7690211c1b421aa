/*
 * Handles the email availability response to EmailFocusConsumer's request, hiding the email
 * field's error view when the address is free and showing it otherwise.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.R
import com.jaldara.cn.common.model.msr.UserAvailable
import io.reactivex.functions.Consumer
import retrofit2.Response

class EmailAvailableResponseConsumer(private val consumer: EmailFocusConsumer)
  : Consumer<Response<UserAvailable.ResponseData>> {

  override fun accept(res: Response<UserAvailable.ResponseData>) {
    // A null body counts as taken, as does an HTTP error or a false success flag.
    if (res.isSuccessful && res.body()?.success == true) {
      consumer.decorator.mFormEmail.hideErrorView()
    } else {
      // Clears the stored email so a taken address does not stay in the view model.
      consumer.decorator.mActivity.vm.email = ""
      consumer.decorator.mFormEmail.showErrorView(
        consumer.decorator.mActivity.getString(R.string.sur_s11_0))
    }
  }
}
