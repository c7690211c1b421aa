/*
 * Base observer that gives every ModuleLifeCycleObserver callback except onAccessTokenExpired a
 * body that only logs the call to LogSink.NOOP. Subclasses override just the callbacks they need.
 * The message uses javaClass.simpleName, which resolves to the runtime subclass, so each line
 * names the concrete module.
 */
package app.lifecycle

import app.logging.LogSink
import java.io.IOException

open class DefaultModuleLifeCycleObserver : ModuleLifeCycleObserver {
    override fun beforeAllSdkInit() {
        LogSink.NOOP.onEvent("call beforeAllSdkInit of ${this.javaClass.simpleName}")
    }

    override fun onCreate() {
        LogSink.NOOP.onEvent("call onCreate of ${this.javaClass.simpleName}")
    }

    override fun onLazyInitSdk() {
        LogSink.NOOP.onEvent("call onLazyInitSdk of ${this.javaClass.simpleName}")
    }

    override fun onPause() {
        LogSink.NOOP.onEvent("call onPause of ${this.javaClass.simpleName}")
    }

    override fun onResume() {
        LogSink.NOOP.onEvent("call onResume of ${this.javaClass.simpleName}")
    }

    override fun onSignIn() {
        LogSink.NOOP.onEvent("call onSignIn of ${this.javaClass.simpleName}")
    }

    override fun onSignOut() {
        LogSink.NOOP.onEvent("call onSignOut of ${this.javaClass.simpleName}")
    }

    /**
     * The annotation matches the interface so Java callers must handle IOException, though this
     * body throws nothing.
     */
    @Throws(IOException::class)
    override fun onStart() {
        LogSink.NOOP.onEvent("call onStart of ${this.javaClass.simpleName}")
    }

    override fun onStop() {
        LogSink.NOOP.onEvent("call onStop of ${this.javaClass.simpleName}")
    }
}
