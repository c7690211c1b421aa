package com.jaldara.cn.ui.stores

import com.github.davidmoten.grumpy.core.Position
import com.github.davidmoten.rtree.Entry
import com.github.davidmoten.rtree.RTree
import com.github.davidmoten.rtree.geometry.Geometries
import com.github.davidmoten.rtree.geometry.Point
import com.github.davidmoten.rtree.geometry.Rectangle

import rx.Observable

class TreeHelper {

    companion object {

        /**
         * x is longitude and y is latitude. The box search over-fetches, and the filter keeps only
         * points strictly closer than distanceKm, so a point at exactly that distance is dropped.
         */
        fun <T> search(tree: RTree<T, Point>, lonLat: Point, distanceKm: Double): Observable<Entry<T, Point>> {
            val from = Position.create(lonLat.y(), lonLat.x());
            val bounds = createBounds(from, distanceKm);

            return tree.search(bounds)
                .filter { // Because search is based on the bounds rather than the center, filter down to just the real radius we want
                    val p = it.geometry();
                    val pos = Position.create(p.y(), p.x());
                    from.getDistanceToKm(pos) < distanceKm;
                }
        }

        /**
         * Bearings 0, 180, 90 and 270 give the north, south, east and west extremes. For 10 km the
         * box is about 20 km on each side.
         */
        fun createBounds(from: Position,
                         distanceKm: Double): Rectangle {
            // For the bounds we just want to fetch the extremity of the circle on each axis.
            // To find these cardinal points, we take the north, south, etc. and calculate a position
            //   that corresponds to the specified distance away.
            val north = from.predict(distanceKm, 0.0);
            val south = from.predict(distanceKm, 180.0);
            val east = from.predict(distanceKm, 90.0);
            val west = from.predict(distanceKm, 270.0);
            // The rectangle is ordered as minX=west lon, minY=south lat, maxX=east lon, maxY=north
            // lat.
            return Geometries.rectangle(west.lon, south.lat, east.lon, north.lat);
        }
    }
    private val sydney = Geometries.point(149.1244, 149.1244);
    private val canberra = Geometries.point(149.1244, 149.1244);
    private val brisbane = Geometries.point(149.1244, 149.1244);


}
