/*
 * Base for delivery dialogs, exposing the application instance fetched on first access.
 */
package com.jaldara.cn.delivery.base

import app.core.MainApplication

abstract class BaseDialogFragment: com.jaldara.cn.baselib.base.BaseDialogFragment() {
    val app by lazy { MainApplication.getInstance() }
}
