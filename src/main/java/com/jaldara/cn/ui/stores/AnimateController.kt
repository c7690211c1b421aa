package com.jaldara.cn.ui.stores

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import java.util.LinkedList

/**
 * Runs the store map's camera moves one at a time, in the order they are queued: each task's
 * pre-animation, the move (animated or not), then the default post-animation unless the task turns
 * it off. A camera change that ends while no task runs is the member's own pan or zoom, and goes
 * to the user-action listener.
 */
class AnimateController(private val mapView: MapView) {

    class CameraTask private constructor(val update: CameraUpdate) {
        var isAnimate = true
            private set
        var isDefaultPostAnimation = true
            private set
        var isImmediate = false
            private set
        var preAnimation: (() -> Unit)? = null
            private set

        fun animate(animate: Boolean) = apply { isAnimate = animate }

        fun defaultPostAnimation(run: Boolean) = apply { isDefaultPostAnimation = run }

        /** Runs at once in place of the waiting tasks (the scroll-driven zoom follows the finger). */
        fun immediate(immediate: Boolean) = apply { isImmediate = immediate }

        fun preAnimation(pre: () -> Unit) = apply { preAnimation = pre }

        companion object Factory {
            fun update(update: CameraUpdate) = CameraTask(update)
        }
    }

    private val queue = LinkedList<CameraTask>()
    private var running: CameraTask? = null
    private var defaultPostAnimation: () -> Unit = {}
    private var onUserActionFinishListener: (CameraPosition) -> Unit = {}

    init {
        mapView.map?.addOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {
            }

            override fun onCameraChangeFinish(position: CameraPosition) {
                if (running == null) {
                    onUserActionFinishListener(position)
                }
            }
        })
    }

    fun setDefaultPostAnimation(post: () -> Unit) {
        defaultPostAnimation = post
    }

    fun setOnUserActionFinishListener(listener: (CameraPosition) -> Unit) {
        onUserActionFinishListener = listener
    }

    fun addToQueue(task: CameraTask) {
        if (task.isImmediate) {
            queue.clear()
            running?.let { mapView.map?.stopAnimation() }
            running = null
            run(task)
            return
        }
        queue.add(task)
        if (running == null) {
            next()
        }
    }

    private fun next() {
        val task = queue.poll()
        if (task == null) {
            running = null
            return
        }
        run(task)
    }

    private fun run(task: CameraTask) {
        val map = mapView.map
        if (map == null) {
            running = null
            return
        }
        running = task
        task.preAnimation?.invoke()
        if (task.isAnimate) {
            map.animateCamera(task.update, object : AMap.CancelableCallback {
                override fun onFinish() = finish(task)

                override fun onCancel() = finish(task)
            })
        } else {
            map.moveCamera(task.update)
            finish(task)
        }
    }

    private fun finish(task: CameraTask) {
        if (running !== task) return
        running = null
        if (task.isDefaultPostAnimation) {
            defaultPostAnimation()
        }
        next()
    }
}
