/*
 * Receives integer progress updates and a final boolean result.
 */
package app.passcode.support

interface ResultListener {

    fun onProgress(progress: Int)

    fun onResult(result: Boolean)
}
