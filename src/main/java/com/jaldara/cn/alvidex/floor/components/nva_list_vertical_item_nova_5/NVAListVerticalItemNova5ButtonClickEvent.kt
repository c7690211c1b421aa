/*
 * Floor event that carries the clicked entry to the observer.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_5

import app.floor.FloorObserver

class NVAListVerticalItemNova5ButtonClickEvent(
        val data: ListVerticalItemNova5
) : FloorObserver.FloorEvent
