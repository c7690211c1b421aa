/*
 * Runs the delivery address picker for one activity and carries address changes back into
 * mApp.earth. showAddressList opens the selection dialog, whose clicks either change the selected
 * address or open the add and edit screens under one of three request codes. The host must pass
 * its activity results to handleResult, which sends each code to its own handler that writes into
 * mApp.earth. The two LiveData observers set up in init then refresh any open dialog.
 * mResultListener lives from a goAddAddress call until its result arrives, while mListListener
 * hears about dismissals that are not trips to the edit screens.
 */
package com.jaldara.cn.ui.delivery

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import android.content.Intent

import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.services.core.PoiItem
import com.jaldara.cn.R
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.toCustomerAddress
import com.jaldara.cn.core.util.UiUtil

import io.reactivex.disposables.CompositeDisposable

/**
 * A null mListListener drops every dismissal report. The observers use mActivity as their
 * lifecycle owner, so they stop when that activity is destroyed.
 */
class AddressUiHelper constructor(private val mApp: MobileApp,
                                  private val mDataManager: DataManager,
                                  private val mActivity: BaseActivity,
                                  private val mNavigator: NavigationProvider,
                                  private val mListListener: OnAddressListListener? = null) : LifecycleObserver {

    /**
     * Built on the first failed count check and reused after that; the message is formatted with
     * ADDRESS_MAX_COUNT.
     */
    private val mMaxCountAlertDialog: MaterialDialog by lazy {
        UiUtil.getMdBuilder(mActivity)
                .cancelable(true)
                .content(mActivity.getString(R.string.da_s2_0, ADDRESS_MAX_COUNT))
                .positiveText(mActivity.getString(R.string.OK))
                .build()
    }

    /**
     * Holds a value only while a dialog made by showAddressList is alive, because its dismiss
     * listener sets it back to null, so data updates and isGoingToEdit writes reach only the
     * current dialog.
     */
    private var mAddressSelectionDialog: AddressSelectionDialogFragment? = null

    /**
     * Keeps the flag from the last showAddressList call, so hideAddressList can tell whether the
     * dismiss listener will report the dismissal or whether it must do so itself.
     */
    private var mTriggerListListener = true

    /**
     * Only one listener is held: each goAddAddress call replaces the one before, and the matching
     * result handler clears it.
     */
    private var mResultListener: OnAddressResultListener? = null

    private var mDisposables = CompositeDisposable()

    interface OnAddressResultListener {
        fun onAddAddressResult()
    }

    interface OnAddressListListener {
        fun onDismissNotForEditing()
    }

    init {
        // Each observer reads the other LiveData's current value, so a change to either the list
        // or the selection sends the full list and the selected id to an open dialog; nothing is
        // pushed while no address is selected.
        mApp.earth.selectedDeliveryAddress.observe(mActivity, Observer { address ->
            if (address != null) {
                mAddressSelectionDialog?.updateData(mApp.earth.deliveryAddressList.value.orEmpty(),
                        address.addressId)
            }
        })
        mApp.earth.deliveryAddressList.observe(mActivity, Observer { addressList ->
            val address = mApp.earth.selectedDeliveryAddress.value
            if (address != null) {
                mAddressSelectionDialog?.updateData(addressList.orEmpty(), address.addressId)
            }
        })
    }

    fun hideAddressList() {
        mAddressSelectionDialog?.apply {
            if (fragmentManager != null) {
                dismissAllowingStateLoss()
                // Leaving for the add or edit screen keeps the list flow open, so only a plain
                // dismissal is reported. The dismiss listener reports it when the flag was set.
                if (!isGoingToEdit && !mTriggerListListener) mListListener?.onDismissNotForEditing()
            }
        }
    }

    fun showAddressList(triggerListListener: Boolean = true) {
        // Both values are read before the duplicate check, and a missing selection becomes the
        // orEmpty id.
        val addrLs = mApp.earth.deliveryAddressList.value.orEmpty()
        val addrId = mApp.earth.selectedDeliveryAddress.value?.addressId.orEmpty()
        // If a dialog with this tag is already in the fragment manager, the call does nothing, so
        // repeated taps never stack dialogs or overwrite mTriggerListListener.
        if (mActivity.supportFragmentManager
                .findFragmentByTag("AddressSelectionDialogFragment") != null) return
        mTriggerListListener = triggerListListener
        mAddressSelectionDialog = AddressSelectionDialogFragment.newInstance(addrLs, addrId,
                object : AddressSelectionDialogFragment.OnUserClickListener {
                    override fun onNewAddressClick() {
                        // At the limit the alert appears and the dialog stays open without
                        // navigating.
                        if (!validateAddressMaxCount()) return
                        // Set before navigating so that a later dismissal is not reported as a
                        // plain one.
                        mAddressSelectionDialog?.isGoingToEdit = true
                        mNavigator.goToDeliveryAddress(mActivity, ADDRESS_GET_REQUEST_CODE, "new")
                    }

                    override fun onAddressClick(address: CustomerAddress) {
                        // Tapping the address that is already selected does nothing; any other
                        // choice goes through changeSelectedAddress, which updates the selection.
                        if (address.addressId != mApp.earth.selectedDeliveryAddress.value?.addressId) {
                            mApp.earth.changeSelectedAddress(address)
                        }
                    }

                    override fun onEditClick(address: CustomerAddress) {
                        mAddressSelectionDialog?.isGoingToEdit = true
                        mNavigator.goToDeliveryAddressEdit(mActivity, ADDRESS_EDIT_REQUEST_CODE,
                                "update", address)
                    }
                })
        mAddressSelectionDialog?.setOnDismissListener {
            // Uses the captured parameter, which has the same value as mTriggerListListener for
            // this dialog.
            if (mAddressSelectionDialog?.isGoingToEdit != true && triggerListListener) {
                mListListener?.onDismissNotForEditing()
            }
            mAddressSelectionDialog = null
        }
        // The transaction is added to the back stack, so Back pops the dialog.
        mAddressSelectionDialog?.show(mActivity.supportFragmentManager
                .beginTransaction().addToBackStack(null),
                "AddressSelectionDialogFragment")
    }

    fun validateAddressMaxCount(): Boolean {
        // With 10 stored addresses, 10 >= 10 blocks the add; with 9 it is allowed.
        if (mApp.earth.deliveryAddressList.value.orEmpty().size >= ADDRESS_MAX_COUNT) {
            mMaxCountAlertDialog.show()
            return false
        }
        return true
    }

    /**
     * Does not check the address limit; callers call validateAddressMaxCount first if they need
     * it.
     */
    fun goAddAddress(listener: OnAddressResultListener? = null) {
        mResultListener = listener
        mNavigator.goToDeliveryAddress(mActivity, ADDRESS_GET_REQUEST_CODE, "new")
    }

    fun goAddAddressDirectly(poiItem: PoiItem, listener: OnAddressResultListener? = null) {
        mResultListener = listener
        // The PoiItem becomes a CustomerAddress before the edit screen opens in add-directly mode.
        mNavigator.goToDeliveryAddressEdit(mActivity, ADDRESS_ADD_REQUEST_CODE, "add-directly",
                poiItem.toCustomerAddress(mDataManager))
    }

    /**
     * Request codes not listed here are ignored. The GET result is read from the "address" extra,
     * and ADD and EDIT results from the "need refresh" extra.
     */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ADDRESS_GET_REQUEST_CODE -> resultForGetAddress(resultCode,
                    data?.getParcelableExtra("address"))
            ADDRESS_ADD_REQUEST_CODE -> resultForAddAddress(resultCode,
                    data?.getParcelableExtra("need refresh"))
            ADDRESS_EDIT_REQUEST_CODE -> resultForEditAddress(resultCode,
                    data?.getParcelableExtra("need refresh"))
        }
    }

    private fun resultForGetAddress(resultCode: Int, data: CustomerAddress?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // An OK result with no address still clears the listener without calling it.
                if (data != null) {
                    mApp.earth.addNewAddress(data)
                    mResultListener?.onAddAddressResult()
                }
                mResultListener = null
            }
            else -> {
                mResultListener = null
                // Only a cancel reports a plain
                // dismissal; other non-OK codes just drop the listener.
                if (resultCode == Activity.RESULT_CANCELED) mListListener?.onDismissNotForEditing()
            }
        }
    }

    private fun resultForAddAddress(resultCode: Int, customerAddress: CustomerAddress?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                customerAddress?.let {
                    mApp.earth.addNewAddress(it)
                    mResultListener?.onAddAddressResult()
                }
            }
        }
        // Cleared for every result code; unlike the GET path, a cancel here sends no dismissal
        // report.
        mResultListener = null
    }

    private fun resultForEditAddress(resultCode: Int, customerAddress: CustomerAddress?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                customerAddress?.let {
                    // Edit results touch neither listener; only mApp.earth is updated, through two
                    // calls.
                    mApp.earth.updateAddress(it)
                    mApp.earth.updateAddressForChangeTitle(it)
                }
            }
        }
    }

    /**
     * Runs only if the helper has been added as an observer to a lifecycle; clear leaves the
     * container usable.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mDisposables.clear()
    }

    companion object {
        /**
         * Adding is blocked once the list holds this many addresses.
         */
        const val ADDRESS_MAX_COUNT = 10

        /**
         * Each flow has its own request code so that handleResult can send it to the right
         * handler.
         */
        const val ADDRESS_GET_REQUEST_CODE = 1
        const val ADDRESS_ADD_REQUEST_CODE = 2
        const val ADDRESS_EDIT_REQUEST_CODE = 3
    }

}
