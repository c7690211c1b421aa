/*
 * One step of a download: the finished file, a percentage, or an error.
 */
package app.home.holiday

import java.io.File

sealed class DownloadState {
    data class Complete(val file: File) : DownloadState()
    data class Progress(val progress: Int) : DownloadState()
    data class Error(val t: Throwable) : DownloadState()
}
