package com.jaldara.cn.home.revamp.data.models

import app.core.MainApplication

/**
 * Joins group values with commas and no spaces, so values a and b give "a,b".
 */
fun List<HomeStartupGroup>.convertToString(): String {
    return joinToString(separator = ",") { it.value }
}

// Without a session, groups that need a signed-in user are dropped.
fun List<HomeStartupGroup>.filterSignInGroup(): List<HomeStartupGroup> {
    return if (MainApplication.instance.hasSessionToken()) {
        this
    } else {
        this.filter { it != HomeStartupGroup.RED_POINTS && it != HomeStartupGroup.STAR_WORLD_ICON && it != HomeStartupGroup.ORDER_CARDS }
    }
}
