/*
 * Keeps one observer per dynamic page and forwards the page's start, stop and destroy events to
 * listeners that are held only weakly. Between start and stop it registers the page's
 * PageProvisionReceiver with the local broadcast manager for page-update broadcasts in the default
 * category, so these updates reach the page only while it is started. getOrCreate looks up the
 * shared registry, drops entries whose page has been collected, and builds and stores a new
 * observer when none matches.
 */
package com.jaldara.cn.services.dynamic.ui.page

import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jaldara.cn.services.provision.provider.receiver.PageProvisionReceiver
import app.core.MainApplication
import app.logging.Logger
import app.page.dynamic.DynamicPage
import java.lang.ref.WeakReference

class WidgetPageObserver(
  private val widgetPage: DynamicPage<*>
) : DynamicPage.PageLifecycleObserver, LifecycleObserver {
  companion object {
    /**
     * Keys are weak so the registry does not keep pages alive. Lookups compare the referent,
     * because WeakReference keeps identity equality and a new reference would never equal a stored
     * key.
     */
    private val observers = mutableMapOf<WeakReference<DynamicPage<*>>, WidgetPageObserver>()

    fun getOrCreate(widgetPage: DynamicPage<*>): WidgetPageObserver {
      val referencesToRemove = mutableListOf<WeakReference<DynamicPage<*>>>()
      var observer: WidgetPageObserver? = null
      for (key in observers.keys) {
        val page = key.get()
        if (page == null) referencesToRemove += key
        if (page == widgetPage) observer = observers[key]
      }
      // Stale keys are removed after the loop, because removing them from the map while iterating
      // its keys would throw ConcurrentModificationException.
      for (ref in referencesToRemove) {
        observers.remove(ref)
      }
      if (observer == null) {
        observer = WidgetPageObserver(widgetPage)
        observers[WeakReference(widgetPage)] = observer
      }
      return observer
    }
  }

  private val listeners = mutableListOf<WeakReference<DynamicPage.PageLifecycleObserver>>()
  private val pageReceiver = PageProvisionReceiver(widgetPage)
  private val logger = Logger

  fun addListener(observer: DynamicPage.PageLifecycleObserver) {
    listeners.add(WeakReference(observer))
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  override fun onPageDestroy() {
    logger.baseInfo("[DynamicUI] WidgetPage onPageDestroy")
    // Removes this page's registry entry, so a later getOrCreate for the same page builds a new
    // observer.
    observers.entries.removeIf {
      it.key.get() == widgetPage
    }
    // Listeners whose referent was collected are skipped, but their references stay in the list.
    for (ob in listeners) ob.get()?.onPageDestroy()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  override fun onPageStart() {
    logger.baseInfo("[DynamicUI] WidgetPage onPageStart")
    val app = MainApplication.instance
    LocalBroadcastManager.getInstance(app).registerReceiver(
      pageReceiver, IntentFilter("PAGE_UPDATE_INTENT_ACTION_FILTER").apply {
        addCategory(Intent.CATEGORY_DEFAULT)
      }
    )
    for (ob in listeners) ob.get()?.onPageStart()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  override fun onPageStop() {
    logger.baseInfo("[DynamicUI] WidgetPage onPageStop")
    val app = MainApplication.instance
    // Undoes the registration made in onPageStart, so each ON_START/ON_STOP pair leaves the
    // receiver unregistered.
    LocalBroadcastManager.getInstance(app).unregisterReceiver(pageReceiver)
    for (ob in listeners) ob.get()?.onPageStop()
  }
}
