/*
 * One deep link request: source activity, URI, channel, and show and launch modes defaulted from
 * its query parameters.
 */
package app.account.navigation2

import android.app.Activity
import android.net.Uri
import com.jaldara.cn.baselib.deeplink.DeepLinkChannel

data class DeepLinkInfo(
    val fromActivity: Activity,
    val uri: Uri,
    val showMode: ShowMode = ShowMode.fromUri(uri),
    val launchMode: LaunchMode = LaunchMode.fromUri(uri),
    val fromChannel: DeepLinkChannel
)
