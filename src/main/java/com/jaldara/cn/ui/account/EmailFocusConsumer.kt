/*
 * Checks on the server whether the typed email is free once the email field loses focus, and
 * delivers the answer to EmailAvailableResponseConsumer on the main thread.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.common.model.msr.UserAvailable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class EmailFocusConsumer(val decorator: SignUpRegisterDecorator) : Consumer<Boolean> {

  override fun accept(focused: Boolean) {
    // No request is made while the field is focused, when its text is blank, or when it already
    // shows an error.
    if (!focused &&
        decorator.mFormEmail.editText.text.isNotBlank() &&
        !decorator.mFormEmail.isError()) {

      val email = decorator.mFormEmail.editText.text.toString()
      val userAvailableRequestData = UserAvailable.RequestData(email)
      // The request runs on the io scheduler, and its subscription is kept in the decorator's
      // disposables with the others.
      decorator.disposables.add(
        decorator.mActivity.msrApiService.userAvailable(userAvailableRequestData)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(EmailAvailableResponseConsumer(this), EmailAvailableErrorConsumer)
      )
    }
  }
}
