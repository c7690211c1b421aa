/*
 * Runs a screen for adding, editing or completing a customer address, seeded from intent extras
 * and kept in sync with AddressEditViewModel through data binding and input listeners. onCreate
 * binds the view model and address, then wires observers, POI search, inputs and buttons.
 * bindAddress must follow initPoiSearch because it may call locateAddress, which uses mPoiUtil.
 * Region and map-address text can come from the incoming address, from a nearby POI found from its
 * coordinates, or from a POI returned by the map search page, and the district picker can reset
 * them. Save and district-list requests report through LiveData observers that toggle a progress
 * overlay, then either finish with a result intent or show field or snackbar errors.
 */
package com.jaldara.cn.services.address.view

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.Observable
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baseui.input.SbuxInputView
import com.jaldara.cn.services.R
import com.jaldara.cn.services.address.model.CustomerAddress
import app.analytics.tracking.AnalyticsContext
import app.analytics.tracking.trackPage
import app.network.http.HttpSecurityException
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.observe
import app.util3.AppInstallChecker
import app.util3.PoiSearchHelper
import app.util3.onNoDoubleClick
import app.progressoverlay.ProgressOverlay
import app.ui.showSnackbar
import o.x.a.s0.f.address.util.MaxLengthFilter
import address.navigation.AddressNavigationProvider
import address.district.viewmodel.AddressEditViewModel
import app.address.binding.ActivityAddressEditBinding
import app.share2.DialogBuilder
import app.input.ContentChangeListener
import app.input.VisibilityListener

class AddressEditActivity : BaseActivity(), AnalyticsContext {

  private val addressType: String by lazy {
    intent.getStringExtra("type") ?: ""
  }
  /**
   * A missing extra gives an empty operation. The save button then calls reactivateAddress,
   * pageName reports the add page, and initAppbar sets no title.
   */
  private val operation: String by lazy {
    intent.getStringExtra("operation") ?: ""
  }
  /**
   * Without the extra a default CustomerAddress is used, so bindAddress always has an object to
   * read.
   */
  private val customerAddress: CustomerAddress by lazy {
    intent.getParcelableExtra<CustomerAddress>("address_data") ?: CustomerAddress()
  }
  /**
   * Not read on this screen except to be echoed back in the result bundle by returnResult.
   */
  private val backToPreviousPage by lazy {
    intent.getBooleanExtra("back_to_previous_page", false)
  }
  /**
   * May be null. It is forwarded as is to both the map search page and the district picker.
   */
  private val notSupportDeliveryAreas: ArrayList<String>? by lazy {
    intent.getStringArrayListExtra("not_support_delivery_areas")
  }

  private lateinit var binding: ActivityAddressEditBinding
  private val viewModel: AddressEditViewModel by viewModels()
  /**
   * Assigned in initPoiSearch. locateAddress needs it, so initPoiSearch has to run before
   * bindAddress in onCreate.
   */
  private lateinit var mPoiUtil: PoiSearchHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAddressEditBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    binding.address = customerAddress
    viewModel.type = addressType

