/*
 * Pairs the ticket rows with the item binding that renders each row.
 */
package com.jaldara.cn.home.room.store.filter

import me.tatarka.bindingcollectionadapter2.ItemBinding

data class TicketInfoRepresentation(
        val data: List<TicketInfo>,
        val itemBinding: ItemBinding<TicketInfo>
)
