/*
 * Backs a member profile screen: the display name, tier and star figures, the card background,
 * rows of tier benefits, and a paged list of star transactions. Transaction loading goes from
 * load, loadMore or the two selection setters into refreshTransactionList. That method fetches on
 * the io scheduler, takes the result on the main thread, writes it into a fresh LiveData per
 * request, and passes it through the starTransactionList mediator, which appends pages after the
 * first. The tier getters read CustomerManager on every call and cache nothing. A Realm opened at
 * construction serves haveMsrCard and getGiftCardCouponState until onCleared closes it.
 */
package com.jaldara.cn.ui.account.libra

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.Bindable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

import com.jaldara.cn.R
import com.jaldara.cn.common.data.Resource
import com.jaldara.cn.common.data.State
import com.jaldara.cn.common.data.repository.IUserRepository
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.env.MsrEnv.LEVEL
import com.jaldara.cn.common.extension.findAllMsrCardModels
import com.jaldara.cn.common.model.CustomerBenefits
import com.jaldara.cn.common.model.msr.StarTransactionItem
import com.jaldara.cn.common.model.msr.StarType
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.common.util.starCountFormat
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.account.common.base.BaseObservableViewModel
import com.jaldara.cn.core.extension.hasGoldCards
import com.jaldara.cn.core.manager.CustomerManager
import com.jaldara.cn.core.util.MsrUtil
import com.jaldara.cn.core.util.StarPointUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.ui.reward.MsrLandingActivity
import com.jaldara.cn.ui.reward.dialog.MsrRightsDialogType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import java.math.RoundingMode

import kotlin.math.ceil

class ProfileViewModel (private val userRepository: IUserRepository) : BaseObservableViewModel() {

  /**
   * Disposes the in-flight request so its callback cannot post after the model is cleared, then
   * closes the Realm; haveMsrCard and getGiftCardCouponState must not be called after this.
   */
  override fun onCleared() {
    super.onCleared()
    disposable?.dispose()
    mRealm.close()
  }

  /**
   * Cached first name; while it is null, the fullName getter loads it from user prefs and keeps
   * that value.
   */
  var firstName: String? = null

  /**
   * Built on each read from the cached first name and the last name in prefs. In Chinese the last
   * name comes first with no space, so last "Li" and first "Wei" give "LiWei"; otherwise the
   * result is "Wei Li". Assigning replaces only the first name.
   */
  var fullName: String
  @Bindable
  get() {
    val appContext = MobileApp.instance()
    if (firstName == null) {
      firstName = UserPrefsUtil.getCustomerFirstName(appContext)
    }
    val lastName = UserPrefsUtil.getCustomerLastName(appContext)
    return when (appContext.isChinese()) {
      true -> {
        "%s%s".format(lastName, firstName)
      }
      false -> {
        "%s %s".format(firstName, lastName)
      }
    }
  }
  set(value) {
    // Skips the binding notification when the first name is unchanged.
    if (firstName != value) {
      firstName = value
      // notify the bound full name
      notifyPropertyChanged(8)
    }
  }
  /**
   * Count of pages loaded successfully for the current filters; load resets it to 0 and each
   * successful response adds one, so the next request asks for page pageIndex + 1.
   */
  private var pageIndex: Int = 0
  val PAGE_SIZE = 10
  /**
   * Transaction filter passed to the repository, either "earned" or "redeem".
   */
  var selectedTransactionType: MutableLiveData<String> = MutableLiveData()
  var selectedStarType: MutableLiveData<String> = MutableLiveData()
  /**
   * True after loadMore and false after load, so it marks whether the latest request appends or
   * replaces.
   */
  var isInLoadMore: Boolean = false
  /**
   * Only the latest request stays subscribed, because refreshTransactionList disposes this before
   * starting another.
   */
  private var disposable: Disposable? = null
  /**
   * Per-request LiveData now attached to the mediator, kept so the next request can detach it.
   */
  private var currentSource: MutableLiveData<Resource<MutableList<StarTransactionItem>>>? = null
  /**
   * What the list UI sees: page 1 replaces it, and later pages are added into the list it already
   * holds.
   */
  var starTransactionList: MediatorLiveData<Resource<MutableList<StarTransactionItem>>> = MediatorLiveData()
  /**
   * Set on every successful response, true only when the "x-paging-lastpage" header is exactly
   * "Y"; a missing header gives false.
   */
  var noMoreData: MediatorLiveData<Boolean> = MediatorLiveData()
  /**
   * Realm instances are confined to the thread that opened them, so the Realm-backed methods must
   * run on the thread that built this model.
   */
  private val mRealm: Realm = Realm.getDefaultInstance()
  /**
   * True if any stored card is not virtual and not obsolete; an empty store gives false.
   */
  fun haveMsrCard() = mRealm.findAllMsrCardModels().any {
    !it.isVirtualMsrCard() && it.cardStatus != MsrCardModel.MSR_CARD_STATUS_OBSOLETE
  }

