/*
 * Reports price mismatches and store mismatches to Sentry as error events. The two public price
 * checks unwrap a Retrofit response body and recompute the expected total from its price parts.
 * Only on a mismatch do they pass the raw OkHttp response, the body serialized with Gson and a
 * readable breakdown to the private builder. That builder tags the event, strips the query from
 * the URL for the message, attaches the customer's name and email, and captures it through the
 * static Sentry API. trackMisMatchedStore sends its event through the client held by the app
 * instance instead.
 */
package com.jaldara.cn.core.util

import com.google.gson.Gson
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.SentryExtraRequest
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.ResponseCommonData
import com.jaldara.cn.common.model.delivery.ReviewedOrder
import com.jaldara.cn.core.MobileApp

import io.sentry.Sentry
import io.sentry.android.event.helper.AndroidEventBuilderHelper
import io.sentry.event.Event
import io.sentry.event.EventBuilder
import io.sentry.event.interfaces.UserInterface

object SentryUtil : LoggingProvider {

  /**
   * Compares the server's totalPrice with product + delivery + package fee minus the discount,
   * treating a null discount as 0. For example, 80 + 15 + 10 - 5 = 100 passes when totalPrice is
   * 100, while a totalPrice of 95 sends a report tagged with the order id. A missing body or data
   * does nothing.
   */
  fun sendDeliveryOrderInCorrectPriceLog(response: retrofit2.Response<ResponseCommonData<DeliveryOrder>>) {
    response.body()?.data?.let {
      val isCorrectPrice = it.totalPrice == (it.productPrice + it.deliveryPrice + it.packageFee - (it.totalDiscount ?: 0))
      if (!isCorrectPrice) {
        sendInCorrectPriceLog(response.raw(),
                Gson().toJson(response.body(), ResponseCommonData::class.java),
                "totalPrice:" + it.totalPrice + " productPrice:" + it.productPrice + " deliveryPrice:" + it.deliveryPrice + " packageFee:" + it.packageFee + " totalDiscount:" + it.totalDiscount,
                it.id
        )
      }
    }
  }

  /**
   * Same check for reviewed orders, but all three discounts are subtracted and none is treated as
   * nullable. No order id is passed, so this report carries no orderId tag.
   */
  fun sendReviewedOrderInCorrectPriceLog(response: retrofit2.Response<ResponseCommonData<ReviewedOrder>>) {
    response.body()?.data?.let {
      val isCorrectPrice = (it.productPrice + it.deliveryPrice + it.packagePrice - it.subtotalDiscount - it.deliveryDiscount - it.packageDiscount) == it.total
      if (!isCorrectPrice) {
        sendInCorrectPriceLog(response.raw(),
                Gson().toJson(response.body(), ResponseCommonData::class.java),
                "productPrice:" + it.productPrice + " deliveryPrice:" + it.deliveryPrice + " packagePrice:" + it.packagePrice + " subtotalDiscount():" + it.subtotalDiscount + " deliveryDiscount:" + it.deliveryDiscount + " packageDiscount:" + it.packageDiscount + " total:" + it.total,
                null
        )
      }
    }
  }

  private fun sendInCorrectPriceLog(response: okhttp3.Response, responseBody: String, priceDetail: String, orderId: String?) {
    // The request behind the raw response supplies the host and URL of the call that returned the
    // inconsistent price.
    val request = response.request
    val app = MobileApp.instance()
    val eventBuilder = EventBuilder()
            .withLevel(Event.Level.ERROR)
            .withEnvironment(SentryExtraRequest.getEnv("prod"))
            .withServerName(request.url.host)
            .withExtra("Response", priceDetail)
            .withExtra("ResponseBody", responseBody)

    // The tag is added only when an id is present.
    orderId?.let {
      eventBuilder.withTag("orderId", it)
    }
    val urlStr = request.url.toString()
    // For a URL ending in /orders?page=2, the message ends in /orders IncorrectPrice; a URL with
    // no "?" is kept whole.
    val index = urlStr.indexOf("?")

    // Strip the query string from the reported URL
    if (index < 0)
      eventBuilder.withMessage(urlStr + " IncorrectPrice")
    else
      eventBuilder.withMessage(urlStr.substring(0, index) + " IncorrectPrice")


    // The Android helper adds device and app context, and the user interface adds the customer
    // name and email from preferences. This must run before build() so that the data ends up in
    // the captured event.
    AndroidEventBuilderHelper(app).helpBuildingEvent(eventBuilder.withSentryInterface(UserInterface("", UserPrefsUtil.getCustomerUserName(app), "", UserPrefsUtil.getCustomerUserEmail(app))))
    Sentry.capture(eventBuilder.build())

  }


  /**
   * Sends a mismatched-store error whose message includes cases, with the request kept as an extra
   * and the wrong store as a tag. Unlike the price reports, it goes through app.sentry's sendEvent
   * with the builder rather than Sentry.capture.
   */
  fun trackMisMatchedStore(app: MobileApp, cases: String, request: String, wrongStore: String) {
    val sentry = app.sentry
    val eventBuilder = EventBuilder()
            .withMessage("delivery mismatched store log - $cases")
            .withLevel(Event.Level.ERROR)
            .withExtra("Request", request)
            .withTag("wrongStore", wrongStore)
            .withEnvironment(SentryExtraRequest.getEnv("prod"))
    AndroidEventBuilderHelper(app).helpBuildingEvent(eventBuilder.withSentryInterface(UserInterface("", UserPrefsUtil.getCustomerUserName(app), "", UserPrefsUtil.getCustomerUserEmail(app))))
    sentry.sendEvent(eventBuilder)
  }
}
