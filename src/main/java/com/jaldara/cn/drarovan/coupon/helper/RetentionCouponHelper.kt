/*
 * Keeps a cached retention coupon and an exchanged flag in SharedPreferences as Gson JSON, each
 * wrapped with the timestamp passed in when it was written. The read methods return the stored
 * value only when TimeSlotHelper says the current time and that timestamp share a time slot, and
 * otherwise return null or false. Because of this, a new slot starts empty without anything being
 * cleared.
 */
package com.jaldara.cn.drarovan.coupon.helper

import android.content.SharedPreferences
import app.delivery.voucher.TimeSlotHelper
import app.util2.toBooleanOrFalse
import app.util2.toLongOrZero
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.drarovan.coupon.entry.response.RetentionCouponModel

@NBSInstrumented
class RetentionCouponHelper(private val sp:SharedPreferences, customId: String, channel:String, page:String) {
    /**
     * Keyed by customer and channel only, so all pages of one channel share the exchanged flag.
     */
    private val keyExchanged = customId+channel+ KEY_EXCHANGED_COUPON
    /**
     * The page is part of this key, so each page keeps its own cached coupon.
     */
    private val keyCouponCache = customId+channel+page+ KEY_COUPON_CACHE

    fun cacheDaypartCoupon(coupon: RetentionCouponModel, currentTimeInMillis: Long){
        // Overwrites any earlier entry; apply() updates the in-memory preferences at once and
        // writes to disk in the background.
        sp.edit().putString(keyCouponCache, NBSGsonInstrumentation.toJson(Gson(), RetentionCouponModelWrapper(coupon,currentTimeInMillis))).apply()
    }

    fun getDaypartCouponCache(currentTimeInMillis: Long):RetentionCouponModel?{
        val wrapper = NBSGsonInstrumentation.fromJson(Gson(), sp.getString(keyCouponCache, null), RetentionCouponModelWrapper::class.java)
        // With no entry the wrapper is null, its timestamp becomes 0, and the null-aware chain
        // still returns null even if the slot check passes.
        return if(TimeSlotHelper.isSameTimeSlot(currentTimeInMillis,wrapper?.timeMills.toLongOrZero())){
            wrapper?.retentionCouponModel
        }else{
            null
        }
    }

    fun isExchangedInDaypart(currentTimeInMillis: Long):Boolean{
        val wrapper = NBSGsonInstrumentation.fromJson(Gson(), sp.getString(keyExchanged, null), RetentionCouponExchangedWrapper::class.java)
        return if(TimeSlotHelper.isSameTimeSlot(currentTimeInMillis,wrapper?.timeMills.toLongOrZero())){
            // A null wrapper or flag maps to false through toBooleanOrFalse.
            wrapper?.exchanged.toBooleanOrFalse()
        }else{
            false
        }
    }
    fun markExchangedInDaypart(currentTimeInMillis: Long){
        // Only true is ever written; the flag lapses through the slot check in
        // isExchangedInDaypart, not by storing false.
        sp.edit().putString(keyExchanged, NBSGsonInstrumentation.toJson(Gson(), RetentionCouponExchangedWrapper(true,currentTimeInMillis))).apply()
    }

    companion object{
        private const val KEY_EXCHANGED_COUPON = "key_exchanged_coupon"
        private const val KEY_COUPON_CACHE = "key_coupon_cache"
    }
}
