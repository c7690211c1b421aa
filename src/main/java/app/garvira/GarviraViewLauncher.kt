/*
 * Singleton that forwards each manager call to one of two back ends: the view manager singleton
 * for lookup, closing, clearing and refreshing, and ApiClientHolder for launching, removing and
 * hiding. Only clearState and refreshTopActivity add steps of their own, resetting GarviraState
 * flags or resolving the top activity first.
 */
package app.garvira

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.garvira.core.view.ApiClientHolder
import app.garvira.core.view.GarviraMode
import app.garvira.core.view.GarviraState
import app.garvira.core.view.GarviraViewManager
import app.garvira.util.ActivityUtils
import com.didichuxing.doraemonkit.kit.core.AbsDokitView
import com.didichuxing.doraemonkit.kit.core.BaseFragment

/**
 * Lookup and clearing go through GarviraViewManager; launching, removing and hiding go through
 * ApiClientHolder.
 */
object GarviraViewLauncher {
    @JvmStatic
    fun <T : AbsDokitView> findView(activity: Activity?, clazz: Class<out T>): T? {
        // The lookup runs twice, first as a null check and then for the cast to T; because T is
        // erased, that cast checks no type here.
        return if (GarviraViewManager.getInstance().findView(activity, clazz) == null) {
            null
        } else GarviraViewManager.getInstance().findView(activity, clazz) as T
    }

    fun clearState() {
        // Both flags are reset before clearAll runs, so any state read during clearing already
        // sees false.
        GarviraState.active = false
        GarviraState.started = false
        GarviraViewManager.getInstance().clearAll()
    }

    fun stopAll() {
        GarviraViewManager.getInstance().closeAll()
    }

    fun launch(targetClass: Class<out AbsDokitView>, mode: GarviraMode, arguments: Bundle?) {
        ApiClientHolder.launch(targetClass, mode, arguments)
    }

    fun launchFragment(targetClass: Class<out BaseFragment>, context: Context?, arguments: Bundle?, isSingle: Boolean) {
        ApiClientHolder.launchFragment(targetClass, context, arguments, isSingle)
    }

    /**
     * 从屏幕中移除View
     */
    fun removeView(garviraView: AbsDokitView) {
        ApiClientHolder.removeView(garviraView)
    }

    /**
     * 从屏幕中隐藏View
     */
    fun hideClass(targetClass: Class<out AbsDokitView>) {
        ApiClientHolder.hideClass(targetClass)
    }

    /**
     * 刷新触发
     */
    fun refreshTopActivity() {
        val manager = GarviraViewManager.getInstance()
        // The top activity is resolved at call time and passed to refresh exactly as returned.
        val activity = ActivityUtils.getTopActivity()
        manager.refresh(activity)
    }
}