  /**
   * Defaults to earned transactions, with reward stars for gold-level customers and tier stars
   * otherwise. Nothing is fetched until load is called.
   */
  init {
    selectedTransactionType.value = "earned"
    selectedStarType.value = if(CustomerManager.isCustomerLevelGold) StarType.REWARD.stringVal else StarType.TIER.stringVal
  }

  /**
   * Position 0 picks tier stars and any other position reward stars; it reloads from page 1 only
   * when the selection changes.
   */
  fun setSelectedStarsType(position: Int) {
    val newSelected = if (position == 0) StarType.TIER.stringVal else StarType.REWARD.stringVal
    val oldSelected = selectedStarType.value
    if (newSelected !== oldSelected) {
      selectedStarType.value = newSelected
      load()
    }
  }

  /**
   * Position 0 picks "earned" and any other position "redeem"; it always reloads from page 1, even
   * when the value is unchanged.
   */
  fun setSelectedTransactionType(position: Int) {
    selectedTransactionType.value = if(position == 0) "earned" else "redeem"
    load()
  }

  /**
   * Fetches the page after the last one loaded, so after two successful pages pageIndex is 2 and
   * page 3 is requested and appended.
   */
  fun loadMore() {
    isInLoadMore = true
    refreshTransactionList(pageIndex + 1)
  }

  /**
   * Resetting pageIndex to 0 makes the request index 1, which the mediator treats as a full
   * replacement.
   */
  fun load() {
    isInLoadMore = false
    pageIndex = 0
    refreshTransactionList(pageIndex + 1)
  }

