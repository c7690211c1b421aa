package app.startup.core

/**
 * Collects task names and builds a Project of the tasks that the factory makes for them, in the
 * order they were added. Names the factory does not know are left out.
 */
class ProjectBuilder {
    private var factory: StartupTaskCreator? = null
    private val names = ArrayList<String>()

    fun setTaskFactory(factory: StartupTaskCreator) {
        this.factory = factory
    }

    fun addTask(name: String) {
        names.add(name)
    }

    fun build(): Project {
        val tasks = names.mapNotNull { factory?.createTask(it) }
        return Project(names.joinToString("+"), tasks)
    }
}
