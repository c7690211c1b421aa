// Stand-in for JBox2D 2.0 (the 2.0 API the oldest app was written against is not served; Maven Central has only
// 2.1+/2.2, whose API differs): plain rigid bodies that fall under gravity, take forces and keep their shapes and
// user data; no collision detection and no joint solving.
package org.jbox2d.collision.shapes;

import org.jbox2d.common.Vec2;

import java.util.ArrayList;
import java.util.List;

/** A convex polygon given by its vertices (body-local, metres). */
public class PolygonDef extends ShapeDef {
    public List<Vec2> vertices = new ArrayList<Vec2>();

    public void addVertex(Vec2 v) {
        vertices.add(v);
    }

    /** A box with half-width hx and half-height hy, centred on the body. */
    public void setAsBox(float hx, float hy) {
        vertices.clear();
        addVertex(new Vec2(-hx, -hy));
        addVertex(new Vec2(hx, -hy));
        addVertex(new Vec2(hx, hy));
        addVertex(new Vec2(-hx, hy));
    }

    /** The polygon's area (shoelace formula). */
    public float area() {
        float a = 0;
        for (int i = 0; i < vertices.size(); i++) {
            Vec2 p = vertices.get(i);
            Vec2 q = vertices.get((i + 1) % vertices.size());
            a += p.x * q.y - q.x * p.y;
        }
        return Math.abs(a) / 2;
    }
}
