/*
 * Returns the fully qualified class name of the UploadLog view model as a string.
 */
package app.account.uploadlog;

public final class UploadLogViewModelName {
    public static String viewModelName() {
        return "com.jaldara.cn.account.ui.feedback.log.UploadLogViewModel";
    }
}
