/*
 * Numeric codes for the kinds of launch page.
 */
package com.jaldara.cn.home.revamp.launch.provision.model

enum class LaunchPageType(val type: Int) {
  SPLASH_AD(1),
  REGISTER_DAY(2),
  BIRTHDAY(3),
  STARTUP(4);

  companion object {
    /**
     * Returns false for null, BIRTHDAY, STARTUP or any unknown code.
     */
    fun isNonBirthdayType (pageType: Int?): Boolean {
      return pageType == SPLASH_AD.type || pageType == REGISTER_DAY.type
    }
  }
}
