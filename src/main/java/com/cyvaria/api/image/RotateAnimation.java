package com.cyvaria.api.image;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * One full turn (0 to 360 degrees) of a view about an axis through (centerX, centerY): Mode.X and
 * Mode.Y turn it in depth about the horizontal or vertical axis, Mode.Z in the screen plane.
 */
public class RotateAnimation extends Animation {
    public enum Mode {
        X, Y, Z
    }

    private final float centerX;
    private final float centerY;
    private final Mode mode;
    private Camera camera;

    public RotateAnimation(float centerX, float centerY, Mode mode) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.mode = mode;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = 360f * interpolatedTime;
        Matrix matrix = t.getMatrix();
        camera.save();
        if (mode == Mode.X) {
            camera.rotateX(degrees);
        } else if (mode == Mode.Y) {
            camera.rotateY(degrees);
        } else {
            camera.rotateZ(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
