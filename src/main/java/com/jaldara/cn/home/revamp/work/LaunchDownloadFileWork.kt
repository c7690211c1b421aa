/*
 * Downloads the Chinese and English launch resource files for one launch config into a
 * launch/resource folder under the external cache, and records them in LaunchResourceStore. The
 * enqueue function puts the config's two URLs and id into WorkManager input data. doWork reads
 * them back and returns early when the stored entry for that key already has the same two paths.
 * Otherwise it clears old files and the old entry, combines both download flows, and adds a new
 * entry once both finish. The resource list is read from the store, changed in place, and then
 * assigned back.
 */
package com.jaldara.cn.home.revamp.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.core.MainApplication
import app.home.holiday.DownloadState
import app.home.holiday.DownloadUtil
import app.home.launch.LaunchFileInfo
import app.home.launch.LaunchResourceStore
import com.jaldara.cn.home.revamp.launch.provision.model.LaunchConfig
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import java.io.File

class LaunchDownloadFileWork(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    /**
     * Null when external cache storage is not available.
     */
    private val resourceRoot = MainApplication.instance.externalCacheDir?.let {
        "${it.path}/launch/resource"
    }

    override suspend fun doWork(): Result {
        return coroutineScope {
            val resources = LaunchResourceStore.resources
            // If any input value is missing, the work fails without a retry.
            val zhUrl = inputData.getString(LAUNCH_EXTRA_ZH_URL) ?: return@coroutineScope Result.failure()
            val enUrl = inputData.getString(LAUNCH_EXTRA_EN_URL) ?: return@coroutineScope Result.failure()
            val key = inputData.getString(LAUNCH_EXTRA_FILE_KEY) ?: return@coroutineScope Result.failure()
            createRootDirectory(resourceRoot)
            // The prefixes keep the two files apart when both URLs end with the same name; for
            // example ".../a.mp4" gives "zha.mp4" and "ena.mp4".
            val zhFileName = "zh${zhUrl.substringAfterLast("/")}"
            val enFileName = "en${enUrl.substringAfterLast("/")}"
            val zhFile = File("$resourceRoot/${zhFileName}")
            val enFile = File("$resourceRoot/${enFileName}")

            val resource = resources.find { it.key == key }
            // Paths come only from the URLs, so the same URLs for this key count as already
            // downloaded.
            if (resource?.zhFilePath == zhFile.path && resource?.enFilePath == enFile.path) {
                return@coroutineScope Result.success()
            } else {
                // Deleting the old entry first means a download that fails leaves no entry for the
                // key.
                zhFile.delete()
                enFile.delete()
                resources.removeIf { it.key == key }
            }

            val zhDownFlow = DownloadUtil.download(zhUrl, zhFile)

            val enDownFlow = DownloadUtil.download(enUrl, enFile)

            // combine emits the latest pair on each update, so one Error in either flow deletes
            // both files.
            zhDownFlow.combine(enDownFlow) { zh, en -> zh to en }
                .collect { (zh, en) ->
                    if (zh is DownloadState.Error || en is DownloadState.Error) {
                        zhFile.delete()
                        enFile.delete()
                    } else if (zh is DownloadState.Complete && en is DownloadState.Complete) {
                        resources.add(LaunchFileInfo(key, zhFile.path, enFile.path))
                    }
                }

            // Assigning the list back hands the changed list to the store.
            LaunchResourceStore.resources = resources

            Result.success()
        }
    }

    /**
     * @param root 创建的文件路径
     */
    private fun createRootDirectory(root: String?) {
        // Calls mkdirs only when the path does not exist yet; a null root does nothing.
        val rootDir: File?
        // 创建根文件目录
        rootDir = root?.let {
            val file = File(it)
            if (file.exists()) {
                null
            } else {
                file
            }
        }
        rootDir?.mkdirs()
    }

    companion object {
        private const val LAUNCH_EXTRA_ZH_URL = "extra_zh_url"
        private const val LAUNCH_EXTRA_EN_URL = "extra_en_url"
        private const val LAUNCH_EXTRA_FILE_KEY = "extra_file_key"

        /**
         * If a URL is null it is stored as null, and doWork then fails.
         */
        fun enqueue(config: LaunchConfig) {
            val data = Data.Builder().apply {
                putString(LAUNCH_EXTRA_ZH_URL, config.data?.launchResource?.zh)
                putString(LAUNCH_EXTRA_EN_URL, config.data?.launchResource?.en)
                putString(LAUNCH_EXTRA_FILE_KEY, config.id)
            }.build()
            val request = OneTimeWorkRequest.Builder(LaunchDownloadFileWork::class.java).setInputData(data).build()
            WorkManager.getInstance(MainApplication.instance).enqueue(request)
        }
    }
}
