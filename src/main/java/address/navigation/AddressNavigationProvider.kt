package address.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import o.x.a.s0.f.address.api.AddressBffHolder
import o.x.a.s0.f.address.api.AddressBffService as BffApi
import address.data.AddressDataRepository
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.services.R
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.address.model.CustomerAddressWrapper
import com.jaldara.cn.services.address.model.District
import com.jaldara.cn.services.address.view.AddressActivity
import com.jaldara.cn.services.address.view.AddressEditActivity
import com.jaldara.cn.services.address.view.DistrictSelectionBottomDialogFragment
import com.jaldara.cn.services.address.view.MapAddressSelectionActivity
import com.client.router.core.deeplink.DeepLinkIntentBuilder

/**
 * Entry points to the address screens. They share the repository's companion cache.
 */
object AddressNavigationProvider {
    /**
     * Empties the list that getAddressData serves, so its next call goes to the server.
     */
    fun clearCachedAddresses() {
        AddressDataRepository.cachedAddresses?.clear()
    }

    /**
     * Get address data by force.
     *
     * @return address data
     */
    suspend fun getAddressDataByForce(): List<CustomerAddress> {
        // Bypasses the page check. The list call takes no arguments, and the result replaces the
        // shared cache rather than extending it. currentPage and isLastPage are not touched.
        val api: BffApi = AddressBffHolder.bffApi
        val response: ResponseCommonData<CustomerAddressWrapper?> = api.getAddressList()
        val addresses: List<CustomerAddress>? = response.data?.data
        // A null body leaves the shared cache unchanged and returns a new empty list.
        if (addresses != null) {
            AddressDataRepository.cachedAddresses?.clear()
            AddressDataRepository.cachedAddresses?.addAll(addresses)
            return AddressDataRepository.cachedAddresses ?: ArrayList<CustomerAddress>()
        }
        return ArrayList<CustomerAddress>()
    }

    /**
     * Create address intent.
     *
     * @param activity activity
     * @param type     address type
     * @param addressId  address id
     * @param notSupportDeliveryAreas not support delivery areas
     * @return address intent
     */
    fun createAddressIntent(
        activity: Activity,
        type: String? = CustomerAddress.AddressType.PERSONAL_CENTER.type,
        addressId: String?,
        modifyHint: String? = null,
        notSupportDeliveryAreas: ArrayList<String>? = null
    ): Intent {
        // Extras are looked up by these exact string keys. Null values are still stored under
        // their keys.
        val addressIntent = Intent()
        addressIntent.setClass(activity, AddressActivity::class.java)
        addressIntent.putExtra("type", type)
        addressIntent.putExtra("addressId", addressId)
        addressIntent.putExtra("modify_address_hint", modifyHint)
        // An ArrayList resolves to the Serializable putExtra overload, so the list travels as a
        // Serializable extra.
        addressIntent.putExtra("not_support_delivery_areas", notSupportDeliveryAreas)
        return addressIntent
    }

    /**
     * Create address edit intent.
     *
     * @param context           activity context
     * @param type              address type
     * @param operation         address operation
     * @param addressData       address data
     * @param backToPreviousPage back to previous page
     * @param notSupportDeliveryAreas not support delivery areas
     * @return address edit intent
     */
    fun createAddressEditIntent(
        context: Context,
        type: String? = CustomerAddress.AddressType.PERSONAL_CENTER.type,
        operation: String? = "Add",
        addressData: Parcelable?,
        backToPreviousPage: Boolean? = false,
        notSupportDeliveryAreas: ArrayList<String>? = null
    ): Intent {
        val editIntent = Intent()
        editIntent.setClass(context, AddressEditActivity::class.java)
        editIntent.putExtra("type", type)
        editIntent.putExtra("operation", operation)
        editIntent.putExtra("address_data", addressData)
        editIntent.putExtra("back_to_previous_page", backToPreviousPage)
        editIntent.putExtra("not_support_delivery_areas", notSupportDeliveryAreas)
        return editIntent
    }

    /**
     * Start address activity.
     *
     * @param activity activity
     * @param type     address type
     * @param addressId  address id
     * @param notSupportDeliveryAreas not support delivery areas
     */
    fun startAddressActivity(
        activity: Activity,
        type: String? = CustomerAddress.AddressType.PERSONAL_CENTER.type,
        addressId: String? = null,
        modifyHint: String? = null,
        notSupportDeliveryAreas: ArrayList<String>? = null
    ) {
        // Request code 200 is also used when the edit screen is opened with "Edit", so both
        // results come back under the same code.
        activity.startActivityForResult(
            createAddressIntent(
                activity,
                type,
                addressId,
                modifyHint,
                notSupportDeliveryAreas
            ),
            200
        )
    }

