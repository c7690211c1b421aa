// Stand-in for JBox2D 2.0 (the 2.0 API the oldest app was written against is not served; Maven Central has only
// 2.1+/2.2, whose API differs): plain rigid bodies that fall under gravity, take forces and keep their shapes and
// user data; no collision detection and no joint solving.
package org.jbox2d.dynamics.joints;

import org.jbox2d.common.Vec2;

/** A hinge joint with its settings. */
public class RevoluteJoint extends Joint {
    private final RevoluteJointDef def;

    public RevoluteJoint(RevoluteJointDef def) {
        super(def);
        this.def = def;
    }

    public Vec2 getAnchor1() {
        return def.anchor;
    }

    public float getMotorSpeed() {
        return def.motorSpeed;
    }
}
