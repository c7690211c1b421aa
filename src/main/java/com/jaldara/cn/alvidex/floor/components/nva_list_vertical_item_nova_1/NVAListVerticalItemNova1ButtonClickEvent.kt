/*
 * Floor event carrying the item whose row was clicked.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1

import app.floor.FloorObserver

class NVAListVerticalItemNova1ButtonClickEvent(
    val data: ListVerticalItemNova1
) : FloorObserver.FloorEvent
