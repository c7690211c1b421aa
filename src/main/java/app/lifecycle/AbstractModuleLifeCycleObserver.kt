/*
 * Abstract variant of the default observer that repeats the same per-call logging in each callback
 * it overrides, sending LogSink.NOOP a message with the runtime subclass name. It does not
 * override onLazyInitSdk, so that callback runs the inherited version. Because it is abstract, a
 * concrete subclass is needed before the manager can dispatch to it.
 */
package app.lifecycle

import app.logging.LogSink

abstract class AbstractModuleLifeCycleObserver : DefaultModuleLifeCycleObserver() {
    override fun beforeAllSdkInit() {
        LogSink.NOOP.onEvent("call beforeAllSdkInit of ${this.javaClass.simpleName}")
    }

    override fun onCreate() {
        LogSink.NOOP.onEvent("call onCreate of ${this.javaClass.simpleName}")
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

    override fun onStart() {
        LogSink.NOOP.onEvent("call onStart of ${this.javaClass.simpleName}")
    }

    override fun onStop() {
        LogSink.NOOP.onEvent("call onStop of ${this.javaClass.simpleName}")
    }
}
