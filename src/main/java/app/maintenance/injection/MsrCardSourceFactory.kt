/*
 * Supplies the live card source as a CardNumberSource, building a new LiveMsrCardSource on each
 * createSource call.
 */
package app.maintenance.injection

import o.x.a.s0.msrcard.live.LiveMsrCardSource

class MsrCardSourceFactory {
    fun createSource(): CardNumberSource {
        return LiveMsrCardSource()
    }
}
