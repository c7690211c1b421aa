/*
 * Opens share UI on an activity and reports unusable input with the err_general toast.
 * showShareDialog needs a live activity and a non-empty link. It packs channel, type, title, link
 * and image into a JsonObject for MultiChannelShareDialogFragment and shows a toast for each
 * platform's cancel, success or error. showPosterShare needs non-null info with a non-empty
 * shareImageUrl, then shows PosterShareFragment and passes on the dismiss and channel-click
 * callbacks.
 */
package app.moment.analytics

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.jaldara.cn.home.R
import com.jaldara.cn.services.share.MultiChannelShareDialogFragment
import com.jaldara.cn.services.share.PosterShareFragment
import com.jaldara.cn.services.share.PosterShareInfo
import com.jaldara.cn.services.share.ShareChannel
import com.jaldara.cn.services.share.ShareDialogCallback
import app.share.Platform2
import app.share.ShareCallback
import com.google.gson.JsonObject

fun showShareDialog(context: FragmentActivity?, link: String?, title: String?, imgUrl: String?, shareDialogCallback: ShareDialogCallback = ShareDialogCallback()) {
    // A null, finishing or destroyed activity returns silently, with no toast.
    if (context != null && !context.isFinishing && !context.isDestroyed) {
        if (link.isNullOrEmpty()) {
            Toast.makeText(
                context,
                R.string.err_general,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // title and imgUrl may be null; Gson's addProperty then stores a JSON null under that
            // key.
            val item = JsonObject().apply {
                // 默认分享渠道
                addProperty("channel", "wechat, moment")
                addProperty("type", "link")
                addProperty("title", title)
                addProperty("link", link)
                addProperty("imgUrl", imgUrl)
            }
            // Each result toast names the platform through platformName, so a null platform prints
            // the text null, as in "null cancel"; requestCode, resultMap and throwable are not
            // used.
            MultiChannelShareDialogFragment.showSharingDialog(
                context,
                item,
                object : ShareCallback {
                    override fun onCancel(platform: Platform2?, requestCode: Int) {
                        Toast.makeText(
                            context,
                            "${platform?.platformName} cancel",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onComplete(
                        platform: Platform2?,
                        requestCode: Int,
                        resultMap: HashMap<String, Any?>?
                    ) {
                        Toast.makeText(
                            context,
                            "${platform?.platformName} success",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onError(
                        platform: Platform2?,
                        requestCode: Int,
                        throwable: Throwable?
                    ) {
                        Toast.makeText(
                            context,
                            "${platform?.platformName} error",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                },
                dialogCallback = shareDialogCallback,
            )
        }
    }
}

fun showPosterShare(activity: FragmentActivity, posterShareInfo: PosterShareInfo?, dismissCallBack: () -> Unit = {}, channelClickCallBack: (channel: ShareChannel) -> Unit = {}) {
    posterShareInfo?.apply {
        // Inside apply, this is the non-null info; only a null or empty shareImageUrl is rejected,
        // and the other fields pass through unchecked.
        if (this.shareImageUrl.isNullOrEmpty()) {
            Toast.makeText(
                activity,
                R.string.err_general,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val fragment = PosterShareFragment.newInstance(
                info = posterShareInfo,
                dismissCallBack = dismissCallBack,
                channelClickCallBack = channelClickCallBack
            )
            fragment.show(activity.supportFragmentManager, "PosterShareFragment")
        }
    } ?: run {
        // Reached only when posterShareInfo is null, because apply returns its non-null receiver
        // and so never triggers the elvis branch.
        Toast.makeText(
            activity,
            R.string.err_general,
            Toast.LENGTH_SHORT
        ).show()
    }
}