  /**
   * The index is a 1-based page number. Both selections must be non-null for the !! calls, which
   * init ensures. A new LiveData per call keeps a late result from an earlier request out of the
   * mediator once its source is removed.
   */
  fun refreshTransactionList(index: Int) {
    var liveData = MutableLiveData<Resource<MutableList<StarTransactionItem>>>()
    disposable?.dispose()
    // Starts as loading; the mediator ignores LOADING, so the shown list stays as it is until a
    // final value arrives.
    liveData.value = Resource.Companion.loading(null)
    disposable = userRepository.getStarTransactions(selectedTransactionType.value!!, selectedStarType.value!!, index, PAGE_SIZE)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ response ->
        if (response.isSuccessful) {
          // Counted for any successful response, even one with no body, which then posts nothing
          // to liveData.
          ++pageIndex
          response.body()?.let {
            val mapped = mutableListOf<StarTransactionItem>()
            it.forEach {
              // Each item is stamped in place with the customer's current tier and TIER; in
              // reward-star mode this becomes GOLD and REWARD instead.
              it.starLevel = CustomerManager.tierLevel
              it.starType = StarType.TIER
              if (selectedStarType.value.equals(StarType.REWARD.stringVal)) {
                it.starLevel = LEVEL.GOLD
                it.starType = StarType.REWARD
              }
              mapped.add(it)
            }
            liveData.value = Resource.Companion.success(mapped)
          }
          val isEnd = "Y" == response.headers()["x-paging-lastpage"]
          noMoreData.value = isEnd
        } else {
          // An HTTP failure becomes an error whose message is the error body text. pageIndex is
          // unchanged, so a retried loadMore asks for the same page.
          liveData.value = Resource.Companion.error(null, Exception("${response.errorBody()?.string()}"))
        }
      }, {
        // The error carries the throwable itself.
        liveData.value = Resource.Companion.error(null, it)
      })
    // The previous request's source is detached here, and each source is detached after its first
    // non-loading value, so each request's LiveData reaches the mediator once and no sources pile up.
    currentSource?.let { starTransactionList.removeSource(it) }
    currentSource = liveData
    // Handles each status the per-request LiveData emits.
    starTransactionList.addSource(liveData) {
      it?.run {
        // Detaches on the first non-loading value, so each source delivers at most one result.
        if (status != State.LOADING) {
          starTransactionList.removeSource(liveData)
        }
        // SUCCESS merges or replaces; any other non-loading status replaces the whole value, which
        // drops the data the mediator held.
        when (status) {
          State.LOADING -> Unit
          State.SUCCESS -> {
            // Later pages are added to the mediator's current list in place and then re-posted, so
            // 10 items plus a 4-item page 2 give 14. If the mediator holds no data, for example
            // after an error, the page becomes the whole list.
            if (index > 1) {
              data?.let {
                starTransactionList.value?.data?.let { results ->
                  results.addAll(it)
                  starTransactionList.value = Resource.success(results)
                } ?: run {
                  starTransactionList.value = Resource.success(it)
                }
              }
            } else {
              // Page 1 replaces the whole resource, including its status.
              starTransactionList.value = it
            }
          }
          else -> starTransactionList.value = it
        }
      }
    }
  }

  /**
   * Formats the stored expiry as year/MM/DD, padding month 3 and day 7 to "03" and "07" but
   * leaving the year as it is, and inserts it into the star_expired_to text. Returns an empty
   * string when no expiry is stored.
   */
  fun getExpireDate(): String {
    val appContext = MobileApp.instance()
    val expire = UserPrefsUtil.getCustomerExpire(appContext)
    return expire?.run {
      val monthStr = if (this.monthValue.toString().length == 1)
        "0" + this.monthValue else this.monthValue.toString()
      val dayStr = if (this.dayOfMonth.toString().length == 1)
        "0" + this.dayOfMonth else this.dayOfMonth.toString()
      String.format(appContext.localContext.getString(R.string.star_expired_to),
        this.year.toString() + "/" + monthStr + "/" + dayStr)
    } ?: ""
  }

  /**
   * Each read returns the current tier's display name from resources, whatever was assigned.
   */
  var tierName: String = ""
    get() {
      return MobileApp.instance().localContext.getString(CustomerManager.tierLevel.displayName)
    }

  /**
   * Welcome and green show the stars needed to reach a fixed total: that total minus
   * loyaltyPoints, rounded up and never below 0, so 13.5 points in green give 16 - 13.5 = 2.5,
   * shown as 3. Gold uses rewardPoints in steps of 9: 20 points leave a remainder of 2, label 9 -
   * 2 = 7, and count 20 / 9 = 2.2, which becomes 3.
   */
  fun getTierLevelDesp(): Spanned? {
    val appContext = MobileApp.instance().localContext
    return when (CustomerManager.tierLevel) {
      LEVEL.WELCOME -> {
        var starsForNext = 4.0F - CustomerManager.loyaltyPoints
        starsForNext = ceil(starsForNext.toDouble()).toInt().toFloat()
        starsForNext = when (starsForNext < 0) {
          true -> 0F
          false -> starsForNext
        }
        val starDesp = appContext.getString(R.string.welcome_points_to_green, "${starsForNext.toInt()}")
        MsrUtil.formatHtml(starDesp)
      }
      LEVEL.GREEN -> {
        var starsForNext = 16.0F - CustomerManager.loyaltyPoints
        starsForNext = ceil(starsForNext.toDouble()).toInt().toFloat()
        starsForNext = when (starsForNext < 0) {
          true -> 0F
          false -> starsForNext
        }
        val starDesp = appContext.getString(R.string.green_points_to_gold, "${starsForNext.toInt()}")
        // Wraps the formatted text in a SpannableStringBuilder and returns at once; if formatHtml
        // gives null, this branch yields null.
        MsrUtil.formatHtml(starDesp)?.run {
          return SpannableStringBuilder(this)
        }
      }
      LEVEL.GOLD -> {
        val spentStars = CustomerManager.rewardPoints.rem(9)
        val rewardCount = CustomerManager.rewardPoints / 9F
        val rewardCountInt = rewardCount.toInt() + 1
        val starsForNextLabel = (9F - spentStars).starCountFormat()
        // Kotlin's rem keeps the sign of the dividend, so negative balances take this branch: -2
        // points give 9 - (-2) = 11, rounded up, with count 1.
        val starDesp = if (CustomerManager.rewardPoints < 0) {
          appContext.getString(R.string.gold_points_to_drink_again,
            (9F - CustomerManager.rewardPoints).starCountFormat(RoundingMode.UP), 1.toString())
        } else {
          appContext.getString(R.string.gold_points_to_drink_again, starsForNextLabel, rewardCountInt.toString())
        }
        MsrUtil.formatHtml(starDesp)
      }
    }
  }

  /**
   * The when has no else, so it covers every LEVEL value; adding a level means adding a drawable
   * here.
   */
  fun getCardBg(): Drawable? {
    val appContext = MobileApp.instance().localContext
    return when (CustomerManager.tierLevel) {
      LEVEL.WELCOME -> ContextCompat.getDrawable(appContext, R.drawable.ic_bg_greycard)
      LEVEL.GREEN -> ContextCompat.getDrawable(appContext, R.drawable.ic_bg_greencard)
      LEVEL.GOLD -> ContextCompat.getDrawable(appContext, R.drawable.ic_bg_goldcard)
    }
  }

  fun getTierLevelRuleFlag(): MsrLandingActivity.GOTO {
    return when (CustomerManager.tierLevel) {
      LEVEL.WELCOME -> MsrLandingActivity.GOTO.WELCOME
      LEVEL.GREEN -> MsrLandingActivity.GOTO.GREEN
      LEVEL.GOLD -> MsrLandingActivity.GOTO.GOLD
    }
  }

  /**
   * Drops the fraction, so 12.9 points report as 12.
   */
  fun getPoints() = CustomerManager.loyaltyPoints.toInt()

  fun isGoldLevel() = CustomerManager.tierLevel == LEVEL.GOLD

  /**
   * Formats reward points with FLOOR rounding before StarPointUtil builds the styled span.
   */
  fun getRewardPoints(): Spannable {
    val roundedRewardPointLabel = CustomerManager.rewardPoints
            .starCountFormat(RoundingMode.FLOOR)
    return StarPointUtil.adjustDecimalFormat(roundedRewardPointLabel, 20f, MobileApp.instance())
  }

  fun getGoldLevelDescription(): Spanned {
    val appContext = MobileApp.instance().localContext
    // The !! throws if formatHtml returns null.
    return MsrUtil.formatHtml(appContext.getString(R.string.gold_drink_description, 9.toString()))!!
  }

  fun getGoldProgressMax() = 9F

  /**
   * Progress within the current step of 9, so 20 reward points give 2 of 9.
   */
  fun getGoldProgress() = CustomerManager.rewardPoints.rem(9).toFloat()

  fun getCurrentLevel() = CustomerManager.tierLevel

  /**
   * Adds a row for each benefit field that is non-null and whose value differs from
   * RightState.INVISIBLE's ordinal, and maps the value back through RightState.valueOf. Rows keep
   * a fixed order with green-level rows first. Empty benefits give only the gift card row.
   */
  fun getRightViewDataList(benefits: CustomerBenefits): List<TierRightViewData> {
    val dataList: MutableList<TierRightViewData> = ArrayList()
    if (benefits.welcomeToGreenCoupon != null &&
        RightState.INVISIBLE.ordinal != benefits.welcomeToGreenCoupon?.toInt()) {
      dataList.add(
          TierRightViewData(
              MsrRightsDialogType.WELCOME_TO_GREEN_COUPON,
              R.string.text_for_welcome_to_green_coupon,
              R.drawable.ic_vec_coupon,
              RightState.Companion.valueOf(benefits.welcomeToGreenCoupon!!.toInt()),
              MsrEnv.LEVEL.GREEN
          )
      )
    }
    if (benefits.birthdayCoupon != null &&
        RightState.INVISIBLE.ordinal != benefits.birthdayCoupon?.toInt()) {
      dataList.add(
          TierRightViewData(
              MsrRightsDialogType.BIRTHDAY_COUPON,
              R.string.text_for_birthday_coupon,
              R.drawable.ic_vec_bday_cake_dark,
              RightState.Companion.valueOf(benefits.birthdayCoupon!!.toInt()),
              MsrEnv.LEVEL.GREEN
          )
      )
    }
    if (benefits.tastOfGoldCoupon != null &&
        RightState.INVISIBLE.ordinal != benefits.tastOfGoldCoupon?.toInt()) {
      dataList.add(
          TierRightViewData(
              MsrRightsDialogType.TASTE_OF_GOLD_COUPON,
              R.string.text_for_taste_of_gold_coupon,
              R.drawable.ic_vec_coupon,
              RightState.Companion.valueOf(benefits.tastOfGoldCoupon!!.toInt()),
              MsrEnv.LEVEL.GREEN
          )
      )
    }
    if (benefits.greenCoupon != null &&
        RightState.INVISIBLE.ordinal != benefits.greenCoupon?.toInt()) {
      dataList.add(
          TierRightViewData(
              MsrRightsDialogType.GREEN_BENEFIT,
              R.string.msr_green_rights_title,
              R.drawable.ic_vec_crown,
              RightState.Companion.valueOf(benefits.greenCoupon!!.toInt()),
              MsrEnv.LEVEL.GREEN
          )
      )
    }
    if (benefits.welcomeToGoldCoupon != null &&
        RightState.INVISIBLE.ordinal != benefits.welcomeToGoldCoupon?.toInt()) {
      dataList.add(
          TierRightViewData(
              MsrRightsDialogType.GREEN_TO_GOLD_COUPON,
              R.string.text_for_green_to_gold_coupon,
              R.drawable.ic_vec_coupon,
              RightState.Companion.valueOf(benefits.welcomeToGoldCoupon!!.toInt()),
              MsrEnv.LEVEL.GOLD
          )
      )
    }
    if (benefits.anniversaryCoupon != null &&
        RightState.INVISIBLE.ordinal != benefits.anniversaryCoupon?.toInt()) {
      dataList.add(
          TierRightViewData(
              MsrRightsDialogType.ANNIVERSARY_COUPON,
              R.string.text_for_anniversary_coupon,
              R.drawable.ic_vec_coupon,
              RightState.Companion.valueOf(benefits.anniversaryCoupon!!.toInt()),
              MsrEnv.LEVEL.GOLD
          )
      )
    }
    if (benefits.starConvertCoupon != null &&
        RightState.INVISIBLE.ordinal != benefits.starConvertCoupon?.toInt()) {
      dataList.add(
          TierRightViewData(
              MsrRightsDialogType.GOLD_TIER_COUPON,
              R.string.msr_exchange_drink_title,
              R.drawable.ic_vec_cup,
              RightState.Companion.valueOf(benefits.starConvertCoupon!!.toInt()),
              MsrEnv.LEVEL.GOLD
          )
      )
    }
    // The gift card row is always appended last; its state comes from getGiftCardCouponState
    // rather than from benefits.
    dataList.add(
        TierRightViewData(
            MsrRightsDialogType.GIFT_CARD,
            R.string.text_for_gift_card,
            R.drawable.ic_vec_pay_inactive_white,
            getGiftCardCouponState(),
            MsrEnv.LEVEL.GOLD
        )
    )
    return dataList
  }

  /**
   * The same eight rows in the same order as getRightViewDataList, all DISABLED and independent of
   * customer state.
   */
  fun getDisabledRightViewData(): List<TierRightViewData> {
    val dataList: MutableList<TierRightViewData> = ArrayList()
    dataList.add(
        TierRightViewData(
            MsrRightsDialogType.WELCOME_TO_GREEN_COUPON,
            R.string.text_for_welcome_to_green_coupon,
            R.drawable.ic_vec_coupon, RightState.DISABLED,
            MsrEnv.LEVEL.GREEN
        )
    )
    dataList.add(
        TierRightViewData(
            MsrRightsDialogType.BIRTHDAY_COUPON,
            R.string.text_for_birthday_coupon,
            R.drawable.ic_vec_bday_cake_dark,
            RightState.DISABLED,
            MsrEnv.LEVEL.GREEN
        )
    )
    dataList.add(
        TierRightViewData(
            MsrRightsDialogType.TASTE_OF_GOLD_COUPON,
            R.string.text_for_taste_of_gold_coupon,
            R.drawable.ic_vec_coupon,
            RightState.DISABLED,
            MsrEnv.LEVEL.GREEN
        )
    )
    dataList.add(
        TierRightViewData(
            MsrRightsDialogType.GREEN_BENEFIT,
            R.string.msr_green_rights_title,
            R.drawable.ic_vec_crown,
            RightState.DISABLED,
            MsrEnv.LEVEL.GREEN
        )
    )
    dataList.add(
        TierRightViewData(
            MsrRightsDialogType.GREEN_TO_GOLD_COUPON,
            R.string.text_for_green_to_gold_coupon,
            R.drawable.ic_vec_coupon, RightState.DISABLED,
            MsrEnv.LEVEL.GOLD
        )
    )
    dataList.add(
        TierRightViewData(
            MsrRightsDialogType.ANNIVERSARY_COUPON,
            R.string.text_for_anniversary_coupon,
            R.drawable.ic_vec_coupon,
            RightState.DISABLED,
            MsrEnv.LEVEL.GOLD
        )
    )
    dataList.add(
        TierRightViewData(
            MsrRightsDialogType.GOLD_TIER_COUPON,
            R.string.msr_exchange_drink_title,
            R.drawable.ic_vec_cup,
            RightState.DISABLED,
            MsrEnv.LEVEL.GOLD
        )
    )
    dataList.add(
        TierRightViewData(
            MsrRightsDialogType.GIFT_CARD,
            R.string.text_for_gift_card,
            R.drawable.ic_vec_pay_inactive_white,
            RightState.DISABLED,
            MsrEnv.LEVEL.GOLD
        )
    )
    return dataList
  }

  @Synchronized
  fun getGiftCardCouponState(): RightState {
    var state = RightState.LIGHTED
    if (!isGoldLevel() && !mRealm.hasGoldCards()) {
        state = RightState.LOCKED
    }
    return state
  }

  /**
   * Returns two labels, level_star then rewards_star; setSelectedStarsType treats position 0 as
   * tier stars and any other position as reward stars.
   */
  fun getTransactionTypes(): List<String> {
    val appContext = MobileApp.instance().localContext
    return arrayListOf(appContext.getString(R.string.level_star), appContext.getString(R.string.rewards_star))
  }
}
