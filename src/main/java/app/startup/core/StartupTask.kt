package app.startup.core

import java.util.concurrent.CopyOnWriteArrayList

/**
 * One named unit of start-up work. start() runs doWork() on the calling thread, or on the
 * start-up ThreadPool when the task is asynchronous, then reports the finish to its listeners.
 */
abstract class StartupTask(val name: String, private val async: Boolean = false) {

    /** Told when this task has finished; the group callbacks do nothing unless overridden. */
    interface TaskListener : app.startup.core.TaskListener {
        override fun onAllFinished() {}

        override fun onStart() {}
    }

    private val listeners = CopyOnWriteArrayList<TaskListener>()
    protected var taskListener: app.startup.core.TaskListener? = null
        private set

    abstract fun doWork()

    fun addListener(listener: TaskListener) {
        listeners.add(listener)
    }

    fun setTaskListener(listener: app.startup.core.TaskListener) {
        taskListener = listener
    }

    open fun start() {
        if (async) {
            ThreadPool.getPool().execute { run() }
        } else {
            run()
        }
    }

    protected fun run() {
        doWork()
        notifyFinished()
    }

    protected fun notifyFinished() {
        listeners.forEach { it.onTaskFinished(name) }
    }
}
