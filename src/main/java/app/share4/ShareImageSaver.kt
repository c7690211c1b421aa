/*
 * Builds image share parameters from a URL and hands them to the platform created for "wechat".
 */
package app.share4

import app.share.Platform2
import app.share.PlatformFactory

object ShareImageSaver {
  fun shareImage(url: String) {
    val params = Platform2.ShareParams()
    params.shareType = "image"
    params.imageUrl = url
    PlatformFactory.createPlatform("wechat").share(params)
  }
}
