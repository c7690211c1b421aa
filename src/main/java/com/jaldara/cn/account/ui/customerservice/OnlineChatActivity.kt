/*
 * Hosts a web customer-service chat in a bridge-enabled WebView and serves the page's native
 * requests. On create it either loads the "url" extra directly or first fetches a chat address
 * from the account API, adds optional from and orderId parameters, and keeps that address's token
 * query value. load registers named bridge handlers. The takePhoto handler stores the page's
 * callback, and onActivityResult answers it: a picked or captured image is passed through luban,
 * uploaded with the storage client, and reported back as JSON holding a URL or an error code.
 * Share results come back through the ShareCallback methods, and onDestroy cancels a pending
 * upload.
 */
package com.jaldara.cn.account.ui.customerservice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.Toast
import androidx.core.content.FileProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.account.R
import com.jaldara.cn.baselib.jsbridge.BridgeWebView
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.services.share.MultiChannelShareDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import api.AccountBffApi
import app.account.local.AccountLocalCache
import app.core.MainApplication
import app.jsbridge.BridgePluginManager
import app.jsbridge.ResultCallback
import app.account.navigation2.DeepLinkManager
import app.account.navigation2.DeepLinkNavigator
import app.permission.Permissions
import app.util2.copyToClipboard
import app.progressoverlay.ProgressOverlay
import app.permissiondialog.PermissionSettingsPrompt
import app.permissiondialog.requestPermissions
import mobile.client.shared.common.ui.SharingSnackbarView
import app.share2.DialogBuilder
import app.share.Platform2
import app.share.ShareCallback
import java.io.File
import java.util.HashMap
import javax.inject.Inject

@NBSInstrumented
class OnlineChatActivity : Hilt_OnlineChatActivity(), ShareCallback, SharingSnackbarView, ProgressOverlay {

    companion object {
        const val TAG = "OnlineChatActivity"
        /**
         * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
         */
        const val VALUE_PICK_PICTURE = 2
        const val VALUE_TAKE_PICTURE = 3
        /**
         * Authority passed to FileProvider.getUriForFile when building the camera output URI.
         */
        const val VALUE_TAKE_PROVIDER = "com.jaldara.cn.fileprovider"
        const val ALI_CHAT_BOT_URL_HOST = "ai.alimebot.com"
        /**
         * Query parameter holding the chat token: it is read from the fetched chat address and
         * added again when chatbot pages are reopened.
         */
        const val ALI_CHAT_BOT_TOKEN_KEY = "_user_access_token"
    }

    @Inject lateinit var unifiedBffApiService: AccountBffApi

    private val mApp by lazy { MainApplication.getInstance() }
    private val webView by lazy { findViewById<BridgeWebView>(R.id.webView) }
    /**
     * Built by initOssClient on first use, which happens only at the first upload.
     */
    private val mOss by lazy { initOssClient(mApp) }
    /**
     * One fixed path in the external cache, reused for every camera capture, so each capture
     * overwrites the previous one.
     */
    private val file by lazy { File("${externalCacheDir?.absolutePath}/tmp.jpg") }
    /**
     * Callback of the latest takePhoto call; a newer call replaces it, and both upload outcomes
     * and cancelled picks are reported through it.
     */
    var localPhotoCallback: ResultCallback? = null
    /**
     * Upload in flight, reset to null in both completion callbacks.
     */
    var task: OSSAsyncTask<PutObjectResult>? = null
    /**
     * Set only when the chat address comes from the token API; with a url extra it stays null and
     * openWindow passes chatbot URLs on unchanged.
     */
    private var aliChatBotToken: String? = null

    /**
     * Falls back to an empty string when the application or its session is missing; used for the
     * token request and for the upload object key.
     */
    private val userName: String
        get() = mApp?.session?.username ?: ""

