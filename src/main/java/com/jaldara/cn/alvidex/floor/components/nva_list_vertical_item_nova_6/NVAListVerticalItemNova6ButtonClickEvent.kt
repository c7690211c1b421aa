/*
 * Event sent to the floor observer that carries the clicked row's item.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_6

import app.floor.FloorObserver

class NVAListVerticalItemNova6ButtonClickEvent(
    val data: ListVerticalItemNova6
) : FloorObserver.FloorEvent
