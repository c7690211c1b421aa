/*
 * Preloads a task center web page in a binding inflated without a parent. render inflates it only
 * while no web view is held, and bindItem fills the texts, attaches the JS bridge and starts the
 * load. The web view and holder are then kept in preloadResource for takeResource. Page
 * notifications come back through the plugin: height updates resize the held web view, while hide
 * events and load results are published through visibleData and readyData.
 */
package app.webview.preload

import android.app.Activity
import android.view.LayoutInflater
import app.account.navigation2.DeepLinkManager
import app.jsbridge.BridgePluginManager
import app.jsbridge.plugin.BridgePlugin
import app.jsbridge.plugin.WebViewNotificationPlugin
import app.obletor.databinding.TaskCenterItemBinding
import app.util2.runIfAlive
import app.util3.DimensionUtils
import com.jaldara.cn.obletor.base.BaseActivity
import com.jaldara.cn.obletor.home.network.data.HomeWidgets
import com.jaldara.cn.obletor.home.network.data.ObleTorHomeType
import com.jaldara.cn.obletor.home.network.data.WidgetItem
import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment
import androidx.lifecycle.MutableLiveData
import unnamed.TaskCenterViewHolder

class TaskCenterWidget {

    var preloadResource: PreloadResource? = null

    /** The preloaded task center (its web view and holder), for the list that shows it. */
    fun takeResource(): PreloadResource? = preloadResource

    fun bindItem(
        activity: Activity,
        item: WidgetItem,
        binding: TaskCenterItemBinding,
        viewHolder: TaskCenterViewHolder,
    ) {

        binding.subtitleText.text = item.contentInfo?.title ?: ""
        binding.titleText.text = item.contentInfo?.subTitle ?: ""
        // The first lambda runs page deep links only while the activity is alive. The empty second
        // lambda ignores the other bridge event, and the extra plugin routes height, hide and load
        // notifications back to this widget.
        BridgePluginManager.attach(
            binding.webView,
            { deepLink -> runIfAlive(activity) {
                // 设置首页显示类型
                ObleTorHomeFragment.setHomeType(ObleTorHomeType.TASKCENTER)
                DeepLinkManager.handleDeepLink(activity, deepLink)
            } },
            { },
            extraPlugins = arrayOf<BridgePlugin>(createCallbacks()))
        var taskCenterUrl = item.content?.taskCenter?.url
        // Without a URL nothing loads and preloadResource stays unset, so the next render call
        // inflates and binds again.
        if (taskCenterUrl != null) {
            binding.webView.loadUrl(taskCenterUrl)
            // Passes the same web view and URL to the analytics SDK's JS hook once the load has
            // started.
            com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop.loadUrl(binding.webView,taskCenterUrl)
            preloadResource = PreloadResource(
                viewHolder = viewHolder,
                webView = binding.webView,
                url = taskCenterUrl
            )
        }
    }

    /**
     * Updated with setValue, so the plugin callbacks must arrive on the main thread.
     */
    val readyData = MutableLiveData<Boolean>()

    fun createCallbacks()
            =
        WebViewNotificationPlugin(
            onHeightUpdate = { height ->  setHeight(height)},
            onHideWebView = { hide ->
                setVisible(!hide)
            },
            onLoadResult = { ready ->
                readyData.setValue(ready)
            }
        )

    val visibleData = MutableLiveData<Boolean>()

    private fun setVisible(visible: Boolean) { visibleData.setValue(visible) }

    fun render(activity: Activity?,widgets: HomeWidgets?) {
        // Prevents preloading twice: once a web view is held, later calls do nothing, even with
        // different widgets.
        if(preloadResource?.webView == null){
            if(activity != null && widgets != null){
                widgets.getValidTaskCenterWidget()?.let {item->
                    TaskCenterItemBinding.inflate(
                        LayoutInflater.from(activity),
                        (activity as? BaseActivity)?.rootView,
                        false
                    ).also {
                        bindItem(
                            activity = activity,
                            item = item,
                            binding = it,
                            viewHolder = TaskCenterViewHolder(it)
                        )
                    }
                }
            }
        }
    }

    /**
     * Heights of zero or less are ignored. A positive height goes through DimensionUtils.toPx, and
     * the params are reassigned so the web view lays itself out again.
     */
    private fun setHeight(height: Int) {
        if (height > 0) {
            val layoutParams = preloadResource?.webView?.layoutParams
            if (layoutParams == null || layoutParams.height != height) {
                layoutParams?.height = DimensionUtils.toPx(height)
                preloadResource?.webView?.layoutParams = layoutParams
            }
        }
    }
}
