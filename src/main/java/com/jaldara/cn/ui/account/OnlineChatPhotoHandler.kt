/*
 * Uploads a photo file taken in the online chat to the chat-photos bucket and reports the outcome
 * to the activity's local photo callback. Each call builds an object key from the user name and
 * keeps the pending upload in the activity's task field while it runs. Both completion paths clear
 * task, then switch to the UI thread to deliver a formatted TakePhotoCallback.
 */
package com.jaldara.cn.ui.account

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

import com.jaldara.cn.account.ui.customerservice.generateObjectKey
import com.jaldara.cn.account.ui.customerservice.upload
import java.io.File

internal class OnlineChatPhotoHandler(private val activity: OnlineChatActivity):
        (File?)-> Unit {
    /**
     * newFile must be non-null, because the `!!` throws NullPointerException before upload is
     * called.
     */
    override fun invoke(newFile: File?) {
        activity.apply {
            val objectKey = generateObjectKey(dataManager.getUserName())
            task = upload(mOss,
                    "chat-photos",
                    objectKey,
                    newFile!!.path,
                    object: OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                            // Cleared on the upload's callback thread, before the UI-thread post,
                            // so task is already null when the callback is delivered.
                            task = null
                            runOnUiThread {
                                val callback = OnlineChatActivity.TakePhotoCallback(
                                        true,
                                        OnlineChatActivity.TakePhotoCallback.Data(
                                                "http://chat-photos.oss.example/$objectKey")
                                )
                                // The result carries a URL built from the same objectKey passed to
                                // upload; if localPhotoCallback is null, the result is dropped.
                                localPhotoCallback?.onCallBack(callback.format())
                            }
                        }

                        override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                            task = null
                            clientExcepion?.printStackTrace()

                            runOnUiThread {
                                val callback = OnlineChatActivity.TakePhotoCallback(
                                        false,
                                        message = serviceException?.errorCode ?: ""
                                )
                                localPhotoCallback?.onCallBack(callback.format())
                            }
                        }
                    })
        }
    }
}
