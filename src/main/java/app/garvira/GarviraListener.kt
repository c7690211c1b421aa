/*
 * Callbacks for start, progress and finish, each carrying a progress value and message.
 */
package app.garvira

interface GarviraListener {
    fun onStart(progress: Float, message: String)
    fun onProgress(progress: Float, message: String)
    fun onFinish(progress: Float, message: String)
}
