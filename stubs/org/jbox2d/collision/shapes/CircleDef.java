// Stand-in for JBox2D 2.0 (the 2.0 API the oldest app was written against is not served; Maven Central has only
// 2.1+/2.2, whose API differs): plain rigid bodies that fall under gravity, take forces and keep their shapes and
// user data; no collision detection and no joint solving.
package org.jbox2d.collision.shapes;

import org.jbox2d.common.Vec2;

/** A circle of radius around localPosition. */
public class CircleDef extends ShapeDef {
    public float radius = 1;
    public Vec2 localPosition = new Vec2();
}
