/*
 * Backs a delivery featured screen: it fetches feature cards from the data manager, then chains
 * three API calls (routine, recommendations, what's new) and publishes each result through
 * LiveData. Recommendations are also exposed as derived lists: one flattened list and two lists
 * split by product sequence. The delivery commitment banner's visibility, text and background are
 * set at construction from the CNY announcement flag and the data manager's stored flag. The
 * injected Realm is closed when the view model is cleared.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.jaldara.cn.R
import com.jaldara.cn.common.api.DeliveryApiService
import com.jaldara.cn.common.model.delivery.FeaturedResponseData
import com.jaldara.cn.common.model.delivery.FeaturedRoutineResponseData
import com.jaldara.cn.common.model.delivery.ResponseWrapper
import com.jaldara.cn.common.realm.DeliveryFeaturedGroupModel
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.common.realm.sort
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.getCanCnyAnnouncementShow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class DeliveryFeaturedViewModel @Inject constructor(
        private val mRealm: Realm,
        private val mDataManager: DataManager,
        internal val mApi: DeliveryApiService
) : BaseViewModel() {

    interface Navigator {
        fun showDeliveryCommitment()
    }

    /**
     * Must be assigned before showDeliveryCommitment is called, or the lateinit access throws.
     */
    lateinit var navigator: Navigator

    internal val mRefreshFeaturedFailure = MutableLiveData<Throwable>()
    internal val mIsRefreshing = MutableLiveData<Boolean>()
    internal val mMyRoutine = MutableLiveData<RealmList<DeliveryMenuProductModel>?>()
    internal val mWhatsNew = MutableLiveData<List<DeliveryFeaturedGroupModel>>()
    internal val mRecommendations = MutableLiveData<List<DeliveryFeaturedGroupModel>?>()
    internal val mFeaturedCards = MutableLiveData<List<String>?>()
    private val mIsDeliveryCommitmentShowed = MutableLiveData<Boolean>()
    private val mDeliveryCommitment = MutableLiveData<String>()
    private val mDeliveryCommitmentBackground = MutableLiveData<Int>()

    val isRefreshing = mIsRefreshing as LiveData<Boolean>
    val refreshFeaturedFailure = mRefreshFeaturedFailure as LiveData<Throwable>
    val whatsNew = mWhatsNew as LiveData<List<DeliveryFeaturedGroupModel>>
    val myRoutine = mMyRoutine as LiveData<RealmList<DeliveryMenuProductModel>?>
    val recommendations = mRecommendations as LiveData<List<DeliveryFeaturedGroupModel>?>
    /**
     * Concatenates every group's products in group order; a null group list maps to null rather
     * than an empty list.
     */
    val recommendationsInOneList = Transformations.map(mRecommendations) { groups ->
        groups
                ?.let { g ->
                    val list = mutableListOf<DeliveryMenuProductModel>()
                    g.forEach { list.addAll(it.products) }
                    list
                }
    }
    val foodRecommendations = Transformations.map(mRecommendations) { groups ->
        groups?.let { g ->
            val list = mutableListOf<DeliveryMenuProductModel>()
            // Sequence 30 or below counts as food and 31 or above as beverage, so sequence 30
            // lands here and 31 lands in beverageRecommendations.
            g.forEach { list.addAll(it.products.filter { it.sequence <= 30 }) }
            list
        }
    }
    val beverageRecommendations = Transformations.map(mRecommendations) { groups ->
        groups?.let { g ->
            val list = mutableListOf<DeliveryMenuProductModel>()
            g.forEach { list.addAll(it.products.filter { it.sequence >= 31 }) }
            list
        }
    }
    val featureCards = mFeaturedCards as LiveData<List<String>?>
    val isDeliveryCommitmentShowed = mIsDeliveryCommitmentShowed as LiveData<Boolean>
    val deliveryCommitment = mDeliveryCommitment as LiveData<String>
    val deliveryCommitmentBackground = mDeliveryCommitmentBackground as LiveData<Int>

    /**
     * Only routine, what's new and recommendations are reset; the feature cards and commitment
     * values keep their current values.
     */
    fun clearData() {
        mMyRoutine.postValue(RealmList<DeliveryMenuProductModel>())
        mWhatsNew.postValue(emptyList())
        mRecommendations.postValue(emptyList())
    }

    fun refreshFeatured(id: String) {
        // Any non-Chinese app language falls back to the en_US locale for all three requests.
        val locale = if (app.isChinese()) "zh-cn" else "en_US"

        // Uses value rather than postValue, so this must run on the main thread; the reset to
        // false happens in doFinally.
        mIsRefreshing.value = true
        mDataManager.getFeatures { featureCards ->
            mFeaturedCards.postValue(featureCards)

            // Each request starts only after the previous response succeeded; a thrown
            // HttpException skips the remaining calls and goes to the error handler. doFinally
            // posts false on both success and failure, and the subscription is kept in
            // onClearedDisposables.
            onClearedDisposables.add(mApi.getRoutine(id, locale)
                    .subscribeOn(Schedulers.io())
                    .doFinally { mIsRefreshing.postValue(false) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { response: Response<ResponseWrapper<FeaturedRoutineResponseData>> ->
                        if (!response.isSuccessful) throw HttpException(response)

                        val data = response.body()
                        // A missing body or data posts a null routine but does not stop the chain.
                        mMyRoutine.postValue(data?.data?.products)
                        return@flatMap mApi.getRecommendation(id, locale)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                    }
                    .flatMap { response: Response<ResponseWrapper<FeaturedResponseData>> ->
                        if (!response.isSuccessful) throw HttpException(response)

                        val recommendation = response.body()
                        recommendation?.data?.groups?.let {
                            // An empty group list is posted as null; a missing group list throws
                            // instead, so what's new is never requested in that case.
                            mRecommendations.postValue(it.takeIf { it.isNotEmpty() })
                            return@flatMap mApi.getWhatsNew(id, locale)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                        } ?: throw HttpException(response)
                    }
                    .subscribe({ response: Response<ResponseWrapper<FeaturedResponseData>> ->
                        if (!response.isSuccessful) throw HttpException(response)

                        val whatsNew = response.body()
                        whatsNew?.data?.groups?.let {
                            // Each group is sorted in place with the sort extension before the
                            // list is posted.
                            it.forEach { it.sort() }
                            mWhatsNew.postValue(it)
                        } ?: throw HttpException(response)
                    }, { err ->
                        e(err)
                        // Errors are logged and then posted; isRefreshing is still cleared by
                        // doFinally.
                        mRefreshFeaturedFailure.postValue(err)
                    })
            )
        }
    }

    init {
        // The banner shows only when the CNY announcement cannot show and the data manager reports
        // the commitment flag as true.
        mIsDeliveryCommitmentShowed.value = !app.getCanCnyAnnouncementShow()
                && mDataManager.isDeliveryCommitmentShowed()
        // When the CNY announcement can show, its tip and commitment_color replace the commitment
        // tip and gray background.
        mDeliveryCommitment.value = app.getString(if (app.getCanCnyAnnouncementShow())
            R.string.cny_announcement_tip
        else
            R.string.delivery_info_delivery_commitment_tip)
        mDeliveryCommitmentBackground.value = if (app.getCanCnyAnnouncementShow())
            R.color.commitment_color
        else
            R.color.gray_black_12
    }

    fun showDeliveryCommitment() {
        navigator.showDeliveryCommitment()
        mDataManager.setDeliveryCommitmentShowed()
        // After the flag is stored, visibility depends only on the CNY flag: true when the
        // announcement cannot show.
        mIsDeliveryCommitmentShowed.value = !app.getCanCnyAnnouncementShow()
    }

    override fun onCleared() {
        // The Realm is closed before the base class clears, so any Realm objects already posted
        // should not be read afterwards.
        mRealm.close()
        super.onCleared()
    }

}
