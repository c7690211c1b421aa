/*
 * Runs the log-upload flow for feedback. applyUploadLogV2 requests an upload slot and publishes
 * ApplyUploadLogData. uploadAndCommitLog then uses that data to merge the local log files into one
 * cache file, upload it and call commitUploadLog. Captcha and commit results arrive through Rx
 * subscriptions kept in onClearedDisposables and are published with postValue. Failures go through
 * postFailure to the single-shot uiEvent.
 */
package com.jaldara.cn.account.ui.feedback.log

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.data.manager.AccountDataManager
import app.account.ui.binding.SingleLiveEvent
import app.account.uploadlog.UploadStateBase
import app.account.uploadlog.UploadStatus
import app.core.MainApplication
import app.file.upload.FileType
import app.file.upload.UploadFileHelper
import app.logging.Logger
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.network.data.isSuccess
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.File

class UploadLogViewModel(
  private val dataManager: AccountDataManager
) : BaseViewModel() {
  val uploadState = ObservableField<UploadStatus>(UploadStatus.UNUPLOAD)
  val captchaResult = MutableLiveData<CaptchaData>()
  val applyUploadLogResult = MutableLiveData<ApplyUploadLogData>()
  val commitUploadResult = MutableLiveData<CommitUploadResultData?>()
  val uiEvent = SingleLiveEvent<UploadStateBase>()
  private val uploader = UploadFileHelper(FileType.TXT)

  /**
   * Adds two keys to the caller's JSON object in place before sending it. States other than
   * SUCCESS and ERROR are ignored.
   */
  fun applyUploadLogV2(h5Json: JSONObject, localFileName: String = "") {
    viewModelScope.launch {
      h5Json.put("local_file_name", localFileName)
      h5Json.put("contentType", FileType.TXT.type)
      val mediaType = "application/json".toMediaTypeOrNull()
      val response = dataManager.applyUploadLog(
          RequestBody.create(mediaType, h5Json.toString()))
      when (response.status) {
        State.SUCCESS -> {
          // An HTTP success whose nested payload is null still counts as a failure.
          response.data?.data?.let { applyUploadLogResult.postValue(it) } ?: postFailure()
        }
        State.ERROR -> {
          postFailure()
        }
        else -> {
        }
      }
    }
  }

  /**
   * There is no observeOn, so the handlers run on an IO thread, which is why they publish with
   * postValue.
   */
  fun commitUploadLog(contentId: String, fileUrl: String) {
    onClearedDisposables.add(
        dataManager.commitUploadLog(CommitUploadResultBody(contentId, fileUrl))
            .subscribeOn(Schedulers.io())
            .subscribe(this::handleCommitResult, this::handleCommitError))
  }

  fun fetchCaptcha() {
    onClearedDisposables.add(
        dataManager.getCaptcha()
            .subscribeOn(Schedulers.io())
            .subscribe(this::handleCaptchaResponse, this::handleCaptchaError))
  }

  /**
   * A missing body or missing data field is reported as a failure.
   */
  private fun handleCommitResult(response: Response<CommitUploadResultResponse>) {
    response.body()?.data?.let {
      commitUploadResult.postValue(it)
    } ?: postFailure()
  }

  private fun handleCommitError(throwable: Throwable) {
    postFailure()
  }

  private fun handleCaptchaResponse(response: Response<BffResponseWrapper<CaptchaData?>>) {
    if (response.isSuccess()) {
      // The cast only drops the nullable payload type so that data can be read below.
      var rsp = response.body() as BffResponseWrapper<CaptchaData>?
      rsp?.data?.let {
        // A successful HTTP response is not enough, because the payload's own success flag must
        // also be true.
        if (it.success) {
          captchaResult.postValue(it)
        } else {
          postFailure()
        }

      } ?: postFailure()
    } else {
      postFailure()
    }
  }

  private fun handleCaptchaError(throwable: Throwable) {
    timber.log.Timber.d(throwable.message)
    postFailure()
  }

  /** Appends the contents of all input files to the output file; returns false if copying fails. */
  private fun concatFiles(inputFiles: List<File>, outputFile: File): Boolean {
    // Opening the stream truncates any existing file, so a leftover merge from an earlier run is
    // overwritten.
    val fos = outputFile.outputStream()
    return try {
      inputFiles.forEach {
        it.inputStream().let { fis ->
          fis.copyTo(fos)
          fis.close()
        }
      }
      true
    } catch (e: Exception) {
      false
    } finally {
      fos.close()
    }
  }

  fun postFailure() {
    uiEvent.emit(UploadStateBase.PendingState)
  }

  /**
   * Emitted when Logger returns a null or empty list.
   */
  fun postNoLogFiles() {
    uiEvent.emit(UploadStateBase.ActiveState)
  }

  fun postDismiss() {
    uiEvent.emit(UploadStateBase.DoneState)
  }

  fun uploadAndCommitLog(data: ApplyUploadLogData) {
    viewModelScope.launch(Dispatchers.IO) {
      // The token is appended as the query string, so accountUrl "u" with token "t" gives "u?t".
      val url = "${data.accountUrl}?${data.token}"
      var logFiles = Logger.getLogFiles()
      if (logFiles.isNullOrEmpty()) {
        postNoLogFiles()
        return@launch
      }
      // The name is fixed, so every call writes to the same cache path.
      val outputFile =
        File("${MainApplication.getInstance().cacheDir.path}${File.separator}" + "merge_file")
      if (!concatFiles(logFiles, outputFile)) {
        postFailure()
        // The partly written file is deleted so a broken merge is never uploaded.
        outputFile.delete()
        return@launch
      }
      uploader.uploadFile(url, outputFile, FileType.TXT, {
        // The commit sends accountUrl without the token. The merged file is removed after success
        // and after failure alike.
        commitUploadLog(data.contentID, data.accountUrl ?: "")
        outputFile.delete()
      }, {
        postFailure()
        outputFile.delete()
      })
    }
  }
}
