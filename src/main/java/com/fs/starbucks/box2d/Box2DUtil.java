/*
 * Builds a JBox2D polygon body from pixel coordinates and returns it wrapped, with its color and
 * vertex array, in a MyPolygonColor.
 */
package com.fs.starbucks.box2d;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.World;

import org.jbox2d.dynamics.BodyDef;
import unnamed.Logger;
import org.jbox2d.collision.shapes.PolygonDef;

public class Box2DUtil {
    /**
     * Pixels per meter: 300 px becomes 10 m.
     */
    public static final float RATE = 30;

    public static MyPolygonColor createPolygon(float x, float y, float[][] vertexArr, boolean isStatic, World world,
            int color) {
        PolygonDef polygonDef = new PolygonDef();
        // Zero density leaves no mass after setMassFromShapes, which JBox2D treats as a static
        // body.
        if (isStatic) {
            polygonDef.density = 0;
        } else {
            polygonDef.density = 1;
        }
        polygonDef.friction = 0;// 摩擦力
        polygonDef.restitution = 1;// 反弹力
        for (float[] vertex : vertexArr) {
            Logger.debug("TEST", vertex.toString());
            // Vertices are relative to the body position set below.
            polygonDef.addVertex(new Vec2(vertex[0] / RATE, vertex[1] / RATE));
        }
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(x / RATE, y / RATE);
        Body bodyTemp = world.createBody(bodyDef);
        bodyTemp.createShape(polygonDef);// 添加到Body
        bodyTemp.setMassFromShapes();// 根据形状计算质量
        // Group 5 goes on the body's first shape only.
        bodyTemp.getShapeList().getFilterData().groupIndex = 5;
        return new MyPolygonColor(bodyTemp, color, vertexArr);
    }

}
