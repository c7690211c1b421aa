/*
 * Singleton factory that returns a new ExposureManager on every call.
 */
package com.jaldara.cn.home.revamp

import o.x.a.u0.home.exposure.ExposureManager

object RepositoryFactory : () -> ExposureManager {
    override fun invoke(): ExposureManager {
        return ExposureManager()
    }
}
