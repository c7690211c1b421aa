/*
 * Passes each successful, non-null order detail body to the fragment, then clears mDisposables
 * unless data.status is 0 or 1.
 */
package com.jaldara.cn.ui.order

import com.google.gson.JsonObject
import io.reactivex.functions.Consumer
import retrofit2.Response

class OrderDetailResponseConsumer(private val outer: OrderDetailTickConsumer) : Consumer<Response<JsonObject>> {
  override fun accept(res: Response<JsonObject>) {
    if (res.isSuccessful)
      res.body()?.let { body ->
        outer.fragment.onUpdateOrderDetail(body)
        // A missing data or status key gives null here, which also leads to the clear.
        val status = body.get("data")?.asJsonObject?.get("status")?.asInt
        // Stop polling unless the status is 0 or 1
        if (status != 0 && status != 1)
          outer.fragment.mDisposables.clear()
      }
  }
}
