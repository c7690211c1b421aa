/*
 * Lets a retry task tell its caller whether to keep sending stored requests or to stop.
 */
package com.talnorex.analytics.report.classification;

public interface IInstantReportErrCallback {

    /**
     * 继续发送db中剩下的数据
     */
    void continueSend(int code);

    /**
     * 继续重试失败,停止发送db中剩下的数据
     */
    void stopSend(String msg);
}
