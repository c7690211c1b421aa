/*
 * Holds what one rights tile needs: its dialog type, string and drawable resource ids, current
 * state and member level.
 */
package com.jaldara.cn.ui.account.libra

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.ui.reward.dialog.MsrRightsDialogType

class TierRightViewData(
        var type: MsrRightsDialogType,
        @StringRes var label: Int,
        @DrawableRes var icon: Int,
        var state: RightState,
        var level: MsrEnv.LEVEL)
