/*
 * Base screen for customizing a fixed-price combo, where subclasses supply the view model and list
 * adapter. onCreate inflates the data-bound layout, then wires click, app bar and video listeners,
 * then subscribes to the view model's LiveData and action flow. User taps on the kit card and
 * checkboxes call into the view model. The view model's emissions drive error dialogs, the
 * progress overlay, the product image, the terms text and popups back into the views. The video
 * player trades visibility with the static product image by playback state, and
 * updateBottomPadding keeps list content clear of the footer.
 */
package com.jaldara.cn.drarovan.combo.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.progressoverlay.ProgressOverlay
import app.client.common.base.view.visible
import app.cart.dialog2.InvalidProductDialog
import app.delivery.confirm.state.CartEvent
import o.x.a.cart.track.CartTracker
import app.combo.adapter.FixedPriceComboAdapter
import drarovan.combo.vm.BaseFixedPriceComboCustomizationViewModel
import app.drarovan.databinding.ScaffoldBinding
import app.drarovan.ext.dpToPxInt
import app.drarovan.ext.getStatusBarHeight
import app.ui.text.loadImage
import app.drarovan.ext.setTermsText
import app.drarovan.ext.setOnSingleClickListener as throttledClick
import app.drarovan.ext.setHeight
import app.shoppingbag.viewmodel.PopupDialog
import app.shoppingbag.viewmodel.SrKitChoosePopup
import app.ordertime.picker.AppBarStateListener
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import app.logging.Logger
import com.google.android.material.appbar.AppBarLayout
import com.jaldara.cn.core.menu.srkit.MenuSRKitActivity
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.BaseActivity
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel
import kotlinx.coroutines.flow.collect
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

/**
 * Subclasses must have viewModel ready when onCreate runs, because it is bound to the layout
 * before any view setup.
 */
abstract class BaseFixedPriceComboCustomizationActivity : BaseActivity(), ProgressOverlay, CartTracker {
  abstract val viewModel: BaseFixedPriceComboCustomizationViewModel
  abstract val adapter: FixedPriceComboAdapter
  /**
   * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: ScaffoldBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_fixed_price_combo_detail)
    binding.viewModel = viewModel
    binding.lifecycleOwner = this
    initView()
    initObserves()
  }

  /**
   * A null or empty message falls back to the generic network error text, and the dialog offers
   * only a confirm button.
   */
  private fun showErrorDialog(errorMessage: String?) {
    val content = if (errorMessage.isNullOrEmpty()) {
      this@BaseFixedPriceComboCustomizationActivity.getString(R.string.address_network_error)
    } else {
      errorMessage
    }
    PopupDialog(this@BaseFixedPriceComboCustomizationActivity).apply {
      setTitle(content)
      setNegativeText(getLocalizedString(R.string.common_confirm))
      setTitleGravity(Gravity.START)
      show()
    }
  }

  fun initView() {
    // Pushes the back icon down by the status bar height and sizes the spacer view to match, so
    // both clear the status bar.
    binding.iconSecond.translationY = getStatusBarHeight().toFloat()
    binding.statusBarView.setHeight(getStatusBarHeight())

    binding.iconSecond.setOnClickListener { finish() }
    binding.iconLast.setOnClickListener { finish() }

    // The toolbar shows only when the app bar is fully collapsed; other states use INVISIBLE, so
    // it keeps its layout space.
    binding.appBar.addOnOffsetChangedListener(object : AppBarStateListener() {
      override fun animateStateChange(appBarLayout: AppBarLayout?, state: AppBarStateListener.State?, offsetProgress: Float) {
        binding.toolbar.visibility = if (state == AppBarStateListener.State.COLLAPSED) View.VISIBLE else View.INVISIBLE
      }
    })
    binding.recyclerView.adapter = adapter

    binding.playerView.exoplayer.addListener(object : Player.EventListener {
      override fun onIsLoadingChanged(isLoading: Boolean) {
        // Once playback has ended, the spinner stays hidden even if loading is reported; otherwise
        // it mirrors isLoading.
        if (binding.playerView.exoplayer.playbackState == 4) {
          binding.loadingView.visible = false
        } else {
          binding.loadingView.visible = isLoading
        }
      }

      override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Show the video once it is ready, fall back to the product image when it ends
        when (playbackState) {
          3 -> {
            binding.productImageView.visibility = View.INVISIBLE
            binding.playerView.visibility = View.VISIBLE
          }
          4 -> {
            binding.productImageView.visibility = View.VISIBLE
            binding.playerView.visibility = View.GONE
          }
        }
      }

      // Any playback error falls back to the static image and hides the spinner for good.
      override fun onPlayerError(error: ExoPlaybackException) {
        binding.productImageView.visibility = View.VISIBLE
        binding.playerView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
      }
    })

