/*
 * Turns touches on the cup animation surface into physics state. A press or drag sets an
 * attraction point and zero gravity. A release restores closing gravity, or in explode mode a
 * quick tap starts an explosion on a new thread. Every world gravity change is made while holding
 * the surface's mSyncPhysics lock.
 */
package com.jaldara.cn.core.custom

import android.view.MotionEvent
import android.view.View

import com.badlogic.gdx.math.Vector2

//触摸侦听
internal class MsrCupAnimTouchListener(val surface: MsrCupAnimSurfaceView) : View.OnTouchListener{
    /**
     * Returns true for every event, so the whole gesture keeps arriving here. A null event throws
     * at the !! below.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        when (motionEvent!!.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Only the press records the start position and time, which the release uses to
                // detect a tap.
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    surface.mPointLastTouchDown.set(motionEvent.x, motionEvent.y)
                    surface.mTimeLastTouchDown = System.currentTimeMillis()
                }
                // 转换到物理引擎的坐标
                val scaleRate = 1f / surface.mWidth
                // Both coordinates are divided by the surface width. With a width of 1000, a touch
                // at (250, 600) becomes (0.25, 0.6).
                surface.mPointAttract.x = motionEvent.x * scaleRate
                surface.mPointAttract.y = motionEvent.y * scaleRate
                surface.mForceAttract = 1f
                surface.mFlagAttract = true
                surface.openCup()
                synchronized(surface.mSyncPhysics) {
                    surface.world.setGravity(Vector2(0f, 0f))
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                surface.mTimeLastTouchUp = System.currentTimeMillis()
                if (surface.mFlagExplodeMode) {
                    val durTouchDown = surface.mTimeLastTouchUp - surface.mTimeLastTouchDown
                    val moveX = motionEvent.x - surface.mPointLastTouchDown.x
                    val moveY = motionEvent.y - surface.mPointLastTouchDown.y
                    // A tap is held under 200 ms and moves less than 30 in squared pixels. For
                    // example, 120 ms with a move of (3, 4) gives 25, which triggers an explosion.
                    if (durTouchDown > 0 && durTouchDown < 200 && moveX * moveX + moveY * moveY < 30) {
                        val threadExplode =
                            ExplodeThread(
                                this
                            )
                        threadExplode.start()
                        // Returning here skips the release handling below, so attraction stays on
                        // after an explode tap.
                        return true
                    }
                }
                surface.mFlagAttract = false
                synchronized(surface.mSyncPhysics) {
                    // Closing gravity is set only while the cup is open, otherwise gravity stays
                    // at zero.
                    if (!surface.mFlagCupClosed) {
                        surface.world.setGravity(MsrCupAnimSurfaceView.GRAVITY_CLOSING)
                    }
                }
            }
        }
        return true
    }

    class ExplodeThread(val scenario: MsrCupAnimTouchListener) : Thread() {

        /**
         * Exceptions from runExplode are caught and printed instead of ending the thread
         * abnormally.
         */
        override fun run() {
            try {
                scenario.surface.runExplode()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

}
