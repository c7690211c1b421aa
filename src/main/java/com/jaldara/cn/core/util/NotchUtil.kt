/*
 * Works out the height in pixels of the top display cutout. On API 28 and up, it reads the safe
 * top inset from the decor view's window insets. Below that, getNotchHeight matches
 * Build.MANUFACTURER or Build.BRAND against four fixed strings and pairs a has-notch probe with a
 * size lookup for that branch. It takes index 1 of the returned width-height pair, except where
 * the size method returns a single Int. The reflective probes yield false or zeros instead of
 * throwing when the hidden classes they look for are absent.
 */
package com.jaldara.cn.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import com.jaldara.cn.common.composite.LoggingProvider

object NotchUtil {
    /**
     * Flag passed to the reflective isFeatureSupport call in hasNotchAtVivo; the setter is
     * private, so only this object can change it.
     */
    var VIVO_NOTCH = 0x00000020
        private set
    var VIVO_FILLET = 0x00000008
        private set

    fun getNotchHeight(context: Context, decorView: View): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // rootWindowInsets is null until the view is attached to a window, so calling this too
            // early gives 0 instead of the real inset.
            return decorView.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
        } else {
            if (Build.MANUFACTURER == "HUAWEI") {
                return if (hasNotchAtHuawei(context))
                    getNotchSizeAtHuawei(context)[1]
                else 0
            } else if (Build.BRAND == "vivo") {
                return if (hasNotchAtVivo(context))
                    getNotchSizeAtVivo(context)[1]
                else 0
            } else if (Build.BRAND == "OPPO") {
                return if (hasNotchAtOPPO(context))
                    getNotchSizeAtOPPO(context)[1]
                else 0
            } else if (Build.MANUFACTURER == "Xiaomi") {
                return if (hasNotchAtMi(context))
                    // Unlike the other branches, this returns the status bar height directly
                    // instead of element 1 of a pair.
                    getNotchSizeAtMi(context)
                else 0
            } else {
                return 0
            }
        }
    }

    fun hasNotchAtHuawei(context: Context): Boolean {
        var ret = false
        try {
            val cl = context.classLoader
            val HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = HwNotchSizeUtil.getMethod("hasNotchInScreen")
            // Any failure, including a non-Boolean result, lands in a catch and leaves ret false;
            // returning from finally also discards any exception the catches miss.
            ret = get.invoke(HwNotchSizeUtil) as Boolean
        } catch (e: ClassNotFoundException) {
            LoggingProvider.se(this, "hasNotchAtHuawei ClassNotFoundException")
        } catch (e: NoSuchMethodException) {
            LoggingProvider.se(this, "hasNotchAtHuawei NoSuchMethodException")
        } catch (e: Exception) {
            LoggingProvider.se(this, "hasNotchAtHuawei Exception")
        } finally {
            return ret
        }
    }

    fun getNotchSizeAtHuawei(context: Context): IntArray {
        var ret = intArrayOf(0, 0)
        try {
            val cl = context.classLoader
            val HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = HwNotchSizeUtil.getMethod("getNotchSize")
            // If the call fails, the pair stays [0, 0], so getNotchHeight reads 0 at index 1.
            ret = get.invoke(HwNotchSizeUtil) as IntArray
        } catch (e: ClassNotFoundException) {
            LoggingProvider.se(this, "getNotchSizeAtHuawei ClassNotFoundException")
        } catch (e: NoSuchMethodException) {
            LoggingProvider.se(this, "getNotchSizeAtHuawei NoSuchMethodException")
        } catch (e: Exception) {
            LoggingProvider.se(this, "getNotchSizeAtHuawei Exception")
        } finally {
            return ret
        }
    }

    fun hasNotchAtVivo(context: Context): Boolean {
        var ret = false
        try {
            val cl = context.classLoader
            val FtFeature = cl.loadClass("android.util.FtFeature")
            val get = FtFeature.getMethod("isFeatureSupport", Int::class.javaPrimitiveType)
            ret = get.invoke(FtFeature, VIVO_NOTCH) as Boolean
        } catch (e: ClassNotFoundException) {
            LoggingProvider.se(this, "hasNotchAtVivo ClassNotFoundException")
        } catch (e: NoSuchMethodException) {
            LoggingProvider.se(this, "hasNotchAtVivo NoSuchMethodException")
        } catch (e: Exception) {
            LoggingProvider.se(this, "hasNotchAtVivo Exception")
        } finally {
            return ret
        }
    }

    fun getNotchSizeAtVivo(context: Context): IntArray {
        // Fixed 100 by 27 dp pair converted with the system density; at density 3.0 this is [300,
        // 81], so getNotchHeight uses 81 pixels.
        return intArrayOf(100.dpToPx(), 27.dpToPx())
    }

    fun hasNotchAtOPPO(context: Context): Boolean {
        return context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    fun getNotchSizeAtOPPO(context: Context): IntArray {
        // Fixed pixel pair, not scaled by density; getNotchHeight uses the 80.
        return intArrayOf(324, 80)
    }

    fun hasNotchAtMi(context: Context): Boolean {
        // Only a property value of exactly 1 counts as a notch; a failed read yields the default
        // 0.
        return getProperty("ro.miui.notch", 0) == 1
    }

    fun getNotchSizeAtMi(context: Context): Int {
        var ret = 0
        // getIdentifier returns 0 when the framework dimension is missing, which leaves the result
        // 0.
        var resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            ret = context.getResources().getDimensionPixelSize(resourceId)
        }
        return ret
    }

    @SuppressLint("PrivateApi")
    private fun getProperty(property: String, defaultValue: Int): Int {
        var value = defaultValue
        try {
            // SystemProperties is a hidden platform class, hence the reflection and the PrivateApi
            // suppression; any failure prints the stack trace and keeps the default.
            val c = Class.forName("android.os.SystemProperties");
            val get = c.getMethod("get", String::class.java, Int::class.javaPrimitiveType);
            value = get.invoke(c, property, 0) as Int;
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            return value
        }
    }

    private fun Int.dpToPx(): Int {
        // Scales by the system density and truncates toward zero: 27 dp at density 2.75 is 74.25,
        // giving 74.
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }
}
