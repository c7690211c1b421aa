/*
 * Handles a failed add-card request: hides the progress overlay, then calls handleNetworkException
 * with the decorator's coordinator root.
 */
package com.jaldara.cn.ui.reward

import io.reactivex.functions.Consumer

internal class MsrAddCardErrorConsumer(private val outer: MsrAddCardSubmitConsumer) : Consumer<Throwable> {
  override fun accept(err: Throwable) {
    outer.outer.dismissProgressOverlay(outer.outer.mActivity)
    outer.outer.handleNetworkException(outer.outer.mActivity, outer.outer.mCoordinatorRoot)
  }
}
