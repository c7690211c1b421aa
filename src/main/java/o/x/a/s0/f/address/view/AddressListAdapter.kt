/*
 * Shows customer addresses in a RecyclerView and handles taps on them. Each bind sets the row's
 * binding data and builds a label of optional tag pills drawn by TagSpan, followed by the full
 * address. It also sends row taps to the callback and opens the address edit screen from the edit
 * button, with analytics. Then it applies the selection highlight and the unsupported-area dimming
 * for the current mode. The type string picks the mode: personal center skips highlighting, and
 * Ecommerce dims addresses for which isNotSupportDeliveryArea is true.
 */
package o.x.a.s0.f.address.view

import android.graphics.Color
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.util2.getLocalizedString
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick
import address.navigation.AddressNavigationProvider
import o.x.a.s0.f.address.util.TagSpan
import app.address.binding.AddressItemBinding
import com.jaldara.cn.services.R
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.address.model.CustomerAddress.AddressType
import com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType
import com.jaldara.cn.services.address.view.AddressActivity

/**
 * addresses is read by position and never changed here; selectedAddressId and deliveryAreas may be
 * null, and addressClickCallback receives the tapped address.
 */
class AddressListAdapter(
    private val addresses: List<CustomerAddress>,
    private val mActivity: AddressActivity,
    private val type: String,
    private val selectedAddressId: String?,
    private val deliveryAreas: java.util.ArrayList<String>?,
    private val addressClickCallback: (address: CustomerAddress) -> Unit
) : RecyclerView.Adapter<AddressListAdapter.AddressViewHolder>(), AnalyticsContext {

    class AddressViewHolder(val binding: AddressItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holders are recycled, so each bind resets the row's views for this position;
     * executePendingBindings at the end applies the bound address at once rather than on the next
     * frame.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = addresses[position]
        holder.binding.address = address
        bindEmailName(address, holder)
        bindAddressText(address, holder)
        bindItemClick(address, holder)
        bindEditOrComplete(address, holder)
        /**
         * The personal center list never highlights a row.
         */
        if (type != AddressType.PERSONAL_CENTER.type) {
            bindAddressBackground(address, holder, position)
        }
        /**
         * Passing false outside Ecommerce mode resets any visibility and alpha that a recycled
         * holder carries over from a dimmed row.
         */
        showUnsupportedOverlay(
            holder,
            type == AddressType.Ecommerce.type && address.isNotSupportDeliveryArea(deliveryAreas)
        )

        holder.binding.executePendingBindings()
    }

    private fun bindEditOrComplete(
        address: CustomerAddress,
        holder: AddressViewHolder
    ) {
        holder.binding.editOrToComplete.onNoDoubleClick {
            // isComplete of false or null leads to the Complete flow, and only true opens Edit.
            if (address.isComplete == true) {
                openAddressPageFrom(address, "Edit")
                trackEditClickFrom(R.string.edit_address.getLocalizedString())
            } else {
                openAddressPageFrom(address, "Complete")
                trackEditClickFrom(R.string.complete_address.getLocalizedString())
            }
        }
    }

    private fun trackEditClickFrom(buttonName: String) {
        // The localized button label goes both into the click event and into setPreScreenProperty.
        trackEvent("address_edit_click", mapOf("button_name" to buttonName))
        setPreScreenProperty("address_page", "", buttonName)
    }



    /**
     * With Map plus, the right side wins on a duplicate key, so screen_name is always address_page
     * even if preScreenProperties already holds one.
     */
    override val commonProperties: Map<String, Any>
        get() = preScreenProperties + mapOf("screen_name" to "address_page")

    private fun openAddressPageFrom(parcelable: Parcelable, title: String) {
        // The address itself is passed as the Parcelable, and title becomes the operation, either
        // Edit or Complete.
        AddressNavigationProvider.startAddressEditActivity(
            activity = mActivity,
            type = type,
            operation = title,
            notSupportDeliveryAreas = deliveryAreas,
            addressData = parcelable,
        )
    }

    private fun bindItemClick(
        address: CustomerAddress,
        holder: AddressViewHolder
    ) {
        holder.itemView.setOnClickListener {
            // Taps on addresses outside the delivery areas are ignored in every mode, although
            // only Ecommerce mode dims those rows.
            if (!address.isNotSupportDeliveryArea(deliveryAreas)) {
                addressClickCallback(address)
            }
        }
    }

    private fun bindAddressText(
        address: CustomerAddress,
        holder: AddressViewHolder
    ) {

        // The label reads: an optional Primary tag, an optional sub-type tag, then the full
        // address. The tags sit next to each other with no space between them, and the extra width
        // that TagSpan reserves keeps them apart.
        val stringBuilder = SpannableStringBuilder()
        // Only the exact string Y marks an address as primary.
        if (address.isPrimary == "Y") {
            val primaryString = mActivity.getString(R.string.address_type_primary)
            appendTag(
                stringBuilder,
                primaryString,
                R.color.appres_starbucks_app_green,
                R.style.AppRes_Widget_Text_H6,
                R.color.white,
                false

            )
        }

        //sub type
        address.subType?.run {
            // A sub type that matches none of Home, Office or Other adds no tag.
            if (this == DeliveryAddressType.HOME.type) {

                // In debuggable builds the Home tag uses the large pill with wider padding;
                // otherwise it is drawn like the other tags.
                if (MainApplication.instance.isTestDomain()) {
                    val primaryString = mActivity.getString(R.string.address_type_home)
                    appendTag(
                        stringBuilder,
                        primaryString,
                        R.color.address_sub_type_light_green_bg,
                        R.style.AppRes_Widget_Text_H6,
                        R.color.appres_starbucks_app_green,
                        true
                    )
                } else {
                    val primaryString = mActivity.getString(R.string.address_type_home)
                    appendTag(
                        stringBuilder,
                        primaryString,
                        R.color.address_sub_type_light_green_bg,
                        R.style.AppRes_Widget_Text_H6,
                        R.color.appres_starbucks_app_green,
                        false
                    )
                }

            } else if (this == DeliveryAddressType.OFFICE.type) {
                val primaryString = mActivity.getString(R.string.address_type_office)
                appendTag(
                    stringBuilder,
                    primaryString,
                    R.color.address_sub_type_light_green_bg,
                    R.style.AppRes_Widget_Text_H6,
                    R.color.appres_starbucks_app_green,
                    false
                )
            } else if (this == DeliveryAddressType.OTHER.type) {
                val primaryString = mActivity.getString(R.string.address_type_other)
                appendTag(
                    stringBuilder,
                    primaryString,
                    R.color.address_sub_type_light_green_bg,
                    R.style.AppRes_Widget_Text_H6,
                    R.color.appres_starbucks_app_green,
                    false
                )
            }
        }

        //fullAddress
        val startIndex = stringBuilder.length
        // startIndex marks where the address begins, so the appearance span below covers only the
        // address and not the tags before it.
        stringBuilder.append(address.fullAddress)
        stringBuilder.setSpan(
            TextAppearanceSpan(mActivity, R.style.Udp_Widget_Text_Black_13Sp_AvenirRegular),
            startIndex, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // recipientName shows the combined tag and address text.
        holder.binding.recipientName.text = stringBuilder
    }

    private fun showUnsupportedOverlay(holder: AddressViewHolder, shown: Boolean) {
        // Dimmed rows get 0.6 alpha on the label, delete, name and phone views and a visible
        // editText; other rows get full alpha and editText gone.
        val alpha = if (shown) 0.6f else 1f
        holder.binding.editText.visibility = if (shown) View.VISIBLE else View.GONE
        holder.binding.labelText.alpha = alpha
        holder.binding.deleteText.alpha = alpha
        holder.binding.recipientName.alpha = alpha
        holder.binding.phoneNumber.alpha = alpha
    }

    private fun bindEmailName(
        address: CustomerAddress,
        holder: AddressViewHolder
    ) {
        holder.binding.labelText.text =  address.emailFirstName
    }

    private fun bindAddressBackground(
        address: CustomerAddress,
        holder: AddressViewHolder,
        position: Int
    ) {
        val string = selectedAddressId
        string?.run {
            // Example: with type Ecommerce and selectedAddressId A1, the row whose addressId is A1
            // gets high_light_bg and every other row gets white_100. In All or personal center
            // mode, or with no selection, the background is not touched.
            if (type != "All" && type != AddressType.PERSONAL_CENTER.type && selectedAddressId != null) {
                if (address.addressId == selectedAddressId) {
                    holder.binding.addressCard.setBackgroundColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.high_light_bg
                        )
                    )
                } else {
                    holder.binding.addressCard.setBackgroundColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.white_100
                        )
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = AddressItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddressViewHolder(
            binding
        )
    }

    private fun appendTag(
        stringBuilder: SpannableStringBuilder,
        string: String,
        backgroundResId: Int,
        styleResId: Int,
        textColorResId: Int,
        large: Boolean,
    ) {
        // start and end bracket only the trimmed tag text, so both spans below cover the same
        // range.
        val start = stringBuilder.length
        stringBuilder.append(string.trim())
        val end = stringBuilder.length
        // Each color resource is read as a string and parsed by Color.parseColor, which throws on
        // a value it cannot parse; the corner radius is 2dp converted to pixels.
        val c = TagSpan(Color.parseColor(mActivity.getString(backgroundResId)), Color.parseColor(mActivity.getString(textColorResId)), DimensionUtils.dpToPx(2), large)
        // The TextAppearanceSpan gives the tag text its style, while TagSpan sets the tag's colors
        // itself when it draws.
        val textAppearanceSpan = TextAppearanceSpan(mActivity, styleResId)
        stringBuilder.setSpan(c, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(textAppearanceSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

/** Test builds (debuggable) run against the test domain. */
private fun MainApplication.isTestDomain(): Boolean =
    (applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
