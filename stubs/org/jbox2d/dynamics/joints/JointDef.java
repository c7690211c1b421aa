// Stand-in for JBox2D 2.0 (the 2.0 API the oldest app was written against is not served; Maven Central has only
// 2.1+/2.2, whose API differs): plain rigid bodies that fall under gravity, take forces and keep their shapes and
// user data; no collision detection and no joint solving.
package org.jbox2d.dynamics.joints;

import org.jbox2d.dynamics.Body;

/** Two bodies a joint ties together. */
public class JointDef {
    public Body body1;
    public Body body2;
    public boolean collideConnected;
}
