/*
 * Represents a segment between two LatLng points and computes where two such lines meet. Each line
 * becomes the coefficients of a linear equation in latitude and longitude. Two equations are
 * solved by Cramer's rule, and contains can restrict the answer to both segments' bounding boxes.
 */
package com.jaldara.cn.ui.stores

import com.amap.api.maps.model.LatLng
import kotlin.math.max
import kotlin.math.min

class Line(val p1: LatLng, val p2: LatLng) {
    override fun toString(): String {
        return "line<$p1, $p2>"
    }

    /**
     * Coefficients (a, b, c) of a*lat + b*lng = c, which both endpoints satisfy: p1=(0,0),
     * p2=(1,2) give (2, -1, 0), and 2*1 - 1*2 = 0.
     */
    val formula: Triple<Double, Double, Double>
        get() = Triple(p2.longitude - p1.longitude, p1.latitude - p2.latitude, p2.longitude * p1.latitude - p2.latitude * p1.longitude)

    fun intersect(line: Line, onlyWithInRange: Boolean): LatLng? =
        intersect(this, line, onlyWithInRange)

    /**
     * This is a bounding-box test with inclusive bounds. Points from intersect already lie on the
     * line, so the box decides whether they fall within the segment.
     */
    fun contains(x: LatLng): Boolean {
        val (minX, maxX) = min(p1.latitude, p2.latitude) to max(p1.latitude, p2.latitude)
        val (minY, maxY) = min(p1.longitude, p2.longitude) to max(p1.longitude, p2.longitude)

        return x.latitude >= minX && x.latitude <= maxX && x.longitude >= minY && x.longitude <= maxY
    }

    companion object {
        /**
         * If onlyWithInRange is false, returns the crossing of the infinite lines. If it is true,
         * returns null unless that point lies in both boxes.
         */
        fun intersect(line1: Line, line2: Line, onlyWithInRange: Boolean): LatLng? {
            val formula1 = line1.formula
            val formula2 = line2.formula

            val intersection = solveFormula(formula1, formula2)

            if (intersection != null) {
                if (onlyWithInRange && (!line1.contains(intersection) || !line2.contains(intersection))) {
                    return null
                }

                return intersection
            }

            return null
        }

        fun solveFormula(x: Triple<Double, Double, Double>, y: Triple<Double, Double, Double>): LatLng? {
            val a1 = x.first
            val b1 = x.second
            val c1 = x.third

            val a2 = y.first
            val b2 = y.second
            val c2 = y.third

            // A zero determinant means parallel or coincident lines, or a line whose two endpoints
            // are equal. The test is exact, so nearly parallel lines can give very distant points.
            val d = a1 * b2 - b1 * a2
            if (d == 0.0) {
                return null
            }

            val lat = (b2 * c1 - b1 * c2) / d
            val lng = (a1 * c2 - a2 * c1) / d

            return LatLng(lat, lng)
        }
    }
}
