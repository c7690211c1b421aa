/*
 * Forwards lifecycle events to a wrapped DefaultLifecycleObserver. callMethods picks the one
 * observer callback that matches the event, or onAny when the onAny flag is set. Before each call
 * it checks the optional MethodCallsLogger, and skips the callback if the logger does not approve
 * it.
 */
package com.jaldara.cn.drarovan.base.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DefaultLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
	/**
	 * Set once in the constructor; every callback in callMethods is made on this observer.
	 */
	public final DefaultLifecycleObserver observer;

	public DefaultLifecycleObserver_LifecycleAdapter(DefaultLifecycleObserver observer) {
		this.observer = observer;
	}

	@Override
	public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
			boolean onAny, MethodCallsLogger logger) {
		// With no logger every matching callback runs; with a logger, approveCall (always passed 2
		// here) decides whether it runs.
		boolean hasLogger = logger != null;
		// The onAny flag wins over the event: only onAny is called and the method returns without
		// looking at event.
		if(onAny) {
			if (!hasLogger || logger.approveCall("onAny", 2)) {
				observer.onAny(owner);
			}
			return;
		}
		if (event == Lifecycle.Event.ON_CREATE) {
			if (!hasLogger || logger.approveCall("onCreate", 2)) {
				observer.onCreate(owner);
			}
			return;
		}
		if (event == Lifecycle.Event.ON_START) {
			if (!hasLogger || logger.approveCall("onStart", 2)) {
				observer.onStart(owner);
			}
			return;
		}
		if (event == Lifecycle.Event.ON_RESUME) {
			if (!hasLogger || logger.approveCall("onResume", 2)) {
				observer.onResume(owner);
			}
			return;
		}
		if (event == Lifecycle.Event.ON_PAUSE) {
			if (!hasLogger || logger.approveCall("onPause", 2)) {
				observer.onPause(owner);
			}
			return;
		}
		if (event == Lifecycle.Event.ON_STOP) {
			if (!hasLogger || logger.approveCall("onStop", 2)) {
				observer.onStop(owner);
			}
			return;
		}
		// An event matching none of the six checks, such as Lifecycle.Event.ON_ANY with onAny
		// false, falls through and calls nothing.
		if (event == Lifecycle.Event.ON_DESTROY) {
			if (!hasLogger || logger.approveCall("onDestroy", 2)) {
				observer.onDestroy(owner);
			}
			return;
		}
	}
}