    private fun showGeneralError() {
        Toast.makeText(this, R.string.err_general, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the WebView's default user agent entirely; for a package named a.b it becomes
        // a.b-1-Android.
        val wooUA = "${app.packageInfo.packageName}-1-Android"

        setContentView(R.layout.activity_online_chat)
        webView.let {
            it.webChromeClient = WebChromeClient()
            it.webViewClient = CookieWebViewClient(it)
            it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            it.settings.domStorageEnabled = true
            it.settings.userAgentString = wooUA
        }

        // Link requests from bridge plugins go to DeepLinkNavigator, and share requests open the
        // share dialog with this activity as ShareCallback, so results arrive in onError, onCancel
        // or onComplete.
        BridgePluginManager.attach(
                webView,
                { DeepLinkNavigator.openLink(this, it) },
                shareListener = { params, callback -> MultiChannelShareDialogFragment.showSharingDialog(this, params, this, callback) }
        )

        // Without a url extra the chat address must be fetched first; an unsuccessful response, a
        // missing url entry or a stream error each show a general toast and close the activity.
        val url = intent.getStringExtra("url")
        if (url == null) {
            unifiedBffApiService.getAuthTokens(userName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if(it.isSuccess()){
                            // The response data is read as a map, and its url entry is cast to
                            // String.
                            val taskUrl: String? = it?.body()?.data?.get("url") as String?
                            if (taskUrl != null) {
                                // Each optional extra becomes an encoded suffix, for example
                                // orderId "A 1" gives &orderId=A%201; an absent extra adds
                                // nothing, and from is appended before orderId.
                                val orderID = intent.getStringExtra("orderId")?.let {"&orderId=${Uri.encode(it)}"} ?: ""
                                val from = intent.getStringExtra("from")?.let {"&from=${Uri.encode(it)}"} ?: ""

                                // Kept so that openWindow can forward the token to chatbot pages.
                                aliChatBotToken = Uri.parse(taskUrl).getQueryParameter(ALI_CHAT_BOT_TOKEN_KEY)

                                load("${taskUrl}${from}${orderID}")
                            }else{
                                showGeneralError()
                                finish()
                            }
                        }else{
                            showGeneralError()
                            finish()
                        }
                    }, {
                        showGeneralError()
                        finish()
                    })
                    .addTo(onDestroyDisposables)
        } else {
            load(url)
        }

    }

