package com.client.router.core.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.ActivityOptionsCompat
import app.logging.Logger
import app.navigation.router.core.api.RouteRegistry
import java.io.Serializable

/**
 * Router runtime: opens the screen of a deep link such as "sbux://account.activity/msr". The
 * activity comes from the route tables ([RouteRegistry]); a link without a route is offered to
 * this app's own intent filters (ACTION_VIEW). Extras, flags, a request code, activity options or
 * a transition can be set before [start] (also named [open]). Query parameters added with
 * [putParam] / [addParam] go into the link itself and into the intent's string extras.
 */
class DeepLinkIntentBuilder(private val context: Context, uri: String) {

    private var uriBuilder: Uri.Builder = Uri.parse(uri).buildUpon()
    private val extras = Bundle()
    private var flags = 0
    private var requestCode = -1
    private var options: Bundle? = null
    private var enterAnim = 0
    private var exitAnim = 0

    fun putString(key: String, value: String?) = apply { extras.putString(key, value) }

    fun putInt(key: String, value: Int) = apply { extras.putInt(key, value) }

    fun putInteger(key: String, value: Int) = putInt(key, value)

    /** A null value leaves the key out. */
    fun putInteger(key: String, value: Int?) = apply { value?.let { extras.putInt(key, it) } }

    fun putBoolean(key: String, value: Boolean) = apply { extras.putBoolean(key, value) }

    fun putParcelable(key: String, value: Parcelable?) = apply { extras.putParcelable(key, value) }

    fun put(key: String, value: Parcelable?) = putParcelable(key, value)

    fun putExtra(key: String, value: String?) = putString(key, value)

    fun putExtra(key: String, value: Int) = putInt(key, value)

    fun putExtra(key: String, value: Long) = apply { extras.putLong(key, value) }

    fun putExtra(key: String, value: Boolean) = putBoolean(key, value)

    fun putExtra(key: String, value: Parcelable?) = putParcelable(key, value)

    fun putExtra(key: String, value: Serializable?) = apply { extras.putSerializable(key, value) }

    fun putExtras(bundle: Bundle?) = apply { bundle?.let { extras.putAll(it) } }

    fun setExtras(bundle: Bundle?) = putExtras(bundle)

    fun putParam(key: String, value: String?) = apply { uriBuilder.appendQueryParameter(key, value) }

    fun addParam(key: String, value: String?) = putParam(key, value)

    fun addFlags(flags: Int) = apply { this.flags = this.flags or flags }

    fun setFlags(flags: Int) = apply { this.flags = flags }

    fun setRequestCode(requestCode: Int) = apply { this.requestCode = requestCode }

    fun setOptions(options: ActivityOptionsCompat?) = apply { this.options = options?.toBundle() }

    fun setActivityOptions(options: ActivityOptionsCompat?) = setOptions(options)

    fun setOptionsCompat(options: ActivityOptionsCompat?) = setOptions(options)

    fun withAnimation(options: ActivityOptionsCompat?) = setOptions(options)

    fun withOptions(options: Bundle?) = apply { this.options = options }

    /** Enter and exit animations, applied when an activity starts the screen. */
    fun setTransition(enterAnim: Int, exitAnim: Int) = apply {
        this.enterAnim = enterAnim
        this.exitAnim = exitAnim
    }

    fun setAnimations(enterAnim: Int, exitAnim: Int) = setTransition(enterAnim, exitAnim)

    fun transition(enterAnim: Int, exitAnim: Int) = setTransition(enterAnim, exitAnim)

    /** The intent for the link, or null when neither a route nor an intent filter of this app takes it. */
    fun build(): Intent? {
        val uri = uriBuilder.build()
        val className = RouteRegistry.getInstance().getClassName(uri.scheme, uri.host, uri.path)
        val intent = if (className != null) {
            Intent().setClassName(context, className)
        } else {
            Intent(Intent.ACTION_VIEW).setPackage(context.packageName)
                .takeIf { it.setData(uri).resolveActivity(context.packageManager) != null }
        } ?: return null
        intent.data = uri
        if (uri.isHierarchical) uri.queryParameterNames.forEach { intent.putExtra(it, uri.getQueryParameter(it)) }
        intent.putExtras(extras)
        if (context !is Activity) {
            flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        intent.addFlags(flags)
        return intent
    }

    fun start() {
        val intent = build()
        if (intent == null) {
            Logger.baseInfo("[DeepLinkIntentBuilder] no route for ${uriBuilder.build()}")
            return
        }
        if (context is Activity) {
            if (requestCode >= 0) {
                context.startActivityForResult(intent, requestCode, options)
            } else {
                context.startActivity(intent, options)
            }
            if (enterAnim != 0 || exitAnim != 0) {
                context.overridePendingTransition(enterAnim, exitAnim)
            }
        } else {
            context.startActivity(intent, options)
        }
    }

    fun open() = start()
}
