/*
 * Extension functions turn route results into display text: distance, duration, fees, walking
 * distance, night-bus and traffic-light labels, and a short summary. Walk and drive paths feed
 * road names, and bus paths feed trimmed line names, into Path.getAbstraction as StepCostBundle
 * pairs; it merges neighbouring pairs and keeps the costliest. An English plural s is appended
 * when Helper.isEnglishLocal() is true.
 */
@file:JvmName("ArgumentPathKt")

package com.jaldara.cn.ui.stores

import android.content.Context
import android.util.Log

import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.Path
import com.amap.api.services.route.RouteBusLineItem
import com.amap.api.services.route.WalkPath
import com.amap.api.services.route.BusStep
import com.jaldara.cn.R

import java.util.LinkedList

fun Path.getDistanceString(ctx: Context) : String {
    return this.getDistanceString(this.distance, ctx)
}

fun Path.getDistanceString(mDistance: Float, ctx: Context) : String {
    // Values below 1000 show as whole metres and the rest as kilometres with two decimals. For
    // example, 850 gives "850" plus the m string, and 1234 gives "1.23" plus the km string.
    if (mDistance < 1000) {
        return "${"%.0f".format(mDistance)}${ctx.getString(R.string.m)}"
    } else {
        return "${"%.2f".format(mDistance / 1000.0f)}${ctx.getString(R.string.km)}"
    }
}

fun Path.getDurationString(ctx: Context) : String {
    // duration is in seconds and is split by integer division. For example, 93784 gives 1563
    // minutes, 26 hours, 3 leftover minutes and 1 day, so the first branch shows 1 day and 26 % 24
    // = 2 hours.
    var minute = this.duration / 60
    val hour = minute / 60
    minute %= 60
    val day = hour / 24

    if (day != 0L) {
        //显示X天X小时
        var ret = ""
        ret += "${day}${ctx.getString(R.string.navigation_day)}"
        if (Helper.isEnglishLocal() && day > 1) {
            ret += "s"
        }
        ret += "${hour % 24}${ctx.getString(R.string.navigation_hour)}"
        if (Helper.isEnglishLocal() && hour % 24 > 1) {
            ret += "s"
        }
        return ret
    } else if (hour != 0L) {
        //显示X小时X分钟
        var ret = ""
        ret += "${hour}${ctx.getString(R.string.navigation_hour)}"
        if (Helper.isEnglishLocal() && hour > 1) {
            ret += "s"
        }
        ret += "${minute}${ctx.getString(R.string.navigation_minute)}"
        if (Helper.isEnglishLocal() && minute > 1) {
            ret += "s"
        }
        return ret
    } else if (minute != 0L) {
        //显示 x分钟
        var ret = ""
        ret += "${minute}${ctx.getString(R.string.navigation_minute)}"
        if (Helper.isEnglishLocal() && minute > 1) {
            ret += "s"
        }
        return ret
    } else {
        //显示小于1分钟
        return "${ctx.getString(R.string.navigation_lt)}${1}${ctx.getString(R.string.navigation_minute)}"
    }
}

