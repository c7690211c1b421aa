/*
 * Groups the optional sections a home widget can carry; every field defaults to null, so any
 * subset may be present.
 */
package com.jaldara.cn.obletor.home.network.data

data class WidgetContent(
        val starDash: StarDash? = null,
        val taskCenter: TaskCenter? = null,
        val starCrush: StarCrush? = null,
        val exploreStore: ExploreStore? = null,
        val starActivity: StarActivity? = null,
        val coffeeBean: HomeCoffeeBean? = null,
        val member: ObleTorMember? = null
)
