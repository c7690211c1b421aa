/*
 * Shows a full-screen promotion modal for one promotion config record, which is looked up in Realm
 * by the "id" argument that newInstance stores. On start it makes the window transparent and
 * full-screen. It then fills the image, texts and button labels from the record's modal, in
 * Chinese or English according to app.isChinese, and wires clicks through RxView into the shared
 * disposables. Closing, the drag callback and the go button each call setPromotionConfigShowd
 * before dismissing, and only go also calls setPromotionConfigChecked. The fragment holds one
 * Realm instance, opened at construction and closed when the dialog is dismissed.
 */
package com.jaldara.cn.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.widget.TextViewCompat
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.extension.findPromotionConfig
import com.jaldara.cn.common.extension.setPromotionConfigChecked
import com.jaldara.cn.common.extension.setPromotionConfigShowd
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.welcome.NewIntroductionActivity
import com.jaldara.cn.ui.sharing.ReceiptDragHelper
import io.realm.Realm
import javax.inject.Inject
import pl.droidsonroids.gif.GifImageView

@SuppressLint("RxSubscribeOnError")
class PromotionDialogFragment : BaseDialogFragment(), NavigationProvider, ReceiptDragHelper.OnDismissListener {
    @Inject lateinit var picasso: Picasso

    /**
     * Opened when the fragment is constructed and closed in onDismiss(DialogInterface); mConfig is
     * read from this instance, so its fields are used only while it stays open.
     */
    private val mRealm: Realm = RealmInstanceFactory.create()
    /**
     * The cast requires arguments to be set, which newInstance does.
     */
    private val mArgs: Bundle by lazy { arguments as Bundle }
    private val mActivity: BaseActivity by lazy { activity as BaseActivity }
    /**
     * Resolved on first use in onStart, and the cast requires a record to exist for the stored id.
     */
    private val mConfig: PromotionConfigModel by lazy {
        mRealm.findPromotionConfig(mArgs.getString("id")) as PromotionConfigModel
    }

