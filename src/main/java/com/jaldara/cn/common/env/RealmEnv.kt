/*
 * Holds the Realm encryption key string and the schema version.
 */
package com.jaldara.cn.common.env

object RealmEnv {

  const val DEFAULT_REALM_ENCRYPTION_KEY = "REALM_ENCRYPTION_KEY_PLACEHOLDER"

  /**
   * Realm schema version
   */
  const val SCHEMA_VERSION = 15L

}
