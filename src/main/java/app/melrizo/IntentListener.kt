/*
 * Callback that receives each intent posted for a registered action.
 */
package app.melrizo

import android.content.Intent

interface IntentListener {
  fun onIntent(intent: Intent)
}
