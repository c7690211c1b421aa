/*
 * Deletes files or whole directory trees in the background, on a fixed pool of three threads
 * shared through a lazily created instance. Each path gets its own coroutine. The concurrent
 * deletingPaths set lets only one coroutine delete a given path at a time; a repeat request made
 * while that deletion runs is dropped, not queued.
 */
package app.services.webview.file

import app.logging.Logger
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class FileService(private val log: Logger = Logger): CoroutineScope {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileService() }
    }

    // paths whose deletion is in progress, so repeated requests are skipped
    private val deletingPaths: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()

    fun delete(filePaths: List<String>) {
        log.step("[FileService] start to delete $filePaths")

        filePaths.forEach { filePath->
            launch {
                // add returns false when the path is already present, so the duplicate request
                // ends silently.
                if(deletingPaths.add(filePath)) {
                    File(filePath).deleteRecursively()
                    deletingPaths.remove(filePath)
                    log.step("[FileService] finish delete $filePath")
                }
            }
        }
    }

    /**
     * Each FileService object creates its own three-thread pool.
     */
    override val coroutineContext: CoroutineContext = Executors.newFixedThreadPool(3).asCoroutineDispatcher()

}
