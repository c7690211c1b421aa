/*
 * Shares a SelreRex passed in the fragment arguments through the share dialog. It builds one set
 * of share parameters for each of WeChat, Moments and Weibo. The fragment is its own prepare
 * listener, so the dialog calls sharingContent back on it for each channel.
 */
package com.jaldara.cn.home.revamp.selrerex

import android.os.Bundle
import com.jaldara.cn.alvidex.sharing.SharingDialogFragmentV2
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.share.ShareChannel2
import app.share.Platform2.ShareParams

@AndroidEntryPoint
class SelreRexShareDialogFragment : Hilt_SelreRexShareDialogFragment(), SharingDialogFragmentV2.PrepareListener {
  private val selreRex: SelreRex? by lazy {
    arguments?.getParcelable<SelreRex>("star_news_data")
  }
  
  private val shareLink: String? by lazy {
    // A video item shares its resource; any other item shares its detail page.
    if (selreRex?.isVideo() == true) selreRex?.resource else selreRex?.detailUrl
  }
  
  companion object {
    fun newInstance(news: SelreRex?): SelreRexShareDialogFragment {
      return SelreRexShareDialogFragment().apply {
        setPrepareListener(this@apply)
        arguments = Bundle().apply {
          putParcelable("star_news_data", news)
          // This list names the channels the dialog offers, which matches the three branches
          // handled in sharingContent.
          putString("channel", "wechat,moment,weibo")
        }
      }
    }
  }
  
  override fun sharingContent(channel: ShareChannel2): ShareParams? {
    return when (channel) {
      ShareChannel2.WECHAT -> ShareParams().apply {
        this.shareType = "h5"
        // Only WeChat falls back to the app name when the item has no title.
        this.title = selreRex?.title ?: getString(R.string.app_name)
        this.text = selreRex?.description
        this.url = shareLink
        this.imageUrl = selreRex?.shareImage
      }
      ShareChannel2.WECHAT_MOMENTS -> ShareParams().apply {
        this.shareType = "h5"
        this.title = selreRex?.title
        this.url = shareLink
        this.imageUrl = selreRex?.shareImage
      }
      ShareChannel2.WEIBO -> ShareParams().apply {
        this.shareType = "h5"
        // Weibo gets no url field, so the link is added after the title. A missing title leaves
        // the text as a space followed by the link.
        this.text = (selreRex?.title ?: "") + " " + shareLink
        this.imageUrl = selreRex?.shareImage
      }
      else -> null
    }
  }
}
