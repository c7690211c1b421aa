/*
 * Defines how listeners register for intent actions, unregister, and receive posted intents.
 */
package app.melrizo

import android.content.Intent

interface IntentBroadcaster {
  fun register(actions: List<String>, listener: IntentListener)
  fun unregister(listener: IntentListener)
  fun post(intent: Intent)
}
