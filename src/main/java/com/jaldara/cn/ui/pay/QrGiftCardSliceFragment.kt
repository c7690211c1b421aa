/*
 * Shows one card's id and QR image, picking the card by the position in its arguments from the
 * host activity's view model card list. The image is redrawn in three cases: when the card list
 * observed through asLiveData changes, once in onResume, and on a repeating main-thread timer
 * started in onResume. Tapping the image of an unusable card asks the activity's decorator to
 * refresh that card's code. The timer and click subscriptions share one CompositeDisposable that
 * onPause clears, so they run only while the fragment is resumed.
 */
package com.jaldara.cn.ui.pay

import androidx.lifecycle.Observer
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.common.env.QrEnv
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.manager.QrManager
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.extension.isCardUsable
import com.jaldara.cn.core.util.UiUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class QrGiftCardSliceFragment : BaseFragment(), NavigationProvider {
  companion object {
    /**
     * The position is stored under "position", which mPosition reads back with arguments!!, so an
     * instance created without this factory throws on first use.
     */
    fun newInstance(position: Int): QrGiftCardSliceFragment {
      val frag = QrGiftCardSliceFragment()
      val args = Bundle()
      args.putInt("position", position)
      frag.arguments = args
      return frag
    }
  }

  /**
   * Assumes the host is a QrGiftCardActivity; any other host throws ClassCastException on first
   * access.
   */
  private val mActivity by lazy { activity as QrGiftCardActivity }
  private val mDisposables by lazy { CompositeDisposable() }

  private val mPosition by lazy { arguments!!.getInt("position") }
  /**
   * Because of view!!, these lazies must first be read after onCreateView has returned a view.
   */
  private val mTextId by lazy { view!!.findViewById<TextView>(R.id.text_gift_slice_id) }
  private val mImageQr by lazy { view!!.findViewById<AppCompatImageView>(R.id.image_gift_slice_qr) }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_qr_gift_card_slice, null)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    mActivity.vm.cards.asLiveData().observe(viewLifecycleOwner, Observer{
      // getOrNull means a position beyond the list's end renders nothing instead of throwing.
      it?.getOrNull(mPosition)?.run { renderIdAndQr(this) }
    })
  }

  override fun onResume() {
    super.onResume()
    initRefreshTimer()
    initBinding()

    val card = mActivity.vm.cards.getOrNull(mPosition)
    card?.run { renderIdAndQr(this) }
  }

  private fun initBinding() {
    mDisposables.add(
      RxView.clicks(mImageQr).map(VoidToUnit)
              .subscribe{
                mActivity.vm.cards[mPosition]?.run{
                  // Tapping an unusable card's code asks for a fresh one
                  if(!isCardUsable(mActivity.manager.seedManager)){
                    // The empty callback means nothing more happens here once the refresh
                    // completes.
                    mActivity.decorator.refreshQrCode(this){}
                  }
                }
              }
    )
  }

  override fun onPause() {
    super.onPause()
    // clear() rather than dispose() keeps the container usable, so the next onResume can add new
    // subscriptions; without it, each resume would stack another timer and click listener.
    mDisposables.clear()
  }

  private fun initRefreshTimer() {
    // With a zero initial delay, the first tick fires at once, then every
    // QR_CODE_INTERVAL_IN_SECOND seconds; ticks run on the main thread, so views can be updated
    // directly.
    mDisposables.add(
      Observable.intervalRange(1, Long.MAX_VALUE, 0, QrEnv.QR_CODE_INTERVAL_IN_SECOND.toLong(),
        TimeUnit.SECONDS, AndroidSchedulers.mainThread())
      .subscribe(
        { s ->
            d("Going to render Qr code")
            val card = mActivity.vm.cards.getOrNull(mPosition)

          if (card != null) {
            renderIdAndQr(card)
          }

        },
        { err -> },
        {}
      ))
  }

  private fun renderIdAndQr(card: SvcModel) {
    // A usable card without a seed token updates only the id and keeps the previous image. An
    // unusable card gets a 150dp placeholder, and its id text is left unchanged.
    if(card.isCardUsable(mActivity.manager.seedManager)) {
      mTextId.text = card.id
      card.qrSeedToken?.let {
        val pin = mActivity.manager.seedManager.computePin(it)
        val qrString = QrManager.buildQrCodeString(card.qrOpenId!!, pin)
        val qrBitmap = QrManager.generateQrCodeBitmap(qrString, UiUtil.dpToPx(150), UiUtil.dpToPx(150))
        mImageQr.setImageBitmap(qrBitmap)
      }
    }else{
      mImageQr.setImageBitmap(QrManager.generateQrCodePlaceHolderBitmap(app, UiUtil.dpToPx(150), UiUtil.dpToPx(150)))
    }
  }
}
