/*
 * Declares one method taking a RevampProfileEditorActivity, through which an implementation
 * injects its dependencies.
 */
package app.profile.injector;

import com.jaldara.cn.account.me.profile.activity.RevampProfileEditorActivity;

public interface RevampProfileEditorActivityInjector {
    void injectRevampProfileEditorActivity(RevampProfileEditorActivity activity);
}
