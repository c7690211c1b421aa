/*
 * Callback that resets the indicators of the fragment held by keyClick.
 */
package com.jaldara.cn.ui

class ResetIndicatorsAction(private val keyClick: CoverLaterKeyClick) : () -> Unit {
    override fun invoke() = keyClick.fragment.resetIndicators()
}
