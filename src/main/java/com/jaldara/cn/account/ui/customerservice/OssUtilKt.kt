/*
 * Provides helpers for uploading an image: copy a content Uri to a local file, compress it with
 * Luban, and put it into the OSS bucket under a time-stamped key. The client comes from
 * initOssClient, which attaches a new credential provider. The upload result arrives through the
 * caller's callback.
 */
@file:JvmName("OssUtilKt")

package com.jaldara.cn.account.ui.customerservice

import android.content.Context
import android.net.Uri
import android.util.Log
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.File
import java.io.FileOutputStream
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

const val ENDPOINT = "https://oss-cn-beijing.aliyuncs.com"
const val BUCKET_NAME = "starbucks-001"
const val UPLOADED_URL = "http://oss-bucket.example/%s"

fun copyToCache(context: Context, uri: Uri): File {
  // Each call writes to the same path under filesDir, so it replaces the previous copy.
  val cacheFile = context.filesDir.path + File.separator + "image" + File.separator + "tmp.jpg"
  val file = File(cacheFile)
  file.parentFile?.mkdirs()
  // If the resolver returns null, the file is still created but left empty.
  val input = context.contentResolver.openInputStream(uri)
  input.use { input1 ->
    FileOutputStream(file).use { output ->
      input1?.copyTo(output)
    }
  }
  return file
}

/**
 * For example, username "abc" at millis 1000 gives "abc-1000"; two calls for the same name in the
 * same millisecond give the same key.
 */
fun generateObjectKey(username: String) = "$username-${System.currentTimeMillis()}"

fun initOssClient(context: Context): OSSClient {
  val credentialProvider = OSSFederationCredentialProviderImp()
  return OSSClient(
    context,
    ENDPOINT,
    credentialProvider
  )
}

fun Context.luban(file: File, call: (File?) -> Unit) {
  Luban.with(this)
      .load(file)
      .setCompressListener(object : OnCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(file: File?) {
          call(file)
        }

        // Failure is reported by calling back with null, so the caller must handle a null file.
        override fun onError(e: Throwable?) {
          call(null)
        }

      }).launch()
}

fun upload(
  oss: OSSClient,
  bucketName: String,
  objectKey: String,
  uploadFilePath: String,
  callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>
): OSSAsyncTask<PutObjectResult> {
  val put = PutObjectRequest(bucketName, objectKey, uploadFilePath)
  // Progress is only logged; completion and failure reach the caller through callback.
  put.setProgressCallback { request, currentSize, totalSize ->
    Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
  }
  return oss.asyncPutObject(put, callback)
}
