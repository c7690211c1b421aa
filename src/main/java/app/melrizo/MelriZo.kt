/*
 * Implements an action-keyed event bus, with one instance per container object. register files a
 * record under the listener and under each of its actions. post copies the records for the
 * intent's action into a pending queue and asks a main-looper handler to dispatch. The handler
 * drains the queue on the main thread and calls onIntent for each copied record. The maps and the
 * queue are guarded by synchronized(this), and listeners run outside that lock.
 */
package app.melrizo

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.core.MainApplication
import java.lang.ref.WeakReference

/**
 * listener 关联信息使用intent-filter处理，根据action存储
 * ui相关操作放到主线程执行
 */
internal class MelriZo : IntentBroadcaster {

  private val recordsByListener = mutableMapOf<IntentListener, MutableList<ActionRecord>>()
  private val recordsByAction = mutableMapOf<String, MutableList<ActionRecord>>()
  private val pendingIntents = mutableListOf<IntentEvent>()
  /**
   * The handler holds the bus only weakly, so a queued message does not keep it alive; if the bus
   * has been collected, the message is ignored.
   */
  private val handler = MainHandler(MainApplication.instance.mainLooper, WeakReference(this))

  class MainHandler(looper: Looper, private val eventHandler: WeakReference<MelriZo>) : Handler(looper) {
    override fun handleMessage(msg: Message) {
      when (msg.what) {
        MSG_DISPATCH -> eventHandler.get()?.drainPending()
        else -> super.handleMessage(msg)
      }
    }
  }

  /**
   * @param actions 接收的 intent actions
   * @param listener 接收器
   */
  override fun register(actions: List<String>, listener: IntentListener) {
    synchronized(this) {
      val record = ActionRecord(actions, listener)
      actions.forEach { action ->
        recordsByAction.getOrPut(action) { mutableListOf() }.add(record)
      }
      recordsByListener.getOrPut(listener) { mutableListOf() }.add(record)
    }
  }

  override fun unregister(listener: IntentListener) {
    synchronized(this) {
      recordsByListener.remove(listener)?.forEach { record ->
        record.actions.forEach { action ->
          recordsByAction[action]?.removeAll { it.listener == listener }
          /**
           * Drops the action key once no records remain, so a later post for that action returns
           * early.
           */
          if (recordsByAction[action] == null || recordsByAction[action]?.isEmpty() == true) {
            recordsByAction.remove(action)
          }
        }
      }
    }
  }

  override fun post(intent: Intent) {
    synchronized(this) {
      // Intents without an action, or whose action has no records, are discarded rather than
      // queued.
      val action = intent.action ?: return@synchronized
      val records = recordsByAction[action] ?: return@synchronized
      // snapshot so listeners may (un)register while the event is being dispatched
      pendingIntents.add(IntentEvent(intent, records.toList()))
      // At most one dispatch message is queued at a time; a single drain delivers every intent
      // posted before it runs.
      if (!handler.hasMessages(MSG_DISPATCH)) {
        handler.sendEmptyMessage(MSG_DISPATCH)
      }
    }
  }

  private fun drainPending() {
    // Loops until the queue is empty, so intents that listeners post during delivery are handled
    // in the same pass.
    while (true) {
      val events = synchronized(this) {
        if (pendingIntents.isEmpty()) return
        val drained = pendingIntents.toTypedArray()
        pendingIntents.clear()
        drained
      }
      events.forEach { event ->
        event.listenerRecords.forEach { record ->
          record.listener.onIntent(event.intent)
        }
      }
    }
  }

  private class IntentEvent(
    val intent: Intent,
    val listenerRecords: List<ActionRecord>
  )

  private class ActionRecord(
    val actions: List<String>,
    val listener: IntentListener
  )

  companion object {
    private const val MSG_DISPATCH = 1
    private val instances = mutableMapOf<WeakReference<Any>, IntentBroadcaster>()

    fun forContainer(container: Any): IntentBroadcaster {
      var melriZo: IntentBroadcaster? = null
      val emptyRefs = mutableListOf<WeakReference<Any>>()
      // Finds the bus for the container by equality and collects references whose container was
      // collected. Those references are removed after the loop, so the map is not changed while it
      // is being iterated.
      instances.keys.forEach { ref ->
        val activity = ref.get()
        if (activity == null) {
          emptyRefs.add(ref)
        }
        if (activity == container) {
          melriZo = instances[ref]
        }
      }
      emptyRefs.forEach { instances.remove(it) }
      if (melriZo == null) {
        melriZo = MelriZo()
        instances[WeakReference(container)] = melriZo!!
      }
      return melriZo!!
    }
  }
}
