/*
 * Fetches the first page of rewards, saves it to Realm and broadcasts a profile refresh, then
 * requests the icon for each distinct benefitId and saves every successful icon. All callbacks run
 * on the main looper and share one Realm opened when the service is built. mPendingIcons counts
 * icon requests still in flight, and mRewardsDone records that the reward stream has finished. The
 * Realm closes only once both show nothing is left, or at once on a reward error.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.extension.saveRewardIcon
import com.jaldara.cn.common.extension.saveRewardsFromMsrRewardItemList
import com.jaldara.cn.core.base.BaseJobIntentService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import javax.inject.Inject

class RewardsSyncJobIntentService : BaseJobIntentService() {

  companion object {
    /**
     * Only page 1 is requested, so at most 50 rewards are synced per job.
     */
    const val PAGE_SIZE : Int = 50
  }

  private val mRealm: Realm

  private var mPendingIcons: Int = 0

  private var mRewardsDone: Boolean = false

  @Inject
  lateinit var amsApi: AmsApiService

  @Inject
  lateinit var msrApiService: MsrApiService

  init {
    mRealm = Realm.getDefaultInstance()
  }

  override fun onHandleWork(intent: Intent) {
    disposables.add(msrApiService.getRewards(1, PAGE_SIZE)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.from(mainLooper))
        .toObservable()
        .map {
          // Save the rewards and tell the profile screens to refresh
          it.body()
              ?.run { mRealm.saveRewardsFromMsrRewardItemList(this) ; LocalBroadcastManager.getInstance(this@RewardsSyncJobIntentService).sendBroadcast(Intent("CUSTOMER_PROFILE_RECEIVER_INTENT_ACTION_FILTER").apply { addCategory(Intent.CATEGORY_DEFAULT) }) ; this }
              ?: throw RuntimeException("No data")
        }
        .flatMapIterable { it }
        .distinct { it.benefitId }
        .map { amsApi.getRewardIcon(it.benefitId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.from(mainLooper))

        }
        .subscribe({
          // Counted before the inner subscribe, and both the success and error paths below
          // decrement it, so the count matches the requests still in flight.
          mPendingIcons++
          disposables.add(it.subscribe({
            mPendingIcons--
            if (it.isSuccessful) {
              it.body()?.data?.let { mRealm.saveRewardIcon(it) }
            }
            closeRealmIfIdle()
          }, { mPendingIcons--; closeRealmIfIdle() }))
        }, {
          // A reward failure closes the Realm right away, and clear() also disposes icon requests
          // already started.
          e(it)
          mRealm.close()
          disposables.clear()
        }, {
          // Completion means every icon request has been started, not finished. With two icons
          // still pending, the count is 2, so nothing closes until the second response brings it
          // to 0.
          mRewardsDone = true
          closeRealmIfIdle()
        }))
  }

  private fun closeRealmIfIdle() {
    // The isClosed check keeps the Realm from being closed a second time.
    if (mRewardsDone && mPendingIcons == 0 && !mRealm.isClosed) mRealm.close()
  }
}
