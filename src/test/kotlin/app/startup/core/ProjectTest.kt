/*
 * Builds a Project from three task names through a factory that knows only two of them, one run in
 * place and one asynchronous, and checks the events its two kinds of listener write to one shared
 * log.
 */
package app.startup.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class ProjectTest {

    private class Step(name: String, async: Boolean, private val log: MutableList<String>) : StartupTask(name, async) {
        override fun doWork() {
            log.add("work $name")
        }
    }

    @Test
    fun projectRunsKnownTasksAndReportsStartEachFinishAndEnd() {
        // Synchronized, as the async task and the listeners may add to the log from another
        // thread.
        val log = Collections.synchronizedList(ArrayList<String>())
        val project = ProjectBuilder().apply {
            setTaskFactory(object : StartupTaskCreator {
                override fun createTask(taskName: String?): StartupTask? = when (taskName) {
                    "Main" -> Step("Main", false, log)
                    "Pool" -> Step("Pool", true, log)
                    else -> null
                }
            })
            addTask("Main")
            // The factory returns null for this name, and the total of seven entries shows it adds
            // neither work nor a finish event.
            addTask("Unknown")
            addTask("Pool")
        }.build()
        val done = CountDownLatch(1)
        project.setTaskListener(object : TaskListener {
            override fun onTaskFinished(taskName: String) { log.add("finished $taskName") }
            override fun onAllFinished() { log.add("all finished") }
            override fun onStart() { log.add("start") }
        })
        // This listener sees the project itself finish as a task, so it releases the latch and
        // writes the last entry.
        project.addListener(object : StartupTask.TaskListener {
            override fun onTaskFinished(name: String) {
                log.add("project done")
                done.countDown()
            }
        })

        project.start()

        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals("start", log.first())
        assertEquals(listOf("all finished", "project done"), log.takeLast(2))
        assertTrue(log.containsAll(listOf("work Main", "finished Main", "work Pool", "finished Pool")))
        assertEquals(7, log.size)
    }
}
