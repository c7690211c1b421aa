/*
 * Pairs the binding setup for reason rows with the nullable list of rows it binds.
 */
package app.account.deregister.injection

import me.tatarka.bindingcollectionadapter2.ItemBinding

data class DeregisterWordingRepresentation(
        val itemBinding: ItemBinding<DeregisterReasonRepresentation>,
        val items: List<DeregisterReasonRepresentation>?
)
