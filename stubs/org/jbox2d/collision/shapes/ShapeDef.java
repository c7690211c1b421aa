// Stand-in for JBox2D 2.0 (the 2.0 API the oldest app was written against is not served; Maven Central has only
// 2.1+/2.2, whose API differs): plain rigid bodies that fall under gravity, take forces and keep their shapes and
// user data; no collision detection and no joint solving.
package org.jbox2d.collision.shapes;

/** What a shape is made of. */
public class ShapeDef {
    public float density;
    public float friction = 0.2f;
    public float restitution;
    public Object userData;
}
