/*
 * Maps a reward's three flags to LiveData switches for the pickup, delivery and offline options,
 * and forwards screen actions to a Navigator, which has to be set through setNavigator first.
 */
package com.jaldara.cn.ui.reward

import androidx.lifecycle.MutableLiveData
import com.jaldara.cn.common.realm.RewardModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.composite.GaProvider
import javax.inject.Inject

class RewardDispatchViewModel @Inject constructor() : BaseViewModel(), GaProvider {

  val showPickup = MutableLiveData<Boolean>()
  val showDelivery = MutableLiveData<Boolean>()
  val showOffline = MutableLiveData<Boolean>()
  /**
   * Until setNavigator runs, the safe calls below make every action a no-op.
   */
  private var mNavigator: Navigator? = null

  interface Navigator {
    fun gotoPickup()
    fun gotoDelivery()
    fun gotoOffline()
    fun close()
  }

  /**
   * A flag counts as true only for the exact string "Y", so "y", "N" or null all give false.
   */
  fun init(rewardModel: RewardModel) {
    showPickup.value = rewardModel.mOPFlag == "Y"
    showDelivery.value = rewardModel.mODFlag == "Y"
    showOffline.value = rewardModel.pOSFlag == "Y"
  }

  fun close() {
    mNavigator?.close()
  }

  fun gotoPickup() {
    mNavigator?.gotoPickup()
  }

  fun gotoDelivery() {
    mNavigator?.gotoDelivery()
  }

  fun gotoOffline() {
    mNavigator?.gotoOffline()
  }

  fun setNavigator(navigator: Navigator) {
    mNavigator = navigator
  }
}
