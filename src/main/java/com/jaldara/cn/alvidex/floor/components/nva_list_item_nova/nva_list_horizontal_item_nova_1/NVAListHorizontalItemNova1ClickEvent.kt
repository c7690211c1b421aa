/*
 * Floor event carrying the ListItemNova whose pager page was tapped.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.nva_list_horizontal_item_nova_1

import app.floor.FloorObserver
import com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.ListItemNova

class NVAListHorizontalItemNova1ClickEvent(val data: ListItemNova) :  FloorObserver.FloorEvent
