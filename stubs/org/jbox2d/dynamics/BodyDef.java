// Stand-in for JBox2D 2.0 (the 2.0 API the oldest app was written against is not served; Maven Central has only
// 2.1+/2.2, whose API differs): plain rigid bodies that fall under gravity, take forces and keep their shapes and
// user data; no collision detection and no joint solving.
package org.jbox2d.dynamics;

import org.jbox2d.common.Vec2;

/** Where a body starts and how it moves. */
public class BodyDef {
    public Vec2 position = new Vec2();
    public float angle;
    public float angularVelocity;
    public float linearDamping;
    public boolean isBullet;
    public Object userData;
}
