/*
 * Keeps one process-wide set of pickup ordering state, so separate screens read and change the
 * same data: the apply response, star number, available coupons, chosen coupon codes and order
 * lines. Setting a new response notifies registered listeners and then refreshes the coupon list
 * from it. clean() resets the data but keeps listeners and disposables.
 */
package com.jaldara.cn.mop

import com.jaldara.cn.common.model.mop.PickupApplyResponse
import com.jaldara.cn.common.model.mop.PickupCoupons
import com.jaldara.cn.common.model.mop.PickupOrderLines
import io.reactivex.disposables.CompositeDisposable

object PickupApplyResponseManager {
    private var mPickupApplyResponse: PickupApplyResponse? = null
    private var mStarNum = 0F
    private var mCoupons: MutableList<PickupCoupons> = ArrayList()
    private var mUsedCoupons = ArrayList<String>()
    /**
     * Returns the very list last passed to updateOrderLines, not a copy, so edits through either
     * reference are shared.
     */
    fun getOrderLines(): MutableList<PickupOrderLines> {
        return mOrderLines
    }

    fun updateOrderLines(orderLines: MutableList<PickupOrderLines>){
        mOrderLines = orderLines
    }

    private var mOrderLines: MutableList<PickupOrderLines> = ArrayList()
    val disposables = CompositeDisposable()
    fun getStarNum() = mStarNum
    fun getUseCoupons(): MutableList<String> = mUsedCoupons
    fun getPickupApplyResponse() = mPickupApplyResponse


    /**
     * A plain list, so adding a listener twice makes it fire twice per update, and removeListener
     * drops one entry.
     */
    private val mListener = ArrayList<OnApplyResponseChangedListener>()

    /**
     * Lists are cleared in place, so a list handed in through updateOrderLines is emptied for its
     * owner too.
     */
    fun clean() {
        mCoupons.clear()
        mCoupons.clear()
        mUsedCoupons.clear()
        mOrderLines.clear()
        mStarNum = 0F
        mPickupApplyResponse = null
    }

    fun updatePickupApplyResponse(response: PickupApplyResponse){
        mPickupApplyResponse = response
        // Listeners run before mCoupons is refreshed, so getCoupons() inside a callback still
        // returns the previous response's coupons.
        for (listener in mListener){
            listener.onApplyResponseChanged(response)
        }
        mPickupApplyResponse?.let {
            mCoupons = it.coupons.toMutableList()
        }
    }

    interface OnApplyResponseChangedListener{
        fun onApplyResponseChanged(response: PickupApplyResponse?)
    }
    fun addListener(listener: OnApplyResponseChangedListener){
        mListener.add(listener)
    }
    fun removeListener(listener: OnApplyResponseChangedListener){
        mListener.remove(listener)
    }

    fun updateStarNum(starNum: Float) {
        mStarNum = starNum
    }
    fun getCoupons(): MutableList<PickupCoupons> = mCoupons
    /**
     * Keyed by coupon_code, so adding the same coupon twice stores its code once.
     */
    fun addUsedCoupons(coupons: PickupCoupons) {
        if (!mUsedCoupons.contains(coupons.coupon_code)) {
            mUsedCoupons.add(coupons.coupon_code)
        }
    }
    fun removeUserCoupons(coupons: PickupCoupons) {
        if (mUsedCoupons.contains((coupons.coupon_code))) {
            mUsedCoupons.remove(coupons.coupon_code)
        }
    }
}
