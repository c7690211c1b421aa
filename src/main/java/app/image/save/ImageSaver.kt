/*
 * Saves an image, given either as an in-memory Bitmap or as a remote URL string, into the device's
 * shared image MediaStore and reports the outcome through success and failure callbacks.
 * saveWithPermission asks for storage permission when the context is a BaseActivity, then hands
 * off to saveImageInfo, which either saves a Bitmap directly or starts a Glide download whose
 * DownloadTarget decodes the file. Both paths apply the optional background color, then converge
 * on saveBitmap, writeBitmapToStorage and insertIntoMediaStore. That last step inserts a row,
 * streams the compressed bytes into it, and deletes the row if writing throws.
 */
package app.image.save

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import app.gif.GlideProvider
import app.permission.Permissions
import app.permissiondialog.requestPermissions
import app.permissiondialog.PermissionSettingsPrompt
import app.util2.applyBackgroundColor
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.services.R
import java.io.File
import java.io.IOException

object ImageSaver {

    /**
     * error type of save image
     */
    enum class SaveError {
        /** permission denied */
        PERMISSION_DENIED,
        /** download image error */
        DOWNLOAD_ERROR,
        /** save image error */
        SAVE_ERROR,
    }

    /**
     * save the image with [imageInfo]
     */
    fun saveImageInfo(
        context: Context,
        imageInfo: ImageInfo,
        successCallback: () -> Unit,
        failureCallback: (SaveError) -> Unit
    ) {
        // Dispatch is on the runtime type of image; any other type falls into the empty else
        // branch, so neither callback is invoked.
        when (imageInfo.image) {
            is String -> downloadAndSave(context, imageInfo, successCallback, failureCallback)
            is Bitmap -> saveBitmap(
                context,
                imageInfo.image.applyBackgroundColor(imageInfo.backgroundColor),
                null,
                successCallback,
                failureCallback
            )
            else -> {
            }
        }
    }

    /**
     * download and save image
     */
    private fun downloadAndSave(
        context: Context,
        imageInfo: ImageInfo,
        successCallback: () -> Unit,
        failureCallback: (SaveError) -> Unit
    ) {
        // The download runs asynchronously, so the callbacks fire later from DownloadTarget, not
        // before this method returns.
        GlideProvider.with(context)
            .download(imageInfo.image)
            .into(DownloadTarget(failureCallback, context, imageInfo, successCallback))
    }

    /**
     * save bitmap to store, and return local url
     */
    @Suppress("NestedBlockDepth")
    private fun insertIntoMediaStore(resolver: ContentResolver, mimeType: String?, bitmap: Bitmap): String? {
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.TITLE, "")
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "")
        // The format is picked from the bitmap's alpha, and the row's MIME type is set to match
        // the bytes actually written.
        val compressFormat = if (bitmap.hasAlpha()) {
            Bitmap.CompressFormat.PNG
        } else {
            Bitmap.CompressFormat.JPEG
        }
        val storedMimeType = if (compressFormat == Bitmap.CompressFormat.PNG) "image/png" else "image/jpeg"
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, storedMimeType)
        // DATE_TAKEN is stored as epoch milliseconds.
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
        var url: Uri? = null
        try {
            // The row is created first and its content Uri returned; if the provider returns null,
            // the method returns null without writing anything.
            url = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (url == null)
                return null
            val imageOut = resolver.openOutputStream(url)
            // use closes the stream even if compress throws; quality 100 matters only for JPEG,
            // since PNG is lossless.
            imageOut.use { os ->
                bitmap.compress(compressFormat, 100, os)
            }
            return url.toString()
        } catch (e: Exception) {
            // If the row was created but writing failed, it is deleted so no empty entry remains;
            // the exception is swallowed and null is returned.
            if (url != null) {
                resolver.delete(url, null, null)
            }
        }
        return null
    }

    /**
     * write bitmap to storage
     */
    private fun writeBitmapToStorage(context: Context, bitmap: Bitmap, mimeType: String, callback: ((Boolean) -> Unit)?) {
        try {
            // A null Uri maps to false, and the result is reported on the calling thread before
            // this method returns.
            val savedURL = insertIntoMediaStore(context.contentResolver, mimeType, bitmap)
            callback?.invoke(savedURL != null)
        } catch (e: IOException) {
            callback?.invoke(false)
        }
    }

    /**
     * save bitmap with the mimetype [mimeType] or autodetect by the image attribute
     */
    private fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        mimeType: String?,
        successCallback: () -> Unit,
        failureCallback: (SaveError) -> Unit
    ) {
        // For example, a downloaded JPEG arrives with "image/jpeg" from outMimeType, while a
        // Bitmap passed in directly with alpha gets "image/png"; the actual encoding in
        // insertIntoMediaStore is still chosen from hasAlpha.
        val type = mimeType ?: if (bitmap.hasAlpha()) "image/png" else "image/jpeg"
        writeBitmapToStorage(context, bitmap, type) { saved ->
            if (saved) successCallback() else failureCallback(SaveError.SAVE_ERROR)
        }
    }

    /**
     * check if granted the write external storage permission
     */
    fun saveWithPermission(
        context: Context,
        imageInfo: ImageInfo,
        successCallback: () -> Unit = {},
        failureCallback: (SaveError) -> Unit = {},
        hintCancelCallback: () -> Unit = {}
    ) {
        // When context is not a BaseActivity, nothing is saved and no callback fires.
        if (context is BaseActivity) {
            // Of the three lambdas, the first saves once permission is granted and the second
            // reports PERMISSION_DENIED. The third shows a settings prompt whose negative button
            // calls hintCancelCallback.
            context.requestPermissions(listOf(Permissions.writeExternalStorage), {
                saveImageInfo(context, imageInfo, successCallback, failureCallback)
            }, {
                failureCallback(SaveError.PERMISSION_DENIED)
            }, {
                PermissionSettingsPrompt().showSettingsPrompt(
                    context,
                    message = context.getString(R.string.storage_permission_content),
                    onNegativeCallback = hintCancelCallback)
            })
        }
    }

    /**
     * Download image target
     */
    @NBSInstrumented
    class DownloadTarget(
        private val failureCallback: (SaveError) -> Unit,
        private val context: Context,
        private val imageInfo: ImageInfo,
        private val successCallback: () -> Unit
    ) : CustomTarget<File>() {

        /**
         * Set by every terminal callback so onLoadCleared does not report a second failure after a
         * result has already been delivered.
         */
        private var finished = false

        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            finished = true
            val options = BitmapFactory.Options()
            // Decoding fills options.outMimeType from the file's header, for example "image/png",
            // which is then passed on as the MIME type.
            val bitmap = NBSBitmapFactoryInstrumentation.decodeFile(resource.path, options)
            if (bitmap != null) {
                val mimeType = options.outMimeType
                saveBitmap(
                    context,
                    bitmap.applyBackgroundColor(imageInfo.backgroundColor),
                    mimeType,
                    successCallback, failureCallback)
            } else {
                // A file that cannot be decoded as a bitmap is reported as a download failure, not
                // a save failure.
                failureCallback(SaveError.DOWNLOAD_ERROR)
            }
        }

        /**
         * A load cleared before it finishes is reported the same way as a failed one.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            if (!finished) {
                finished = true
                failureCallback(SaveError.DOWNLOAD_ERROR)
            }
        }

        /**
         * Marks the load finished so a later clear does not report the failure again.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            finished = true
            failureCallback(SaveError.DOWNLOAD_ERROR)
        }
    }
}
