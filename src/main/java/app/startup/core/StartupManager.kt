/*
 * Coordinates startup projects as a lazily created singleton. A project is registered per mode and
 * launched by startCurrentProject, which picks one by process type. When that project finishes, or
 * when there is none, the manager marks itself initialized, runs tasks queued by startProject, and
 * wakes threads blocked in awaitReady. ProjectListener records finished task names and starts
 * tasks in dependencyMap that wait on them.
 */
package app.startup.core

import android.app.Application
import android.util.Log
import android.util.SparseArray
import app.core.MainApplication
import app.util3.ProcessChecker
import java.util.ArrayList
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class StartupManager private constructor(private val application : Application = MainApplication.getInstance()) {
    private var currentProject : StartupTask? = null
    @Volatile private var initialized = false
    private val listener : TaskListener = ProjectListener()

    /**
     * Names reported finished by ProjectListener, guarded by finishLock and cleared on
     * onAllFinished.
     */
    private val finishedTasks = ArrayList<String>()
    /**
     * Tasks waiting on a named task; they are started and dropped once that name is reported
     * finished.
     */
    private val dependencyMap = MultiValueMap<String, StartupTask>()
    /**
     * Projects submitted by startProject before initialization, guarded by taskLock and started in
     * insertion order.
     */
    private val pendingTasks = ArrayList<StartupTask>()
    // Registered projects keyed by startup mode (1..3).
    private val projectsByMode = SparseArray<StartupTask>()

    /**
     * The JVM creates the instance once, on the first getInstance call, with no explicit locking.
     */
    private object InstanceHolder {
        val instance = StartupManager()
    }

    companion object {
        fun getInstance(): StartupManager = InstanceHolder.instance
        /**
         * taskLock guards initialized and pendingTasks, finishLock guards finishedTasks and
         * dependencyMap, and lock with initCondition serves only awaitReady and signalAllWaiters.
         */
        private val taskLock = ByteArray(0)
        private val finishLock = ByteArray(0)
        private val lock = ReentrantLock()
        private val initCondition: Condition = lock.newCondition()
    }

    /**
     * A null project or a mode outside 1..3 throws IllegalArgumentException. A policy rejection
     * drops the project silently, and a second registration for the same mode replaces the first.
     */
    fun registerProject(task : StartupTask?, mode : Int = 1) {
        if (task == null) {
            throw IllegalArgumentException("StartupManager project is null")
        }
        if (mode !in 1..3) {
            throw IllegalArgumentException("StartupManager no such mode: $mode")
        }
        val briefing = LaunchPolicy.isAllowed(application, mode)
        if (briefing) {
            projectsByMode.put(mode, task)
        }
    }

    /**
     * Returns without effect when LaunchPolicy rejects the mode.
     */
    fun startProject(task: StartupTask, mode : Int = 1) {
        val briefing = LaunchPolicy.isAllowed(application, mode)
        if (!briefing) {
            return
        }
        synchronized(taskLock) {
            if (initialized) {
                task.start()
            } else {
                addPending(task)
            }
        }
    }

    /**
     * initialized is set before the signal, so woken waiters leave their loop instead of waiting
     * again.
     */
    private fun bindProject(task: Project) {
        task.addListener(object : StartupTask.TaskListener {
            override fun onTaskFinished(name: String) {
                markReady()
                resetState()
                signalAllWaiters()
            }
        })
        task.setTaskListener(listener)
    }

    private fun addPending(task: StartupTask) {
        synchronized(taskLock) {
            pendingTasks.add(task)
        }
    }

    /**
     * Both callers hold taskLock, so no task is added between the starts and the clear.
     */
    private fun runPendingTasks() {
        pendingTasks.forEach { it.start() }
        pendingTasks.clear()
    }

    private fun markReady() {
        synchronized(taskLock) {
            initialized = true
            runPendingTasks()
        }
    }

    /**
     * Removing the key also subtracts the dependents' count from the map's size.
     */
    private fun runDependentsOf(name: String) {
        dependencyMap.getValues(name)?.let { dependents ->
            dependents.forEach { it.start() }
            dependencyMap.removeValues(name)
        }
    }

    /**
     * After completion, a later startCurrentProject finds no project and takes the no-project
     * path.
     */
    private fun resetState() {
        currentProject = null
        projectsByMode.clear()
    }

    private fun signalAllWaiters() {
        lock.withLock {
            initCondition.signalAll()
        }
    }

    /**
     * Tries currentProject first, then mode 1 in the main process, mode 2 in other processes, and
     * mode 3 in any process. For example, a subprocess with modes 1 and 3 registered gets mode 3.
     * A non-Project entry in mode 1 or 2 becomes null and goes straight to the no-project path.
     */
    fun startCurrentProject() {
        val task = when {
            currentProject != null -> currentProject as? Project
            ProcessChecker.isMainProcess(application) && projectsByMode.indexOfKey(1) >= 0 ->
                (projectsByMode[1] as? Project)
            !ProcessChecker.isMainProcess(application) && projectsByMode.indexOfKey(2) >= 0 ->
                projectsByMode[2] as? Project
            projectsByMode.indexOfKey(3) >= 0 -> projectsByMode[3] as Project
            else -> null
        }
        if (task != null) {
            bindProject(task)
            task.start()
        } else {
            // With no project, the manager is marked ready at once, so awaitReady callers are not
            // blocked forever.
            Log.e("[StartupManager]", "No startup project for current process.")
            markReady()
            signalAllWaiters()
        }
    }

    /**
     * The loop re-checks initialized after every wake-up, and an interrupt is only printed, so
     * waiting continues.
     */
    fun awaitReady() {
        lock.withLock {
            while (!initialized) {
                try {
                    initCondition.await()
                }catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private inner class ProjectListener : TaskListener {
        override fun onTaskFinished(taskName: String) {
            synchronized(finishLock) {
                finishedTasks.add(taskName)
                if (dependencyMap.hasKey(taskName)) {
                    runDependentsOf(taskName)
                }
            }
        }

        /**
         * Flushes tasks queued by startProject, then forgets finished names for the next project.
         */
        override fun onAllFinished() {
            synchronized(taskLock) {
                if (pendingTasks.isNotEmpty()) {
                    runPendingTasks()
                }
            }
            synchronized(finishLock) {
                finishedTasks.clear()
            }
        }

        override fun onStart() {
            Log.d("[StartupManager]", "Project Initialize start...")
        }
    }
}
