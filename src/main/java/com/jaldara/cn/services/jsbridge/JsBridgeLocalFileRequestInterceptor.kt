/*
 * Serves a file from the app's documents folder as a made-up HTTP response whenever a request
 * carries the fileNameInApp query parameter. Requests without it pass down the chain unchanged.
 * intercept checks for the parameter, interceptLocalFileRequest wraps the text in a response, and
 * getFileContentByFilePath reads the file.
 */
package com.jaldara.cn.services.jsbridge

import app.core.MainApplication
import java.io.File
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class JsBridgeLocalFileRequestInterceptor : Interceptor {

    /**
     * Matches the exact name among the folder's direct children only. A missing folder or no match
     * yields FILE_NOT_FOUND as the content.
     */
    private fun getFileContentByFilePath(fileNameInApp: String): String {
        val appFileRoot = MainApplication.getInstance().applicationContext.filesDir.absolutePath + "/documents"
        var fileContent = ""
        File(appFileRoot).listFiles()?.find { it.name == fileNameInApp }?.let { file ->
            // Lines are concatenated with all spaces removed
            file.forEachLine {
                fileContent += it.replace(" ", "")
            }
            // This non-null result keeps the run branch below from firing, even for an empty file.
            fileContent
        } ?: run { fileContent = FILE_NOT_FOUND }
        return fileContent
    }

    private fun interceptLocalFileRequest(fileNameInApp: String, chain: Interceptor.Chain): Response {
        val fileContent = getFileContentByFilePath(fileNameInApp)
        // The status is 200 even when the file was not found, so callers must compare the body
        // against FILE_NOT_FOUND to tell the cases apart.
        return Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message(GET_LOCAL_FILE_CONTENT_SUCCESS)
            .body(ResponseBody.create(null, fileContent))
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val urlParameter = chain.request().url.queryParameter(SEARCH_LOCAL_FILE_KEY)
        return if (urlParameter == null) chain.proceed(chain.request()) else interceptLocalFileRequest(urlParameter, chain)
    }

    companion object {
        const val SEARCH_LOCAL_FILE_KEY = "fileNameInApp"
        const val GET_LOCAL_FILE_CONTENT_SUCCESS = "get local file content success"
        const val FILE_NOT_FOUND = "cannot find file in app"
    }
}
