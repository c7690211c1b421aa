/*
 * Shows a customer-service chat page in a JS-bridge WebView and serves the page's requests for
 * native features. On create, the chat URL is fetched for the current user name; `from` and
 * `orderId` extras are appended, the page is loaded, and bridge handlers are registered. A
 * `takePhoto` request stores its callback in `localPhotoCallback`. It then goes either through the
 * camera-permission flow to the camera or straight to the gallery picker, and `onActivityResult`
 * later compresses the image with `luban` or reports failure through that stored callback. Any
 * upload held in `task` is cancelled when the activity is destroyed.
 */
package com.jaldara.cn.ui.account

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.Toast
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.jaldara.cn.R
import com.jaldara.cn.account.ui.customerservice.initOssClient
import com.jaldara.cn.account.ui.customerservice.luban
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.core.CAMERA_PERMISSIONS
import com.jaldara.cn.core.DANGEROUS_PERMISSIONS_REQUEST_CODE
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.CameraPermsProvider
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UrlRouteUtil
import com.jaldara.cn.ui.delivery.DeliveryLocationOffDialogFragment
import com.jaldara.cn.ui.delivery.GalleryActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class OnlineChatActivity : BaseActivity(), NavigationProvider, CameraPermsProvider {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var amsApi: AmsApiService


    /**
     * Resolved on first access, which happens in onCreate after setContentView, so the cached
     * lookup finds the view.
     */
    val webView by lazy {
        findViewById<BridgeWebView>(R.id.webView)
    }

    /**
     * The storage client is created only on first use and reused afterwards.
     */
    val mOss: OSSClient by lazy {
        initOssClient(app)
    }


    /**
     * Fixed camera output path. Every capture overwrites the same tmp.jpg, and onActivityResult
     * reads it back for VALUE_TAKE_PICTURE.
     */
    val file: File by lazy {
        File(externalCacheDir.absolutePath + "/tmp.jpg")
    }

    var task: OSSAsyncTask<PutObjectResult>? = null

    /**
     * The bridge callback of the latest takePhoto request; it is kept until the camera or gallery
     * result arrives.
     */
    var localPhotoCallback: CallBackFunction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_online_chat)
        sendGaScreenName("Delivery Live Chat")

        webView.webChromeClient = WebChromeClient()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the page load some http resources while it is served over https.
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // The chat page may use localStorage, which stays off unless DOM storage is enabled.
        webView.settings.domStorageEnabled = true
        webView.settings.userAgentString = "com.jaldara.cn-2241-Android"


        // The request runs on the io scheduler and results are handled on the main thread so the
        // WebView and Toast can be touched.
        disposables.add(amsApi.getAliChatbotTokens(dataManager.getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(

                        Consumer {
                            // Only a successful response whose data map has a `url` entry loads
                            // the page. An unsuccessful response or a missing url falls through to
                            // the toast and finish below.
                            if (it.isSuccessful) {
                                it.body()?.data?.get("url")?.let {
                                    // Values are URI-encoded and appended with `&`, so the
                                    // returned url is expected to already have a query string.
                                    // Example: base `…/chat?t=1`, from `X`, orderId `A 1` gives
                                    // `…/chat?t=1&from=X&orderId=A%201`.
                                    val orderParam = intent.getStringExtra(KEY_ORDER_ID)?.let { "&$KEY_ORDER_ID=" + Uri.encode(it) } ?: ""
                                    val fromParam = intent.getStringExtra(KEY_FROM)?.let { "&$KEY_FROM=" + Uri.encode(it) } ?: ""
                                    load(it + fromParam + orderParam)
                                    // Returns from the lambda only, skipping the error path below.
                                    return@Consumer
                                }
                            }

                            Toast.makeText(this, R.string.err_general, Toast.LENGTH_SHORT).show()
                            finish()
                        },




                        Consumer {
                            // A network or parsing error ends the screen the same way as a bad
                            // response.
                            Toast.makeText(this, R.string.err_general, Toast.LENGTH_SHORT).show()
                            finish()
                        }

                ))


    }

    private fun load(url: String) {
        // The chat URL carries an access token, so it is not written to the log
        Log.d(TAG, "load chat page")
        webView.loadUrl(url)


        webView.registerHandler("takePhoto", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                Log.i(TAG, "takePhoto called: " + data)
                // Overwrites any earlier pending callback, so only the newest photo request gets
                // an answer.
                localPhotoCallback = function
                //调用系统相机或相册选照片
                if ("camera" == Params.parse(data).type) {
                    // The permission flow ends in onCameraPermsGranted, which opens the camera, or
                    // in a settings dialog. Any type other than "camera", including a missing one,
                    // opens the gallery.
                    ensureCameraPermissions(this@OnlineChatActivity)
                } else {
                    selectPicFromLocal()
                }
            }
        })

        webView.registerHandler("nativeBack", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                Log.i(TAG, "nativeBack called: " + data)

                sendGaEvent(GaEnum.delivery_live_chat_tap_on_go_back_cta)
                // Answers the page before closing, since the activity is finished right after.
                function.onCallBack(GeneralCallback(true).format())
                finish()
            }
        })


        webView.registerHandler("imagePreview", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                Log.i(TAG, "imagePreview called: " + data)
                val params = ImagePreviewParams.parse(data)

                Log.i(TAG, "images:" + params.images)
                Log.i(TAG, "index:" + params.index)

                // Success is reported before the gallery opens. The URL list and start index go in
                // the "images" and "Pos" extras.
                function.onCallBack(GeneralCallback(true).format())

                val intent = Intent(this@OnlineChatActivity, GalleryActivity::class.java)
                intent.putStringArrayListExtra("images", params.images)
                intent.putExtra("Pos", params.index)
                startActivity(intent)
            }
        })


        webView.registerHandler("copyToClipboard", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                Log.i(TAG, "copyToClipboard called: " + data)
                val params = CopyToClipboardParams.parse(data)

                copyToClipboard(params.text, this@OnlineChatActivity)

                function.onCallBack(GeneralCallback(true).format())
            }
        })

        webView.registerHandler("openWindow", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                Log.i(TAG, "openWindow called: " + data)
                val params = UrlParams.parse(data)
                function.onCallBack(GeneralCallback(true).format())
                // Opens the url in a separate web screen with a fixed title and JavaScript
                // enabled.
                goToUdpWebView(this@OnlineChatActivity, "Customer Care Service", params.url, enableJs = true)
            }
        })

        webView.registerHandler("openAppLink", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                Log.i(TAG, "openAppLink called: " + data)
                val params = UrlParams.parse(data)
                function.onCallBack(GeneralCallback(true).format())
                // Hands the url to the app's route resolver, which decides which screen to open.
                UrlRouteUtil(app, dataManager).direct(this@OnlineChatActivity, params.url)
            }
        })

    }

    /**
     * Asks for any image from external media. The result returns to onActivityResult under
     * VALUE_PICK_PICTURE.
     */
    private fun selectPicFromLocal() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, VALUE_PICK_PICTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed result for either request code reports `{"success":false}` to the
        // page. OK results with other request codes are ignored.
        if (resultCode == RESULT_OK) {
            when(requestCode) {
                VALUE_PICK_PICTURE -> {
                    val path = getPicturePathFromPickResult(data!!)
                    // An empty path means neither the file column nor the stream copy produced a
                    // file.
                    if (path.isEmpty()) localPhotoCallback?.onCallBack(GeneralCallback(false).format())
                    else processPictureAndUploadAndCallback(File(path))
                }
                VALUE_TAKE_PICTURE -> processPictureAndUploadAndCallback(file)
            }
        } else {
            localPhotoCallback?.onCallBack(GeneralCallback(false).format())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onDestroy() {
        super.onDestroy()
        task?.cancel()
    }


    /**
     * Prefers the media DATA column when it names a readable file. Otherwise it copies the content
     * stream into picked.jpg in the external cache, which each pick overwrites, and returns "" if
     * that fails.
     */
    private fun getPicturePathFromPickResult(data:Intent) : String{
        val selectImageUri = data.data ?: return ""
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val path = contentResolver.query(selectImageUri, filePathColumn, null, null, null)?.use { cursor: Cursor ->
            val columnIndex: Int = cursor.getColumnIndex(filePathColumn[0])
            // A missing column gives index -1 and an empty cursor fails moveToFirst; both yield
            // null and lead to the copy fallback.
            if (cursor.moveToFirst() && columnIndex >= 0) cursor.getString(columnIndex) else null
        }
        // The readability check sends paths the app cannot open to the stream copy as well.
        if (path != null && path.isNotEmpty() && File(path).canRead()) return path
        return try {
            val picked = File(externalCacheDir.absolutePath + "/picked.jpg")
            contentResolver.openInputStream(selectImageUri)!!.use { input -> picked.outputStream().use { input.copyTo(it) } }
            picked.absolutePath
        } catch (e: Exception) {
            ""
        }
    }


    private fun processPictureAndUploadAndCallback(file: File){
        // Compression runs in luban; OnlineChatPhotoHandler receives the result and holds a
        // reference to this activity.
        luban(file, OnlineChatPhotoHandler(this))
    }


    private fun selectPicFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uri: Uri?
        if (!file.parentFile.exists()) file.parentFile.mkdirs()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            uri = FileProvider.getUriForFile(this, VALUE_TAKE_PROVIDER, file)
        } else {
            uri = Uri.fromFile(file)
        }
        // The camera writes the full image to `file` instead of returning a thumbnail in the
        // result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, VALUE_TAKE_PICTURE)
    }





    private fun copyToClipboard(text: String, activity: Activity) {
        // Replaces whatever the clipboard held before, with CLIPBOARD_LABEL as the clip label.
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(CLIPBOARD_LABEL, text)
        clipboard.primaryClip = clip
    }



    /**
     * This and the rejection case both lead the user to the app settings screen to enable the
     * camera.
     */
    override fun infoCameraPerms() {
        showGoSettingDialog()
    }

    override fun onCameraPermsGranted() {
        selectPicFromCamera()
    }

    override fun onCameraPermsRejected() {
        showGoSettingDialog()
    }

    private fun showGoSettingDialog() {
        UiUtil.getMdBuilder(this)
                .title(R.string.permission_camera_tip)
                .negativeText(R.string.Cancel)
                .positiveText(R.string.permission_camera_setting)
                .onPositive { _, _ ->
                    DeliveryLocationOffDialogFragment.openAppSettings(this@OnlineChatActivity, app)
                }
                .show()

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == DANGEROUS_PERMISSIONS_REQUEST_CODE) {
            // Granted only when every requested permission came back granted. An interrupted
            // request returns an empty array, which fails the size check when CAMERA_PERMISSIONS
            // is non-empty and so counts as rejected.
            if (grantResults.size == CAMERA_PERMISSIONS.size &&
                    grantResults.filterNot { it == PackageManager.PERMISSION_GRANTED }.isEmpty()) {
                onCameraPermsGranted()
            } else {
                onCameraPermsRejected()
            }
        }
    }

    /**
     * Each constant pairs with an opaque code string.
     */
    enum class FROM(val code: String) {
        CUSTOMER_SERVICE("i0vrhxibhQ"),
        ACTIVITY("IV8jGkrdOM"),
        ORDER_DETAIL("jNA6MX15af"),
        PICKUP_DETAIL("wDwQGyaHZ3")
    }

    /**
     * Parsed by reflection, so a JSON field absent from the message is left null.
     */
    data class Params(val type: String) {
        companion object {
            fun parse(json: String): Params {
                return Gson().fromJson(json, Params::class.java)
            }
        }
    }

    data class ImagePreviewParams(val images: ArrayList<String>, val index: Int) {
        companion object {
            fun parse(json: String): ImagePreviewParams {
                return Gson().fromJson(json, ImagePreviewParams::class.java)
            }
        }
    }

    data class CopyToClipboardParams(val text: String) {
        companion object {
            fun parse(json: String): CopyToClipboardParams {
                return Gson().fromJson(json, CopyToClipboardParams::class.java)
            }
        }
    }

    data class UrlParams(val url: String) {
        companion object {
            fun parse(json: String): UrlParams {
                return Gson().fromJson(json, UrlParams::class.java)
            }
        }
    }


    /**
     * Serializes to `{"success":true}` or `{"success":false}`.
     */
    data class GeneralCallback(val success: Boolean) {
        fun format(): String {
            return Gson().toJson(this)
        }
    }

    /**
     * Gson omits null fields by default, so a failure without a message is just
     * `{"success":false}`, and a success is `{"success":true,"data":{"url":"…"}}`.
     */
    data class TakePhotoCallback(val success: Boolean, val data: Data? = null, val message: String? = null) {
        data class Data(val url: String)
        fun format(): String {
            return Gson().toJson(this)
        }
    }

    companion object {
        const val KEY_FROM = "from"
        const val KEY_ORDER_ID = "orderId"
        const val CLIPBOARD_LABEL = "STARBUCKS_CLIPBOARD_LABEL"
        const val TAG = "OnlineChatActivity"
        /**
         * Must equal the FileProvider authority used in selectPicFromCamera's manifest
         * declaration.
         */
        const val VALUE_TAKE_PROVIDER = "com.jaldara.cn.fileprovider"
        /**
         * Request codes must stay distinct, because onActivityResult tells the gallery and camera
         * results apart by them.
         */
        const val VALUE_PICK_PICTURE = 2
        const val VALUE_TAKE_PICTURE = 3
    }
}
