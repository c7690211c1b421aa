/*
 * Downloads a URL into a file and reports progress as a cold Flow of DownloadState that runs on
 * the IO dispatcher. On collection it creates the file, runs a blocking OkHttp GET, and copies the
 * body in buffer-sized chunks. It emits a percentage when the length is known, then Complete. Any
 * exception deletes the file and ends the flow with Error.
 */
package app.home.holiday

import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadUtil {
    fun download(url: String, file: File): Flow<DownloadState> {
        return flow<DownloadState> {
            if (!file.exists()) {
                file.createNewFile()
            }
            val client = NBSOkHttp3Instrumentation.builderInit(OkHttpClient.Builder())
            val request = Request.Builder()
                .url(url)
                .get()
                .build()

            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException(response.toString())
                // Without a body nothing is emitted.
                response.body?.apply {
                    val contentLength = contentLength()
                    FileOutputStream(file).use { outputStream ->
                        byteStream().use { input ->
                            var bytesCopied = 0L
                            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                            var bytes = input.read(buffer)
                            while (bytes >= 0) {
                                outputStream.write(buffer, 0, bytes)
                                bytesCopied += bytes
                                bytes = input.read(buffer)
                                // OkHttp reports -1 for an unknown length, so then only Complete
                                // is emitted; 512 of 2048 bytes gives 25.
                                if (contentLength > 0) {
                                    emit(DownloadState.Progress(((bytesCopied.toDouble() / contentLength) * 100).toInt()))
                                }
                            }
                        }
                    }
                    emit(DownloadState.Complete(file))
                }
            }

        }.catch {
            // Removes the partly written file before the error is reported.
            file.delete()
            emit(DownloadState.Error(it))
        }.flowOn(Dispatchers.IO)
    }
}
