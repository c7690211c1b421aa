/*
 * Declares one entry point that receives an UploadLogActivity so that its injectable members can
 * be filled in.
 */
package app.account.uploadlog;

import com.jaldara.cn.account.ui.feedback.log.UploadLogActivity;

public interface UploadLogInjector {
    void injectUploadLog(UploadLogActivity uploadLogActivity);
}
