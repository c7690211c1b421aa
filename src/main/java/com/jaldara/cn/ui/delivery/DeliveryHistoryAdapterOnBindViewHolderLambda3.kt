/*
 * Fetches delivery info for one order in the history list and draws a static map into the holder's
 * rider image, choosing which points to plot from the delivery status. invoke records the holder's
 * adapter position before the asynchronous fetch and compares it in the callback, so a result that
 * arrives after the row was rebound is dropped. Within most statuses a two-location map is tried
 * first, then a single location as fallback.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.DeliveryOrder.DeliveryStatus
import com.jaldara.cn.core.extension.getConsigneeLatLng
import com.jaldara.cn.core.extension.getRiderLatLng
import com.jaldara.cn.core.extension.getStoreLatLng
import com.jaldara.cn.core.extension.loadDeliveryMapWithConsignee
import com.jaldara.cn.core.extension.loadDeliveryMapWithConsigneeAndRider
import com.jaldara.cn.core.extension.loadDeliveryMapWithConsigneeAndStore
import com.jaldara.cn.core.extension.loadDeliveryMapWithRider
import com.jaldara.cn.core.extension.loadDeliveryMapWithRiderAndStore
import com.jaldara.cn.core.extension.loadDeliveryMapWithStore

internal class DeliveryHistoryAdapterOnBindViewHolderLambda3(
    private val order: DeliveryOrder,
    private val adapter: DeliveryHistoryAdapter,
    private val holder: DeliveryHistoryAdapter.ViewHolder
) : Function0<Unit> {
  override fun invoke() {
    // Loads the map preview matching the current delivery status
    val position = holder.adapterPosition
    adapter.mFragment.vm.fetchDeliveryInfo(order.id) { deliveryInfo ->
      if (holder.adapterPosition != position) return@fetchDeliveryInfo
      // A null deliveryInfo gives a null status here; any status not listed below leaves the image
      // untouched.
      val status = deliveryInfo?.status
      when (status) {
        DeliveryStatus.WAITING_RIDER.code -> {
          // Waiting for a rider: consignee plus store when both are usable, otherwise consignee
          // alone, then store alone; with neither usable, nothing is loaded.
          if (deliveryInfo!!.isConsigneeAndStoreLocationOk()) {
            // The map is sized to the rider view's current width and height, and the app's Chinese
            // flag is passed through to the loader.
            adapter.mActivity.picasso.loadDeliveryMapWithConsigneeAndStore(
                deliveryInfo.getConsigneeLatLng(), deliveryInfo.getStoreLatLng(),
                holder.rider.width, holder.rider.height, holder.rider, adapter.mApp.isChinese()
            )
          } else {
            if (deliveryInfo.isConsigneeLocationOk()) {
              adapter.mActivity.picasso.loadDeliveryMapWithConsignee(
                  deliveryInfo.getConsigneeLatLng(), holder.rider.width, holder.rider.height,
                  holder.rider, isChinese = adapter.mApp.isChinese()
              )
            } else if (deliveryInfo.isStoreLocationOk()) {
              adapter.mActivity.picasso.loadDeliveryMapWithStore(
                  deliveryInfo.getStoreLatLng(), holder.rider.width, holder.rider.height,
                  holder.rider, isChinese = adapter.mApp.isChinese()
              )
            }
          }
        }
        DeliveryStatus.RIDER_ACCEPTED.code -> {
          // Rider accepted: rider plus store first, then rider alone, then store alone.
          if (deliveryInfo!!.isRiderAndStoreLocationOk()) {
            adapter.mActivity.picasso.loadDeliveryMapWithRiderAndStore(
                deliveryInfo.getRiderLatLng(), deliveryInfo.getStoreLatLng(),
                holder.rider.width, holder.rider.height, holder.rider, adapter.mApp.isChinese()
            )
          } else {
            if (deliveryInfo.isRiderLocationOk()) {
              adapter.mActivity.picasso.loadDeliveryMapWithRider(
                  deliveryInfo.getRiderLatLng(), holder.rider.width, holder.rider.height,
                  holder.rider, isChinese = adapter.mApp.isChinese()
              )
            } else if (deliveryInfo.isStoreLocationOk()) {
              adapter.mActivity.picasso.loadDeliveryMapWithStore(
                  deliveryInfo.getStoreLatLng(), holder.rider.width, holder.rider.height,
                  holder.rider, isChinese = adapter.mApp.isChinese()
              )
            }
          }
        }
        DeliveryStatus.RIDER_AT_STORE.code -> {
          // At the store only the rider is plotted, and no validity check beyond a non-null
          // position is made; a null rider position skips loading.
          val latlng = deliveryInfo!!.getRiderLatLng()
          latlng?.apply {
            adapter.mActivity.picasso.loadDeliveryMapWithRider(
                this, holder.rider.width, holder.rider.height, holder.rider,
                isChinese = adapter.mApp.isChinese()
            )
          }

        }
        DeliveryStatus.RIDER_TO_USER.code -> {
          // Heading to the user: consignee plus rider first, and the fallback checks rider before
          // consignee, the reverse of the order in the waiting branch.
          if (deliveryInfo!!.isConsigneeAndRiderLocationOk()) {
            adapter.mActivity.picasso.loadDeliveryMapWithConsigneeAndRider(
                deliveryInfo.getConsigneeLatLng(), deliveryInfo.getRiderLatLng(),
                holder.rider.width, holder.rider.height, holder.rider, adapter.mApp.isChinese()
            )
          } else {
            if (deliveryInfo.isRiderLocationOk()) {
              adapter.mActivity.picasso.loadDeliveryMapWithRider(
                  deliveryInfo.getRiderLatLng(), holder.rider.width, holder.rider.height,
                  holder.rider, isChinese = adapter.mApp.isChinese()
              )
            } else if (deliveryInfo.isConsigneeLocationOk()) {
              adapter.mActivity.picasso.loadDeliveryMapWithConsignee(
                  deliveryInfo.getConsigneeLatLng(), holder.rider.width, holder.rider.height,
                  holder.rider, isChinese = adapter.mApp.isChinese()
              )
            }
          }
        }
      }
    }
  }
}
