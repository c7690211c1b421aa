/*
 * Spinner click listener that calls SoundUtil.playSound with argument 0 on each spinner click.
 */
package com.jaldara.cn.ui.pay

import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.uikit.widget.SBSpinner

private object LibraPartnerQrDecoratorInitSpinnerListener: SBSpinner.SpinnerClickListener {
    override fun onSpinnerClick() {
        SoundUtil.playSound(0)
    }
}
