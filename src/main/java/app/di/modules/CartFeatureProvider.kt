/*
 * Entry-point interface that MenuComponentModule reads through EntryPoints.get to obtain a
 * PurchaseHintPrimary.
 */
package app.di.modules

import app.pickup.hint.PurchaseHintPrimary

interface CartFeatureProvider {
    fun getProductComponent(): PurchaseHintPrimary

}
