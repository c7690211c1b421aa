/*
 * Floor event sent on click, carrying the action's deep link or null.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_button

import app.floor.FloorObserver

class SimpleButtonClickEvent(
    val deepLink: String?
) : FloorObserver.FloorEvent
