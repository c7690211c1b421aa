/*
 * Lets the user choose an image through the system picker, copies it into the cache tmp.jpg also
 * used by CameraCaptureHelper, and compresses that copy with Luban. Results reach the
 * FileSelectionListener through the compress callbacks; a cancelled pick calls onCancel, while a
 * successful result without a URI calls nothing.
 */
package app.media.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.logging.Logger
import app.util2.startForResultFromActivity
import app.util2.toBooleanOrTrue
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object GalleryImagePicker {
  /**
   * Copies the picked content into a local file because Luban is loaded from a File here; a null
   * input stream leaves the destination created but empty.
   */
  private fun Context.copyUriToFile(uri: Uri): File {
    val destinationFile = File(externalCacheDir?.absolutePath + "/tmp.jpg")
    if (!destinationFile.parentFile?.exists().toBooleanOrTrue()) {
      destinationFile.parentFile?.mkdirs()
    }
    contentResolver.openInputStream(uri).use { input ->
      destinationFile.outputStream().use { output -> input?.copyTo(output) }
    }
    return destinationFile
  }

  fun pickImage(context: Context, listener: FileSelectionListener?) {
    val intent = Intent(Intent.ACTION_PICK)
    intent.type = "image/*"
    (context as? FragmentActivity)?.startForResultFromActivity(intent) { success, data ->
      if (success) {
        val uri = data?.data
        if (uri != null) {
          val compressListener =
              object : OnCompressListener {
                override fun onError(throwable: Throwable?) {
                  listener?.onError(throwable.toString())
                }

                override fun onStart() {
                  Logger.baseInfo("starting compressing file: ${uri.path}")
                }

                override fun onSuccess(file: File?) {
                  listener?.onSuccess(file)
                }
              }

          Luban.with(context).apply {
            // The copy runs synchronously inside the result callback, before Luban starts
            // compressing.
            load(context.copyUriToFile(uri))
            setCompressListener(compressListener)
          }.launch()
        }
      } else {
        listener?.onCancel()
      }
    }
  }
}
