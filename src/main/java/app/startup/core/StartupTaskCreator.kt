package app.startup.core

/**
 * Makes the task for a name given to ProjectBuilder.addTask; null for a name it does not know.
 */
interface StartupTaskCreator {
    fun createTask(taskName: String?): StartupTask?
}