    private fun load(url:String){
        // The url may carry the user's access token, so only its query-free part is logged
        Log.d(TAG, Uri.parse(url).buildUpon().clearQuery().build().toString())
        webView.loadUrl(url)
        JSHookAop.loadUrl(webView, url)

        // A type of "camera" asks for camera permission and then captures; any other type opens
        // the gallery. The reply to the page is sent later, from onActivityResult.
        webView.registerHandler("takePhoto") { data, callback ->
            Log.i(TAG, "takePhoto called: $data")
            localPhotoCallback = callback
            val params = Params.parse(data)
            if ("camera" == params.type) {
                requestPermissions(Permissions.cameraPermissions.toList(), { selectPicFromCamera() }) {
                    // If permission is denied, the user is prompted to open settings, with the
                    // storage permission text.
                    PermissionSettingsPrompt().showSettingsPrompt(this, message = getString(R.string.storage_permission_content))
                }
            } else {
                // While this flag is true, a consent dialog comes before the gallery.
                if (AccountLocalCache.showPhotoGallery) {
                    DialogBuilder(this).also {
                        it.setTitleAndIcon(resources.getString(R.string.account_visit_photo_title))
                        val content: CharSequence = resources.getString(R.string.account_visit_photo_content)
                        it.setMessage(content)
                        // The flag is cleared only when the user agrees, so after a refusal the
                        // dialog shows again next time.
                        it.setFirstButton(resources.getString(R.string.third_terms_agree)){selectPicFromLocal(); AccountLocalCache.showPhotoGallery = false}
                        it.setSecondButton(resources.getString(R.string.account_refuse))
                        it.setCanceledOnTouchOutside(false)
                    }.show()
                } else {
                    selectPicFromLocal()
                }
            }
        }
        webView.registerHandler("nativeBack") { data, callback ->
            Log.i(TAG, "nativeBack called: $data")
            // Replies before finishing so that the page still gets its answer.
            callback.onCallBack(GeneralCallback(success = true).format())
            finish()
        }
        webView.registerHandler("imagePreview") { data, callback ->
            Log.i(TAG, "imagePreview called: $data")
            val images = ImagePreviewParams.parse(data)
            Log.i(TAG, "images:${images.images}")
            Log.i(TAG, "index:${images.index}")
            // Success is reported before the gallery activity is opened, whatever happens after.
            callback.onCallBack(GeneralCallback(success = true).format())
            val uri = "sbux://mod.activity/gallery"
            val builder = DeepLinkIntentBuilder(this, uri)
            builder.putExtra("images", images.images)
            builder.putExtra("Pos", images.index)
            builder.start()
        }
        webView.registerHandler("copyToClipboard") { data, callback ->
            Log.i(TAG, "copyToClipboard called: $data")
            copyToClipboard(copiedText = CopyToClipboardParams.parse(data).text)
            callback.onCallBack(GeneralCallback(success = true).format())
        }
        // Routes by address: the sbuxcn scheme goes to the deep-link manager, the chatbot host
        // opens a new instance of this activity, and anything else opens the generic bridge web
        // view.
        webView.registerHandler("openWindow") { data, callback ->
            Log.i(TAG, "openWindow called: $data")
            val params = UrlParams.parse(data)
            callback.onCallBack(GeneralCallback(success = true).format())
            if ("sbuxcn" == Uri.parse(params.url).scheme) {
                DeepLinkManager.handleDeepLink(this, params.url)
            } else if (ALI_CHAT_BOT_URL_HOST == Uri.parse(params.url).host) {
                // Reopen chatbot pages with the user's access token appended
                var url = aliChatBotToken?.let {
                    // appendQueryParameter keeps the existing parameters and adds the encoded
                    // token at the end.
                    Uri.parse(params.url).buildUpon().appendQueryParameter(ALI_CHAT_BOT_TOKEN_KEY, it).build().toString()
                } ?: params.url

                // Passing a url extra makes the new instance skip the token request in onCreate.
                Intent(this, OnlineChatActivity::class.java).let {
                    it.putExtra("url", url)
                    startActivity(it)
                }
            } else {
                JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                        this,
                        getString(R.string.account_customer_care_service),
                        params.url
                )
            }
        }
        webView.registerHandler("openAppLink") { data, callback ->
            Log.i(TAG, "openAppLink called: $data")
            val params = UrlParams.parse(data)
            callback.onCallBack(GeneralCallback(success = true).format())
            // Uses the same navigator as the link handler given to BridgePluginManager.attach.
            DeepLinkNavigator.openLink(this, params.url)
        }
    }

    private fun selectPicFromCamera() {
        // The camera app writes the full image to the file's content URI, so onActivityResult
        // reads file directly rather than the result Intent.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Creates the cache directory first so that the camera app can write into it.
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            val photoUri = FileProvider.getUriForFile(this, VALUE_TAKE_PROVIDER, file)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            startActivityForResult(intent, VALUE_TAKE_PICTURE)
    }

    private fun selectPicFromLocal() {
        val intent = Intent(Intent.ACTION_PICK, null).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        startActivityForResult(intent, VALUE_PICK_PICTURE)
    }

    /**
     * Any result that is not OK, for either request, reports failure to the page; OK results with
     * other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data1: Intent?) {
        if (resultCode == RESULT_OK) {
            val data:Intent? = data1
            when (requestCode) {
                VALUE_PICK_PICTURE -> {
                    data?.let {
                        //获取该图片的uri地址
                        val uri = data.data
                        //判空
                        uri?.let {
                            // copyToCache turns the picked content URI into a File, which the
                            // compression and upload steps take.
                            processPictureAndUploadAndCallback(copyToCache(mApp, uri))
                        }
                    }
                }
                VALUE_TAKE_PICTURE -> {
                    processPictureAndUploadAndCallback(file)
                }
                else -> null
            }
        } else {
            val cbr = GeneralCallback(success = false)
            localPhotoCallback?.onCallBack(cbr.format())
        }
        super.onActivityResult(requestCode, resultCode, data1)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only an upload still in flight is left to cancel, since both completion callbacks clear
        // task.
        task?.cancel()
    }

    private fun processPictureAndUploadAndCallback(file: File) {
        // luban hands its processed file to the block, and that file's path is what gets uploaded.
        luban(file) {
            // The object key is built from userName, so the same key serves both the upload and
            // the URL returned to the page.
            val objectKey = generateObjectKey(userName)
            task = upload(mOss, "YOUR_OSS_BUCKET", objectKey, it?.path ?: "", object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    task = null
                    // The reply is sent on the UI thread, like the other bridge replies in this
                    // class.
                    runOnUiThread {
                        // The URL returned to the page is the fixed base address followed by
                        // objectKey.
                        val cbr = TakePhotoCallback(success = true, data = TakePhotoCallback.Data(url = String.format("http://uploads.example/%s", objectKey)))
                        localPhotoCallback?.onCallBack(cbr.format())
                    }

                }

                override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                    task = null
                    clientException?.printStackTrace()
                    runOnUiThread {
                        // The message is the service error code, or empty when only a client-side
                        // exception occurred.
                        val cbr = TakePhotoCallback(success = false, message = serviceException?.errorCode ?: "")
                        localPhotoCallback?.onCallBack(cbr.format())
                    }
                }
            })
        }
    }


    /**
     * This handler and the two after it dismiss the overlay before a snackbar, attached to the
     * WebView's parent, shows the share result.
     */
    override fun onError(platform: Platform2?, action: Int, t: Throwable?) {
        dismissProgressOverlay(this)
        platform?.run {
            showSharingErrorMessageOnSnackbar(webView.parent as View, this, action, app)
        }
    }

    override fun onCancel(platform: Platform2?, action: Int) {
        dismissProgressOverlay(this)
        platform?.run {
            showSharingCancelMessageOnSnackbar(webView.parent as View, this, action, app)
        }
    }

    override fun onComplete(platform: Platform2?, action: Int, data: HashMap<String, Any?>?) {
        dismissProgressOverlay(this)
        platform?.run {
            showSharingCompleteMessageOnSnackbar(webView.parent as View, this, action, app)
        }
    }

    /**
     * Built with Gson from the JSON payload of the bridge call, with keys named like the
     * properties.
     */
    data class ImagePreviewParams(val images: ArrayList<String>, val index:Int) {
        companion object {
            fun parse(json:String):ImagePreviewParams{
                return Gson().fromJson(json, ImagePreviewParams::class.java)
            }
        }
    }
    data class Params(val type:String){
        companion object {
            fun parse(json:String):Params{
                return Gson().fromJson(json, Params::class.java)
            }
        }
    }
    data class UrlParams(val url:String){
        companion object {
            fun parse(json:String):UrlParams{
                return Gson().fromJson(json, UrlParams::class.java)
            }
        }
    }
    data class CopyToClipboardParams(val text:String) {
        companion object {
            fun parse(json:String):CopyToClipboardParams{
                return Gson().fromJson(json, CopyToClipboardParams::class.java)
            }
        }
    }

    /**
     * Serialises to JSON such as {"success":true}.
     */
    data class GeneralCallback(val success: Boolean) {
        fun format() = Gson().toJson(this)
    }
    /**
     * By default Gson leaves out null fields, so a success reply carries success and data.url, and
     * a failure carries success false and message.
     */
    data class TakePhotoCallback(val success: Boolean, val data: Data? = null, val message: String? = null) {
        fun format() = Gson().toJson(this)
        data class Data(
            val url:String,
        )
    }
}
