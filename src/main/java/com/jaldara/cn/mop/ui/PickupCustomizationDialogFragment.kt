/*
 * Shows one pickup product's name, description and default image in a dialog built from the
 * dialog_pickup_code layout. The product reaches the fragment only through getInstance and lives
 * in a lateinit field. Both lifecycle callbacks check that field and stop early when it is unset.
 * Otherwise the window gets a transparent background and the action button dismisses the dialog.
 */
package com.jaldara.cn.mop.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupProduct
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.extension.loadDeliveryBanner
import kotlinx.android.synthetic.main.dialog_pickup_code.*
import kotlinx.android.synthetic.main.dialog_pickup_code.view.*

class PickupCustomizationDialogFragment : BaseDialogFragment() {
    companion object {
        const val TAG = "PickupCustomizationDialogFragment"

        /**
         * The product is assigned to the field, not put in the arguments Bundle, so it is not
         * restored when the fragment is recreated.
         */
        fun getInstance(prod: PickupProduct): PickupCustomizationDialogFragment {
            return PickupCustomizationDialogFragment().apply {
                product = prod
            }
        }
    }
    // Only getInstance initialises this, and it must do so before onCreateView runs.
    private lateinit var product: PickupProduct

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!::product.isInitialized) {
            // Recreated by the system without a product: close instead of showing empty content.
            dismissAllowingStateLoss()
            return null
        }
        val view = inflater.inflate(R.layout.dialog_pickup_code, container, false)
        view.clipToOutline = true

        view.title.text = product.name
        view.description.text = product.description
        // Loads the product's default image into the image view through the loadDeliveryBanner
        // extension.
        Picasso.with(view.context).loadDeliveryBanner(product.defaultImage, 6, view.image)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Matches the guard in onCreateView, so none of the dialog setup runs without a product.
        if (!::product.isInitialized) return
        requireDialog().window.setBackgroundDrawableResource(android.R.color.transparent)

        requireDialog().action_button.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