    // Tracking and navigation wait for the fetch callback. The current screen name is recorded as
    // the previous screen before the kit screen starts.
    binding.notPurchasedSrKitView.cvSrKit.setOnClickListener {
      viewModel.fetchMenuSRKitDetail { srKitDetail, kit ->
        trackSrKitClickEvent(viewModel.srKitChecked.value.toBooleanOrFalse(), kit, true)
        setPreScreenProperty(commonProperty.screenName)
        MenuSRKitActivity.start(this@BaseFixedPriceComboCustomizationActivity, srKitDetail, kit)
      }
    }

    // Throttled against repeat taps. The checked state is toggled first, so tracking reports the
    // new value, with null treated as false.
    binding.notPurchasedSrKitView.checkbox.throttledClick {
      viewModel.toggleChecked()
      trackSrKitClickEvent(viewModel.srKitChecked.value.toBooleanOrFalse(), viewModel.menuSrKit)
    }

    // In the purchased state the checkbox only toggles and sends no tracking event.
    binding.purchasedSrKitView.checkbox.throttledClick {
      viewModel.toggleChecked()
    }
    // The padding is applied after the first layout pass, once the footer has a measured height.
    updateBottomPadding()
  }

  fun initObserves() {
    viewModel.errorMessage.observe(this) {
      showErrorDialog(it)
    }
    // A true value shows the blocking overlay, and false dismisses it.
    viewModel.loadingState.observeNonNull {
      if (it) {
        showProgressOverlay(this@BaseFixedPriceComboCustomizationActivity)
      } else {
        dismissProgressOverlay(this@BaseFixedPriceComboCustomizationActivity)
      }
    }
    // The emitted value is loaded as the product image, with the same placeholder for both loading
    // and failure.
    viewModel.titleText.observeNonNull {
      binding.productImageView.loadImage(
          it,
          placeholder = R.drawable.menu_banner_placeholder_loading,
          error = R.drawable.menu_banner_placeholder_loading)
    }
    // The terms text is set only for the not-purchased status, but every emission re-registers the
    // padding listener so the list follows the footer's current height.
    viewModel.srKitInfo.observeNonNull {
      if (it.status == SrKitInfoModel.SrKitStatus.NOT_PURCHASED.code) {
        binding.notPurchasedSrKitView.tvTerms.setTermsText(
            prefix = it.prefixTerm.orEmpty(),
            terms = it.terms,
            suffix = it.suffixTerm.orEmpty()
        )
      }
      updateBottomPadding()
    }

    // launchWhenStarted suspends collection below STARTED, so no dialog opens while the screen is
    // in the background; every other event type is ignored.
    lifecycleScope.launchWhenStarted {
      viewModel.actionFlow.collect {
        if (it is CartEvent.ShowBatchRemoveWhenUpdateNumber) {
          showUnavailableProductsDialog(it.promotionsProducts, it.onClickBatchRemove)
        }
      }
    }

    viewModel.popupInfo.observeNonNull {
      SrKitChoosePopup(this@BaseFixedPriceComboCustomizationActivity, it).show()
    }
  }

  /**
   * The positive "delete" button runs next, which is the view model's batch-remove action.
   */
  fun showUnavailableProductsDialog(products: List<CartProduct>, next: () -> Unit) {
    InvalidProductDialog.show(
        this,
        products = products,
        titleRes = R.string.drarovan_unavailable_dialog_title,
        message = getLocalizedString(R.string.drarovan_delete_product_dialog_content),
        positiveText = getLocalizedString(R.string.drarovan_unavailable_delete),
        negativeText = getLocalizedString(R.string.drarovan_unavailable_retained),
        onPositiveButtonClick = next)
  }

  /**
   * Registers a one-shot layout listener that waits for a nonzero footer height, then sets the
   * list's bottom padding to that height plus 20dp and removes itself. For example, a 180px footer
   * at density 3 gives 180 + 60 = 240px. While the footer height stays zero, the listener stays
   * attached.
   */
  fun updateBottomPadding() {
    val view = binding.root
    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        if (binding.footerLayout.height > 0) {
          Logger.baseInfo("bottom container height: " + binding.footerLayout.height)
          binding.recyclerView.updatePadding(bottom = binding.footerLayout.height + 20.dpToPxInt())
          view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
      }
    })
  }
}
