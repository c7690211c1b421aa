/*
 * Saves a coffee card dialog setting by sending a CoffeeCardSettingsBody that wraps
 * CoffeeCardState(1) through mopDataManager.
 */
package com.jaldara.cn.mop.coffee.card.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mop.confirm.errors.MopDataManager
import com.jaldara.cn.mop.common.entry.CoffeeCardSettingsBody
import com.jaldara.cn.mop.common.entry.CoffeeCardState
import kotlinx.coroutines.launch

class PickupCoffeeCardSaveReminderViewModel(private val mopDataManager: MopDataManager) : ViewModel() {

    fun saveCoffeeCardDialogSettings() {
        // The job runs in viewModelScope, so it is cancelled when the ViewModel clears, and no
        // result reaches callers.
        viewModelScope.launch {
            mopDataManager.updateCoffeeCardSettings(CoffeeCardSettingsBody(CoffeeCardState(1)))
        }
    }
}
