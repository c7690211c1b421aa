// Stand-in for JBox2D 2.0 (the 2.0 API the oldest app was written against is not served; Maven Central has only
// 2.1+/2.2, whose API differs): plain rigid bodies that fall under gravity, take forces and keep their shapes and
// user data; no collision detection and no joint solving.
package org.jbox2d.dynamics.joints;

import org.jbox2d.dynamics.Body;

/** A joint between two bodies (kept, not solved). */
public class Joint {
    protected final Body body1;
    protected final Body body2;

    public Joint(JointDef def) {
        body1 = def.body1;
        body2 = def.body2;
    }

    public Body getBody1() {
        return body1;
    }

    public Body getBody2() {
        return body2;
    }
}
