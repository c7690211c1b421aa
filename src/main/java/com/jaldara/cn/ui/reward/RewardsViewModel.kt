/*
 * Keeps a paged reward list and an icon lookup for the reward screen. Both load methods go through
 * loadRewards, which fetches 50 rewards per page on the io scheduler and posts isRefreshing around
 * the request. On the main thread it then replaces or extends the rewards LiveData and advances
 * currentPage. getRewardIcon answers from the Realm cache, or else joins a shared network request
 * through cbMap.
 */
package com.jaldara.cn.ui.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.extension.findRewardIcon
import com.jaldara.cn.common.extension.saveRewardIcon
import com.jaldara.cn.common.extension.toRewardModel
import com.jaldara.cn.common.realm.RewardIconModel
import com.jaldara.cn.common.realm.RewardModel
import com.jaldara.cn.core.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import javax.inject.Inject

class RewardsViewModel @Inject constructor(private val mRealm: Realm,
                                           private val mMsrApiService: MsrApiService,
                                           private val mAmsApiService: AmsApiService) : BaseViewModel() {

    /**
     * 当前加载的是第几页
     */
    var currentPage = 1

    /**
     * 是否已经到了没有更多数据的页
     */
    var isLastPage = false

    /**
     * 当前加载的是哪种奖励
     */
    var type = 0

    private val mRewards = MutableLiveData<List<RewardModel>>()
    val rewards: LiveData<List<RewardModel>> = mRewards

    private val mIsRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = mIsRefreshing

    fun findRewards(): List<RewardModel> {
        // Before any page has loaded the LiveData holds null, so callers get an empty list.
        return mRewards.value ?: arrayListOf()
    }

    fun updateRewards(newData: List<RewardModel>) {
        mRewards.postValue(newData.toMutableList())
    }

    /**
     * With no list yet the data is posted as a mutable copy; otherwise it is added in place to the
     * stored list.
     */
    fun appendRewards(newData: List<RewardModel>): Any =
            if (mRewards.value == null) {
                mRewards.postValue(newData.toMutableList())
            } else {
                (mRewards.value!! as MutableList<RewardModel>).addAll(newData)
            }

    fun findRewardByPosition(position: Int): RewardModel? {
        // An index out of range gives null rather than throwing.
        return mRewards.value?.filterIndexed { index, _ -> index == position }?.firstOrNull()
    }

    fun findRewardIcon(benefitId: String): RewardIconModel? {
        return mRealm.findRewardIcon(benefitId)
    }

    override fun onCleared() {
        super.onCleared()
        // The injected Realm is closed with the view model, so icon lookups must not run after
        // clearing.
        mRealm.close()
    }

    fun loadFirstPage() {
        loadRewards(pageNum = 1)
    }

    fun loadNextPage() {
        // isRefreshing is null until a first request posts it, so this needs a prior load, and it
        // skips while loading or after the last page; with currentPage 3 it asks for page 4.
        if (isRefreshing.value == false && !isLastPage) {
            loadRewards(pageNum = currentPage + 1)
        }
    }

    private fun loadRewards(pageNum: Int) {
        // Type 1 asks for "MOD"; 0 and any other value ask for "ALL".
        val availableChannels = when (type) {
            0 -> "ALL"
            1 -> "MOD"
            else -> "ALL"
        }

        onClearedDisposables.add(
                mMsrApiService.getRewards(
                        pageNum = pageNum,
                        pageSize = 50,
                        availableChannels = availableChannels)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { mIsRefreshing.postValue(true) }
                        .doFinally { mIsRefreshing.postValue(false) }
                        .subscribe({ res ->
                            val data = res.body()
                            // A missing or unparsable header counts as not the last page.
                            isLastPage = res.headers().get("x-paging-lastpage")?.toBoolean() ?: false
                            if (data?.isNotEmpty() == true) {
                                // The branch rests on currentPage, not pageNum: the first response
                                // with data replaces the list, and later ones append.
                                if (currentPage == 1) {
                                    updateRewards(data.map { it.toRewardModel() })
                                } else {
                                    appendRewards(data.map { it.toRewardModel() })
                                }
                                // An empty or null body leaves currentPage unchanged, so the same
                                // page is asked for next time.
                                currentPage++
                            }
                        }, { })
        )
    }

    fun getRewardIcon(benefitId: String, cb: (imageUrl: String?) -> Unit) {
        val cachedRewardIcon = findRewardIcon(benefitId)
        if (cachedRewardIcon != null) {
            // A cached record with a null benefitId counts as a miss and is fetched again.
            if (cachedRewardIcon.benefitId != null) {
                cb(cachedRewardIcon.artwork_x2_url) // find ok
            } else {
                loadRewardIcon(benefitId, cb) // null object
            }
        } else {
            loadRewardIcon(benefitId, cb)  // null
        }
    }

    /**
     * Callbacks waiting on each benefit id's icon request; an empty list means no request is in
     * flight.
     */
    private val cbMap = mutableMapOf<String, MutableList<(imageUrl: String?) -> Unit>>()

    // Callbacks for the same benefit share one request; only the first one starts it
    private fun loadRewardIcon(benefitId: String, cb: (imageUrl: String?) -> Unit) {
        if (cbMap[benefitId] == null) {
            cbMap[benefitId] = mutableListOf()
        }
        if (cbMap[benefitId]!!.size == 0) {
            onClearedDisposables.add(
                    mAmsApiService
                            .getRewardIcon(benefitId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ res ->
                                if (res.isSuccessful) {
                                    // Each waiting callback gets the x2 artwork URL once it is
                                    // saved; a null body or data calls none.
                                    res.body()?.data?.also { rewardIcon ->
                                        mRealm.saveRewardIcon(rewardIcon)
                                        cbMap[benefitId]?.forEach { cb -> cb(rewardIcon.artworks.x2) }
                                    }
                                }
                                // Clearing on success or error lets the next call for this id
                                // start a new request; on error the waiting callbacks are dropped
                                // uncalled.
                                cbMap[benefitId]?.clear()
                            }, { cbMap[benefitId]?.clear() })
            )
        }
        cbMap[benefitId]!!.add(cb)
    }
}