fun Path.getAbstraction(raw_pairs: Collection<StepCostBundle>) : String {
    Log.d("ArgumentPath", "getAbstraction raw_pairs=${raw_pairs.map {it.toString()}.joinToString()}")

    // Adjacent bundles with the same name are merged by adding into the cost of the one already
    // kept, so that input object changes in place. Equal names that are not neighbours stay
    // separate.
    val pairs = LinkedList<StepCostBundle>()
    for (phrase in raw_pairs) {
        if (!pairs.isEmpty() && pairs.last.name == phrase.name) {
            pairs.last.cost += phrase.cost
        } else {
            pairs.add(phrase)
        }
    }

    Log.d("ArgumentPath", "getAbstraction pairs=${pairs.map {it.toString()}.joinToString()}")
    val duration = pairs.map{ it.cost }.toList().sortedDescending()
    Log.d("ArgumentPath", "getAbstraction duration=${duration.map {it.toString()}.joinToString()}")
    val limit = 3

    // With more than three merged entries, the third largest cost becomes the cut-off and every
    // entry at or above it passes, so ties can let more than three through in route order. For
    // example, costs A 300, B 50, C 200, D 120, E 120 give threshold 120 and keep A, C, D and E.
    val filter = if (pairs.size > limit) {
        val threshold = duration[limit-1]
        Log.d("ArgumentPath", "getAbstraction threshold=${threshold}");
        { i: StepCostBundle -> i.cost.let { it >= threshold } }
    } else {
        { _: StepCostBundle -> true }
    }

    // joinToString stops after three names and appends its default "..." marker, so the tie case
    // above yields "A•C•D•...".
    return pairs.filter(filter).map { it.name }.joinToString("•", limit = 3)
}

fun WalkPath.getAbstraction() : String {
    // Steps for which StepCostBundle.instance returns null are dropped before the summary is
    // built.
    val duration_road = this.steps.mapNotNull {
        StepCostBundle.instance(it.duration, it.road)
    }

    return getAbstraction(duration_road)
}

fun DrivePath.getAbstraction() : String {
    val duration_road = this.steps.mapNotNull {
        StepCostBundle.instance(it.duration, it.road)
    }

    return getAbstraction(duration_road)
}

fun BusLineItem.getShortLineName() : String {
    // The ASCII bracket is tried before the full-width one, and the name is cut just before the
    // first match, so any bracketed suffix is removed.
    val patterns = listOf("(", "（")
    var name = this.busLineName
    for (s in patterns) {
        val index = name.indexOf(s)
        if (index != -1) {
            name = name.substring(0, index)
            break
        }
    }

    return name
}

fun BusPath.getAbstraction() : String {
    val duration_bus = LinkedList<StepCostBundle>()
    for (bus_step: BusStep in this.steps) {
        // Every bus line listed in a step adds its own bundle, not just one per step.
        for ( bus_line: RouteBusLineItem in bus_step.busLines ) {
            val i = StepCostBundle.instance(bus_line.duration, bus_line.getShortLineName())
            if (i != null) {
                duration_bus.add(i)
            }
        }
    }

    return getAbstraction(duration_bus)
}

fun Path.getCostString(cost: Float, ctx: Context) : String {
    return "${"%.1f".format(cost)}${ctx.getString(R.string.yuan)}"
}

fun BusPath.getCostString(ctx: Context) : String {
    val cost = this.cost
    return getCostString(cost, ctx)
}

fun BusPath.getWalkDistanceString(ctx: Context) : String {
    val walkDistance = this.walkDistance
    return "${ctx.getString(R.string.navigation_walk)} ${getDistanceString(walkDistance, ctx)}"
}

fun BusPath.getNightBusString(ctx: Context) : String {
    if (this.isNightBus) {
        return ctx.getString(R.string.navigation_night_bus)
    } else {
        return ""
    }
}

fun DrivePath.getCostString(ctx: Context) : String {
    if ( this.tolls == 0f ) {
        return ""
    } else {
        val cost = this.tolls
        return getCostString(cost, ctx)
    }
}

fun DrivePath.getTrafficLightsString(ctx: Context) : String {
    if (this.totalTrafficlights == 0) {
        return ""
    } else {
        var ret = ""
        // Counts of 100 or more are shown as >99.
        if (this.totalTrafficlights < 100) {
            ret = "${totalTrafficlights} ${ctx.getString(R.string.navigation_traffic_light)}"
        } else {
            ret = ">99 ${ctx.getString(R.string.navigation_traffic_light)}"
        }
         // The plural s follows every count other than one, including the >99 form.
         if (Helper.isEnglishLocal() && this.totalTrafficlights != 1) {
            ret += "s"
        }
        return ret
    }
}
