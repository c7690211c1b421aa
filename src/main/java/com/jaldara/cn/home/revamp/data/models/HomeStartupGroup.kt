/*
 * Names the home-screen data groups by their string keys and defines which groups each loading
 * scenario requests. Each companion function builds a fixed, ordered list and returns whatever
 * filterSignInGroup makes of it, so callers get that filtered result rather than the raw list.
 */
package com.jaldara.cn.home.revamp.data.models

/**
 * value is the group's string key, and it need not match the constant name, as STAR_NEWS and
 * STAR_WORLD_ICON show.
 */
enum class HomeStartupGroup(val value: String) {
    INBOX_MESSAGE("inboxMessage"),
    NEW_PRODUCT("newProduct"),
    MINI_NEW_PRODUCT("miniNewProduct"),
    CARD_FEED("homeCardfeed"),
    STAR_PRESENT("starPresent"),
    STAR_NEWS("selreRex"),
    COUPON_SIZE("couponSize"),
    GREETING("greeting"),
    NEAR_STORE("nearByStores"),
    STAR_WORLD_ICON("obleTorIcon"),
    RED_POINTS("redPoints"),
    ORDER_CARDS("orderCards"),
    TASK_CENTER("taskCenter");
    companion object {
        /**
         * The smallest set, with just STAR_WORLD_ICON and RED_POINTS.
         */
        fun remindGroups(): List<HomeStartupGroup> {
            return listOf(
                STAR_WORLD_ICON,
                RED_POINTS
            ).filterSignInGroup()
        }

        /**
         * The same as allGroups but without COUPON_SIZE and RED_POINTS.
         */
        fun refreshGroups(): List<HomeStartupGroup> {
            return listOf(
                INBOX_MESSAGE,
                NEW_PRODUCT,
                MINI_NEW_PRODUCT,
                CARD_FEED,
                STAR_PRESENT,
                STAR_NEWS,
                GREETING,
                NEAR_STORE,
                STAR_WORLD_ICON,
                TASK_CENTER
            ).filterSignInGroup()
        }

        /**
         * allGroups minus RED_POINTS, and unlike refreshGroups it keeps COUPON_SIZE.
         */
        fun languageChangedGroups(): List<HomeStartupGroup> {
            return listOf(
                INBOX_MESSAGE,
                NEW_PRODUCT,
                MINI_NEW_PRODUCT,
                CARD_FEED,
                STAR_PRESENT,
                STAR_NEWS,
                COUPON_SIZE,
                GREETING,
                NEAR_STORE,
                STAR_WORLD_ICON,
                TASK_CENTER
            ).filterSignInGroup()
        }

        /**
         * Every constant except ORDER_CARDS, which only orderCardsGroups returns.
         */
        fun allGroups(): List<HomeStartupGroup> {
            return listOf(
                INBOX_MESSAGE,
                NEW_PRODUCT,
                MINI_NEW_PRODUCT,
                CARD_FEED,
                STAR_PRESENT,
                STAR_NEWS,
                COUPON_SIZE,
                GREETING,
                NEAR_STORE,
                STAR_WORLD_ICON,
                RED_POINTS,
                TASK_CENTER
            ).filterSignInGroup()
        }

        /**
         * Puts STAR_WORLD_ICON first and leaves out STAR_NEWS; otherwise it has the same groups as
         * allGroups in a different order.
         */
        fun hotStartGroup(): List<HomeStartupGroup> {
            return listOf(
                STAR_WORLD_ICON,
                INBOX_MESSAGE,
                NEW_PRODUCT,
                MINI_NEW_PRODUCT,
                CARD_FEED,
                COUPON_SIZE,
                GREETING,
                NEAR_STORE,
                STAR_PRESENT,
                RED_POINTS,
                TASK_CENTER
            ).filterSignInGroup()
        }

        /**
         * ORDER_CARDS alone, still passed through filterSignInGroup.
         */
        fun orderCardsGroups(): List<HomeStartupGroup> {
            return listOf(
                ORDER_CARDS
            ).filterSignInGroup()
        }
    }
}
