/*
 * Handles the username availability response to UserNameFocusConsumer's request, hiding the
 * username field's error when the name is free and showing it otherwise.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.R
import com.jaldara.cn.common.model.msr.UserAvailable
import io.reactivex.functions.Consumer
import retrofit2.Response

class UserNameAvailableResponseConsumer(private val consumer: UserNameFocusConsumer)
  : Consumer<Response<UserAvailable.ResponseData>> {

  override fun accept(res: Response<UserAvailable.ResponseData>) {
    // A null body counts as taken, as does an HTTP error or a false success flag.
    if (res.isSuccessful && res.body()?.success == true) {
      consumer.decorator.mFormUserName.hideErrorView()
    } else {
      // Clears the taken name from the view model.
      consumer.decorator.mActivity.vm.username = ""
      consumer.decorator.mFormUserName.showErrorView(
        consumer.decorator.mActivity.getString(R.string.sur_s7_0))
    }
  }
}
