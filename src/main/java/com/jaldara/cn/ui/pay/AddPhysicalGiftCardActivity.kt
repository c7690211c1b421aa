/*
 * Lets the user enter a physical gift card number and PIN, submit it through the view model, and
 * react to the result. The activity binds the layout to AddPhysicalGiftCardViewModel and observes
 * its LiveData: inputs gates the submit control, requesting drives the progress overlay, and
 * httpRes or httpErr report the outcome. A successful response saves the card, records an
 * analytics event, opens the card list and closes this screen. A failed response is mapped from
 * its error code to a specific message. A layout listener watches for the on-screen keypad and
 * switches the header between a compact and a large title layout.
 */
package com.jaldara.cn.ui.pay

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.common.model.msr.CardType
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.setRoundedStyle
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.databinding.ActivityAddPhysicalGiftCardBinding

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit

class AddPhysicalGiftCardActivity : BaseActivity(),
  GaProvider, LoggingProvider, ProgressOverlayProvider, NavigationProvider {
  @Inject
  lateinit var factory: NewViewModelFactory

  @field:[Inject Named("AmsApiRetrofit")]
  lateinit var retrofit: Retrofit

  /**
   * Resolved on first access, so factory must already be set when onCreate first reads mVm.
   */
  private val mVm: AddPhysicalGiftCardViewModel by lazy {
    ViewModelProviders.of(this, factory).get(AddPhysicalGiftCardViewModel::class.java)
  }

  /**
   * Cleared once the keypad has been shown; until then the header keeps its initial layout.
   */
  private var isFirstOpen = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view model is bound before the observers are attached, so the layout and the observers
    // share the same instance.
    val binding: ActivityAddPhysicalGiftCardBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_physical_gift_card)
    binding.lifecycleOwner = this
    binding.vm = mVm
    initBindingView(binding)
    initBindingObserver(binding)
  }

  private fun initBindingObserver(binding: ActivityAddPhysicalGiftCardBinding) {
    // Transport-level failures get only the generic short message; the error code mapping below is
    // not applied.
    mVm.httpErr.observe(this, Observer {
      it?.printStackTrace()
      Snackbar.make(binding.root, getString(R.string.err_general), Snackbar.LENGTH_SHORT).apply { setRoundedStyle() }.show()
    })

    mVm.httpRes.observe(this, Observer {
      if (it != null) {
        if (it.isSuccessful) {
          // If body or data is null, nothing is saved and no navigation happens, but finish below
          // still closes the screen.
          it.body()?.data?.also {g ->
            d("New Gift Card id ${g.id}")
            mVm.saveCard(g)
            sendGaEvent("SVC", "Add gift card", "My gift cards - Successfully add gift card")
            // The returned card's type string is compared with the SR_KIT alias, which selects the
            // extra flag passed to the card list.
            if (CardType.SR_KIT.alias == g.type){
              goToGiftCard(this, GiftCardActivity.GOTO.CARDS, SrKitCardBoundSuccess = true)
            } else {
              goToGiftCard(this, GiftCardActivity.GOTO.CARDS)
            }
          }
          finish()
        } else {
          sendGaEvent("SVC", "Add gift card", "My gift cards - Failed to add gift card")
          // The error body is parsed with the injected retrofit instance; a null anywhere along
          // err.error.code falls through to the generic message.
          val err = ApiUtil.convertErrorBody(retrofit, ErrorBody::class.java, it.errorBody())
          when (err?.error?.code?.toInt()) {
            104 -> {
              showMessageOnSnackbar(binding.root, getString(R.string.err_ams_add_card_104))
            }
            204 -> {
              showMessageOnSnackbar(binding.root, getString(R.string.err_ams_add_card_204))
            }
            207 -> {
              showMessageOnSnackbar(binding.root, getString(R.string.err_ams_add_card_207))
            }
            208 -> {
              showMessageOnSnackbar(binding.root, getString(R.string.err_ams_add_card_208))
            }
            209 -> {
              showMessageOnSnackbar(binding.root, getString(R.string.err_ams_add_card_209))
            }
            210 -> {
              showMessageOnSnackbar(binding.root, getString(R.string.err_ams_add_card_210))
            }
            215 -> {
              showMessageOnSnackbar(binding.root, getString(R.string.err_ams_add_card_215))
            }
            else -> {
              showMessageOnSnackbar(binding.root, getString(R.string.err_general))
            }
          }
        }
      }
    })

    mVm.inputs.observe(this, Observer {
      // Both values are read from the view model rather than from the emitted value. A null
      // becomes the text "null", whose length is 4, so the control stays disabled.
      val id = mVm.cardId.value
      val pin = mVm.cardPin.value
      // Example: a 16-character card id and a 6-character PIN enable the control; 15 and 6 keep it
      // disabled.
      if (id.toString().length == 16 && pin.toString().length == 6){
        binding.frap.enable()
      } else {
        binding.frap.disable()
      }
    })

    findViewById<View>(R.id.btn_close)?.setOnClickListener {
      sendGaEvent("SVC", "Add gift card", "Add gift card - Tap on close CTA")
      onBackPressed()
      finish()
    }

    // Show the progress overlay while a request is running
    mVm.requesting.observe(this, Observer { requesting: Boolean? ->
      if (requesting == true) {
        showProgressOverlay(this)
      } else {
        dismissProgressOverlay(this)
      }
    })
  }

  private fun initBindingView(binding: ActivityAddPhysicalGiftCardBinding) {
    // Starts disabled until the inputs observer sees a valid id and PIN.
    binding.frap.disable()
    binding.root.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
      override fun onGlobalLayout() {
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)
        val screenHeight = binding.root.rootView.height
        // Whatever the visible frame leaves below it counts as keypad. Example: root height 2000
        // and visible bottom 1400 give 600, which is above 2000 × 0.15 = 300, so the keypad counts
        // as open.
        val keypadHeight = screenHeight - r.bottom

        if (keypadHeight > screenHeight * 0.15) { //keypad open
          //keypad is opened
          startAppbarAnimation(true)
          isFirstOpen = false
        }
        else { //keypad not open
          // Before the keypad has ever opened, the large header from the layout is left untouched.
          if (!isFirstOpen) {
            startAppbarAnimation(false)
          }
        }

      }
    })

    // The clickable range uses fixed character offsets into this string resource, so they must
    // match its localized text.
    val ss = SpannableString(getString(R.string.gc_s4_0))
    val toSSPCPCClickableSpan1 = object : ClickableSpan() {
      override fun onClick(v: View?) {
        sendGaEvent("SVC", "Add gift card", "Add gift card - Tap to view terms")
        goToUdpWebView(this@AddPhysicalGiftCardActivity, getString(R.string.term_svcConditions_title), "https://www.shop.example/help/legal/mobile-view-special-provisions-for-the-use-of-gift-cards/")
      }
      // The link is drawn bold in the alter_green color, with no underline.
      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.typeface = Typeface.DEFAULT_BOLD
        ds.color = ContextCompat.getColor(this@AddPhysicalGiftCardActivity, R.color.alter_green)
      }
    }

    if(app.isChinese()){
      // The Chinese and non-Chinese strings need different offsets because the linked words sit at
      // different positions.
      ss.setSpan(toSSPCPCClickableSpan1, 22, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
      ss.setSpan(toSSPCPCClickableSpan1, 50, 79, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    binding.textInfo.text = ss
    // Without LinkMovementMethod the span would be drawn but taps would not reach onClick.
    binding.textInfo.movementMethod = LinkMovementMethod.getInstance()

  }

  /**
   * A null view shows nothing. Messages use the long duration and allow up to five lines.
   */
  override fun showMessageOnSnackbar(v: View?, msg: String) {
    // Long duration and up to five lines so that longer error messages fit.
    if (v is View) {
      Snackbar.make(v, msg, Snackbar.LENGTH_LONG).apply {
        setRoundedStyle()
        (view.findViewById<View>(R.id.snackbar_text) as TextView).maxLines = 5
      }.show()
    }
  }

  private fun applySmallTitleStyle(tv: TextView) {
    tv.textSize = 20F
    // The current typeface family is kept and only its weight changes.
    tv.setTypeface(tv.typeface, Typeface.NORMAL)
  }

  private fun applyBigTitleStyle(tv: TextView) {
    tv.textSize = 29F
    tv.setTypeface(tv.typeface, Typeface.BOLD)
  }

  /**
   * The layout listener calls this on every layout pass, so the same header style may be applied
   * again and again. True gives the horizontal header with the small title; false gives the
   * vertical header with the big title.
   */
  private fun startAppbarAnimation(isStart: Boolean) {
    if (isStart) {
      findViewById<LinearLayout>(R.id.header).orientation = LinearLayout.HORIZONTAL
      applySmallTitleStyle(findViewById(R.id.text_title_big))
    } else {
      findViewById<LinearLayout>(R.id.header).orientation = LinearLayout.VERTICAL
      applyBigTitleStyle(findViewById(R.id.text_title_big))
    }

  }

}