    /**
     * Start address edit activity.
     *
     * @param activity          activity
     * @param type              address type
     * @param operation         address operation
     * @param addressData       address data
     * @param backToPreviousPage back to previous page
     * @param notSupportDeliveryAreas not support delivery areas
     */
    fun startAddressEditActivity(
        activity: Activity,
        type: String? = CustomerAddress.AddressType.All.type,
        operation: String? = "Add",
        addressData: Parcelable?,
        backToPreviousPage: Boolean? = false,
        notSupportDeliveryAreas: ArrayList<String>? = null
    ) {
        activity.startActivityForResult(
            createAddressEditIntent(
                activity,
                type,
                operation,
                addressData,
                backToPreviousPage,
                notSupportDeliveryAreas
            ),
            if (operation == "Edit") 200 else 100
        )
    }

    /**
     * Start district selection dialog fragment.
     *
     * @param fragmentManager fragmentManager
     * @param selectedCallBack selected callback
     * @param provinceId province id
     * @param cityId city id
     * @param districtId district id
     * @param addressType address type
     * @param notSupportDeliveryAreas not support delivery areas
     */
    fun showDistrictSelection(
        fragmentManager: FragmentManager,
        selectedCallBack: (
            District?,
            District?,
            District?,
            DialogFragment?
        ) -> Unit,
        provinceId: String?,
        cityId: String?,
        districtId: String?,
        addressType: String?,
        notSupportDeliveryAreas: List<String>?
    ) {
        // The fragment is built before the duplicate check. A repeated call creates an instance
        // that is never shown.
        val dialogFragment =
            DistrictSelectionBottomDialogFragment.newInstance(
                selectedCallBack,
                provinceId,
                cityId,
                districtId,
                addressType,
                notSupportDeliveryAreas
            )

        // Only one dialog at a time: if a fragment with this tag is already present, the call does
        // nothing. Adding to the back stack lets Back pop the dialog.
        if (fragmentManager.findFragmentByTag("DistrictSelectionBottomDialogFragment") == null) {
            val ft = fragmentManager.beginTransaction()
            ft.addToBackStack(null)
            dialogFragment.show(ft, "DistrictSelectionBottomDialogFragment")
        }
    }

    /**
     * Start map address selection activity.
     *
     * @param activity activity
     * @param startMode start mode
     * @param latitude latitude
     * @param longitude longitude
     * @param cityName city name
     * @param address address
     * @param notSupportDeliveryAreas not support delivery areas
     * @param type type
     */
    fun startMapAddressSelection(
        activity: Activity,
        startMode: String,
        latitude: String?,
        longitude: String?,
        cityName: String?,
        address: String?,
        notSupportDeliveryAreas: ArrayList<String>?,
        type: String?
    ) {
        val intentModel = Intent()
        intentModel.setClass(activity, MapAddressSelectionActivity::class.java)
        // This key contains a space and must be matched exactly.
        intentModel.putExtra("start mode", startMode)
        intentModel.putExtra("lat", latitude)
        intentModel.putExtra("lon", longitude)
        intentModel.putExtra("city", cityName)
        intentModel.putExtra("address_name", address)
        intentModel.putExtra("not_support_delivery_areas", notSupportDeliveryAreas)
        intentModel.putExtra("type", type)
        // Request code 100 is shared with non-Edit edit screens, so both results arrive under the
        // same code.
        activity.startActivityForResult(intentModel, 100)
    }

    /**
     * Open the map city selection page.
     *
     * @param activity activity
     * @param requestCode request code
     * @param cityName city name
     */
    fun showMapCitySelection(activity: Activity, requestCode: Int, cityName: String) {
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity, R.anim.slide_in, R.anim.slide_out
        )
        // Started through a deep link rather than by class. The request code comes from the
        // caller, and the slide animations are passed as activity options.
        val builder = DeepLinkIntentBuilder(activity, "app://mod.activity.example/address_map_select_city")
        builder.setRequestCode(requestCode)
        builder.putExtra("city", cityName)
        builder.setActivityOptions(options)
        builder.start()
    }
}
