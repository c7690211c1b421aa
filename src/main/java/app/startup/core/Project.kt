package app.startup.core

import java.util.concurrent.atomic.AtomicInteger

/**
 * A group of start-up tasks that starts them all and finishes once the last one has finished.
 * Its TaskListener hears the start, each task's finish and the end of the whole group.
 */
class Project(name: String, private val tasks: List<StartupTask>) : StartupTask(name) {

    override fun doWork() {}

    override fun start() {
        val remaining = AtomicInteger(tasks.size)
        callback(true, "start")
        if (tasks.isEmpty()) {
            finish()
            return
        }
        tasks.forEach { task ->
            task.addListener(object : TaskListener {
                override fun onTaskFinished(name: String) {
                    taskListener?.onTaskFinished(name)
                    if (remaining.decrementAndGet() == 0) {
                        finish()
                    }
                }
            })
        }
        tasks.forEach { it.start() }
    }

    /** Reports the start (mainThread true) or the end of the group to the TaskListener. */
    private fun callback(mainThread: Boolean, step: String) {
        val listener = taskListener ?: return
        CallbackTask(mainThread, "$name.$step").apply {
            setCallback(object : TaskListener {
                override fun onTaskFinished(name: String) = listener.onTaskFinished(name)
                override fun onAllFinished() = listener.onAllFinished()
                override fun onStart() = listener.onStart()
            })
        }.start()
    }

    private fun finish() {
        callback(false, "finish")
        notifyFinished()
    }
}
