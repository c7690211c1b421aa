// Stand-in for JBox2D 2.0 (the 2.0 API the oldest app was written against is not served; Maven Central has only
// 2.1+/2.2, whose API differs): plain rigid bodies that fall under gravity, take forces and keep their shapes and
// user data; no collision detection and no joint solving.
package org.jbox2d.collision.shapes;

import org.jbox2d.collision.FilterData;

/** A shape attached to a body; shapes of one body form a list. */
public class Shape {
    private final ShapeDef def;
    private final FilterData filter = new FilterData();
    Shape next;

    public Shape(ShapeDef def, Shape next) {
        this.def = def;
        this.next = next;
    }

    public FilterData getFilterData() {
        return filter;
    }

    public Shape getNext() {
        return next;
    }

    public float getDensity() {
        return def.density;
    }

    /** Area of the shape, for its mass. */
    public float area() {
        if (def instanceof PolygonDef) {
            return ((PolygonDef) def).area();
        }
        if (def instanceof CircleDef) {
            float r = ((CircleDef) def).radius;
            return (float) Math.PI * r * r;
        }
        return 0;
    }
}
