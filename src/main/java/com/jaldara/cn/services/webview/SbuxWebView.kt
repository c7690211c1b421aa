/*
 * A bridge web view that looks up an offline-package entry for each url in provisioned config
 * before loading it. From that entry it sets the cache mode, the interceptor client's config and
 * the file-chooser flags, and only then calls the base loadUrl. Any client passed to
 * setWebViewClient is wrapped in InterceptorWebViewClient. updateWebViewClient then either swaps
 * the config on that wrapper or creates a new wrapper if there is none. Load and error callbacks
 * are kept as read-only properties for other code to invoke. When a debug flag is set, a snackbar
 * sums up the offline lookup for each url.
 */
package com.jaldara.cn.services.webview

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebViewClient
import app.tracklog.TrackLogConfig
import app.util2.isNotEmptyString
import app.logging.Logger
import app.util3.DateUtils2
import o.x.a.s0.config.ProvisionType
import app.h5.offline.FileChooserClient
import app.h5.offline.InterceptorConfig
import app.h5.offline.InterceptorWebViewClient
import app.h5.offline.OfflineManager
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.baselib.jsbridge.BridgeWebView
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.provision.model.H5OfflineItem
import java.util.Date

open class SbuxWebView : BridgeWebView {

	/**
	 * Holds the wrapper installed by setWebViewClient or updateWebViewClient; stays null until one
	 * of them runs.
	 */
	private var webViewClient: InterceptorWebViewClient? = null

	/** Called with the url when a page has finished loading. */
	var onLoadHandler: ((url: String) -> Unit)? = null
		private set

	/** Called with the error code and description when the main page fails to load. */
	var onErrorHandler: ((statusCode: Int, description: String) -> Unit)? = null
		private set

	/**
	 * Sets only the load callback; the error callback is left unchanged.
	 */
	fun setOnPageFinished(onLoad: (url: String) -> Unit) {
		onLoadHandler = onLoad
	}

	fun setHandlers(onLoad: (url: String) -> Unit, onError: (statusCode: Int, description: String) -> Unit) {
		onLoadHandler = onLoad
		onErrorHandler = onError
	}

	/**
	 * How far the content extends below the visible area; zero or negative when everything fits.
	 */
	val realHeight: Int
		get() = computeVerticalScrollRange() - height

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

	override fun loadUrl(fullUrl: String) {
		val originalUri = Uri.parse(fullUrl)
		//离线包配置实体
		val offlineItems = ProvisionManager.INSTANCE.getProvision(ProvisionType.H5_OFFLINE.name) as List<H5OfflineItem>?
		val originOfflineItem = offlineItems.let {
			OfflineManager.getInstance().findValidItem(originalUri, it)
		}
		val offlinePath = OfflineManager.getInstance().buildOfflineConfig(originOfflineItem)
		Logger.h5("${DateUtils2.formatDateTime(Date())}-SbuxWebView:$fullUrl")
		// These run before super.loadUrl so the request already uses the new cache mode, client
		// config and flags.
		applyCacheMode(originOfflineItem)
		updateWebViewClient(offlinePath)
		applyOfflineSettings(originOfflineItem, offlinePath)
		// A new chrome client on every load replaces any chrome client set elsewhere.
		setWebChromeClient(FileChooserClient())
		super.loadUrl(fullUrl)
		showDebugInfo(fullUrl, offlinePath?.useType?.name, originOfflineItem, offlineItems)
	}

	override fun setWebViewClient(client: WebViewClient) {
		webViewClient = InterceptorWebViewClient(this, client, null)
		// A fresh wrapper with a null config is built on each call, so any offline config is gone
		// until the next loadUrl sets one.
		super.setWebViewClient(webViewClient!!)
	}

	//缓存模式
	private fun applyCacheMode(item: H5OfflineItem?) {
		// A null item or any other cache type keeps the cache mode from the previous load.
		when (item?.cacheType) {
			H5OfflineItem.CacheType.NO_CACHE -> settings.cacheMode = WebSettings.LOAD_NO_CACHE
			H5OfflineItem.CacheType.HTTP_CACHE -> settings.cacheMode = WebSettings.LOAD_DEFAULT
			else -> Unit
		}
	}

	//DEBUG模式显示离线信息
	private fun showDebugInfo(fullUrl: String?, useType: String?, originOfflineItem: H5OfflineItem?, offlineItems: List<H5OfflineItem>?) {
		if (!TrackLogConfig.isPrimaryFlagEnabled) return
		// Urls that run script through loadUrl get no debug display.
		if (fullUrl?.startsWith("javascript") == true || fullUrl == null) return
		val uri = Uri.parse(fullUrl)
		val info = buildString {
			appendLine("是否使用离线包: ${useType != null}")
			appendLine("源目标url: $fullUrl")
			appendLine("离线包是否有效: ${originOfflineItem != null}")
			appendLine("离线包关键信息:")
			appendLine("${OfflineManager.getInstance().getOfflineItemByUri(uri, offlineItems)}")
		}
		try {
			// Snackbar.make throws IllegalArgumentException when it finds no suitable parent view;
			// the catch only logs it.
			val snackBar = Snackbar.make(this, info, Snackbar.LENGTH_INDEFINITE)
			snackBar.setAction("detail") {
				AlertDialog.Builder(context)
					.setMessage(info)
					.show()
				snackBar.dismiss()
			}
			snackBar.show()
			// Dismissed after 10 s even if the detail button is never pressed.
			Handler().postDelayed({
				snackBar.dismiss()
			}, 10 * 1000)
		} catch (e: java.lang.IllegalArgumentException) {
			Logger.error("exception: $e")
		}
	}

	private fun updateWebViewClient(config: InterceptorConfig?) {
		// A null config or one without useType leaves the existing wrapper and its earlier config
		// unchanged.
		if (config == null || config.useType == null) return
		if (webViewClient != null) webViewClient?.config = config
		else {
			webViewClient = InterceptorWebViewClient(this, null, config)
			super.setWebViewClient(webViewClient!!)
		}
	}

	private fun applyOfflineSettings(
			originOfflineItem: H5OfflineItem?,
			offlineConfig: InterceptorConfig?
	) {
		val isHttpCache = originOfflineItem?.cacheType == H5OfflineItem.CacheType.HTTP_CACHE
		// Needs both a non-empty use-type name and a found item.
		val showFileChooser = offlineConfig?.useType?.name.isNotEmptyString() && originOfflineItem != null
		// The flags are set on the class, not on the instance created in loadUrl.
		FileChooserClient.setOfflineFlags(isHttpCache, showFileChooser)
	}

}
