/*
 * Returns a new DialogHelperHolder on each call; the object itself holds no state.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.delivery.store.dialog.DialogHelperHolder

/**
 * 创建 DialogHelperHolder 实例。
 */
internal object NewInstanceProvider : Function0<DialogHelperHolder> {
    override fun invoke(): DialogHelperHolder {
        return DialogHelperHolder()
    }
}
