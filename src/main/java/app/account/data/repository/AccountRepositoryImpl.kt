/*
 * Loads and caches account data from three remote services and exposes it as RxJava Observables,
 * callback-driven calls or suspend functions returning Resource. Avatar candidates are kept in a
 * private in-memory list after the first non-empty successful fetch. Partner info and the profile
 * avatar are kept as JSON strings on the application session and read back instead of calling the
 * network. updateAvatar writes the same session avatar string that getProfile later reads, so a
 * successful update is what later profile reads return without a request. The callback methods
 * subscribe themselves on the io scheduler, while the Observable methods leave subscribing to the
 * caller.
 */
package app.account.data.repository

import android.annotation.SuppressLint
import android.util.Log
import api.AccountBffApi
import api.CouponApi
import api.ProfileApi
import app.core.MainApplication
import app.mvvm.extension.bffResourceOf
import app.util2.toBooleanOrFalse
import app.util3.LanguageManager
import cn.taltatix.fmpaysdk.util.GsonUtil
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.common.model.Avatar
import com.jaldara.cn.common.model.AvatarPictures
import com.jaldara.cn.account.common.model.BFFServerHandleCode
import com.jaldara.cn.account.common.model.CustomerSettingRepo
import com.jaldara.cn.common.model.ProfileResp
import com.jaldara.cn.account.order.entry.history.PromotionQueryBody
import com.jaldara.cn.account.order.entry.history.response.PromotionEntryModel
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.common.model.AccountAvatar
import com.jaldara.cn.common.model.AccountProfileResp
import com.jaldara.cn.common.model.OrderingHistoryOrderResponseData
import com.jaldara.cn.common.model.PartnerInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Implements AccountRepository over three services: a profile service for avatars, partner info
 * and profile, a coupon service for customer settings, and an account BFF service for order
 * history and promotions.
 */