    /**
     * Looked up on the dialog rather than the inflated view, and lazily, so each view resolves
     * only when render or initBinding first touches it.
     */
    private val mImage: GifImageView by lazy {
        dialog!!.findViewById<GifImageView>(R.id.image)
    }
    private val mTextTitle: TextView by lazy {
        dialog!!.findViewById<TextView>(R.id.text_title)
    }
    private val mTextSubtitle: TextView by lazy {
        dialog!!.findViewById<TextView>(R.id.text_subtitle)
    }
    private val mButtonFindMore: AppCompatButton by lazy {
        dialog!!.findViewById<AppCompatButton>(R.id.button_find_more)
    }
    private val mButtonGo: AppCompatButton by lazy {
        dialog!!.findViewById<AppCompatButton>(R.id.button_go)
    }
    private val mButtonClose: AppCompatImageButton by lazy {
        dialog!!.findViewById<AppCompatImageButton>(R.id.button_close)
    }
    /**
     * Registers this fragment as its dismiss listener, so the helper's callback lands in
     * onDismiss().
     */
    private val mReceiptDragHelper = ReceiptDragHelper(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_promotion, container, false)
        // The decor view gets the helper's touch listener so drags anywhere on the window reach
        // it.
        dialog!!.window.decorView.setOnTouchListener(mReceiptDragHelper.onTouchListener)
        return view
    }

    override fun onStart() {
        super.onStart()
        // The window is styled here, in onStart, and render runs before initBinding so labels are
        // set before clicks are wired.
        dialog!!.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        render()
        initBinding()

        // The screen name is sent only when a modal exists, for example "Promotion modal - "
        // followed by the localized title.
        mConfig.modal?.let {
            sendGaScreenName(String.format("Promotion modal - %s", if (app.isChinese) it.titleZh else it.titleEn))
        }
    }

    /**
     * This is the drag-helper callback: it calls setPromotionConfigShowd but not
     * setPromotionConfigChecked, the same as the close button.
     */
    override fun onDismiss() {
        mRealm.setPromotionConfigShowd(mConfig.id)
        dismissAllowingStateLoss()
    }

    private fun initBinding(){
        disposables.add(RxView.clicks(mButtonClose).map(VoidToUnit).subscribe {
            mRealm.setPromotionConfigShowd(mConfig.id)
            dismissAllowingStateLoss()
        })

        // Signed-in users with cards go to the default card if it is a reloadable SvcModel, else
        // to a reloadable card if one is found, else to the plain gift card screen; signed-out
        // users go to the introduction screen from PROMOTION.
        disposables.add(RxView.clicks(mButtonGo).map(VoidToUnit).subscribe {
            mConfig.modal?.let { sendGaEvent("SVC", "Promotion", String.format("%s PM - Tap on go there CTA", if (app.isChinese) it.titleZh else it.titleEn)) }

            if (app.isSignedIn) {
                if (app.executor.hasGiftCards()) {
                    val model = app.executor.findDefaultGiftCard()
                    if (model is SvcModel && model.isReloadable()) {
                        goToGiftCard(mActivity, GiftCardActivity.GOTO.CARDS, model.id, tryTriggerReloadBottomSheet = true)
                    } else {
                        val defaultReloadableCard = app.executor.findReloadableGiftCard()
                        if (defaultReloadableCard != null) {
                            goToGiftCard(mActivity, GiftCardActivity.GOTO.CARDS, defaultReloadableCard.id, tryTriggerReloadBottomSheet = true)
                        } else {
                            goToGiftCard(mActivity)
                        }
                    }
                } else {
                    goToGiftCard(mActivity)
                }
            } else {
                goToNewIntroduction(mActivity, NewIntroductionActivity.FROM.PROMOTION)
            }
            // Both marks are written before dismissal, so they run before the Realm closes in
            // onDismiss(DialogInterface).
            mRealm.setPromotionConfigShowd(mConfig.id)
            mRealm.setPromotionConfigChecked(mConfig.id)
            dismissAllowingStateLoss()
        })

        // This opens the details screen but neither marks the record nor dismisses, so the modal
        // stays open behind it.
        disposables.add(RxView.clicks(mButtonFindMore).map(VoidToUnit).subscribe {
            mConfig.modal?.let { sendGaEvent("SVC", "Promotion", String.format("%s PM - Tap on learn more CTA", if (app.isChinese) it.titleZh else it.titleEn)) }

            goToPromotionDetails(mActivity, mConfig.id)
        })
    }
    private fun render(){
        // A URL ending in ".gif" is decoded by GifUtil, and any other goes through Picasso.
        mConfig.modal?.artworks?.modal2x?.let { it ->
            if (it.endsWith(".gif")) {
                disposables.add(GifUtil.loadGif(it).subscribe({
                    // A loop count of 0 makes the GIF repeat forever, and the empty error handler
                    // leaves the image blank if loading fails.
                    it.loopCount = 0
                    mImage.setImageDrawable(it)
                }, {}))
            } else {
                picasso.load(it)
                        .placeholder(R.drawable.placeholder_gift_card_cover)
                        .resize(UiUtil.getScreenWidth(mActivity) - UiUtil.dpToPx(16) * 2, 0)
                        .into(mImage)
            }
        }
        mConfig.modal?.let {
            mTextTitle.text = if (app.isChinese) it.titleZh else it.titleEn
            mTextSubtitle.text = if (app.isChinese) it.subtitleZh else it.subtitleEn

            mButtonGo.text = if (app.isChinese) it.ctaPrimaryZh else it.ctaPrimaryEn
            mButtonFindMore.text = if (app.isChinese) it.ctaSecondaryZh else it.ctaSecondaryEn

            // Uniform auto-size lets the CTA labels shrink from 15sp to 10sp in 1sp steps so that
            // long translations fit.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(mButtonGo,  TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mButtonGo, 10, 15, 1, TypedValue.COMPLEX_UNIT_SP)
            TextViewCompat.setAutoSizeTextTypeWithDefaults(mButtonFindMore,  TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mButtonFindMore, 10, 15, 1, TypedValue.COMPLEX_UNIT_SP)
        }
    }

    /**
     * The Realm is closed before the superclass dismissal runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mRealm.close()
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "PROMOTION"

        /**
         * The id is stored under "id", the key that mConfig reads back.
         */
        fun newInstance(id: String): PromotionDialogFragment {
            return PromotionDialogFragment().apply {
                arguments = Bundle().apply {
                    this.putString("id", id)
                }
            }
        }
    }
}
