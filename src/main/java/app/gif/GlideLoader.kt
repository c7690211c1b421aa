package app.gif

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.core.MainApplication

/**
 * 图片加载入口（Context/Activity/Fragment/View 风格，链式调用）。
 *
 * 职责：
 * - 提供统一的 Glide 上下文选择策略（页面不可用时回退 Application）。
 * - 提供静态图与 GIF 的请求链入口。
 * - 管理请求暂停/恢复。
 */
class GlideLoader(
    val glide: GlideRequests
) {

    public constructor(app: Application) : this(GlideProvider.with(app))

    companion object Factory {

        /**
         * 以 Activity 作为生命周期载体创建 GlideLoader。
         * - Activity 可用时绑定 Activity。
         * - Activity 不可用（null/destroyed）时回退 Application。
         *
         * @param activity 可为空。
         * @return GlideLoader 实例。
         */
        fun fromActivity(activity: Activity?): GlideLoader {
            // Glide refuses to start loads for a destroyed Activity, so a destroyed or null
            // Activity falls back to the Application scope, which no page lifecycle pauses or
            // clears.
            val safeActivity = activity?.takeUnless { it.isDestroyed }
            val requests = safeActivity?.let { GlideProvider.with(it) }
                ?: GlideProvider.with(MainApplication.instance)
            return GlideLoader(requests)
        }

        /**
         * 以 Context 作为生命周期载体创建 GlideLoader（优先 Activity，回退 Application）。
         *
         * @param context 任意 Context。
         * @return GlideLoader 实例。
         */
        fun fromContext(context: Context?): GlideLoader {
            val activity = context as? Activity
            if (activity != null) return fromActivity(activity)
            return MainApplication.instance.dataStore
        }

        /**
         * 以 View 作为生命周期载体创建 GlideLoader（取 View 的 Context，需为未销毁的 Activity）。
         *
         * @param view 可为空。
         * @return GlideLoader 实例。
         */
        fun fromView(view: View?): GlideLoader {
            // Only a Context that is itself an Activity counts here; a wrapped Context, such as a
            // ContextWrapper around an Activity, falls back to the Application scope even when the
            // View is attached.
            val activity = view?.context as? Activity
            val requests = activity?.takeUnless { it.isDestroyed }
                ?.let { view?.let { v -> GlideProvider.with(v) } }
                ?: GlideProvider.with(MainApplication.instance)
            return GlideLoader(requests)
        }

        /**
         * 以 Fragment 作为生命周期载体创建 GlideLoader。
         * - Fragment 不为空时绑定 Fragment。
         * - Fragment 为空时回退 Application。
         *
         * @param fragment 可为空。
         * @return GlideLoader 实例。
         */
        fun fromFragment(fragment: Fragment?): GlideLoader {
            val requests = fragment?.let { GlideProvider.with(it) }
                ?: GlideProvider.with(MainApplication.instance)
            return GlideLoader(requests)
        }

        fun with(activity: Activity?): GlideLoader = fromActivity(activity)

        fun with(context: Context?): GlideLoader = fromContext(context)

        fun with(fragment: Fragment?): GlideLoader = fromFragment(fragment)

        fun with(view: View?): GlideLoader = fromView(view)
    }

    /**
     * 预加载图片到缓存（不设置到 ImageView）。
     *
     * 说明：
     * - 通过 downloadOnly + RequestListener 实现回调（挂起接口）。
     *
     * @param url 预加载的 URL。
     * @return true 表示加载成功；false 表示失败。
     */
    suspend fun preload(url: String?): Boolean = suspendCoroutine { continuation ->
        glide.downloadOnly()
            .load(url)
            .addListener(object : com.bumptech.glide.request.RequestListener<java.io.File> {
                // suspendCoroutine cannot be cancelled, so the caller stays suspended until Glide
                // calls one of these two callbacks.
                override fun onLoadFailed(
                    e: com.bumptech.glide.load.engine.GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<java.io.File>?,
                    isFirstResource: Boolean
                ): Boolean {
                    continuation.resume(false)
                    // Returning false lets Glide also pass the failure on to the target.
                    return false
                }

                override fun onResourceReady(
                    resource: java.io.File?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<java.io.File>?,
                    dataSource: com.bumptech.glide.load.DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    continuation.resume(true)
                    // Returning true marks the result as handled here, so the target is not
                    // notified of the file.
                    return true
                }
            })
            .submit()
    }

    /**
     * 从资源 ID 入口创建静态图请求链。
     *
     * @param resId drawable 资源 ID。
     * @return ImageRequests
     */
    fun loadResource(resId: Int) = ImageRequests(this, glide) { load(resId) }

    /**
     * 从 Uri 入口创建静态图请求链。
     *
     * @param uri 图片 uri。
     * @return ImageRequests
     */
    fun loadUri(uri: Uri?) = ImageRequests(this, glide) { load(uri) }

    /**
     * 从 File 入口创建静态图请求链。
     *
     * @param file 本地 file。
     * @return ImageRequests
     */
    fun loadFile(file: File?) = ImageRequests(this, glide) { load(file) }

    /**
     * 从 URL/Path String 入口创建静态图请求链。
     *
     * @param url 图片 URL 或本地 path。
     * @return ImageRequests
     */
    fun loadString(url: String?) = ImageRequests(this, glide) { load(url) }

    /** The request for an image URL (the same as [loadString]). */
    fun load(url: String?) = loadString(url)

    /** The request for a drawable resource (the same as [loadResource]). */
    fun load(resId: Int) = loadResource(resId)

    /**
     * 从资源 ID 入口创建 GIF 请求。
     *
     * @param gifResourceId GIF drawable 资源 ID。
     * @return GifImageRequest
     */
    fun loadGifResource(gifResourceId: Int) = GifImageRequest(glide) {
        asGif().load(gifResourceId)
    }

    /**
     * 从文件入口创建 GIF 请求。
     *
     * @param file 本地 GIF 文件。
     * @return GifImageRequest
     */
    fun loadGifFile(file: File) = GifImageRequest(glide) {
        asGif().load(file)
    }

    /**
     * 从 URL/Path String 入口创建 GIF 请求。
     *
     * @param url GIF URL 或本地 path。
     * @return GifImageRequest
     */
    fun loadGifUrl(url: String) = GifImageRequest(glide) {
        asGif().load(url)
    }

    /**
     * 暂停当前 Glide 请求。
     * @return Unit。
     */
    fun pauseRequests() {
        // When this loader fell back to the Application, this pauses the shared Application-scoped
        // requests, so every other loader that fell back is paused too.
        glide.pauseRequests()
    }

    /**
     * 恢复 Glide 请求。
     * @return Unit。
     */
    fun resumeRequests() {
        glide.resumeRequests()
    }
}
