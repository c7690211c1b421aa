/*
 * Holds the state for a coupon rules screen. showCoupon stores the coupon and its text, then
 * fetches the server usage rule, and updateInstruction picks the instruction text. Each value is a
 * read-only LiveData backed by a private MutableLiveData written only here. The instruction is
 * recomputed after every rule fetch because it depends on both the coupon and the rule.
 */
package com.jaldara.cn.account.revamp.rewards.viewmodel

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.rewards.data.repository.RewardsRepository
import app.util3.LanguageManager
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsUsageRule
import kotlinx.coroutines.launch

class RevampRewardsRulesViewModel(
    private val rewardsRepository: RewardsRepository
) : BaseViewModel() {
    private val couponData = MutableLiveData<Coupon>()
    val couponDataLive: LiveData<Coupon> = couponData

    private val couponText = MutableLiveData<String>()
    val couponTextLive: LiveData<String> = couponText

    private val usageRule = MutableLiveData<RewardsUsageRule>()
    val usageRuleLive: LiveData<RewardsUsageRule> = usageRule

    private val styledText = MutableLiveData<SpannableStringBuilder>()
    val styledTextLive: LiveData<SpannableStringBuilder> = styledText

    private val usageInstruction = MutableLiveData<String>()
    val usageInstructionLive: LiveData<String> = usageInstruction

    private val loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loading

    /**
     * A null coupon number is sent as an empty string. The rule and the loading flag are written
     * only when the response carries data.
     */
    fun loadUsageRule(couponNum: String?) {
        viewModelScope.launch {
            rewardsRepository.getUsageRule(couponNum ?: "").data?.data?.let {
                usageRule.value = it
                loading.value = false
            }
            // This runs even when no rule arrived, so the instruction falls back to the coupon's
            // own text.
            updateInstruction()
        }
    }

    fun showCoupon(couponData: Coupon, couponText: String?) {
        this.couponData.value = couponData
        this.couponText.value = couponText
        // The coupon is stored before the fetch so that the fallbacks in updateInstruction read
        // this coupon.
        loadUsageRule(couponData.couponNoByConfig)
    }

    fun updateInstruction() {
        // The order is: a non-empty server instruction, then usageRuleInfo, then the alternative
        // description for Chinese, else usageDescription. For example, an empty server instruction
        // with no rule info under Chinese gives alternativeUsageDescription.
        if (usageRule.value?.couponUsageRules?.instruction != null && usageRule.value?.couponUsageRules?.instruction != "") {
            usageInstruction.value = usageRule.value?.couponUsageRules?.instruction
        } else if (couponData.value?.hasUsageRuleInfo() == true) {
            usageInstruction.value = couponData.value?.usageRuleInfo
        } else if (LanguageManager.isChineseLanguage(app)) {
            usageInstruction.value = couponData.value?.alternativeUsageDescription
        } else {
            usageInstruction.value = couponData.value?.usageDescription
        }
    }


    interface RulesNavigator {
    }


    fun setNavigator(navigator: RulesNavigator) {
    }
}
