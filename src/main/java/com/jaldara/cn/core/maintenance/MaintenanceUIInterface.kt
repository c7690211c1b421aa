/*
 * Screen actions that the maintenance check triggers after each successful server reply.
 */
package com.jaldara.cn.core.maintenance

interface MaintenanceUIInterface {

    fun show(cardNo: String)

    fun hide()

    val isShowing: Boolean

    fun updateServerTime(serverTime: String)

    fun showMigrationPageIfNeeded()

}
