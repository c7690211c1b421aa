/*
 * Supplies the live card number that the maintenance check hashes and sends.
 */
package com.jaldara.cn.core.maintenance

interface MaintenanceRepository {
    fun getLiveCardNo(): String
}
