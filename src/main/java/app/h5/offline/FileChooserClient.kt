package app.h5.offline

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.jsbridge.JsWebChromeClient
import app.media.picker.CameraCaptureHelper
import app.media.picker.FileSelectionListener
import app.media.picker.GalleryImagePicker
import app.permission.Permissions
import app.permissiondialog.requestPermissions
import app.permissiondialog.PermissionSettingsPrompt
import app.util2.getLocalizedString
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.services.R
import java.io.File

/**
 * WebChromeClient，覆盖 onShowFileChooser 方法，将选择的文件回调给 fileChooserListener
 */
class FileChooserClient(val fileChooserListener: FileSelectionListener? = null) : JsWebChromeClient() {

    /**
     * Each outcome answers the WebView callback before notifying the outer listener. Error, denial
     * and cancel all pass null, which the WebView reads as no selection, so the page can open the
     * chooser again.
     */
    private fun wrapCallback(callback: ValueCallback<Array<Uri>>): FileSelectionListener {
        return object : FileSelectionListener{
            override fun onSuccess(file: File?) {
                // A null file gives an empty array rather than null, so onSuccess(null) sends an
                // empty selection.
                val uris = listOfNotNull(file).map { Uri.fromFile(it) }
                callback.onReceiveValue(uris.toTypedArray())
                fileChooserListener?.onSuccess(file)
            }

            override fun onError(message: String) {
                callback.onReceiveValue(null)
                fileChooserListener?.onError(message)
            }

            override fun onPermissionDenied() {
                callback.onReceiveValue(null)
                fileChooserListener?.onPermissionDenied()
            }

            override fun onCancel() {
                callback.onReceiveValue(null)
                fileChooserListener?.onCancel()
            }
        }
    }

    /**
     * The permission flow runs only when the context is a BaseActivity; for any other context
     * nothing is called. If the user declines the settings prompt, the listener receives onCancel.
     */
    private fun requestCameraPermission(context: Context, fileSelectedListener:FileSelectionListener?){
        if (context is BaseActivity) {
            context.requestPermissions(
                permissions = Permissions.cameraPermissions.toList(),
                onGranted = {
                    CameraCaptureHelper.capturePhoto(context, fileSelectedListener)
                },
                onDenied = {
                   fileSelectedListener?.onPermissionDenied()
                },
                hintCallback = {
                    PermissionSettingsPrompt().showSettingsPrompt(context,
                        message = R.string.camera_permission_content.getLocalizedString(),
                        onNegativeCallback = {fileSelectedListener?.onCancel()}
                    )
                },
            )
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // The accept types are taken exactly as the page's input declares them.
        val acceptTypes = fileChooserParams.getAcceptTypes()
        val capture = fileChooserParams.isCaptureEnabled()
        val callback = wrapCallback(filePathCallback)

        // This is an exact string match on the list, so an input with only "image/png" does not
        // match and goes to super.
        if (acceptTypes.contains("image/*")) {
            if (capture) {
               requestCameraPermission(webView.context, callback)
            }else {
                GalleryImagePicker.pickImage(webView.context, callback)
            }
            // Returning true tells the WebView this client has taken over and will answer
            // filePathCallback itself.
            return  true
        }

        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

    companion object {
        /** Whether the page being loaded comes from the HTTP cache of its offline package. */
        var isHttpCache = false
            private set

        /** Whether the page being loaded may show the file chooser (a valid offline package). */
        var showFileChooser = false
            private set

        /**
         * The setters are private, so this method is the only way to change the flags, and it
         * always updates both at once.
         */
        fun setOfflineFlags(isHttpCache: Boolean, showFileChooser: Boolean) {
            this.isHttpCache = isHttpCache
            this.showFileChooser = showFileChooser
        }
    }
}
