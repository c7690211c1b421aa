/*
 * Converts HTML to text whose links open in the app: linkify parses the content, and applyLinkSpan
 * swaps each URLSpan for a ClickableSpan over the same range with the same flags, drawn green
 * without underline. On click, openUrl sends links that DeepLinkMatcher.isHttpLink accepts as a
 * webview deep link carrying the encoded URL and title, dials tel: links only on devices with
 * telephony, and passes sbuxcn: links to DeepLinkManager. Any other link, or a null activity, is
 * ignored.
 */
package app.ui.links

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import app.account.navigation2.DeepLinkManager
import app.account.navigation2.DeepLinkMatcher
import app.util2.getColorValue
import app.util3.ViewUtils
import com.jaldara.cn.business_ui.R
import java.util.Locale

object LinkFormatter {

  fun linkify(content: String, activity: Activity?, fromWeb: Boolean = false): CharSequence {
    val spanned = ViewUtils.fromHtml(content)
    val ssb = SpannableStringBuilder(spanned)
    for (span in ssb.getSpans(0, spanned.length, URLSpan::class.java)) {
      applyLinkSpan(ssb, span, activity, fromWeb)
    }
    return ssb
  }

  private fun openUrl(url: String, title: String?, activity: Activity?) {
    if (activity == null) {
      return
    }
    if (DeepLinkMatcher.isHttpLink(url)) {
      val link = "sbuxcn://h5-webview?url=${Uri.encode(url)}&title=${Uri.encode(title)}"
      DeepLinkManager.handleDeepLink(activity, link)
    } else {
      when {
        // Scheme checks lowercase the URL with Locale.ROOT, so TEL: and Sbuxcn: also match.
        url.lowercase(Locale.ROOT).startsWith("tel:") -> {
          val mgr = activity.packageManager
          if (mgr.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
          }
        }
        url.lowercase(Locale.ROOT).startsWith("sbuxcn:") -> {
          DeepLinkManager.handleDeepLink(activity, url)
        }
      }
    }
  }

  private fun applyLinkSpan(ssb: SpannableStringBuilder, span: URLSpan, activity: Activity?,
      fromWeb: Boolean) {
    val start = ssb.getSpanStart(span)
    val end = ssb.getSpanEnd(span)
    // Flags are read before removeSpan so that the replacement span keeps the original behaviour
    // at the range edges.
    val sf = ssb.getSpanFlags(span)

    val url = span.url
    ssb.removeSpan(span)
    ssb.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
        // The link's visible text becomes the webview title only when fromWeb is set; otherwise
        // the title is empty.
        val title = if (fromWeb) ssb.subSequence(start, end).toString() else ""
        openUrl(url, title, activity)
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = getColorValue(R.color.appres_starbucks_app_green)
      }
    }, start, end, sf)
  }
}
