/*
 * Callback given a version string and whether upgrading is forced.
 */
package com.jaldara.cn.core.composite

interface NewVersionAvailableHandler {
    fun onNewVersionAvailable(version: String, isForceUpgrade: Boolean)
}
