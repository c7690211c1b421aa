/*
 * Loads avatars when triggered: it shows a progress overlay and fetches the list from the account
 * repository on the IO scheduler. Back on the main thread it hides the overlay and opens the
 * bottom sheet with the result, or shows a snackbar on failure.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.util.showSnackBar
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

internal class AvatarListRequestConsumer(val decorator: ProfileEditorDecorator) : Consumer<Unit> {

    override fun accept(t: Unit?) {
        decorator.showProgressOverlay(decorator.mActivity as DaggerAppCompatActivity)
        // Adding the subscription to the decorator's disposables lets clearing that container stop
        // a pending request.
        decorator.disposables.add(
                decorator.accountRepository.getAvatarList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    decorator.dismissProgressOverlay(decorator.mActivity as DaggerAppCompatActivity)
                                    decorator.showBottomSheet(it.toMutableList())
                                },
                                {
                                    decorator.dismissProgressOverlay(decorator.mActivity as DaggerAppCompatActivity)
                                    // getErrorMsg maps the throwable to a string resource id,
                                    // which the activity resolves to text.
                                    decorator.mContentContainer.showSnackBar(decorator.mActivity.getString(decorator.getErrorMsg(it)))
                                }
                        )
        )
    }
}
