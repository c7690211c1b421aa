package cn.taltatix.fmpaysdk.bean;

/**
 * Environment read through FmPaymentManager.buildType and passed to every PasscodeApi call.
 * SDK_PRO is the default.
 */
public enum SDKTYPE {
    SDK_PRO,//正式
    SDK_DEV//开发
}
