/*
 * Saves the edited profile. After playing a sound and showing the progress overlay, it sends the
 * view model's update data to updateCustomer on the IO scheduler. On the main thread it then saves
 * a changed avatar, closes the page, or shows a failure snackbar. A successful update also starts
 * the customer job before the avatar check.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.R
import com.jaldara.cn.common.model.Avatar
import com.jaldara.cn.alvidex.custom.CircleImageView
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.showSnackBar
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

internal class SaveProfileConsumer(private val decorator: ProfileEditorDecorator) : Consumer<Unit> {

    override fun accept(t: Unit?) {
        SoundUtil.playSound(7)

        decorator.showProgressOverlay(decorator.mActivity as DaggerAppCompatActivity)

        with(decorator) {
            // updateData is read once here, when the Single is built.
            val saveSingle: Single<Boolean> = mActivity.msrApiService.updateCustomer(mActivity.vm.updateData)
                    .map {
                        it.isSuccessful
                    }
            disposables.add(
                    saveSingle
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {
                                        // The message is picked even on false, so a failed save
                                        // still goes on to the avatar check.
                                        val successMsgId = if (it) R.string.save_success else R.string.save_fail
                                        
                                        // The job starts before the avatar check, so it runs
                                        // whatever the avatar step does.
                                        if (it) {
                                            /*start Job*/
                                            mActivity.executor.startCustomerJob()
                                        }
                                        
                                        // The avatar is saved only when the picture's tag holds an
                                        // Avatar that isChanged reports as changed; otherwise the
                                        // page closes, or stays open showing save_fail if the update failed.
                                        if (mActivity.findViewById<CircleImageView>(R.id.accountPicture).tag != null
                                                && mActivity.findViewById<CircleImageView>(R.id.accountPicture).tag is Avatar
                                                && isChanged(mActivity.findViewById<CircleImageView>(R.id.accountPicture).tag as Avatar)) {
                                            // successMsgId carries the customer update's outcome
                                            // into the avatar save step.
                                            saveProfile(mActivity.findViewById<CircleImageView>(R.id.accountPicture).tag as Avatar, successMsgId)
                                        } else if (it) {
                                            closePage()
                                        } else {
                                            // The overlay is dismissed here because this path ends
                                            // the flow with the page still open.
                                            decorator.dismissProgressOverlay(decorator.mActivity as DaggerAppCompatActivity)
                                            decorator.mContentContainer.showSnackBar(decorator.mActivity.getString(R.string.save_fail))
                                        }
                                        
                                    },
                                    {
                                        // Errors thrown by the request, unlike an unsuccessful
                                        // response, end here with the same save_fail snackbar and
                                        // no avatar save.
                                        decorator.dismissProgressOverlay(decorator.mActivity as DaggerAppCompatActivity)
                                        decorator.mContentContainer.showSnackBar(decorator.mActivity.getString(R.string.save_fail))
                                    }
                            )
            )
        }
    }
}
