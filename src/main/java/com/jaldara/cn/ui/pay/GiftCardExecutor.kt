/*
 * Registers GiftCardActivity's broadcast receivers in step with its lifecycle. The token-expired
 * receiver is active from create to destroy, and the catalog and mini-promotion receivers from
 * start to stop. Each receiver hands events to the activity's decorator, cast to the matching
 * handler interface.
 */
package com.jaldara.cn.ui.pay

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.NewCatalogHandler
import com.jaldara.cn.core.composite.UpdateUnReadMiniPromotionHandler
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver
import com.jaldara.cn.core.receiver.NewCatalogReceiver
import com.jaldara.cn.core.receiver.UpdateUnReadMiniPromotionReceiver

class GiftCardExecutor(val mActivity: GiftCardActivity) : BaseExecutor() {
  /**
   * The cast runs on first lazy access, so the decorator must implement each handler interface, or
   * a ClassCastException is thrown here.
   */
  private val mAteReceiver by lazy { AccessTokenExpiredReceiver(mActivity.decorator as AccessTokenExpiredHandler) }
  private val mNewCatalogReceiver by lazy { NewCatalogReceiver(mActivity.decorator as NewCatalogHandler) }
  private val mUpdateUnReadMiniPromotionReceiver by lazy {
    UpdateUnReadMiniPromotionReceiver(mActivity.decorator as UpdateUnReadMiniPromotionHandler)
  }

  override fun onCreate() {
    super.onCreate()
    registerReceiver(mActivity, mAteReceiver, "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER")
  }

  override fun onStart() {
    super.onStart()
    registerReceiver(mActivity, mNewCatalogReceiver, "NEW_CATALOG_RECEIVER_INTENT_ACTION_FILTER")
    registerReceiver(mActivity, mUpdateUnReadMiniPromotionReceiver, "com.starbuck.minipromotion.Intent.ACTION_UNREAD")
  }

  override fun onStop() {
    // Android throws IllegalArgumentException when unregistering a receiver that is not
    // registered, so these calls depend on onStart having run first.
    mActivity.unregisterReceiver(mNewCatalogReceiver)
    mActivity.unregisterReceiver(mUpdateUnReadMiniPromotionReceiver)
    super.onStop()
  }

  override fun onDestroy() {
    super.onDestroy()
    mActivity.unregisterReceiver(mAteReceiver)
  }
}
