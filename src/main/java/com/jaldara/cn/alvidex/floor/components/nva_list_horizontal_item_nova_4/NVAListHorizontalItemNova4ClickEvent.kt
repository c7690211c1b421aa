/*
 * Floor event that carries the tapped card's item to the FloorObserver.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_4

import app.floor.FloorObserver

class NVAListHorizontalItemNova4ClickEvent(val data: ListHorizontalItemNova4) : FloorObserver.FloorEvent
