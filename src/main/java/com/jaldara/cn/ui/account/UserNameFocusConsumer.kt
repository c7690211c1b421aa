/*
 * Checks on the server whether the typed username is free once the username field loses focus, and
 * delivers the answer to UserNameAvailableResponseConsumer on the main thread.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.common.model.msr.UserAvailable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class UserNameFocusConsumer(val decorator: SignUpRegisterDecorator) : Consumer<Boolean> {

  override fun accept(focused: Boolean) {
    // No request is made while the field is focused, when its text is blank, or when it already
    // shows an error.
    if (!focused &&
        decorator.mFormUserName.editText.text.isNotBlank() &&
        !decorator.mFormUserName.isError()) {

      val username = decorator.mFormUserName.editText.text.toString()
      val userAvailableRequestData = UserAvailable.RequestData(username)
      // The request runs on the io scheduler, and its subscription is kept in the decorator's
      // disposables so it can be disposed with the rest.
      decorator.disposables.add(
        decorator.mActivity.msrApiService.userAvailable(userAvailableRequestData)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(UserNameAvailableResponseConsumer(this), UserNameAvailableErrorConsumer)
      )
    }
  }
}
