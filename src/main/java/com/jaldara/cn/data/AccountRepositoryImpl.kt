/*
 * Loads account data (public and user avatar lists, the customer profile and partner info) through
 * MSCApiService and serves later requests from caches instead of the network. Avatar lists are
 * held in memory in two fields once a successful response arrives. Profile and partner info are
 * kept as JSON strings in UserPrefsUtil and parsed back on later reads. Each getter checks its
 * cache first and only calls the API when the cache is empty. On a successful response it stores
 * the result and emits it, and otherwise it emits an error. updatePartnerInfo refreshes the stored
 * partner info in the background.
 */
package com.jaldara.cn.data

import android.annotation.SuppressLint
import cn.taltatix.fmpaysdk.util.GsonUtil
import com.google.gson.Gson
import com.jaldara.cn.common.api.MSCApiService
import com.jaldara.cn.common.model.Avatar
import com.jaldara.cn.common.model.PartnerInfo
import com.jaldara.cn.common.model.ProfileResp
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.UserPrefsUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class AccountRepositoryImpl(val mscApiService: MSCApiService) : IAccountRepository {

  // Cached avatars, one cache for the public and one for the user avatar query
  private var list: List<Avatar> = emptyList()
  private var userList: List<Avatar> = emptyList()

  override fun saveProfile(profile: ProfileResp): Completable {
    return mscApiService.saveProfiles(profile)
  }

  override fun getPublicAvatarList(): Observable<List<Avatar>> {
    // An empty list counts as "not cached", so a server that answers with an empty list is asked
    // again on every call.
    if (list.isNotEmpty()) {
      return Observable.create<List<Avatar>> { it.onNext(list) }
    } else {
      return mscApiService.getPublicAvatars().toObservable().flatMap { resp: Response<List<Avatar>> ->
        Observable.create<List<Avatar>> {
          if (resp.isSuccessful) {
            // The cache is written before emitting, so a subscriber that calls back into this
            // method already gets the cached branch.
            list = resp.body()!!
            it.onNext(resp.body()!!)
          } else {
            it.onError(Exception(resp.errorBody().toString()))
          }
        }
      }
    }
  }

  override fun getAvatarList(): Observable<List<Avatar>> {

    if (userList.isNotEmpty()) {
      return Observable.create<List<Avatar>> { it.onNext(userList) }
    } else {
      return mscApiService.getAvatars().toObservable().flatMap { resp: Response<List<Avatar>> ->
        Observable.create<List<Avatar>> {
          if (resp.isSuccessful) {
            userList = resp.body()!!
            it.onNext(resp.body()!!)
          } else {
            it.onError(Exception(resp.errorBody().toString()))
          }
        }
      }
    }
  }

  override fun getProfile(): Observable<ProfileResp> {
    val app = MobileApp.instance()
    val profileString = UserPrefsUtil.getCustomerProfile(app)
    // An empty string means no profile has been saved yet; any non-empty string is trusted as
    // valid ProfileResp JSON.
    if (profileString.isNotEmpty()) {
      return Observable.create {
        it.onNext(Gson().fromJson<ProfileResp>(profileString, ProfileResp::class.java))
      }
    } else {
      return mscApiService.getProfile().toObservable().map { resp: Response<ProfileResp> ->
        if (resp.isSuccessful && resp.body()?.avatar?.avatarId != null) {
          // A successful response is stored only if it carries an avatar with a non-null avatarId;
          // otherwise the exception below reaches the subscriber as onError and nothing is cached.
          val profileJsonString = Gson().toJson(resp.body())
          UserPrefsUtil.setCustomerProfile(app, profileJsonString)
          return@map resp.body()!!
        } else {
          throw Exception(resp.errorBody().toString())
        }
      }
    }
  }

  override fun getPartnerInfo(): Observable<PartnerInfo> {
    val app = MobileApp.instance()
    val partnerString = UserPrefsUtil.getCustomerPartner(app)
    // Once stored, this value is returned without a network call; only updatePartnerInfo replaces
    // it.
    if (partnerString.isNotEmpty()) {
      return Observable.create {
        it.onNext(GsonUtil.GsonToBean(partnerString, PartnerInfo::class.java))
      }
    } else {
      return mscApiService.getPartnerInfo().toObservable().map { resp: Response<PartnerInfo> ->
        if (resp.isSuccessful && resp.body() != null) {
          UserPrefsUtil.setCustomerPartner(app, GsonUtil.GsonString(resp.body()))
          resp.body()!!
        } else {
          throw Exception(resp.errorBody().toString())
        }
      }
    }
  }

  /**
   * The subscription is not kept, and the empty error handler discards failures, so callers get no
   * signal either way.
   */
  @SuppressLint("RxLeakedSubscription")
  override fun updatePartnerInfo() {
    mscApiService.getPartnerInfo()
        .toObservable()
        .subscribeOn(Schedulers.io())
        .subscribe(
            { resp: Response<PartnerInfo> ->
              if (resp.body()?.isPartner != null) {
                // Stored partner info is overwritten only when the body has a non-null isPartner;
                // any other response leaves the previous value in place.
                val app = MobileApp.instance()
                UserPrefsUtil.setCustomerPartner(app, GsonUtil.GsonString(resp.body()))
              }
            }, { })
  }
}
