/*
 * Keeps a list of image strings and a selected index, and passes the selected image to an optional
 * navigator.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.delivery.base.BaseViewModel

internal class GalleryViewModel : BaseViewModel() {

  lateinit var imageList: ArrayList<String>
  var selectedIndex: Int = 0

  internal var navigator: Navigator? = null

  fun setNavigator(navigator: Navigator) {
    this.navigator = navigator
  }

  fun selectCurrent() {
    // Throws if imageList was never assigned or selectedIndex is out of range.
    imageList[selectedIndex].run {
      navigator?.onImageSelected(this)
    }
  }

  interface Navigator {
    fun onImageSelected(image: String)
  }
}
