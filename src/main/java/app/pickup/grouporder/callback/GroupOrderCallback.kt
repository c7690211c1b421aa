/*
 * Declares callbacks for a group order flow: one receives a reviewed order together with its
 * review request, the other receives a group invite response.
 */
package app.pickup.grouporder.callback

import com.jaldara.cn.common.model.mop.PickupGroupInviteResponse
import com.jaldara.cn.mop.common.entry.PickupReviewOrderRequest
import com.jaldara.cn.mop.common.entry.PickupReviewedOrder

interface GroupOrderCallback {
  fun onOrderReviewed(
      request: PickupReviewOrderRequest,
      reviewedOrderResponse: PickupReviewedOrder
  )

  fun onGroupInvited(response: PickupGroupInviteResponse)
}
