/*
 * Opens a URL in whichever activity handles ACTION_VIEW for it, with a custom slide animation, as
 * a NavigationService annotated as a router service.
 */
package app.ui.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import app.account.navigation2.NavigationService
import com.jaldara.cn.business_ui.R
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class ExternalLinkServiceImpl : NavigationService {

  override fun externalLink(activity: Activity, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Slide-in/slide-out transition for the external browser
    val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
    // A URL with no handling activity is silently ignored; otherwise a result comes back to the
    // activity's onActivityResult under EXTERNAL_BROWSER_REQUEST_CODE, which is 500.
    try {
      ActivityCompat.startActivityForResult(activity, intent,
          EXTERNAL_BROWSER_REQUEST_CODE, options.toBundle())
    } catch (ignore: ActivityNotFoundException) {
    }
  }

  companion object {
    const val EXTERNAL_BROWSER_REQUEST_CODE = 500
  }
}
