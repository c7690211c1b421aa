/*
 * Launches the system camera to write a photo into a fixed cache file, then compresses that file
 * with Luban and reports the outcome through a FileSelectionListener. capturePhoto checks that a
 * camera app exists, attaches the output URI, and hands off to startCameraIntent, which waits for
 * the activity result before compressing. The same tmp.jpg path is used by GalleryImagePicker, so
 * a later capture or pick overwrites it.
 */
package app.media.picker

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.core.MainApplication
import app.logging.Logger
import app.util2.startForResultFromActivity
import app.util2.toBooleanOrTrue
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object CameraCaptureHelper {
  val photoFile = File(MainApplication.instance.externalCacheDir?.absolutePath + "/tmp.jpg")

  fun Intent.attachOutputUri(context: Context) {
    if (!photoFile.parentFile?.exists().toBooleanOrTrue()) {
      photoFile.parentFile?.mkdirs()
    }
    // The camera app writes through this content URI, and the authority string must match a
    // FileProvider declared for the app or getUriForFile throws.
    val photoURI = FileProvider.getUriForFile(
        context,
        "com.example.app.fileprovider",
        photoFile)
    putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
  }

  fun capturePhoto(context: Context, listener: FileSelectionListener?) {
    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    if (cameraIntent.resolveActivity(context.packageManager) != null) {
      cameraIntent.attachOutputUri(context)
      startCameraIntent(context, cameraIntent, listener)
    } else {
      // With no activity able to handle the capture intent, the listener is told the user
      // cancelled.
      listener?.onCancel()
    }
  }

  fun startCameraIntent(
      context: Context,
      cameraIntent: Intent,
      listener: FileSelectionListener?) {
    (context as? FragmentActivity)?.startForResultFromActivity(cameraIntent) { success, _ ->
      if (success) {
        val compressListener =
            object : OnCompressListener {
              override fun onError(throwable: Throwable?) {
                listener?.onError(throwable.toString())
              }

              override fun onStart() {
                Logger.baseInfo("starting compressing file: ${photoFile.absolutePath}")
              }

              override fun onSuccess(file: File?) {
                listener?.onSuccess(file)
              }
            }

        Luban.with(context).apply {
          load(photoFile)
          setCompressListener(compressListener)
        }.launch()
      } else {
        listener?.onCancel()
      }
    }
  }
}
