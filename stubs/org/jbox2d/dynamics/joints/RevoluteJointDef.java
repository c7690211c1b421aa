// Stand-in for JBox2D 2.0 (the 2.0 API the oldest app was written against is not served; Maven Central has only
// 2.1+/2.2, whose API differs): plain rigid bodies that fall under gravity, take forces and keep their shapes and
// user data; no collision detection and no joint solving.
package org.jbox2d.dynamics.joints;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;

/** A hinge at an anchor point, with optional angle limits and motor. */
public class RevoluteJointDef extends JointDef {
    public Vec2 anchor = new Vec2();
    public float lowerAngle;
    public float upperAngle;
    public boolean enableLimit;
    public float motorSpeed;
    public float maxMotorTorque;
    public boolean enableMotor;

    public void initialize(Body b1, Body b2, Vec2 anchor) {
        body1 = b1;
        body2 = b2;
        this.anchor = anchor.clone();
    }
}
