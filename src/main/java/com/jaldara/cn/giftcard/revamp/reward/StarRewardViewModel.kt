/*
 * Holds the star rewards shown by the dialog and exposes the current reward's rule title and
 * rule-link visibility as LiveData for the data-bound layout. The fragment sets starRewards from
 * its arguments and calls updateRuleForIndex on each page selection.
 */
package com.jaldara.cn.giftcard.revamp.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldara.cn.common.model.StarReward
import com.jaldara.cn.giftcard.revamp.base.BaseViewModel

class StarRewardViewModel : BaseViewModel() {

    var starRewards: List<StarReward> = emptyList()

    private val _ruleTitle = MutableLiveData<String>()
    val ruleTitle: LiveData<String> = _ruleTitle

    private val _ruleVisible = MutableLiveData<Boolean?>()
    val ruleVisible: LiveData<Boolean?> = _ruleVisible

    /**
     * index must be within starRewards.
     */
    fun updateRuleForIndex(index: Int) {
        val popup = starRewards[index].content?.popup
        val action = popup?.action
        // Null when the action, its deep link or its rule title is missing.
        _ruleVisible.value = action?.deepLink?.isNotEmpty()?.let { hasDeepLink ->
            action.ruleTitle?.isNotEmpty()?.and(hasDeepLink)
        }
        // A missing title becomes an empty string instead of null.
        _ruleTitle.value = action?.ruleTitle.orEmpty()
    }
}
