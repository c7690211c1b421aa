/*
 * Merges the coupon listing and coupon redemption contracts into one interface.
 */
package app.login.api

import app.coupon.redeem.CouponRedeemer
import app.login.api.coupon.CouponApi

interface LoginApi : CouponApi, CouponRedeemer
