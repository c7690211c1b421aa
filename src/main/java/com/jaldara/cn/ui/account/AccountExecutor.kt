/*
 * Ties the account screen's broadcast listening to its start and stop. Four receivers are created
 * lazily, each wrapping the activity's decorator cast to the handler interface that receiver
 * needs. They are registered in onStart and unregistered in onStop, so broadcasts reach the
 * decorator only while the screen is started. onStart must run before onStop, because
 * unregistering a receiver that was never registered throws.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.CustomerProfileHandler
import com.jaldara.cn.core.composite.NewCatalogHandler
import com.jaldara.cn.core.composite.UpdateUnReadMiniPromotionHandler
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver
import com.jaldara.cn.core.receiver.CustomerProfileReceiver
import com.jaldara.cn.core.receiver.NewCatalogReceiver
import com.jaldara.cn.core.receiver.UpdateUnReadMiniPromotionReceiver

class AccountExecutor(private val mActivity: AccountActivity) : BaseExecutor() {

  /**
   * Lazy creation keeps one instance per receiver, so onStop unregisters the same object onStart
   * registered. The cast runs on first access and throws ClassCastException if the decorator lacks
   * that handler.
   */
  private val mNewCatalogReceiver: NewCatalogReceiver by lazy { NewCatalogReceiver(mActivity.decorator as NewCatalogHandler) }
  private val mReceiverCustomer: CustomerProfileReceiver by lazy { CustomerProfileReceiver(mActivity.decorator as CustomerProfileHandler) }
  private val mUpdateUnReadMiniPromotionReceiver: UpdateUnReadMiniPromotionReceiver by lazy { UpdateUnReadMiniPromotionReceiver(mActivity.decorator as UpdateUnReadMiniPromotionHandler) }
  private val mAteReceiver: AccessTokenExpiredReceiver by lazy { AccessTokenExpiredReceiver(mActivity.decorator as AccessTokenExpiredHandler) }

  override fun onCreate() {
    super.onCreate()
  }

  override fun onStart() {
    super.onStart()
    // Each action string pairs one receiver with the broadcasts it handles.
    registerReceiver(mActivity, mNewCatalogReceiver, "NEW_CATALOG_RECEIVER_INTENT_ACTION_FILTER")
    registerReceiver(mActivity, mReceiverCustomer, "CUSTOMER_PROFILE_RECEIVER_INTENT_ACTION_FILTER")
    registerReceiver(mActivity, mUpdateUnReadMiniPromotionReceiver, "com.starbuck.minipromotion.Intent.ACTION_UNREAD")
    registerReceiver(mActivity, mAteReceiver, "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER")
  }

  override fun onStop() {
    // Receivers are removed before super.onStop, so none outlive the started state.
    mActivity.unregisterReceiver(mNewCatalogReceiver)
    mActivity.unregisterReceiver(mReceiverCustomer)
    mActivity.unregisterReceiver(mUpdateUnReadMiniPromotionReceiver)
    mActivity.unregisterReceiver(mAteReceiver)
    super.onStop()
  }

  override fun onDestroy() {
    super.onDestroy()
  }

}
