/*
 * Runs the delivery-address edit screen: it binds the layout to DeliveryAddressEditViewModel,
 * shows that view model's error, toast and loading streams on the widgets, and serves as its
 * navigator. An address passed in the intent seeds the view model. A place picked on the
 * address-search screen comes back through onActivityResult and goes to updateAddress. The
 * additional-information field draws its own grey placeholder as real text and is kept in step
 * with addressNext by a property callback, a focus listener and a text watcher. When the view
 * model calls sendResultAndClose, the address is returned to the caller and the screen finishes.
 */
package com.jaldara.cn.ui.delivery

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.amap.api.services.core.PoiItem
import com.jaldara.cn.R
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.core.base.BaseAuthedActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.databinding.ActivityDeliveryAddressEditBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DeliveryAddressEditActivity : BaseAuthedActivity() , NavigationProvider, ProgressOverlayProvider, DeliveryAddressEditViewModel.DeliveryAddressEditNavigator {

  companion object {
    const val KEY_ADDRESS = "address"
    const val INTENT_MODE_KEY = "start mode"
    const val INTENT_RESULT_KEY = "need refresh"
    const val ADDRESS_GET_REQUEST_CODE = 1
  }

  @Inject
  lateinit var factory: NewViewModelFactory
  private lateinit var mVm: DeliveryAddressEditViewModel
  /**
   * Placeholder text written into the field itself; the text watcher compares against it so it is
   * never stored in addressNext.
   */
  private var mAddressNextHint = app.getString(R.string.delivery_address_additional_information_hint)
  /**
   * Held so onDestroy can unregister it, since the view model can outlive this activity and would
   * otherwise keep the old binding alive.
   */
  private var mAddressNextCallback: Observable.OnPropertyChangedCallback? = null


  @SuppressLint("CheckResult")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<ActivityDeliveryAddressEditBinding>(this, R.layout.activity_delivery_address_edit)
    mVm = ViewModelProviders.of(this, factory).get(DeliveryAddressEditViewModel::class.java).apply {
      setNavigator(this@DeliveryAddressEditActivity)
      setMode(intent.getStringExtra(INTENT_MODE_KEY))
    }
    sendGaScreenName("Review delivery address")
    binding.vm = mVm
    // Empty value with an unfocused field shows the placeholder in black_45. A non-empty value is
    // written only when it differs from the field, which stops setText from re-entering the text
    // watcher in a loop.
    mAddressNextCallback = object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
          val et  = binding.addressNext.editText
        if(mVm.addressNext.get().isNullOrEmpty()){
          if(!et.hasFocus()){
            et.setText(mAddressNextHint)
            et.setTextColor(et.resources.getColor(R.color.black_45))
          }
        }else if(et.text.toString()!=mVm.addressNext.get()) {
          et.setText(mVm.addressNext.get())
          et.setTextColor(et.resources.getColor(R.color.black))
        }
      }
    }.also { mVm.addressNext.addOnPropertyChangedCallback(it) }
    binding.addressNext.run {
      // With an empty value, focusing clears the placeholder so typing starts blank, and losing
      // focus puts it back.
      editText.setOnFocusChangeListener(object :View.OnFocusChangeListener{
          override fun onFocusChange(v: View?, hasFocus: Boolean) {
              val et  = binding.addressNext.editText
              if(mVm.addressNext.get().isNullOrEmpty()){
                  if(hasFocus){
                      et.setText("")
                      et.setTextColor(et.resources.getColor(R.color.black))
                  }else{
                      et.setText(mAddressNextHint)
                      et.setTextColor(et.resources.getColor(R.color.black_45))
                  }
              }
          }
      })
      editText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          // Skipping the placeholder keeps it out of the view model, and the equality check avoids
          // setting the same value again and re-firing the property callback.
          if(s.toString() != mAddressNextHint){
            if(s.toString() != mVm.addressNext.get()){
              mVm.addressNext.set(s.toString())
            }
          }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

      })
    }
    // Debounced by 100 ms on the main thread. An empty name shows the required-name message; any
    // other invalid name shows the invalid-name message.
    disposables.add(mVm.firstNameError.debounce(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe {
      if (it) {
        if(mVm.firstName.get().isNullOrEmpty()){
          binding.firstName.showError(R.string.usernameerror3)
        }else{
          binding.firstName.showError(R.string.delivery_address_name_invalid)
        }
      } else {
        binding.firstName.hideError()
      }
    })
    // Codes 0 to 3 map to hide or one of three messages; any other code leaves the error display
    // as it was.
    disposables.add(mVm.mobileError.subscribe {
      when (it) {
        0 -> binding.mobile.hideError()
        1 -> binding.mobile.showError(R.string.phoneerror1)
        2 -> binding.mobile.showError(R.string.phoneerror2)
        3 -> binding.mobile.showError(R.string.phoneerror3)
      }
    })
    disposables.add(mVm.toast.subscribe {
      Toast.makeText(this@DeliveryAddressEditActivity, it, Toast.LENGTH_SHORT).show()
    })
    disposables.add(mVm.isLoading.subscribe {
      if (it) showProgressOverlay(this) else dismissProgressOverlay(this)
    })
    // Right padding of 56 dp keeps the typed text clear of the field's right edge.
    binding.address.editText.setPadding(0, 0, UiUtil.dpToPx(56), 0)

    // With no address extra, setAddress is not called.
    val address = intent.getParcelableExtra<CustomerAddress>(KEY_ADDRESS)
    address?.let {
      mVm.setAddress(it)
    }
    // Assigning a new array replaces any filters set in the layout; limits passed are 24, 100 and
    // 200 for name, address and additional information.
    binding.firstNameEdit.filters = arrayOf<InputFilter>(EnglishCharFilter(24))
    binding.addressEdit.filters = arrayOf<InputFilter>(EnglishCharFilter(100))
    binding.addressNextEdit.filters = arrayOf<InputFilter>(EnglishCharFilter(200))
  }

  /**
   * A picked place is used only with RESULT_OK and non-null data; other request codes go to the
   * base class.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      ADDRESS_GET_REQUEST_CODE -> {
        if (resultCode == Activity.RESULT_OK && data != null) {
          data.getParcelableExtra<PoiItem>(KEY_ADDRESS)?.let {
            mVm.updateAddress(it)
          }
        }
      }
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onDestroy() {
    // Removed before super.onDestroy so the view model no longer calls into this activity's views.
    mAddressNextCallback?.let { mVm.addressNext.removeOnPropertyChangedCallback(it) }
    super.onDestroy()
  }

  override fun close() {
    onBackPressed()
  }

  override fun goBack() {
    goToDelivery(this)
  }

  override fun goChangeAddress(lat: String?, lon: String?, address: String?) {
      // Request code 1 equals ADDRESS_GET_REQUEST_CODE, so the chosen place returns through
      // onActivityResult.
      goToDeliveryAddress(this, 1, "edit", lat, lon, address)
  }

  /**
   * The caller reads the address under INTENT_RESULT_KEY with RESULT_OK.
   */
  override fun sendResultAndClose(customerAddress: CustomerAddress) {
    val resultIntent = Intent()
    resultIntent.putExtra(INTENT_RESULT_KEY, customerAddress)
    setResult(Activity.RESULT_OK, resultIntent)
    finish()
  }
}
