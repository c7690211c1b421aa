// Stand-in for JBox2D 2.0 (the 2.0 API the oldest app was written against is not served; Maven Central has only
// 2.1+/2.2, whose API differs): plain rigid bodies that fall under gravity, take forces and keep their shapes and
// user data; no collision detection and no joint solving.
package org.jbox2d.dynamics;

import org.jbox2d.collision.shapes.Shape;
import org.jbox2d.collision.shapes.ShapeDef;
import org.jbox2d.common.Vec2;

/** A rigid body: static until setMassFromShapes finds a shape with density. */
public class Body {
    public Object m_userData;
    public float m_linearDamping;
    public float m_mass;
    /** How long the body has rested (seconds); from TIME_TO_SLEEP on it sleeps and no longer moves. */
    public float m_sleepTime;
    static final float TIME_TO_SLEEP = 0.5f;
    final Vec2 position;
    final Vec2 velocity = new Vec2();
    final Vec2 force = new Vec2();
    float angle;
    float angularVelocity;
    boolean sleeping;
    private Shape shapes;

    Body(BodyDef def) {
        position = def.position.clone();
        angle = def.angle;
        angularVelocity = def.angularVelocity;
        m_linearDamping = def.linearDamping;
        m_userData = def.userData;
    }

    public Shape createShape(ShapeDef def) {
        shapes = new Shape(def, shapes);
        return shapes;
    }

    public Shape getShapeList() {
        return shapes;
    }

    /** Mass = sum of density x area over the shapes; zero leaves the body static. */
    public void setMassFromShapes() {
        float mass = 0;
        for (Shape s = shapes; s != null; s = s.getNext()) {
            mass += s.getDensity() * s.area();
        }
        m_mass = mass;
    }

    public boolean isStatic() {
        return m_mass <= 0;
    }

    public Vec2 getPosition() {
        return position;
    }

    public Vec2 getWorldCenter() {
        return position;
    }

    public float getAngle() {
        return angle;
    }

    public Vec2 getLinearVelocity() {
        return velocity;
    }

    public void applyForce(Vec2 f, Vec2 point) {
        if (isStatic()) {
            return;
        }
        force.x += f.x;
        force.y += f.y;
        sleeping = false;
    }

    public void wakeUp() {
        sleeping = false;
        m_sleepTime = 0;
    }

    /** One time step: gravity and the applied forces change the velocity, which moves the body. */
    void advance(Vec2 gravity, float dt) {
        if (isStatic() || m_sleepTime >= TIME_TO_SLEEP) {
            return;
        }
        velocity.x += (gravity.x + force.x / m_mass) * dt;
        velocity.y += (gravity.y + force.y / m_mass) * dt;
        float damping = 1f / (1f + dt * m_linearDamping);
        velocity.x *= damping;
        velocity.y *= damping;
        position.x += velocity.x * dt;
        position.y += velocity.y * dt;
        angle += angularVelocity * dt;
        force.set(0, 0);
    }
}
