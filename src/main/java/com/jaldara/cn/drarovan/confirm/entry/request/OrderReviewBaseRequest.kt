/*
 * Declares the shared shape of an order-review request. It covers where the user is (longitude,
 * latitude, adCode, city, street, distance), which store and expected date apply, and the coupons,
 * vouchers and star redemptions picked. It also carries the delivery type and provider, the
 * payment method, a staff discount flag, the tableware choice, the consignee address, a retention
 * coupon code and campaign, and a loose cache map. Star redemptions use UsedStarOption and
 * tableware uses TablewareBody from this package, while srkitInfo uses SrKitInfoRequest. The
 * nested OperationType lists the actions that can prompt a request, each with its own numeric
 * code.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import com.jaldara.cn.drarovan.model.SrKitInfoRequest

/**
 * Only reserveType and plusType are declared non-null, so any implementation has to supply both;
 * every other property is nullable and may be left null. operationType is a plain Int? rather than
 * the enum, so what fits it is the number held in OperationType.type, such as 4 for SUBMIT_CART or
 * 17 for REFRESH_BY_TIMER. The codes run from 1 to 31 and then 33, and no constant holds 32.
 * OperationType has no lookup from number to constant, so reading a code back means matching it
 * against the entries by type.
 */
interface OrderReviewBaseRequest {
    /**
     * 经度
     */
    val longitude: String?
    /**
     * 纬度
     */
    val latitude: String?
    /**
     * 标记提交时的状态
     */
    val operationType: Int?
    val reserveType: Int
    /**
     * 门店ID
     */
    val storeId: String?
    /**
     * 预约时间
     */
    val expectDate: String?
    /**
     * 选中的新星券
     */
    val selectedCoupons: List<String>?
    /**
     * 标记是否选中推荐项
     */
    val recommendationApplied: Boolean?
    /**
     * 配送方式（外卖类型）的值
     */
    val deliveryType: Int?
    /**
     * 区域编码
     */
    val adCode: String?
    /**
     * 选中的优惠券
     */
    val selectedVouchers: List<String>?
    /**
     * 定位的城市代码
     */
    val city: String?
    /**
     * 支付方式
     */
    val paymentMethod: Int?
    /**
     * 选中的星星兑换项
     */
    val usedStarOptions: List<UsedStarOption>?
    /**
     * 配送服务商
     */
    val deliveryProvider: Int?
    /**
     * 标记是否使用了员工优惠
     */
    val useStaffDiscount: Boolean?
    val srkitInfo: SrKitInfoRequest?
    /**
     * 缓存数据
     */
    val cache: Map<String, Any?>?
    /**
     * 折扣码
     */
    val retentionCouponQualificationCode: String?
    /**
     * 优惠活动ID
     */
    val retentionCouponCampaignId: String?
    val experienceLevel: String?
    /**
     * 餐具需求
     */
    val tableware: TablewareBody?
    val plusType: Boolean
    /**
     * 收货地址
     */
    val consigneeAddress: String?
    /**
     * 距离
     */
    val distance: Float?
    /**
     * 街道
     */
    val street: String?

    enum class OperationType(val type: Int) {
        /**
         * 编辑商品
         */
        EDIT_PRODUCT(1),
        /**
         * 增加商品
         */
        ADD_PRODUCT(2),
        /**
         * 减少商品
         */
        REDUCE_PRODUCT(3),
        /**
         * 提交购物车
         */
        SUBMIT_CART(4),
        /**
         * 添加新星券
         */
        ADD_COUPONS(5),
        /**
         * 取消新星券
         */
        REDUCE_COUPONS(6),
        /**
         * 添加兑换券
         */
        ADD_VOUCHER(7),
        /**
         * 删除兑换券
         */
        REDUCE_VOUCHER(8),
        /**
         * 添加SR礼包
         */
        ADD_SRKIT(9),
        /**
         * 删除SR礼包
         */
        REDUCE_SRKIT(10),
        /**
         * 添加星星兑换
         */
        ADD_STARS(11),
        /**
         * 取消星星兑换
         */
        REDUCE_STARS(12),
        /**
         * 编辑商品并加入购物车
         */
        EDIT_PRODUCT_ADD_CART_GROUP(13),
        /**
         * 编辑套餐的可选组
         */
        EDIT_COMBO_OPTIONAL_GROUP(14),
        /**
         * 添加商品到购物车
         */
        ADD_PRODUCT_ADD_CART(15),
        /**
         * 异常后的刷新
         */
        REFRESH_AFTER_ERROR(16),
        /**
         * 定时刷新
         */
        REFRESH_BY_TIMER(17),
        /**
         * 修改餐具
         */
        UPDATE_TABLEWARE(18),
        /**
         * 选择或取消了乐享券
         */
        REFRESH_AFTER_RETENTION(19),
        /**
         * 修改预定时间
         */
        REFRESH_AFTER_CHANGED_ORDER_TIME(20),
        /**
         * 打开优惠券弹窗前刷新稿件
         */
        REFRESH_BEFORE_OPEN_COUPONS_DIALOG(21),
        /**
         * 选择了支付方式
         */
        REFRESH_AFTER_SELECTED_PAYMENT(22),
        /**
         * 配送方式选择后，则刷新稿件
         */
        REFRESH_AFTER_CHANGED_DELIVERY_MODE(23),
        /**
         * 选择其他门店后
         */
        REFRESH_AFTER_CHANGED_STORE(24),
        /**
         * 切换员工优惠
         */
        REFRESH_AFTER_TOGGLE_STAFF_DISCOUNT(25),
        /**
         * 取消添加券
         */
        CANCEL_ADD_COUPONS(26),
        /**
         * 使用原始价格购买
         */
        KEEP_ORIGINAL_PRICE(27),
        /**
         * 顺路推荐刷新稿件
         */
        REFRESH_BY_THE_WAY_PROMOTION(28),
        /**
         * 添加推荐商品
         */
        ADD_RECOMMEND_PRODUCT(29),
        /**
         * 提交订单遇到错误时，刷新稿件
         */
        REFRESH_AFTER_SUBMIT_ORDER_ERROR(30),
        /**
         * 离开券选择页后，刷新稿件
         */
        REFRESH_AFTER_LEAVE_COUPON_LIST(31),
        /**
         * 忽略无效的商品
         */
        IGNORE_INVALID_PRODUCTS(33)
    }
}
