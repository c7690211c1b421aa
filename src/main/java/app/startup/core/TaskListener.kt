/*
 * Callbacks for one named task finishing, all tasks finishing, and start.
 */
package app.startup.core

interface TaskListener {
    fun onTaskFinished(taskName : String)
    fun onAllFinished()
    fun onStart()
}
