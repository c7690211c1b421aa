// Stand-in for JBox2D 2.0 (the 2.0 API the oldest app was written against is not served; Maven Central has only
// 2.1+/2.2, whose API differs): plain rigid bodies that fall under gravity, take forces and keep their shapes and
// user data; no collision detection and no joint solving.
package org.jbox2d.collision;

import org.jbox2d.common.Vec2;

/** Axis-aligned box: the world's bounds. */
public class AABB {
    public Vec2 lowerBound = new Vec2();
    public Vec2 upperBound = new Vec2();

    public boolean contains(Vec2 p) {
        return p.x >= lowerBound.x && p.x <= upperBound.x && p.y >= lowerBound.y && p.y <= upperBound.y;
    }
}
