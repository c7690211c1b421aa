// Stand-in for AliWeex's nested-instance check (not served): the container's check.
package com.alibaba.aliweex.bundle;

import android.content.Context;
import android.os.Handler;

import com.taobao.windmill.bundle.container.router.fragment.validate.WMLNestedInstanceInterceptor;

public class WXNestedInstanceInterceptor extends WMLNestedInstanceInterceptor {
    public WXNestedInstanceInterceptor(Context context, Handler handler) {
        super(context, handler);
    }
}
