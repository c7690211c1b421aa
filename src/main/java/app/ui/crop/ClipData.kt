/*
 * Parcelable crop request holding the source image Uri and callbacks for cancel and for the result
 * file, possibly null.
 */
package app.ui.crop

import android.net.Uri
import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClipData constructor(
    val uri: Uri?,
    val cancelCallback: () -> Unit,
    val finishCallback: (File?) -> Unit,
) : Parcelable
