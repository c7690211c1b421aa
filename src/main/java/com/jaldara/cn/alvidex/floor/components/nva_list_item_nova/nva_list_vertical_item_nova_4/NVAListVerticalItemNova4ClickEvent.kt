/*
 * Floor event raised when a list row is tapped, carrying the tapped item in data.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.nva_list_vertical_item_nova_4

import app.floor.FloorObserver
import com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.ListItemNova

class NVAListVerticalItemNova4ClickEvent(val data: ListItemNova) :
    FloorObserver.FloorEvent
