/*
 * Exposes the floating-view and fragment operations to Java and Kotlin callers through companion
 * functions, several marked @JvmStatic so Java can call them without going through Companion. The
 * KClass variants unwrap to Java classes and reuse the Class-based functions, so defaults and
 * behavior stay in one place. APPLICATION is a lateinit holder that other code must fill before
 * any read.
 */
package app.garvira

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.garvira.core.view.GarviraMode
import com.didichuxing.doraemonkit.kit.core.AbsDokitView
import com.didichuxing.doraemonkit.kit.core.BaseFragment
import kotlin.reflect.KClass

/**
 * Static entry points; every call delegates to GarviraViewLauncher.
 */
class GarviraManager {

    companion object {
        /**
         * Must be assigned before its first read, or lateinit throws
         * UninitializedPropertyAccessException.
         */
        lateinit var APPLICATION: Application

        @JvmStatic
        fun <T : AbsDokitView> findView(activity: Activity?, clazz: Class<out T>): T? = GarviraViewLauncher.findView(activity, clazz)

        /**
         * 清空DokitView相关状态
         */
        fun hideAll() = GarviraViewLauncher.clearState()

        @JvmStatic
        fun closeAll() = GarviraViewLauncher.stopAll()

        @JvmStatic
        @JvmOverloads
        fun showWithMode(targetClass: Class<out AbsDokitView>, mode: GarviraMode = GarviraMode.SINGLE_INSTANCE, arguments: Bundle? = null) {
            GarviraViewLauncher.launch(targetClass, mode, arguments)
        }

        @JvmOverloads
        fun showWithKClass(clz: KClass<out AbsDokitView>, mode: GarviraMode = GarviraMode.SINGLE_INSTANCE, arguments: Bundle? = null) {
            showWithMode(clz.java, mode, arguments)
        }

        /**
         * Context may be null and isSingle defaults to false; both pass unchanged to the launcher.
         */
        @JvmStatic
        @JvmOverloads
        fun showFragment(targetClass: Class<out BaseFragment>, context: Context? = null, arguments: Bundle? = null, isSingle: Boolean = false) {
            GarviraViewLauncher.launchFragment(targetClass, context, arguments, isSingle)
        }

        /**
         * 从屏幕中移除View
         */
        fun removeView(garviraView: AbsDokitView) {
            GarviraViewLauncher.removeView(garviraView)
        }

        /**
         * 从屏幕中隐藏View
         */
        @JvmStatic
        fun hideClass(targetClass: Class<out AbsDokitView>) {
            GarviraViewLauncher.hideClass(targetClass)
        }

        fun hideKClass(clz: KClass<out AbsDokitView>) = hideClass(clz.java)

        /**
         * Refreshes against whatever activity ActivityUtils reports as topmost at the moment of
         * the call.
         */
        fun refresh() {
            GarviraViewLauncher.refreshTopActivity()
        }
    }
}
