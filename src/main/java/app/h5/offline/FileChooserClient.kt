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
import app.permission.PermissionRequester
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
     * Adapts the WebView callback to FileSelectionListener. Every outcome answers the page exactly
     * once: one file URI on success, null otherwise. fileChooserListener is then told the same
     * outcome.
     */
    private fun wrapCallback(callback: ValueCallback<Array<Uri>>): FileSelectionListener {
        return object : FileSelectionListener{
            override fun onSuccess(file: File) {
                val uris = listOf(Uri.fromFile(file))
                callback.onReceiveValue(uris.toTypedArray())
                fileChooserListener?.onSuccess(file)
            }

            override fun onError(message: String) {
                // Null tells WebView that no file was chosen, which releases the file input.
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
     * Only a BaseActivity can show the request. For any other context nothing happens, and the
     * listener is never called.
     */
    private fun requestCameraPermission(context: Context, fileSelectedListener:FileSelectionListener?){
        if (context is BaseActivity) {
            // Granted opens the camera, denied reports onPermissionDenied, and a permanent denial
            // shows the settings prompt. Cancelling that prompt reports onCancel.
            PermissionRequester.requestPermissions(
                context,
                permissions = Permissions.cameraPermissions().toList(),
                granted = {
                    CameraCaptureHelper.capturePhoto(context, fileSelectedListener)
                },
                denied = {
                   fileSelectedListener?.onPermissionDenied()
                },
                promptSetting = {
                    PermissionSettingsPrompt().showSettingsPrompt(context,
                        message = getLocalizedString(R.string.camera_permission_content),
                        onCancel = {fileSelectedListener?.onCancel()}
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
        val acceptTypes = fileChooserParams.getAcceptTypes()
        val capture = fileChooserParams.isCaptureEnabled()
        val callback = wrapCallback(filePathCallback)

        // This is an exact element match, so an entry such as "image/png" does not qualify.
        if (acceptTypes.contains("image/*")) {
            if (capture) {
               requestCameraPermission(webView.context, callback)
            }else {
                GalleryImagePicker.pickImage(webView.context, callback)
            }
            // True means this client has taken over filePathCallback and will answer it itself.
            return  true
        }

        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }
}
