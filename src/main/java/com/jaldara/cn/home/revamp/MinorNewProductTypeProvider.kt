/*
 * Singleton factory that builds a new NewProductTracker for the minor new product exposure type on
 * every call.
 */
package com.jaldara.cn.home.revamp

import app.home.newproduct.NewProductTracker
import o.x.a.u0.home.exposure.ExposureOperation

object MinorNewProductTypeProvider : () -> NewProductTracker {
    override fun invoke(): NewProductTracker {
        return NewProductTracker(ExposureOperation.MINOR_NEW_PRODUCT)
    }
}
