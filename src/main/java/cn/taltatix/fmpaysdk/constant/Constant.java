/*
 * Shared constants for the payment SDK: the success code, the server endpoints, and message texts
 * for the SDK's own result codes and for Alipay, WeChat and UnionPay outcomes. Interface fields
 * are implicitly public static final, so callers can import them statically, as the WeChat
 * callback does with SUCCESS.
 */
package cn.taltatix.fmpaysdk.constant;

public interface Constant {

    /**
     * Compared against the WeChat response errCode, where zero means the payment succeeded.
     */
    int SUCCESS = 0;

    String REQUEST_PAY = "http://203.0.113.1:8905/unifyOrder";

    /**
     * Base address; REQUEST_PAY is this base with the order path appended.
     */
    String IP = "http://203.0.113.1:8905/";

    String FM_100 = "成功";
    String FM_101 = "部分凭证码核销失败";

    String FM_11 = "优惠券不存在或者活动未开始";
    String FM_12 = "优惠券已经过期";
    String FM_14 = "优惠券已经核销或者不存在";
    String FM_15 = "优惠券未激活";
    String FM_16 = "该优惠券不能和其它优惠券混合使用";
    String FM_17 = "消费金额达不到优惠券满减金额";

    String FM_21 = "参数错误";

    String FM_31 = "商品不匹配或核销数量超出可用数量";
    String FM_32 = "优惠券必须一次性核销";

    String FM_41 = "交易不存在";

    String FM_51 = "门店已经被锁定";
    String FM_52 = "商品类别不能使用优惠券";

    String FM_201 = "支付账号不存在";
    String FM_202 = "账户异常";
    String FM_203 = "账号余额不足";
    String FM_204 = "交易超时或者支付平台异常";
    String FM_205 = "条码无效";
    String FM_206 = "退款金额高于支付金额";
    String FM_207 = "操作不支持";

    String FM_500 = "系统错误";
    String CODE_ERROR = "1000";

    // 支付宝错误码
    String ZFB_4000 = "订单支付失败";
    String ZFB_5000 = "重复请求";
    String ZFB_6001 = "用户中途取消";
    String ZFB_6002 = "网络连接出错";
    String ZFB_6004 = "支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";
    String ZFB_8000 = "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";

    // 微信错误码
    String WX_CANCEL = "2004";
    /**
     * These codes are strings, and they match the literals "2004" and "2005" that the WeChat
     * callback puts into FmErrorMsg.
     */
    String WX_ERROR = "2005";
    String WX_SUCCESS = "0";
    String WX_NO_INSTALL = "2006";

    // 银联错误码
    String YL_CANCEL = "3004";
    String YL_ERROR = "3005";
    String YL_NO_PERMISSION = "3002";

}
