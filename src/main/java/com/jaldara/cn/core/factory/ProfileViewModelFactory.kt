/*
 * Supplies ProfileViewModel instances to a ViewModelProvider, giving each one the IUserRepository
 * passed to this factory's constructor.
 */
package com.jaldara.cn.core.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldara.cn.common.data.repository.IUserRepository
import com.jaldara.cn.ui.account.libra.ProfileViewModel

class ProfileViewModelFactory(private val userRepository: IUserRepository) :
        ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Passes for ProfileViewModel or any supertype of it, such as ViewModel; any other requested
    // class ends in an IllegalArgumentException without a message.
    if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
      return ProfileViewModel(userRepository = userRepository) as T
    }
    throw IllegalArgumentException()
  }
}