@NBSInstrumented
class AccountRepositoryImpl constructor(
    private val accountMscApiService: ProfileApi,
    private val bffCommonApiService: CouponApi,
    private val bffUnifiedBffApiService: AccountBffApi
) : AccountRepository {
    /**
     * An empty list means not yet loaded, so a successful fetch that returns no avatars leaves
     * this empty and the next call fetches again.
     */
    private var avatarList: List<AccountAvatar> = emptyList()

    override fun observeAvatars(): Observable<List<AccountAvatar>> {
        // The cached path emits the list once and never calls onComplete on the emitter.
        return if (avatarList.isNotEmpty()) {
            Observable.create { emitter -> emitter.onNext(avatarList) }
        } else {
            // flatMap turns the HTTP response into either the mapped avatar list or an error
            // emission.
            accountMscApiService.getAvatarCandidates()
                .toObservable()
                .flatMap { avatarResp ->
                    Observable.create<List<AccountAvatar>> { emitter ->
                        if (avatarResp.isSuccess()) {
                            // A null body or null data becomes an empty list, which is emitted and
                            // also leaves the cache unset.
                            val avatarDataList = avatarResp.body()?.data ?: emptyList()
                            // Flattens each avatar's artworks into the three size fields of
                            // AccountAvatar.
                            val avatars = avatarDataList.map { avatar ->
                                AccountAvatar(
                                    avatar.avatarId, avatar.type,
                                    avatar.artworks.middle1x,
                                    avatar.artworks.middle2x,
                                    avatar.artworks.middle3x
                                )
                            }
                            // Stored before emitting, so a subscriber that calls back in while
                            // reacting already hits the cache.
                            avatarList = avatars
                            emitter.onNext(avatars)
                        } else {
                            // The message is the string form of the body's error, and it reads
                            // "null" when there is no body or no error.
                            emitter.onError(Exception(avatarResp.body()?.error.toString()))
                        }
                    }
                }
        }
    }

    @SuppressLint("RxLeakedSubscription")
    override fun refresh() {
        // Forces a partner info reload only for its side effect of rewriting session.isPartner in
        // getPartnerInfo. The empty error handler keeps RxJava from sending the failure to its
        // global error handler.
        getPartnerInfo(true)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // success
            }, {

            })
    }

    override suspend fun fetchOrderingHistory(pageSize: Int, pageNo: Int): Resource<OrderingHistoryOrderResponseData> {
        // The result shape, success or failure, comes from bffResourceOf wrapping the suspend
        // call.
        return bffResourceOf {
            bffUnifiedBffApiService.getMopOrderList(pageSize, pageNo)
        }
    }

    override fun updateAvatar(
        avatar: AccountAvatar,
        successCallBack: () -> Unit,
        failCallBack: () -> Unit,
        errorCallBack: ((Throwable) -> Unit)?
    ) {
        // The same wrapper object is both the source of the request and the value serialized into
        // the session on success.
        val accountProfileResp = AccountProfileResp(avatar)
        // Rebuilds the avatar into the request model, nesting the three sizes inside
        // AvatarPictures.
        val profileReq = ProfileResp(Avatar(
            accountProfileResp.avatar.avatarId, accountProfileResp.avatar.type,
            AvatarPictures(accountProfileResp.avatar.artworks.middle1x,
            accountProfileResp.avatar.artworks.middle2x,
            accountProfileResp.avatar.artworks.middle3x)
        ))
        val compositeDisposable = CompositeDisposable()

        compositeDisposable.add(accountMscApiService.updateProfile(profileReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { resp ->
                if (resp.isSuccess()) {
                    // Overwrites the cached profile JSON so that getProfile returns the new avatar
                    // without a network call.
                    MainApplication.getInstance().session.avatar = NBSGsonInstrumentation.toJson(Gson(), accountProfileResp)
                    successCallBack()
                } else {
                    // A completed but unsuccessful response goes to failCallBack. Transport errors
                    // go to errorCallBack and are dropped when it is null.
                    failCallBack()
                }
            },
            { error -> errorCallBack?.invoke(error) }
        ))
    }

    /**
     * Valid only when the body code equals the SUCCESS code and both data and customerSettings are
     * non-null. A null response or body gives false.
     */
    private fun isCustomerSettingsValid(resp: Response<ResponseCommonData<CustomerSettingRepo?>?>?): Boolean {
        val apiRespBody = resp?.body()
        return apiRespBody?.code == BFFServerHandleCode.SUCCESS.code && apiRespBody?.data != null &&
                apiRespBody?.data?.customerSettings != null
    }
    override fun getCustomerSettingPersonalization(callback: (() -> Unit)?) {
        // The app locale string selects the settings. The non-null assertion throws at once if the
        // service returns null.
        bffCommonApiService.getCustomerSettings(LanguageManager.getLocale(MainApplication.getInstance()).toString())!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { resp ->
                if (isCustomerSettingsValid(resp)) {
                    // A null isAgreePersonalization is stored as false.
                    MainApplication.getInstance().session.personalizedPush =
                        resp?.body()?.data?.customerSettings?.isAgreePersonalization.toBooleanOrFalse()
                } else {
                    Log.d(
                        javaClass.simpleName,
                        " getCustomerSettingPersonalization, backend server handle failed!${resp?.body()?.message ?: ""}"
                    )
                }
                // The callback runs after both a valid and an invalid response, and again in the
                // error handler, so callers continue whatever the outcome.
                callback?.invoke()
            },
            { error ->
                Log.d(
                    javaClass.simpleName,
                    " getCustomerSettingPersonalization, http request failed!${error.message ?: ""}"
                )

                callback?.invoke()
            }
        )
    }

    override suspend fun fetchOrderingHistoryNext(pageSize: Int, pageNo: Int): Resource<OrderingHistoryOrderResponseData> {
        return bffResourceOf {
            // Same Resource wrapping as fetchOrderingHistory, but it calls the other order list
            // endpoint with the same paging arguments.
            bffUnifiedBffApiService.getModOrderList(pageSize, pageNo)
        }
    }

    /**
     * Same logic as observeAvatars and the same avatarList cache, so whichever call loads first
     * serves both.
     */
    override fun observeAvatarList(): Observable<List<AccountAvatar>> {
        return if (avatarList.isNotEmpty()) {
            Observable.create { emitter -> emitter.onNext(avatarList) }
        } else {
            accountMscApiService.getAvatarCandidates()
                .toObservable()
                .flatMap { avatarResp ->
                    Observable.create<List<AccountAvatar>> { emitter ->
                        if (avatarResp.isSuccess()) {
                            val avatarDataList = avatarResp.body()?.data ?: emptyList()
                            val avatars = avatarDataList.map { avatar ->
                                AccountAvatar(
                                    avatar.avatarId, avatar.type,
                                    avatar.artworks.middle1x,
                                    avatar.artworks.middle2x,
                                    avatar.artworks.middle3x
                                )
                            }
                            avatarList = avatars
                            emitter.onNext(avatars)
                        } else {
                            emitter.onError(Exception(avatarResp.body()?.error.toString()))
                        }
                    }
                }
        }
    }

    override fun getPartnerInfo(forceUpdate: Boolean): Observable<PartnerInfo> {
        val app = MainApplication.getInstance()
        val partnerString = app.session.isPartner
        // An empty session string means nothing is cached. With forceUpdate true, the network is
        // always used even when a cached value exists.
        return if (!forceUpdate && partnerString.isNotEmpty()) {
            Observable.create { emitter ->
                val partnerInfo = GsonUtil.GsonToBean(partnerString, PartnerInfo::class.java)
                emitter.onNext(partnerInfo)
            }
        } else {
            accountMscApiService.getPartnerInfo()
                .toObservable()
                .map { partnerInfoResp ->
                    if (partnerInfoResp.isSuccess() && partnerInfoResp.body()?.data != null) {
                        // Saved as JSON before returning so that later non-forced calls skip the
                        // network.
                        app.session.isPartner = GsonUtil.GsonString(partnerInfoResp.body()?.data)
                        return@map partnerInfoResp.body()?.data
                    } else {
                        // Throwing inside map turns the failure into an onError for the
                        // subscriber. A successful response with null data also lands here.
                        throw Exception(partnerInfoResp.body()?.error.toString())
                    }
                }
        }
    }

    override fun getProfile(): Observable<AccountProfileResp> {
        val app = MainApplication.getInstance()
        // Holds JSON written either by the network branch below or by updateAvatar.
        val profileString = app.session.avatar

        // The inner return exits the function directly with the same Observable the if-expression
        // would yield.
        return if (profileString.isNotEmpty()) { // profile info already exists
            return Observable.create { emitter ->
                val profile = NBSGsonInstrumentation.fromJson(Gson(), profileString, AccountProfileResp::class.java)
                emitter.onNext(profile)
            }
        } else {
            accountMscApiService.getProfile()
                .toObservable()
                .map { profileResp ->
                    if (profileResp.isSuccess() && profileResp.body()?.data?.avatar?.avatarId != null) {
                        app.session.avatar = NBSGsonInstrumentation.toJson(Gson(), profileResp.body()?.data)
                        val avatarResp = profileResp.body()?.data
                        // Missing artwork sizes become empty strings, while a null avatarId or
                        // type passes through as null.
                        return@map AccountProfileResp(AccountAvatar(avatarResp?.avatar?.avatarId,
                            avatarResp?.avatar?.type,
                            avatarResp?.avatar?.artworks?.middle1x ?: "",
                            avatarResp?.avatar?.artworks?.middle2x ?: "",
                            avatarResp?.avatar?.artworks?.middle3x ?: ""))
                    } else {
                        throw Exception(profileResp.body()?.error.toString())
                    }
                }
        }
    }

    override suspend fun queryPromotions(promotionQueryBody: PromotionQueryBody): Resource<PromotionEntryModel> {
        // Promotion lookup is delegated to the BFF service, and bffResourceOf turns the outcome
        // into a Resource.
        return bffResourceOf {
            bffUnifiedBffApiService.queryPromotionEntry(promotionQueryBody)
        }
    }
}
