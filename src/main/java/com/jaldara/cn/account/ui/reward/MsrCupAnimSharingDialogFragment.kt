/*
 * Builds and sends a share of the member's star count and tier from a sharing dialog. The factory
 * stores stars and level in the fragment arguments, and lazy holders read them on first use. Each
 * share method fills Platform2.ShareParams from buildShareTitle, buildShareUrl and, for the two h5
 * shares, loadShareCover. It then hands them to an inherited platform sender and dismisses the
 * dialog. The URL carries the session's first name, tier and point totals packed into a Base64
 * code.
 */
package com.jaldara.cn.account.ui.reward

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import app.core.MainApplication
import app.service.config.MemberTierConfig
import app.share.Platform2
import app.util3.LanguageManager
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.alvidex.sharing.SharingDialogFragment

@NBSInstrumented
class MsrCupAnimSharingDialogFragment : SharingDialogFragment() {

  /**
   * Casts the arguments to a non-null Bundle, so reading any holder fails unless arguments were
   * set, as newInstance does.
   */
  private val argsHolder = lazy { arguments as Bundle }
  private val starsHolder = lazy { argsHolder.value.getFloat("stars") }
  /**
   * Maps the level argument, ignoring case, to a localized tier label. A null or unknown tier
   * throws IllegalArgumentException, but only when levelLabel is first read.
   */
  private val levelLabelHolder = lazy {
    val level = argsHolder.value.getString("level")
    return@lazy when (level?.uppercase()) {
      MemberTierConfig.MemberTier.WELCOME.upperLevelName -> getString(R.string.msr_welcome)
      MemberTierConfig.MemberTier.GREEN.upperLevelName -> getString(R.string.msr_green)
      MemberTierConfig.MemberTier.GOLD.upperLevelName -> getString(R.string.msr_gold)
      else -> throw IllegalArgumentException()
    }
  }
  private val appHolder = lazy { MainApplication.getInstance() }

  val mArgs: Bundle
    get() = argsHolder.value
  val stars: Float
    get() = starsHolder.value
  val levelLabel: String
    get() = levelLabelHolder.value
  val app: MainApplication
    get() = appHolder.value

  override fun shareWechat() {
    wechatPal.share(Platform2.ShareParams().also {
      it.shareType = "h5"
      it.title = getString(R.string.msrca_s2_1)
      it.text = buildShareTitle()
      it.url = buildShareUrl()
      it.imageData = loadShareCover()
    })
    dismissAllowingStateLoss()
  }

  override fun shareMoment() {
    momentPal.share(Platform2.ShareParams().also {
      it.shareType = "h5"
      it.title = getString(R.string.msrca_s2_1)
      it.text = buildShareTitle()
      it.url = buildShareUrl()
      it.imageData = loadShareCover()
    })
    dismissAllowingStateLoss()
  }

  override fun shareWeibo() {
    weiboPal.share(Platform2.ShareParams().also {
      it.shareType = "h5"
      it.title = getString(R.string.msrca_s2_1)
      // Weibo gets no image and no separate link: the URL is appended to the title text after a
      // space.
      it.text = "${buildShareTitle()} ${buildShareUrl()}"
    })
    dismissAllowingStateLoss()
  }

  fun buildShareUrl(): String {
    val u = app?.session?.firstName ?: ""
    val tu = Uri.encode(u)
    // toInt truncates, so 12.7 points become 12.
    val ts: Int = app.session.loyaltyPoints.toInt()
    val rs: Int = app.session.rewardsPoint.toInt()
    val l: Int = when (app.session.loyaltyTier.uppercase()) {
      MemberTierConfig.MemberTier.WELCOME.upperLevelName -> 1
      MemberTierConfig.MemberTier.GREEN.upperLevelName -> 2
      MemberTierConfig.MemberTier.GOLD.upperLevelName -> 3
      else -> throw IllegalArgumentException("Un-know Msr Level")
    }

    // Example: first name Ann, GREEN tier, 120 loyalty points and 30 reward points give
    // u=Ann&l=2&ts=120&rs=30 before encoding.
    val code = "u=$tu&l=$l&ts=$ts&rs=$rs"
    // Padding equals signs are stripped, and the result is URI-encoded again because Base64 output
    // may contain plus and slash characters.
    val encodeCode = Base64.encodeToString(code.toByteArray(), Base64.NO_WRAP)
        .replace("=", "")
        .trim()
    val lang = if (LanguageManager.isChineseLanguage(app)) "zh" else "en"
    return "https://www.coffee.example/share-my-level/?code=${Uri.encode(encodeCode)}&lang=$lang"
  }

  fun buildShareTitle(): String {
    // Stars are compared before truncation: 1.9 selects the first template and prints 1, while 2.0
    // selects the second and prints 2.
    return if (stars < 2) {
      String.format(getString(R.string.msrca_t2_0), (stars).toInt(), levelLabel)
    } else {
      String.format(getString(R.string.msrca_t2_1), (stars).toInt(), levelLabel)
    }
  }

  fun loadShareCover(): Bitmap {
    return NBSBitmapFactoryInstrumentation.decodeResource(requireContext().resources, R.drawable.share_cover)
  }

  companion object {
    fun newInstance(stars: Float, level: String): MsrCupAnimSharingDialogFragment {
      return MsrCupAnimSharingDialogFragment().apply {
        arguments = Bundle().also {
          it.putFloat("stars", stars)
          it.putString("level", level)
        }
      }
    }
  }
}
