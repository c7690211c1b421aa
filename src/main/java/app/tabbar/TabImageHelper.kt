/*
 * Holds tab menu image state: an int-keyed cache, a local image directory, a Retrofit download
 * service and a list of pending tasks. All of these are set up on the object's first access, and
 * that setup reads MainApplication, so the application instance must already exist.
 */
package app.tabbar

import android.util.SparseArray
import app.core.MainApplication
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import retrofit2.Retrofit

// 管理获取Tab Menu图片
@NBSInstrumented
object TabImageHelper {

    private val tabImages = SparseArray<Any>()

    // Tab 图片的本地缓存目录，无外部缓存目录时使用 filesDir
    private val tabImageDir: String =
            (MainApplication.getInstance().externalCacheDir?.absolutePath
                    ?: MainApplication.getInstance().filesDir.absolutePath) + "/tabImages"

    /**
     * Built once at first access. Retrofit requires that the base URL end with a slash.
     */
    private val downloadService: DownloadService = Retrofit.Builder()
            .baseUrl("https://www.shop.example/")
            .build()
            .create(DownloadService::class.java)

    // 等待执行的task of type Runnable
    var pendingTasks: ArrayList<Runnable> = ArrayList(2)

    /**
     * Drops the pending tasks without running them.
     */
    fun clearPendingTasks() {
        pendingTasks.clear()
    }
}
