// Stand-in for JBox2D 2.0 (the 2.0 API the oldest app was written against is not served; Maven Central has only
// 2.1+/2.2, whose API differs): plain rigid bodies that fall under gravity, take forces and keep their shapes and
// user data; no collision detection and no joint solving.
package org.jbox2d.dynamics;

import org.jbox2d.collision.AABB;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.joints.Joint;
import org.jbox2d.dynamics.joints.JointDef;
import org.jbox2d.dynamics.joints.RevoluteJoint;
import org.jbox2d.dynamics.joints.RevoluteJointDef;

import java.util.ArrayList;
import java.util.List;

/** The bodies inside the world's bounds; step moves them (bodies that leave the bounds stop). */
public class World {
    private final AABB bounds;
    private Vec2 gravity;
    private final boolean doSleep;
    private final List<Body> bodies = new ArrayList<Body>();
    private final List<Joint> joints = new ArrayList<Joint>();

    public World(AABB worldAABB, Vec2 gravity, boolean doSleep) {
        this.bounds = worldAABB;
        this.gravity = gravity;
        this.doSleep = doSleep;
    }

    public Body createBody(BodyDef def) {
        Body body = new Body(def);
        bodies.add(body);
        return body;
    }

    public Joint createJoint(JointDef def) {
        Joint joint = def instanceof RevoluteJointDef ? new RevoluteJoint((RevoluteJointDef) def) : new Joint(def);
        joints.add(joint);
        return joint;
    }

    public void setGravity(Vec2 gravity) {
        this.gravity = gravity;
    }

    public Vec2 getGravity() {
        return gravity;
    }

    public void step(float dt, int iterations) {
        for (Body body : bodies) {
            if (body.sleeping && doSleep) {
                continue;
            }
            body.advance(gravity, dt);
            if (bounds != null && (bounds.lowerBound.x != 0 || bounds.upperBound.x != 0) && !bounds.contains(body.position)) {
                body.velocity.set(0, 0);
                body.sleeping = true;
            }
        }
    }
}
