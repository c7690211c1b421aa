// Stand-in for AliWeex's invalid-url presenter (not served): the container's presenter.
package com.alibaba.aliweex.bundle;

import android.app.Activity;

import com.taobao.windmill.bundle.container.router.fragment.validate.WMLUrlValidatePresenter;

public class UrlValidatePresenter extends WMLUrlValidatePresenter {
    public UrlValidatePresenter(Activity activity) {
        super(activity);
    }
}