    initAppbar()
    initObserver()
    initPoiSearch()
    bindAddress()
    initNameInput()
    initPhoneFocus()
    initPhoneInput()
    initSaveButton()
    initCheckedListener()
    initClickListeners()
    initAddressObservers()
  }

  private fun initSaveButton() {
    // Only operation "Add" calls addAddress. Edit, Complete and an empty operation all go through
    // reactivateAddress with the passed address's id. The outcome arrives through
    // saveResultLiveData in initObserver.
    binding.saveButton.onNoDoubleClick(callback = {
      trackEvent("address_save_click", mapOf(
          "address_type" to addressType,
          "button_name" to binding.saveButton.text.toString()))
      trackPage(pageName)
      if (operation == "Add") {
        viewModel.addAddress()
      } else {
        viewModel.reactivateAddress(customerAddress.addressId)
      }
    })
  }

  private fun initAddressObservers() {
    // Fires on any change of viewModel.mapAddress. The detailed-address input and its error are
    // cleared only while primary is true, which applyPoiSearchResult sets and showNearbyPoi
    // unsets.
    viewModel.mapAddress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (viewModel.primary) {
          binding.addressInfoLayout.addressHomeNumber.setInput("")
          binding.addressInfoLayout.addressHomeNumber.setError("")
        }
      }
    })
    // Tapping the map address text opens the same search page as searchTextView does.
    binding.addressInfoLayout.mapAddressEdit.setOnClickListener {
      navigateToAddressSearch()
    }
  }

  private fun bindAddress() {
    customerAddress.apply {
      viewModel.populateFrom(this)
      viewModel.address = this
      binding.addressInfoLayout.addressFirstName.setInput(emailFirstName ?: "")
      binding.addressInfoLayout.fieldPhoneNumber.setInput(phone ?: "")
      showRegionText(this)
      showMapAddress(this)
      // A locate is started only for addresses that need completing and are not of the DELIVERY
      // type. Its nearby POI can later overwrite the region and map text set just above.
      if (this.needToComplete() && this@AddressEditActivity.addressType != CustomerAddress.AddressType.DELIVERY.type) {
        locateAddress(this)
      }
      binding.addressInfoLayout.addressHomeNumber.setInput(address)
      // The switch is checked only for isPrimary exactly "Y". initCheckedListener is registered
      // after bindAddress, so this initial set does not reach viewModel.primaryCode.
      binding.addressTagLayout.primaryAddressSwitch.isChecked = (isPrimary == "Y")
      // isComplete must be exactly false. A null value leaves the warning hidden.
      if (this.isComplete == false && this@AddressEditActivity.addressType != CustomerAddress.AddressType.DELIVERY.type) {
        binding.addressInfoLayout.addressWarning.visibility = View.VISIBLE
      }
    }
  }

  /**
   * If both name and map address are present they are joined with a space, e.g. "Park" and "No. 1
   * Road" give "Park No. 1 Road". If only one is present, that one is shown. If neither is
   * present, the text is left untouched.
   */
  private fun showMapAddress(customerAddress: CustomerAddress) {
    customerAddress.mapAddress?.let {
      customerAddress.addressName?.let { name ->
        binding.addressInfoLayout.mapAddressEdit.text = "$name $it"
      } ?: run {
        binding.addressInfoLayout.mapAddressEdit.text = it
      }
    } ?: let {
      customerAddress.addressName?.let {
        binding.addressInfoLayout.mapAddressEdit.text = it
      }
    }
  }

  private fun showRegionText(customerAddress: CustomerAddress) {
    customerAddress.apply {
      // The region is written only if at least one part is non-empty, with null parts as empty
      // strings. For example, province "A", city null and district "C" give "AC".
      if (!province.isNullOrEmpty() || !city.isNullOrEmpty() || !district.isNullOrEmpty()) {
        binding.addressInfoLayout.fieldDistrict.text = "${this.province ?: ""}${this.city ?: ""}${this.district ?: ""}"
      }
    }
  }

  private fun initCheckedListener() {
    binding.addressTagLayout.primaryAddressSwitch.setOnCheckedChangeListener { buttonView, _ ->
      if (buttonView.isChecked) {
        viewModel.primaryCode = "Y"
      } else {
        viewModel.primaryCode = "N"
      }
    }
  }

  /**
   * Skips silently when either coordinate is null. The overlay shown here is dismissed in
   * onPoiSearched.
   */
  private fun locateAddress(customerAddress: CustomerAddress) {
    customerAddress.let { address ->
      address.latitude?.let { l ->
        address.longitude?.let { lng ->
          ProgressOverlay.showProgressOverlay(this)
          mPoiUtil.searchAround(LatLng(l.toDouble(), lng.toDouble()))
        }
      }
    }
  }

  private fun initPoiSearch() {
    mPoiUtil = PoiSearchHelper().apply {
      setPoiListener(object : PoiSearch.OnPoiSearchListener {
        override fun onPoiSearched(result: PoiResult?, rCode: Int) {
          ProgressOverlay.dismissProgressOverlay(this@AddressEditActivity)
          // The overlay is dismissed for any result code. Only code 1000 with a non-null result is
          // used, and then only its first POI, which may be null and is then ignored.
          if (rCode == 1000 && result != null) {
            showNearbyPoi(result.pois.firstOrNull())
          }
        }

        override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {}
      })
    }
  }

  private fun showNearbyPoi(item: PoiItem?) {
    if (item != null) {
      // primary is set false before populateFromPoi. If that changes mapAddress, the callback from
      // initAddressObservers will not clear the detailed-address input.
      viewModel.primary = false
      viewModel.populateFromPoi(item)
      binding.addressInfoLayout.fieldDistrict.text = "${viewModel.province.get()}${viewModel.city.get()}${viewModel.district.get()}"
      binding.addressInfoLayout.mapAddressEdit.text = "${item.title} ${item.snippet}"
      // The confirm hint replaces the warning text only when region, title and snippet are all
      // present. The warning's visibility is not changed here.
      if (!isPoiInfoIncomplete(item)) {
        binding.addressInfoLayout.addressWarning.text = getString(R.string.address_confirm_hint_text)
      }
    }
  }

  // True when the region or the POI title/snippet is missing.
  private fun isPoiInfoIncomplete(item: PoiItem): Boolean {
    return viewModel.province.get().isNullOrEmpty()
        || viewModel.city.get().isNullOrEmpty()
        || viewModel.district.get().isNullOrEmpty()
        || item.title.isNullOrEmpty()
        || item.snippet.isNullOrEmpty()
  }

  private fun applyPoiSearchResult(item: PoiItem) {
    // With primary true, a mapAddress change caused by populateFromPoi clears the detailed-address
    // input through the initAddressObservers callback.
    viewModel.primary = true
    viewModel.populateFromPoi(item)
    binding.addressInfoLayout.fieldDistrict.text = "${viewModel.province.get()}${viewModel.city.get()}${viewModel.district.get()}"
    binding.addressInfoLayout.mapAddressEdit.text = "${viewModel.addressName.get()} ${viewModel.mapAddress.get()}"
  }

  private fun navigateToAddressSearch() {
    // Sends the current view-model coordinates and city, and the address name with null turned
    // into an empty string.
    AddressNavigationProvider.startMapAddressSelection(
        this,
        operation,
        viewModel.latitude,
        viewModel.longitude,
        viewModel.city.get(),
        viewModel.addressName.get() ?: "",
        notSupportDeliveryAreas,
        addressType)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Result of the map search page
      100 -> {
        // A canceled result, or one without a PoiItem under "address", leaves the form as it is.
        if (resultCode == RESULT_OK) {
          data?.let { result ->
            val poiItem = result.getParcelableExtra<PoiItem>("address")
            poiItem?.let { applyPoiSearchResult(it) }
          }
        }
      }
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  private fun initClickListeners() {
    binding.addressInfoLayout.fieldDistrict.setOnClickListener {
      // Only requests the list. The picker opens from the success branch of
      // fetchDistrictResultLiveData in initObserver.
      viewModel.fetchDistrictList()
    }
    binding.addressInfoLayout.searchTextView.setOnClickListener {
      navigateToAddressSearch()
    }
  }

  private fun showDistrictPicker() {
    AddressNavigationProvider.showDistrictSelection(
        supportFragmentManager, { provinceNode, cityNode, region, dialog ->
          dialog?.dismissAllowingStateLoss()
          val regionText = "${provinceNode?.name}${cityNode?.name}${region?.name}"
          binding.addressInfoLayout.fieldDistrict.text = regionText
          // isAddressUnchanged returns true when the picked text differs from the current
          // province, city and district. Everything below therefore runs only on a region change,
          // and picking the same region keeps the map address and detail.
          if (isAddressUnchanged(regionText)) {
            val navigationFiled = binding.addressInfoLayout.mapAddressEdit.text.isNotBlank()
            if (navigationFiled) {
              binding.addressInfoLayout.mapAddressEdit.text = ""
            }
            binding.addressInfoLayout.addressHomeNumber.setInput("")
            binding.addressInfoLayout.addressHomeNumber.setError("")
            // Setting mapAddress fires the initAddressObservers callback, which clears the detail
            // input again only if primary is true. The coordinates then come from the region's
            // center and are null when the region or its center is null.
            viewModel.mapAddress.set("")
            viewModel.apply {
              addressName.set("")
              province.set(provinceNode?.name ?: "")
              city.set(cityNode?.name ?: "")
              district.set(region?.name ?: "")
              latitude = region?.center?.latitude
              longitude = region?.center?.longitude
            }
          }
        }, viewModel.province.get(), viewModel.city.get(), viewModel.district.get(), addressType, notSupportDeliveryAreas)
  }

  fun initObserver() {
    viewModel.saveResultLiveData.observe(this) { resource ->
      when (resource.status) {
        // LOADING shows the overlay, SUCCESS finishes via returnResult with the returned data, and
        // ERROR routes to showSaveError. Other states are ignored.
        State.SUCCESS -> {
          ProgressOverlay.dismissProgressOverlay(this)
          returnResult(resource.data)
        }
        State.LOADING -> {
          ProgressOverlay.showProgressOverlay(this)
        }
        State.ERROR -> {
          ProgressOverlay.dismissProgressOverlay(this)
          showSaveError(resource)
        }
        else -> {}
      }
    }

    // Mirrors the save observer, but success opens the picker and an error shows a snackbar with a
    // retry action.
    viewModel.fetchDistrictResultLiveData.observe(this) { resource ->
      when (resource.status) {
        State.LOADING -> {
          ProgressOverlay.showProgressOverlay(this)
        }
        State.SUCCESS -> {
          ProgressOverlay.dismissProgressOverlay(this)
          showDistrictPicker()
        }
        State.ERROR -> {
          ProgressOverlay.dismissProgressOverlay(this)
          showLoadError(resource.throwable)
        }
        else -> {}
      }
    }
  }

  // Some server error codes point at a specific input field.
  private fun showSaveError(resource: Resource<String?>) {
    // If no field error was set, whether because the body is missing or a matched code has no
    // message, the general snackbar is shown after the block.
    var isHandled = false
    resource.errorBody?.let {
      val errorBody = resource.convertErrorBody(BffErrorBody::class.java)
      // 83010 marks the detail input, 83008 marks the name input, and 83011 marks both with the
      // same message. Any other code, including a null one, shows the general error at once.
      when (errorBody?.code) {
        83010 -> {
          errorBody?.message?.let {
            showInputError(binding.addressInfoLayout.addressHomeNumber, it)
            isHandled = true
          }
        }
        83008 -> {
          errorBody?.message?.let {
            showInputError(binding.addressInfoLayout.addressFirstName, it)
            isHandled = true
          }
        }
        83011 -> {
          errorBody?.message?.let {
            showInputError(binding.addressInfoLayout.addressHomeNumber, it)
          }
          errorBody?.message?.let {
            showInputError(binding.addressInfoLayout.addressFirstName, it)
            isHandled = true
          }
        }
        else -> {
          showGeneralError(resource.throwable)
          isHandled = true
        }
      }
    }
    if (!isHandled) {
      showGeneralError(resource.throwable)
    }
  }

  private fun showInputError(inputView: SbuxInputView, message: String) {
    // Name errors set isBlocked and detail errors set isLocked. Each matching content listener
    // clears its flag on the next edit.
    when (inputView) {
      binding.addressInfoLayout.addressFirstName -> {
        viewModel.isBlocked.set(true)
      }
      binding.addressInfoLayout.addressHomeNumber -> {
        viewModel.isLocked.set(true)
      }
      else -> {}
    }
    inputView.setError(message)
  }

  private fun showLoadError(e: Throwable?) {
    // Only a HttpSecurityException shows its own message. Retry repeats fetchDistrictList, which
    // re-enters the district observer.
    val message = if (e is HttpSecurityException) e.message else getString(R.string.network_connect_in_error)
    binding.root.showSnackbar(message, actionMessage = getString(R.string.retry), action = { viewModel.fetchDistrictList() })
  }

  private fun showGeneralError(e: Throwable?) {
    // Same message choice as showLoadError, but with the general error text and no retry action.
    val message = if (e is HttpSecurityException) e.message else getString(R.string.err_general)
    binding.root.showSnackbar(message)
  }

  /**
   * Edit and Complete report the edit page, and every other operation reports the add page. It is
   * used for trackPage and commonProperties.
   */
  private val pageName: String
    get() = if (operation == "Edit"
        || operation == "Complete") "address_edit_page" else "address_add_page"

  private fun initNameInput() {
    binding.addressInfoLayout.addressFirstName.apply {
      setFilter(arrayOf<InputFilter>(MaxLengthFilter(24)))
      contentChangeListener = object : ContentChangeListener {
        override fun onContentChanged(content: String) {
          // Each edit clears any server error and isBlocked and stores the text, then
          // re-validates, so a local error can replace the one just cleared.
          binding.addressInfoLayout.addressFirstName.setError("")
          viewModel.isBlocked.set(false)
          viewModel.emailFirstName.set(content)
          validateName(content)
        }
      }

      // bindAddress runs first and may have filled the name before this listener existed, so that
      // text is validated once here.
      val inputContent = binding.addressInfoLayout.addressFirstName.inputText
      if (inputContent.isNotEmpty()) {
        validateName(inputContent)
      }
    }
  }

  private fun initPhoneInput() {
    binding.addressInfoLayout.addressHomeNumber
        .apply {
          setFilter(arrayOf<InputFilter>(MaxLengthFilter(200)))
          contentChangeListener = object : ContentChangeListener {
            override fun onContentChanged(content: String) {
              // Each edit clears isLocked and stores the text. Empty text shows phoneerror1, text
              // failing addressRegex shows invalid_home_number_hint, and matching text clears the
              // error.
              viewModel.isLocked.set(false)
              viewModel.addressDetail.set(content)
              binding.addressInfoLayout.addressHomeNumber.apply {
                if (content.isNotEmpty()) {
                  if (!addressRegex.matches(content)) {
                    this.setError(R.string.invalid_home_number_hint.getLocalizedString())
                  } else {
                    this.setError("")
                  }
                } else {
                  this.setError(R.string.phoneerror1.getLocalizedString())
                }
              }
            }
          }
        }
  }

  private fun initPhoneFocus() {
    with(binding.addressInfoLayout.fieldPhoneNumber) {
      contentChangeListener = object : ContentChangeListener {
        override fun onContentChanged(content: String) {
          viewModel.phone.set(content)
        }
      }
      // Validation runs when focus is lost. An empty phone shows phoneerror1, and a phone failing
      // isPhoneValid shows phoneerror4. A valid phone sets nothing and relies on the clear done
      // when focus was gained.
      onFocusChangeListener = object : VisibilityListener {
        override fun onVisibilityChanged(hasFocus: Boolean) {
          if (hasFocus) {
            binding.addressInfoLayout.fieldPhoneNumber.setError("")
          } else {
            if (viewModel.phone.get().isNullOrEmpty()) {
              binding.addressInfoLayout.fieldPhoneNumber.setError(R.string.phoneerror1.getLocalizedString())
            } else if (!AppInstallChecker.isPhoneValid(viewModel.phone.get())) {
              binding.addressInfoLayout.fieldPhoneNumber.setError(R.string.phoneerror4.getLocalizedString())
            }
          }
        }
      }
    }
  }

  /**
   * Adds screen_name from pageName on top of preScreenProperties, so the key changes with the
   * operation.
   */
  override val commonProperties: Map<String, Any?>
    get() = preScreenProperties + mapOf(
        "screen_name" to pageName
    )

  fun initAppbar() {
    // Edit and Complete also get a delete action through primaryText. Add has none.
    when (operation) {
      "Add" -> {
        binding.appBar.title = (R.string.add_new_address.getLocalizedString())
      }
      "Edit" -> {
        binding.appBar.title = (R.string.edit_address_title.getLocalizedString())
        binding.appBar.primaryText = (R.string.collapsing_app_bar_delete.getLocalizedString())
      }
      "Complete" -> {
        binding.appBar.title = (R.string.complete_address_title.getLocalizedString())
        binding.appBar.primaryText = (R.string.collapsing_app_bar_delete.getLocalizedString())
      }
    }
    binding.appBar.onNavigationBackClick = {
      trackPage(pageName)
      onBackPressed()
    }
    // Deletion asks for confirmation first. Only the first button calls markInactive and tracks
    // the page, while the second just closes the dialog.
    binding.appBar.onNavigationOperationClick = { _, _ ->
      DialogBuilder(this).apply {
        setMessage(R.string.sure_to_delete.getLocalizedString())
        setFirstButton(R.string.sure_button.getLocalizedString()) {
          viewModel.markInactive(customerAddress.addressId)
          this@AddressEditActivity.trackPage(pageName)
        }
        setFirstButtonColor(getColorValue(R.color.appres_starbucks_app_green))
        setSecondButton(R.string.cancle_button.getLocalizedString())
        setSecondButtonColor(getColorValue(R.color.appres_primary_label_color))
        show()
      }
    }
  }

  /**
   * An empty name gets usernameerror3 and an invalid one gets delivery_address_name_invalid. A
   * valid name sets no error here.
   */
  private fun validateName(name: String) {
    if (name.isEmpty()) {
      binding.addressInfoLayout.addressFirstName.setError(R.string.usernameerror3.getLocalizedString())
    } else if (!AppInstallChecker.isNameValid(name)) {
      binding.addressInfoLayout.addressFirstName.setError(R.string.delivery_address_name_invalid.getLocalizedString())
    }
  }

  private fun returnResult(addressId: String?) {
    val intent = Intent()
    intent.putExtras(Bundle().apply {
      putString("addressId", addressId)
      // The address is attached only when its status is "Active". The id and the back flag are
      // always included before RESULT_OK is set and the screen finishes.
      if (viewModel.address.status == "Active") {
        putParcelable("address_data", viewModel.address)
      }
      putBoolean("back_to_previous_page", backToPreviousPage)
    })
    setResult(RESULT_OK, intent)
    finish()
  }

  /**
   * Returns true when addressString differs from the joined current region. For example, "ABC"
   * against province "A", city "B" and district "D" gives true.
   */
  private fun isAddressUnchanged(addressString: String): Boolean {
    return addressString !=
        "${viewModel.province.get()}${viewModel.city.get()}${viewModel.district.get()}"
  }

  /**
   * addressRegex is used by initPhoneInput on the detail field. The trailing + means an empty
   * string never matches, but empty text is handled before the regex is tried.
   */
  companion object {
    // Allowed characters for the detailed address: CJK, latin letters, digits and common punctuation.
    val addressRegex = Regex("^[\\u4E00-\\u9FA5 A-Za-z0-9\u3002\uff1f\uff01\uff0c\u3001\uff1b\uff1a\u201c\u201d\u2018\u2019\uff08\uff09\\[\\]{}\u2500\u2500\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\uff0e\u300a\u300b\u3008\u3009\u00b7\uff5b\uff5d\u2022\u3010\u3011\u2026\u2014____\\\\//*+-@=.?!,;:\u2018\u2019()\u00b7\u00b7\u00b7<>#\u2212\"]+$")
  }
}
