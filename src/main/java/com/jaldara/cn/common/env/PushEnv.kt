/*
 * Defines the push-message action filter strings. Each value equals its constant's own name.
 */
package com.jaldara.cn.common.env

object PushEnv {

  /*
   * Push message action filters
   */
  const val MSR_LIFE_CYCLE_ACTION_FILTER = "MSR_LIFE_CYCLE_ACTION_FILTER"

  const val POS_MESSAGE_ACTION_FILTER = "POS_MESSAGE_ACTION_FILTER"
  const val OMS_MESSAGE_ACTION_FILTER = "OMS_MESSAGE_ACTION_FILTER"

}
