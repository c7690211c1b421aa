/*
 * Shows a bottom sheet with a title and an explanatory text about a delivery or order setting.
 * Each factory stores an InfoType in the fragment arguments, plus a title and text for custom
 * content. onViewCreated reads the type back and fills the title and info TextViews from string
 * resources, from OrderSettingsUtil or from those stored strings.
 */
package com.jaldara.cn.ui.delivery

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.util.OrderSettingsUtil

class DeliveryInfoFragment: BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "delivery-info"

        private const val ARG_TYPE = "info-type"
        private const val ARG_TITLE = "title"
        private const val ARG_INFO = "info"

        /**
         * No title or info is stored here, so passing CUSTOMIZATION through this factory leaves
         * both texts empty.
         */
        fun newInstance(type: InfoType): DeliveryInfoFragment {
            val fragment = DeliveryInfoFragment()
            val arguments = Bundle()
            arguments.putSerializable(ARG_TYPE, type)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Maps an order setting key to its ORDER_SETTINGS type, and only the three keys below are
         * recognized. Any other key, including a numeric key such as "1", falls back to
         * CUSTOMIZATION with no title or info, so the sheet shows empty texts.
         */
        fun newInstance(key: String): DeliveryInfoFragment {
            val fragment = DeliveryInfoFragment()
            val arguments = Bundle()
            arguments.putSerializable(ARG_TYPE, when(key) {
                "packagingFee" -> InfoType.ORDER_SETTINGS_PACKAGE_FEE
                "deliveryFee" -> InfoType.ORDER_SETTINGS_DELIVERY_FEE
                "deliveryTime" -> InfoType.ORDER_SETTINGS_DELIVERY_TIME
                else -> InfoType.CUSTOMIZATION
            })
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Always uses CUSTOMIZATION, the only type whose texts come from the arguments rather than
         * from resources or OrderSettingsUtil.
         */
        fun newInstance(title: String, info: String): DeliveryInfoFragment {
            val fragment = DeliveryInfoFragment()
            val arguments = Bundle()
            arguments.putSerializable(ARG_TYPE, InfoType.CUSTOMIZATION)
            arguments.putString(ARG_TITLE, title)
            arguments.putString(ARG_INFO, info)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * The key is read here only for the ORDER_SETTINGS entries, where it is passed to
     * OrderSettingsUtil.get; those keys equal the strings accepted by newInstance(key).
     */
    enum class InfoType(val key: String) {
        DELIVERY_TIME("1"),
        DELIVERY_FEE("2"),
        PACKAGE_FEE("3"),
        ORDER_SETTINGS_DELIVERY_TIME("deliveryTime"),
        ORDER_SETTINGS_DELIVERY_FEE("deliveryFee"),
        ORDER_SETTINGS_PACKAGE_FEE("packagingFee"),
        CUSTOMIZATION("4")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delivery_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(ARG_TYPE) as? InfoType)?.let {
            // If the type argument is missing or not an InfoType, the safe cast yields null and no
            // text is set, but the close button below is still wired.
            when(it) {
                InfoType.PACKAGE_FEE -> {
                    getView()!!.findViewById<TextView>(R.id.title).text = getString(R.string.delivery_info_package_fee_title)
                    getView()!!.findViewById<TextView>(R.id.info).text = getString(R.string.delivery_info_package_fee)
                }
                InfoType.DELIVERY_FEE -> {
                    getView()!!.findViewById<TextView>(R.id.title).text = getString(R.string.delivery_info_delivery_fee_title)
                    getView()!!.findViewById<TextView>(R.id.info).text = getString(R.string.delivery_info_delivery_fee)
                }
                InfoType.DELIVERY_TIME -> {
                    getView()!!.findViewById<TextView>(R.id.title).text = getString(R.string.delivery_info_delivery_time_title)
                    getView()!!.findViewById<TextView>(R.id.info).text = getString(R.string.delivery_info_delivery_time)
                }
                InfoType.ORDER_SETTINGS_DELIVERY_TIME, InfoType.ORDER_SETTINGS_DELIVERY_FEE, InfoType.ORDER_SETTINGS_PACKAGE_FEE -> {
                    // Texts are filled only when OrderSettingsUtil invokes this callback with the
                    // title and description for the key, for example "deliveryFee" for
                    // ORDER_SETTINGS_DELIVERY_FEE.
                    OrderSettingsUtil.get(it.key) { title, desc ->
                        getView()!!.findViewById<TextView>(R.id.title).text = title
                        getView()!!.findViewById<TextView>(R.id.info).text = desc
                    }
                }
                InfoType.CUSTOMIZATION -> {
                    // Reads the strings stored by newInstance(title, info); a missing argument
                    // yields null, which the TextView shows as empty text.
                    getView()!!.findViewById<TextView>(R.id.title).text = arguments?.getString(ARG_TITLE)
                    getView()!!.findViewById<TextView>(R.id.info).text = arguments?.getString(ARG_INFO)
                }
            }
        }
        getView()!!.findViewById<AppCompatImageView>(R.id.closeButton).setOnClickListener { dismissAllowingStateLoss() }
    }

}
